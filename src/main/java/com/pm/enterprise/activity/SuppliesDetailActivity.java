/*
 * Implements the hooks of ApprovalDetailActivity for one supplies requisition. loadRecord requests
 * it by apid and coid, and records unpacks the response list. showRecord fills the text views that
 * initDetailView looked up, so initDetailView has to run first. tosubmit posts the decision with
 * ids taken from the loaded bean.
 */
package com.pm.enterprise.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pm.enterprise.R;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.GetSuppliesResponse;

import java.util.HashMap;
import java.util.List;

/**
 * 物料领用审批（项目领用、总部领用，标题由 title 交来）：审批中心交来的 paid（申请的 apid）载入领用申请，
 * 显示申请人、单位、日期、用途和所领物料；同意或不同意（须填处理意见）后提交。
 * 从已处理的一行打开（fromDataCheck）时只显示记录。
 */
@Route(path = "/app/SuppliesDetailActivity")
public class SuppliesDetailActivity extends ApprovalDetailActivity<GetSuppliesResponse.ArrBean> {
    private TextView tvLogName;
    private TextView tvUsinfo;
    private TextView tvApDate;
    private TextView tvApMemo;
    private TextView tvItems;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplies_detail;
    }

    @Override
    protected String getTitleText() {
        // A missing title extra gives "null审批", since string concatenation turns a null into
        // "null".
        return getIntent().getStringExtra("title") + "审批";
    }

    @Override
    protected void initDetailView() {
        tvLogName = findViewById(R.id.tv_log_name);
        tvUsinfo = findViewById(R.id.tv_usinfo);
        tvApDate = findViewById(R.id.tv_ap_date);
        tvApMemo = findViewById(R.id.tv_ap_memo);
        tvItems = findViewById(R.id.tv_items);
    }

    @Override
    protected void loadRecord() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "lingyonglist");
        params.put("apid", paid);
        params.put("coid", coid);
        load(params, GetSuppliesResponse.class, 637);
    }

    @Override
    protected List<GetSuppliesResponse.ArrBean> records(ECResponse response) {
        // The cast holds only while loadRecord passes GetSuppliesResponse.class to load, and the
        // two must be changed together.
        return ((GetSuppliesResponse) response).getArr();
    }

    @Override
    protected void showRecord(GetSuppliesResponse.ArrBean bean) {
        tvLogName.setText(bean.getLog_name());
        tvUsinfo.setText(bean.getUsinfo());
        tvApDate.setText(bean.getAp_date());
        tvApMemo.setText(bean.getAp_memo());
        tvItems.setText(items(bean));
    }

    /** One line an item: name, spec, number and unit, e.g. "垃圾袋（大号）×10卷". */
    private String items(GetSuppliesResponse.ArrBean bean) {
        StringBuilder items = new StringBuilder();
        // A null note list leaves the items text empty instead of throwing.
        if (bean.getNote() != null) {
            for (GetSuppliesResponse.ArrBean.NoteBean item : bean.getNote()) {
                items.append(item.getMe_name()).append("（").append(item.getMe_spec()).append("）×")
                        .append(item.getAd_number()).append(item.getMe_unit()).append("\n");
            }
        }
        // trim drops the newline after the last item, so two items give "垃圾袋（大号）×10卷\n手套（L）×5双".
        // With no items the result is an empty string.
        return items.toString().trim();
    }

    @Override
    protected void tosubmit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "lingyongsh");
        params.put("coid", coid);
        params.put("usid", usid);
        // The decision is keyed by the bean's own apid, not by paid, and is sent with its msgid
        // and db_name_link.
        params.put("apid", bean.getApid());
        params.put("msgid", bean.getMsgid());
        params.put("db_name_link", bean.getDb_name_link());
        submit(params, 638);
    }
}
