package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.volley.VolleyError;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.Common3Response;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.WorkRemindResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 工作计划审批：审批中心交来的 paid（计划的 plid）由工作提醒的请求载入计划，显示计划名称、起止日期、
 * 负责人、目标和内容；同意或不同意（须填处理意见）后提交。
 * 从已处理的一行打开（fromDataCheck）时只显示记录。
 */
@Route(path = "/app/WorkPlanDetailActivity")
public class WorkPlanDetailActivity extends PropertyBaseActivity {
    private TextView tvPlName;
    private TextView tvBeginDate;
    private TextView tvEndDate;
    private TextView tvChargeMen;
    private TextView tvPlaim;
    private TextView tvContent;
    private View llOpinion;
    private EditText opinionValue;
    private TextView applyCommit;
    private String coid;
    private String usid;
    private String paid;
    private WorkRemindResponse.PlanBean bean;
    /** "end" 同意，"vote" 不同意（须填处理意见）。 */
    private String prc_result = "end";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_work_plan_detail);
        ((TextView) findViewById(R.id.top_view_text)).setText("工作计划审批");
        tvPlName = findViewById(R.id.tv_pl_name);
        tvBeginDate = findViewById(R.id.tv_begin_date);
        tvEndDate = findViewById(R.id.tv_end_date);
        tvChargeMen = findViewById(R.id.tv_charge_men);
        tvPlaim = findViewById(R.id.tv_plaim);
        tvContent = findViewById(R.id.tv_content);
        llOpinion = findViewById(R.id.ll_opinion);
        opinionValue = findViewById(R.id.opinion_value);
        applyCommit = findViewById(R.id.apply_commit);
        findViewById(R.id.top_view_back).setOnClickListener(v -> back());
        ((RadioGroup) findViewById(R.id.rg_opinion_state)).setOnCheckedChangeListener((group, checkedId) ->
                prc_result = checkedId == R.id.rb_opinion_no ? "vote" : "end");
        applyCommit.setOnClickListener(v -> {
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
        llOpinion.setVisibility(View.GONE);
        pd.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "gztx");
        params.put("plid", paid);
        params.put("coid", coid);
        HttpLoader.post("http://203.0.113.10/weixin/", params, WorkRemindResponse.class, 639, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                pd.dismiss();
                List<WorkRemindResponse.PlanBean> list = ((WorkRemindResponse) response).getPlan();
                if (list == null || list.isEmpty()) {
                    ECToastUtils.showEctoast("暂无数据");
                    return;
                }
                bean = list.get(0);
                tvPlName.setText(bean.getPl_name());
                tvBeginDate.setText(bean.getIt_begin_date());
                tvEndDate.setText(bean.getIt_end_date());
                tvChargeMen.setText(bean.getIt_charge_men());
                tvPlaim.setText(bean.getPlaim());
                tvContent.setText(bean.getIt_content());
                llOpinion.setVisibility(getIntent().getBooleanExtra("fromDataCheck", false) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                pd.dismiss();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    private void tosubmit() {
        pd.show();
        applyCommit.setEnabled(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "jihuash");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("plid", paid);
        params.put("prc_result", prc_result);
        String opinion = opinionValue.getText().toString().trim();
        if (!TextUtils.isEmpty(opinion)) {
            params.put("Audit_Mind", opinion);
        }
        HttpLoader.post("http://203.0.113.10/weixin/", params, Common3Response.class, 640, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                pd.dismiss();
                applyCommit.setEnabled(true);
                Common3Response answer = (Common3Response) response;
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
        HttpLoader.cancelRequest(this);
    }
}
