/*
 * Connects the document-approval screen to ApprovalDetailActivity. loadRecord asks for one
 * document by the inherited paid and coid. records returns the parsed note list, and showRecord
 * copies six fields of one NoteBean into text views. tosubmit sends the decision with ids read
 * from the inherited bean. Loading uses request code 841 and submitting uses 842.
 */
package com.pm.enterprise.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pm.enterprise.R;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.WorkOrderListResponse;

import java.util.HashMap;
import java.util.List;

/**
 * 公文审批：审批中心交来的 paid（呈报公文的 gwwid）载入公文，显示文号、标题、类别、收文日期、主送和摘要；
 * 同意或不同意（须填处理意见）后提交。
 * 从已处理的一行打开（fromDataCheck）时只显示记录。
 */
@Route(path = "/app/DocumentDetailActivity")
public class DocumentDetailActivity extends ApprovalDetailActivity<WorkOrderListResponse.NoteBean> {
    private TextView tvMaNo;
    private TextView tvMaCaption;
    private TextView tvMaClass;
    private TextView tvReceiveTime;
    private TextView tvZhusong;
    private TextView tvSummary;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_detail;
    }

    @Override
    protected String getTitleText() {
        return "公文审批";
    }

    @Override
    protected void initDetailView() {
        tvMaNo = findViewById(R.id.tv_ma_no);
        tvMaCaption = findViewById(R.id.tv_ma_caption);
        tvMaClass = findViewById(R.id.tv_ma_class);
        tvReceiveTime = findViewById(R.id.tv_receive_time);
        tvZhusong = findViewById(R.id.tv_zhusong);
        tvSummary = findViewById(R.id.tv_summary);
    }

    @Override
    protected void loadRecord() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "gongwen");
        // paid is sent under the key gwwid here, while the attendance screen sends it as ovid.
        params.put("gwwid", paid);
        params.put("coid", coid);
        // The response class passed here must match the cast in records, or records throws
        // ClassCastException.
        load(params, WorkOrderListResponse.class, 841);
    }

    @Override
    protected List<WorkOrderListResponse.NoteBean> records(ECResponse response) {
        return ((WorkOrderListResponse) response).getNote();
    }

    @Override
    protected void showRecord(WorkOrderListResponse.NoteBean bean) {
        tvMaNo.setText(bean.getMa_no());
        tvMaCaption.setText(bean.getMa_caption());
        tvMaClass.setText(bean.getMa_class());
        tvReceiveTime.setText(bean.getMa_receive_time());
        tvZhusong.setText(bean.getMa_zhusong());
        tvSummary.setText(bean.getMa_summary());
    }

    @Override
    protected void tosubmit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "gongwensh");
        params.put("coid", coid);
        params.put("usid", usid);
        // Both ids come from the inherited bean field, so tosubmit needs bean to be non-null.
        // msgid is already a String here, so it goes in unchanged.
        params.put("gwwid", bean.getGwwid());
        params.put("msgid", bean.getMsgid());
        submit(params, 842);
    }
}
