/*
 * Runs the shared approval flow in a fixed order. initView sets the layout, title and subclass
 * views, then finds the opinion area and wires back, decision and commit. initData reads coid and
 * usid from preferences and paid from the intent, hides the opinion area and calls loadRecord.
 * load keeps the first record in bean and shows the opinion area; commit leads through tosubmit to
 * submit, which adds the decision and opinion to the subclass's params and posts them. initView
 * must run before initData, whose first step uses llOpinion.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 审批详情页基类：顶栏（标题、返回）、同意/不同意单选与处理意见（不同意须填）、载入一条记录
 * （等待框、“暂无数据”、网络失败提示）和提交审批（成功时以结果码 300 返回）。
 * 审批中心交来的 paid 是记录的编号；从已处理的一行打开（fromDataCheck）时只显示记录。
 * 子类给出布局、标题和自己的视图，载入请求（id、参数、响应类、请求码）及记录的显示，提交请求的 id 和参数。
 *
 * @param <T> 载入的记录
 */
public abstract class ApprovalDetailActivity<T> extends PropertyBaseActivity {
    /**
     * Hidden in initData and shown only after a record loads.
     */
    protected View llOpinion;
    protected EditText opinionValue;
    protected TextView applyCommit;
    /**
     * coid and usid default to the empty string when preferences hold nothing; subclasses put them
     * in their params.
     */
    protected String coid;
    protected String usid;
    /**
     * Null when the intent has no paid extra.
     */
    protected String paid;
    /**
     * Null until a load succeeds; a failed or empty load leaves the earlier value.
     */
    protected T bean;
    /** "end" 同意，"vote" 不同意（须填处理意见）。 */
    private String prc_result = "end";

    /** 布局。 */
    protected abstract int getLayoutId();

    /** 顶栏标题。 */
    protected abstract String getTitleText();

    /** 找到本页自己的视图。 */
    protected abstract void initDetailView();

    /** 载入记录：放好参数后调用 {@link #load}。 */
    protected abstract void loadRecord();

    /** 响应中的记录列表。 */
    protected abstract List<T> records(ECResponse response);

    /** 显示载入的记录。 */
    protected abstract void showRecord(T bean);

    /** 提交审批：放好 id 和记录的参数后调用 {@link #submit}。 */
    protected abstract void tosubmit();

    @Override
    protected void initView() {
        setContentView(getLayoutId());
        ((TextView) findViewById(R.id.top_view_text)).setText(getTitleText());
        initDetailView();
        llOpinion = findViewById(R.id.ll_opinion);
        opinionValue = findViewById(R.id.opinion_value);
        applyCommit = findViewById(R.id.apply_commit);
        findViewById(R.id.top_view_back).setOnClickListener(v -> back());
        ((RadioGroup) findViewById(R.id.rg_opinion_state)).setOnCheckedChangeListener((group, checkedId) ->
                prc_result = checkedId == R.id.rb_opinion_no ? "vote" : "end");
        applyCommit.setOnClickListener(v -> {
            // Trimming makes an opinion of only spaces count as empty; an approval may be sent
            // with no opinion.
            if ("vote".equals(prc_result) && TextUtils.isEmpty(opinionValue.getText().toString().trim())) {
                ECToastUtils.showCommonToast("请填写处理意见");
                return;
            }
            tosubmit();
        });
    }

    @Override
    protected void initData() {
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        paid = getIntent().getStringExtra("paid");
        // Hiding first keeps the decision controls away until load has a record to show.
        llOpinion.setVisibility(View.GONE);
        loadRecord();
    }

    /** 发出载入请求，取第一条记录显示。 */
    protected void load(HashMap<String, String> params, Class<? extends ECResponse> responseClass, int requestCode) {
        pd.show();
        HttpLoader.post("https://203.0.113.10/weixin/", params, responseClass, requestCode, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                pd.dismiss();
                List<T> list = records(response);
                // On a null or empty list the waiting box is already closed and the opinion area
                // stays hidden.
                if (list == null || list.isEmpty()) {
                    ECToastUtils.showEctoast("暂无数据");
                    return;
                }
                bean = list.get(0);
                showRecord(bean);
                // fromDataCheck defaults to false, so a plain open shows the opinion area.
                llOpinion.setVisibility(getIntent().getBooleanExtra("fromDataCheck", false) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                pd.dismiss();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /** 加上审批结果和处理意见，发出提交请求。 */
    protected void submit(HashMap<String, String> params, int requestCode) {
        pd.show();
        // Disabled while the request runs so a second tap cannot submit twice; both callbacks
        // enable it again.
        applyCommit.setEnabled(false);
        // These keys are written into the subclass's own map, overwriting any prc_result it put
        // there.
        params.put("prc_result", prc_result);
        String opinion = opinionValue.getText().toString().trim();
        // Audit_Mind is left out when the opinion is blank, which only an approval can reach.
        if (!TextUtils.isEmpty(opinion)) {
            params.put("Audit_Mind", opinion);
        }
        HttpLoader.post("https://203.0.113.10/weixin/", params, Common3Response.class, requestCode, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                pd.dismiss();
                applyCommit.setEnabled(true);
                Common3Response answer = (Common3Response) response;
                // Error "0" means handled; any other value shows the response's date field as the
                // message.
                if ("0".equals(answer.getError())) {
                    ECToastUtils.showEctoast("处理成功！");
                    // Result code 300 tells the caller that the approval was handled.
                    setResult(300, new Intent());
                    back();
                } else {
                    ECToastUtils.showEctoast("" + answer.getDate());
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                pd.dismiss();
                applyCommit.setEnabled(true);
                ECToastUtils.showEctoast("处理失败，请稍后再试");
            }
        }, false).setTag(this);
    }

    private void back() {
        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests that load and submit tagged with this activity.
        HttpLoader.cancelRequest(this);
    }
}
