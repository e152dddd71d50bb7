/*
 * Lets the user pick a reason and cancel the order named by the orid intent extra. initData loads
 * the reason list with request code 808: on success showList fills the list with a selectable
 * adapter, and any failure or empty result switches to the placeholder through notData. Tapping
 * submit joins the selected reasons, and toSubmit posts them with request code 809, finishing with
 * RESULT_OK two seconds after a successful reply. Both requests are tagged with the activity so
 * onDestroy can cancel them, and both use the inherited pd, coid and usid fields.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.TransCancelAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.TransCancelReasonResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.MyListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class TransCancelActivity extends PropertyBaseActivity {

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
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    /**
     * Null until the reasons load with at least one entry; submit checks this to tell an unloaded
     * list apart from one with nothing selected.
     */
    private TransCancelAdapter cancelAdapter;
    /**
     * Order id from the launching intent; it is null if the extra was not supplied, and is sent
     * as-is in the cancel request.
     */
    private String orid;
    /**
     * Rebuilt by each request method, so the reason query's parameters are not carried into the
     * submit.
     */
    private HashMap<String, String> params;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_cancel);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("退单");
        tvSubmit.setText("提交");
        listview.setSelector(R.drawable.common_selector_trans);
        // Both fall back to an empty string when not stored, and are read before getReason because
        // the reason query needs coid.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        orid=getIntent().getStringExtra("orid");
        getReason();
    }

    private void getReason() {
        params = new HashMap<>();
        params.put("id", "108");
        params.put("coid", coid);
        // Code 808 is checked again in the callback, so a response carrying another code or type
        // is treated like a failure.
        HttpLoader.post("https://203.0.113.1/weixin/", params, TransCancelReasonResponse.class, 808, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // Dismissed only if showing, since this method never shows the dialog itself.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (requestCode == 808 && response instanceof TransCancelReasonResponse) {
                    TransCancelReasonResponse reasonResponse = (TransCancelReasonResponse) response;
                    String error = reasonResponse.getError();
                    ALog.i(error + "");
                    // Only the string "0" counts as success; any other value, including null,
                    // shows the empty placeholder.
                    if ("0".equals(error)) {
                        ArrayList<TransCancelReasonResponse.NoteBean> note = reasonResponse.getNote();
                        showList(note);
                    } else {
                        notData();
                    }
                } else {
                    notData();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                notData();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }


    private void showList(final ArrayList<TransCancelReasonResponse.NoteBean> itemList) {
        // A null or empty list goes to the placeholder and leaves cancelAdapter unset, so submit
        // then reports that nothing can be chosen.
        if (itemList != null && itemList.size() != 0) {
            llInfo.setVisibility(View.VISIBLE);
            layoutNotData.setVisibility(View.INVISIBLE);
            // The adapter and this listener share itemList, so toggling a NoteBean's flag and
            // calling notifyDataSetChanged is enough to redraw the selection.
            cancelAdapter = new TransCancelAdapter(EcmobileApp.application, itemList);
            listview.setAdapter(cancelAdapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TransCancelReasonResponse.NoteBean NoteBean = itemList.get(position);
                    // Tapping a selected row clears it and leaves nothing selected. For example,
                    // with rows A, B and C and A selected, tapping C selects C and clears A;
                    // tapping C again leaves none.
                    NoteBean.setSelect(!NoteBean.isSelect());
                    // single selection: deselect all other reasons
                    if (NoteBean.isSelect()) {
                        for (int i = 0; i < itemList.size(); i++) {
                            if (i != position) {
                                itemList.get(i).setSelect(false);
                            }
                        }
                    }
                    cancelAdapter.notifyDataSetChanged();
                }
            });
        } else {
            notData();
        }
    }

    private void notData() {
        // llInfo is collapsed with GONE here, whereas showList hides the placeholder with
        // INVISIBLE, so the placeholder still keeps its space there.
        layoutNotData.setVisibility(View.VISIBLE);
        llInfo.setVisibility(View.GONE);
    }

    @OnClick({R.id.top_view_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_submit:
                // A null adapter means the list never loaded, which gets a different message from
                // an empty selection.
                if (cancelAdapter != null) {
                    List<TransCancelReasonResponse.NoteBean> selectItem = cancelAdapter.getSelectItem();
                    if (selectItem.size() == 0) {
                        ECToastUtils.showEctoast("请选择退单原因");
                    } else {
                        // Selected reasons are joined with commas and the trailing comma is cut,
                        // so a single reason "X" becomes "X," and then "X". Since row taps keep at
                        // most one row selected, the result is normally one reason.
                        StringBuilder sb = new StringBuilder();
                        for (TransCancelReasonResponse.NoteBean NoteBean : selectItem) {
                            sb.append(NoteBean.getTSreason() + ",");
                        }
                        String result = sb.toString();
                        if (!TextUtils.isEmpty(result) && result.endsWith(",")) {
                            result = result.substring(0, result.length() - 1);
                        }
                        toSubmit(result);
                    }
                } else {
                    ECToastUtils.showEctoast("没有可以选择的退单原因");
                }
                break;
        }
    }

    private void toSubmit(String reason) {
        pd.show();
        // The disabled button blocks a second submit while the request is in flight. Both
        // callbacks re-enable it unless the cancellation succeeded.
        tvSubmit.setEnabled(false);
        params = new HashMap<>();
        params.put("id", "ystd");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("orid", orid);
        params.put("TSreason", reason);

        HttpLoader.post("https://203.0.113.1/weixin/", params, Common3Response.class, 809, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A reply with an unexpected code or type falls through both branches below
                // without any toast, so re-enabling here is the only feedback the user gets.
                tvSubmit.setEnabled(true);
                if (requestCode == 809 && response instanceof Common3Response) {
                    Common3Response cancelResponse = (Common3Response) response;
                    String error = cancelResponse.getError();
                    ALog.i(error + "");
                    if ("0".equals(error)) {
                        ECToastUtils.showEctoast("退单成功！");
                        // Disabled again on success so the two-second wait before finishing cannot
                        // start a second cancel.
                        tvSubmit.setEnabled(false);
                        // The delay keeps the success toast visible; RESULT_OK tells the caller
                        // the cancel went through, and the empty Intent carries no data.
                        tvSubmit.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setResult(RESULT_OK, new Intent());
                                finish();
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }
                        }, 2000);
                    } else {
                        // On failure the server's message is read through getDate and shown as the
                        // toast text.
                        ECToastUtils.showEctoast(cancelResponse.getDate());
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                tvSubmit.setEnabled(true);
                // Separates a failed request while the device is online from having no connection
                // at all, showing a different message for each.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast("退单失败，请稍后再试");
                } else {
                    ECToastUtils.showCommonToast(getResources().getString(R.string.error_network));
                }
            }
        }, false).setTag(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消所有请求
        HttpLoader.cancelRequest(this);
    }
}
