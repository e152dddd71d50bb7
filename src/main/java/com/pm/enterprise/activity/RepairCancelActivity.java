/*
 * Lets the user type a reason and submit a cancellation (退单) of one repair order. initData reads
 * the inherited coid and usid fields from SpUtils and the order id from the launching intent. A
 * submit click checks the trimmed reason, then toSubmit posts the form with request code 809. On
 * error "0" the screen shows a toast, waits one second, returns RESULT_OK and closes; any other
 * error code shows the server's message instead. Requests are tagged with the activity so
 * onDestroy can cancel any still in flight.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.XWEditText;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.HashMap;

import org.seny.android.utils.ALog;

public class RepairCancelActivity extends PropertyBaseActivity {


    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.et_reason)
    XWEditText etReason;

    /**
     * Rebuilt on every submit, so values from an earlier attempt never carry over.
     */
    private HashMap<String, String> params;
    /**
     * Taken from the "orid" intent extra; it is null when the launching intent lacks that extra,
     * and is then sent as a null value.
     */
    private String orid;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_repair_cancel);
        // Binding has to follow setContentView so the bound views exist in the layout being
        // searched.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("退单");
        tvSubmit.setText("提交");

        // Both fall back to an empty string when nothing has been stored under the key.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        orid = getIntent().getStringExtra("orid");
    }


    @OnClick({R.id.top_view_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_submit:
                // Trimming makes a reason of only whitespace count as empty, so no request is sent
                // for it.
                String tag_reason = etReason.getText().toString().trim();
                if (TextUtils.isEmpty(tag_reason)) {
                    ECToastUtils.showEctoast("没有可以选择的退单原因");
                    return;
                }
                toSubmit(tag_reason);
                break;
        }

    }

    /**
     * 提交退单原因
     */
    private void toSubmit(String tag_reason) {
        pd.show();
        // Disabled to block repeat submits while the request is pending; both callbacks turn it
        // back on.
        tvSubmit.setEnabled(false);
        params = new HashMap<>();
        params.put("id", "bxtd");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("orid", orid);
        params.put("TSreason", tag_reason);
        // Code 809 comes back in the callbacks and is checked there; setTag(this) lets
        // cancelRequest(this) in onDestroy find this request.
        HttpLoader.post("https://203.0.113.10/weixin/", params, Common3Response.class, 809, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        tvSubmit.setEnabled(true);
                        if (pd.isShowing()) pd.dismiss();
                        if (requestCode == 809) {
                            if (response != null && response instanceof Common3Response) {
                                Common3Response common3Response = (Common3Response) response;
                                String error = common3Response.getError();
                                ALog.i("" + error);
                                // Only the exact string "0" counts as success; a null or other
                                // error code falls to the else branch.
                                if ("0".equals(error)) {
                                    ECToastUtils.showEctoast("退单成功！");

                                    // The one-second delay leaves the success toast visible before
                                    // the screen closes; it runs on the submit view's handler.
                                    tvSubmit.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // RESULT_OK with an empty intent only tells the caller
                                            // that the cancellation went through.
                                            setResult(RESULT_OK, new Intent());
                                            finish();
                                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                                        }
                                    }, 1000);

                                } else {
                                    // On failure the server's text comes from getDate, not from
                                    // the error code.
                                    ECToastUtils.showEctoast(common3Response.getDate());

                                }
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) pd.dismiss();
                        tvSubmit.setEnabled(true);
                        // With a connection present the failure is treated as transient and the
                        // user is asked to retry; with none, the network error string is shown.
                        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            // 网络不稳定
                            ECToastUtils.showEctoast("退单失败，请稍后再试");
                        } else {
                            // 无网络
                            ECToastUtils.showCommonToast(RepairCancelActivity.this.getResources().getString(R.string.error_network));
                        }
                    }
                }
                , false).setTag(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling tagged requests keeps their callbacks from touching the views or dialog of a
        // destroyed activity.
        HttpLoader.cancelRequest(this);
    }
}
