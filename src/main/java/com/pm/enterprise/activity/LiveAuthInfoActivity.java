/*
 * Shows the signed-in user's employee authentication details from the server and lets the user
 * clear them to authenticate again. initView inflates the layout and binds the views, and initData
 * then calls loadAuthInfo. loadAuthInfo posts request type "32" with the inherited userid, fills
 * the value fields from the returned note, and caches coid, usid, leid and workerName through
 * SpUtils. Tapping auth_again opens a confirmation dialog; on confirm, clearAuthInfo posts type
 * "34". On success it blanks every cached copy of those values and switches to LiveAuthActivity.
 * Both requests are tagged with this activity so that onDestroy can cancel them.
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
import com.pm.enterprise.base.BaseActivity;
import com.pm.enterprise.base.BaseFragment;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.fragment.D0_ControlFragment;
import com.pm.enterprise.fragment.E0_UserFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common2Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LiveAuthInfoResponse;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.HashMap;

import org.seny.android.utils.ALog;

public class LiveAuthInfoActivity extends PropertyBaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.info_company_text)
    TextView infoCompanyText;
    @BindView(R.id.info_company_value)
    TextView infoCompanyValue;
    @BindView(R.id.info_project_text)
    TextView infoProjectText;
    @BindView(R.id.info_project_value)
    TextView infoProjectValue;
    @BindView(R.id.info_name_text)
    TextView infoNameText;
    @BindView(R.id.info_name_value)
    TextView infoNameValue;
    @BindView(R.id.info_room_text)
    TextView infoRoomText;
    @BindView(R.id.info_erpid_value)
    TextView infoErpidValue;
    @BindView(R.id.info_phone_text)
    TextView infoPhoneText;
    @BindView(R.id.info_phone_value)
    TextView infoPhoneValue;
    @BindView(R.id.info_date_text)
    TextView infoDateText;
    @BindView(R.id.info_date_value)
    TextView infoDateValue;
    @BindView(R.id.auth_again)
    TextView authAgain;
    /**
     * Request body, rebuilt as a new map before each post, so loadAuthInfo and clearAuthInfo never
     * share entries.
     */
    private HashMap<String, String> params;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_live_authinfo);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        loadAuthInfo();
    }

    private void loadAuthInfo() {
        // The inherited progress dialog is shown before posting; every path through both callbacks
        // ends by dismissing it when it is still showing.
        pd.show();
        params = new HashMap<>();
        params.put("type", "32");
        params.put("userid", userid);
        // Request code 602 is passed here and checked in the callback, so only a
        // LiveAuthInfoResponse for this request fills the views.
        HttpLoader.post("https://server.example/mobile/api/Appinterface.php", params, LiveAuthInfoResponse.class, 602, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // If the code or response type does not match, no view changes and control falls
                // through to the final dismiss.
                if (requestCode == 602 && response instanceof LiveAuthInfoResponse) {
                    LiveAuthInfoResponse authInfoResponse = (LiveAuthInfoResponse) response;
                    int err_no = authInfoResponse.getErr_no();
                    ALog.i(err_no + "");
                    if (err_no == 0) {
                        LiveAuthInfoResponse.NoteBean note = authInfoResponse.getNote();
                        // A zero error code with no note means the user has no authentication
                        // record, so the fields keep their layout text and only a toast is shown.
                        if(note == null){
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            ECToastUtils.showEctoast("没有员工认证信息");
                        }else{
                            //企业
                            infoCompanyValue.setText(note.getCompany());
                            //项目
                            infoProjectValue.setText(note.getDe_name());
                            //姓名
                            infoNameValue.setText(note.getUser_name());
                            //erpid
                            infoErpidValue.setText(note.getName());
                            //手机号
                            infoPhoneValue.setText(note.getMobile());
                            //认证日期
                            infoDateValue.setText(note.getTime());

                            // These four keys are the ones clearAuthInfo resets to empty strings.
                            SpUtils.setString("coid",note.getCoid());
                            SpUtils.setString("usid",note.getUsid());
                            SpUtils.setString("leid",note.getLeid());
                            SpUtils.setString("workerName",note.getName());
                        }

                    } else {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showEctoast(authInfoResponse.getErr_msg());
                    }
                }
                // This dismiss covers the branch that filled the views, which does not dismiss the
                // dialog itself.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {
                // On any network failure the fields stay unfilled and a generic failure toast is
                // shown.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }


    @OnClick({R.id.auth_again, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Slide-out animation applied as the screen closes.
                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                break;
            case R.id.auth_again:
                // The negative action gets a null listener, so cancelling only closes the dialog
                // and nothing is cleared.
                DialogHelper.getConfirmDialog(this, "提示", "确定要重新认证吗？确定后将清除之前的认证信息", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearAuthInfo();
                    }
                }, null).show();
                break;
        }
    }


    private void clearAuthInfo() {
        pd.show();
        // The button stays disabled while the clear request is in flight and is enabled again in
        // both callbacks, which blocks duplicate submissions.
        authAgain.setEnabled(false);
        params = new HashMap<>();
        params.put("type", "34");
        params.put("userid", userid);
        HttpLoader.post("https://server.example/mobile/api/Appinterface.php", params, Common2Response.class, 604, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                authAgain.setEnabled(true);
                // On a mismatched code or type the button is re-enabled but nothing is cleared and
                // the screen stays open.
                if (requestCode == 604 && response instanceof Common2Response) {
                    Common2Response clearResponse = (Common2Response) response;
                    int err_no = clearResponse.getErr_no();
                    ALog.i(err_no + "");
                    if (err_no == 0) {
                        //设置刷新
                        E0_UserFragment.isRefresh = true;
                        D0_ControlFragment.isRefresh = true;

                        //清空coid
                        BaseFragment.coid = "";
                        // The static coid held in each of the three base classes is blanked along
                        // with the SpUtils keys, so no copy keeps the old value.
                        BaseActivity.coid = "";
                        PropertyBaseActivity.coid = "";
                        SpUtils.setString("coid", "");
                        SpUtils.setString("usid", "");
                        SpUtils.setString("leid", "");
                        SpUtils.setString("workerName", "");
                        // waterText is also blanked and the inherited isHasWater flag reset, even
                        // though this class never writes them.
                        SpUtils.setString("waterText", "");
                        isHasWater = false;


                        //跳到认证界面
                        Intent intent = new Intent(EcmobileApp.application,LiveAuthActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
                        finish();
                    } else {
                        ECToastUtils.showEctoast(clearResponse.getErr_msg());
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                authAgain.setEnabled(true);
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, so their callbacks do not touch views or pd
        // after destruction.
        HttpLoader.cancelRequest(this);
    }
}
