/*
 * Connects the attendance-approval screen to ApprovalDetailActivity. loadRecord queries one
 * request using the inherited paid and coid. records takes the note list out of the parsed
 * response, and showRecord fills six text views from one NoteBean. tosubmit builds the approval
 * call from the inherited bean. Loading uses request code 823 and submitting uses 824.
 */
package com.pm.enterprise.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pm.enterprise.R;
import com.pm.enterprise.response.AttCheckListResponse;
import com.pm.enterprise.response.ECResponse;

import java.util.HashMap;
import java.util.List;

/**
 * 考勤审批：审批中心交来的一条考勤申请（paid：申请的 ovid）由考勤记录的请求载入，显示申请人、类型、
 * 起止时间、时长和事由；同意或不同意（须填处理意见）后提交。
 * 从已处理的一行打开（fromDataCheck）时只显示记录。
 */
@Route(path = "/app/AttCheckDetailActivity")
public class AttCheckDetailActivity extends ApprovalDetailActivity<AttCheckListResponse.NoteBean> {
    private TextView tvPaName;
    private TextView tvLtName;
    private TextView tvOvSdate;
    private TextView tvOvEdate;
    private TextView tvOvHj;
    private TextView tvOvDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_att_check_detail;
    }

    @Override
    protected String getTitleText() {
        return "考勤审批";
    }

    @Override
    protected void initDetailView() {
        tvPaName = findViewById(R.id.tv_pa_name);
        tvLtName = findViewById(R.id.tv_lt_name);
        tvOvSdate = findViewById(R.id.tv_ov_sdate);
        tvOvEdate = findViewById(R.id.tv_ov_edate);
        tvOvHj = findViewById(R.id.tv_ov_hj);
        tvOvDesc = findViewById(R.id.tv_ov_desc);
    }

    @Override
    protected void loadRecord() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "144");
        params.put("ovid", paid);
        params.put("coid", coid);
        // The response class passed here must match the cast in records; changing one without the
        // other makes records throw ClassCastException.
        load(params, AttCheckListResponse.class, 823);
    }

    @Override
    protected List<AttCheckListResponse.NoteBean> records(ECResponse response) {
        return ((AttCheckListResponse) response).getNote();
    }

    @Override
    protected void showRecord(AttCheckListResponse.NoteBean bean) {
        tvPaName.setText(bean.getPa_name());
        tvLtName.setText(bean.getLt_name());
        tvOvSdate.setText(bean.getOv_sdate());
        tvOvEdate.setText(bean.getOv_edate());
        // Amount and unit are joined with no separator, so an amount of 3 with unit 天 shows as 3天.
        tvOvHj.setText(bean.getOv_hj() + bean.getOv_unit());
        tvOvDesc.setText(bean.getOv_desc());
    }

    @Override
    protected void tosubmit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "kaoqinsh");
        params.put("coid", coid);
        params.put("usid", usid);
        // The ids come from the inherited bean field, not from paid, so bean must already be set
        // when tosubmit runs or this line throws NullPointerException.
        params.put("ovid", bean.getOvid());
        // Concatenating with a string turns the message id into text, because the map holds only
        // String values.
        params.put("msgid", bean.getMsgid() + "");
        submit(params, 824);
    }
}
