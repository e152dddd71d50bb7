/*
 * Supplies ApprovalDetailActivity's hooks for approving a work plan. The hooks give the layout and
 * title, find the six text fields, and build a record request with id "gztx", plid set to paid,
 * and coid. They pull the plan list out of a WorkRemindResponse, bind one PlanBean to the fields,
 * and build a submit request with id "jihuash". When each hook runs is left to the base class.
 */
package com.pm.enterprise.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pm.enterprise.R;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.WorkRemindResponse;

import java.util.HashMap;
import java.util.List;

/**
 * 工作计划审批：审批中心交来的 paid（计划的 plid）由工作提醒的请求载入计划，显示计划名称、起止日期、
 * 负责人、目标和内容；同意或不同意（须填处理意见）后提交。
 * 从已处理的一行打开（fromDataCheck）时只显示记录。
 */
@Route(path = "/app/WorkPlanDetailActivity")
public class WorkPlanDetailActivity extends ApprovalDetailActivity<WorkRemindResponse.PlanBean> {
    private TextView tvPlName;
    private TextView tvBeginDate;
    private TextView tvEndDate;
    private TextView tvChargeMen;
    private TextView tvPlaim;
    private TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_plan_detail;
    }

    @Override
    protected String getTitleText() {
        return "工作计划审批";
    }

    @Override
    protected void initDetailView() {
        tvPlName = findViewById(R.id.tv_pl_name);
        tvBeginDate = findViewById(R.id.tv_begin_date);
        tvEndDate = findViewById(R.id.tv_end_date);
        tvChargeMen = findViewById(R.id.tv_charge_men);
        tvPlaim = findViewById(R.id.tv_plaim);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected void loadRecord() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "gztx");
        params.put("plid", paid);
        params.put("coid", coid);
        load(params, WorkRemindResponse.class, 639);
    }

    @Override
    protected List<WorkRemindResponse.PlanBean> records(ECResponse response) {
        // The cast assumes the reply was parsed as WorkRemindResponse, the type loadRecord passes
        // to load.
        return ((WorkRemindResponse) response).getPlan();
    }

    @Override
    protected void showRecord(WorkRemindResponse.PlanBean bean) {
        tvPlName.setText(bean.getPl_name());
        tvBeginDate.setText(bean.getIt_begin_date());
        tvEndDate.setText(bean.getIt_end_date());
        tvChargeMen.setText(bean.getIt_charge_men());
        tvPlaim.setText(bean.getPlaim());
        tvContent.setText(bean.getIt_content());
    }

    @Override
    protected void tosubmit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "jihuash");
        params.put("coid", coid);
        params.put("usid", usid);
        // Same plid as loadRecord, so the submission targets the plan that was displayed.
        params.put("plid", paid);
        submit(params, 640);
    }
}
