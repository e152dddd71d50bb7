/*
 * Shows the signed-in user's owner-authentication record and offers two ways to authenticate
 * again. On start it reads the stored uid, posts a type 3 request and fills the text views from
 * the first record returned. Re-authenticate asks for confirmation, then posts a type 4 request to
 * clear the record and opens OwnerAuthActivity. Authenticate-other opens OwnerAuthActivity without
 * clearing anything. Both requests are tagged with the activity so that onDestroy can cancel them.
 */
package com.pm.enterprise.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.fragment.E0_UserFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.AuthInfoResponse;
import com.pm.enterprise.response.CommonResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

public class OwnerInfoActivity extends PropertyBaseActivity {

    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.info_name_text)
    TextView infoNameText;
    @BindView(R.id.info_name_value)
    TextView infoNameValue;
    @BindView(R.id.info_phone_text)
    TextView infoPhoneText;
    @BindView(R.id.info_phone_value)
    TextView infoPhoneValue;
    @BindView(R.id.info_company_text)
    TextView infoCompanyText;
    @BindView(R.id.info_company_value)
    TextView infoCompanyValue;
    @BindView(R.id.info_project_text)
    TextView infoProjectText;
    @BindView(R.id.info_project_value)
    TextView infoProjectValue;
    @BindView(R.id.info_loc_text)
    TextView infoLocText;
    @BindView(R.id.info_loc_value)
    TextView infoLocValue;
    @BindView(R.id.info_room_text)
    TextView infoRoomText;
    @BindView(R.id.info_room_value)
    TextView infoRoomValue;
    @BindView(R.id.info_date_text)
    TextView infoDateText;
    @BindView(R.id.info_date_value)
    TextView infoDateValue;
    @BindView(R.id.auth_again)
    TextView authAgain;
    @BindView(R.id.auth_other)
    TextView authOther;
    /**
     * Replaced with a fresh map for each request, so the type 3 and type 4 parameters never mix.
     */
    private Map<String, String> params;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_owner_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("业主信息");
        // userid is inherited from PropertyBaseActivity. An absent uid becomes an empty string,
        // which is sent as is.
        userid = SpUtils.getString("uid", "");
        loadOwnerInfo();
    }

    private void loadOwnerInfo() {
        // pd is inherited from PropertyBaseActivity. It is dismissed on every callback path below,
        // including replies that fail the 103 check.
        pd.show();
        params = new HashMap<>();
        params.put("type", "3");
        params.put("userid", userid);
        HttpLoader.post("https://api.property.example/mobile/api/Appinterface.php", params,
                AuthInfoResponse.class, 103, new HttpLoader.ResponseListener() {

                    @Override
                    public void onGetResponseSuccess(int what, ECResponse response) {
                        // Only a reply carrying request id 103 and parsed as AuthInfoResponse
                        // fills the screen. err_no 0 means the record exists.
                        if (what == 103 && response instanceof AuthInfoResponse) {
                            AuthInfoResponse authInfoResponse = (AuthInfoResponse) response;
                            int err_no = authInfoResponse.getErr_no();
                            ALog.i("" + err_no);
                            if (err_no == 0) {
                                List<AuthInfoResponse.NoteBean> infoResponseNote = authInfoResponse.getNote();
                                // Only the first record is shown. An empty list leaves every value
                                // view as it was, without a toast.
                                if (infoResponseNote.size() > 0) {
                                    AuthInfoResponse.NoteBean noteBean = infoResponseNote.get(0);
                                    String name = noteBean.getName();
                                    String mobile = noteBean.getMobile();
                                    String company = noteBean.getCompany();
                                    String le_name = noteBean.getLe_name();
                                    String time = noteBean.getTime();
                                    // Location joins province, city and company with single
                                    // spaces. For example, province A, city B and company C give
                                    // "A B C".
                                    String loc = noteBean.getProvince() + " " + noteBean.getCity() + " " + noteBean.getCompany();
                                    List<AuthInfoResponse.NoteBean.PositionBean> notes = noteBean.getNote();
                                    // The room shows the first position's name, or stays empty
                                    // when there is no position list.
                                    String po_name = (notes != null && !notes.isEmpty()) ? notes.get(0).getPo_name() : "";
                                    infoNameValue.setText(name);
                                    infoPhoneValue.setText(mobile);
                                    infoCompanyValue.setText(company);
                                    infoProjectValue.setText(le_name);
                                    infoLocValue.setText(loc);
                                    infoRoomValue.setText(po_name);
                                    infoDateValue.setText(time);
                                }
                            } else {
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                                ECToastUtils.showEctoast("没有认证信息");
                            }
                        }
                        // Covers the success path and mismatched replies, which don't dismiss the
                        // dialog on their own.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }

                    @Override
                    public void onGetResponseError(int what, VolleyError volleyError) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    @OnClick({R.id.auth_again, R.id.auth_other,R.id.top_view_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.auth_again:
                // 重新认证
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        clearOwnerInfo();
                    }
                };
                DialogHelper.getConfirmDialog(OwnerInfoActivity.this, "提示", "确定要重新认证吗？确定后将清除之前的认证信息", listener, null).show();
                break;
            case R.id.auth_other:
                // Opens the authentication screen on top without finishing, so back returns here
                // with the old record still shown.
                Intent intent = new Intent(EcmobileApp.application, OwnerAuthActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
                case R.id.top_view_back:
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    break;
        }
    }

    private void clearOwnerInfo() {
        // Unlike loadOwnerInfo, no progress dialog is shown for this request.
        params = new HashMap<>();
        params.put("type", "4");
        params.put("userid", userid);
        HttpLoader.post("https://api.property.example/mobile/api/Appinterface.php", params,
                CommonResponse.class, 104, new HttpLoader.ResponseListener() {

                    @Override
                    public void onGetResponseSuccess(int what, ECResponse response) {
                        // Any successful reply is treated as cleared, without checking err_no. The
                        // profile fragment is flagged for refresh, and the user is sent to
                        // authenticate again while this screen finishes.
                        E0_UserFragment.isRefresh = true;
                        Intent intent = new Intent(EcmobileApp.application, OwnerAuthActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                        finish();
                    }

                    @Override
                    public void onGetResponseError(int what, VolleyError volleyError) {
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever of the two tagged requests is still pending, so its callback does not
        // start activities after the screen is gone.
        HttpLoader.cancelRequest(this);
    }
}
