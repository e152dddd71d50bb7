/*
 * Fills in the hooks of ApprovalDetailActivity for meeting applications. loadRecord asks for the
 * "huiyilist" record with paid sent as meid. records takes the arr list out of the parsed
 * MeetingApplyResponse. showRecord writes one bean into eight text views, with the agenda joined
 * by items. tosubmit sends "huiyish" with coid, usid and the meid and msgid of the shown bean.
 */
package com.pm.enterprise.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pm.enterprise.R;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.MeetingApplyResponse;

import java.util.HashMap;
import java.util.List;

/**
 * 会议审批：审批中心交来的 paid（会议申请的 meid）载入会议申请，显示会议、会议室、时间、主持人、
 * 参会人员、目的和议程；同意或不同意（须填处理意见）后提交。
 * 从已处理的一行打开（fromDataCheck）时只显示记录。
 */
@Route(path = "/app/MeetingDetailActivity")
public class MeetingDetailActivity extends ApprovalDetailActivity<MeetingApplyResponse.ArrBean> {
    /**
     * Looked up once in initDetailView; showRecord writes to them, so initDetailView must have run
     * before showRecord.
     */
    private TextView tvMeName;
    private TextView tvHuiyi;
    private TextView tvMeSdate;
    private TextView tvMeEdate;
    private TextView tvMeHost;
    private TextView tvMeJoin;
    private TextView tvMeGoal;
    private TextView tvItems;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_detail;
    }

    @Override
    protected String getTitleText() {
        return "会议审批";
    }

    @Override
    protected void initDetailView() {
        tvMeName = findViewById(R.id.tv_me_name);
        tvHuiyi = findViewById(R.id.tv_huiyi);
        tvMeSdate = findViewById(R.id.tv_me_sdate);
        tvMeEdate = findViewById(R.id.tv_me_edate);
        tvMeHost = findViewById(R.id.tv_me_host);
        tvMeJoin = findViewById(R.id.tv_me_join);
        tvMeGoal = findViewById(R.id.tv_me_goal);
        tvItems = findViewById(R.id.tv_items);
    }

    @Override
    protected void loadRecord() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "huiyilist");
        params.put("meid", paid);
        params.put("coid", coid);
        // 635 is the request code for this load; the response is parsed as MeetingApplyResponse,
        // the type that records casts back to.
        load(params, MeetingApplyResponse.class, 635);
    }

    @Override
    protected List<MeetingApplyResponse.ArrBean> records(ECResponse response) {
        // The cast holds only because loadRecord asked load for MeetingApplyResponse; any other
        // ECResponse subtype here throws ClassCastException.
        return ((MeetingApplyResponse) response).getArr();
    }

    @Override
    protected void showRecord(MeetingApplyResponse.ArrBean bean) {
        tvMeName.setText(bean.getMe_name());
        tvHuiyi.setText(bean.getHuiyi());
        tvMeSdate.setText(bean.getMe_sdate());
        tvMeEdate.setText(bean.getMe_edate());
        tvMeHost.setText(bean.getMe_host());
        tvMeJoin.setText(bean.getMe_join());
        tvMeGoal.setText(bean.getMe_goal());
        tvItems.setText(items(bean));
    }

    /** One line an agenda item with its time, e.g. "工程部汇报（30分钟）". */
    private String items(MeetingApplyResponse.ArrBean bean) {
        StringBuilder items = new StringBuilder();
        // A null note list gives an empty string. Otherwise each item adds "item（time）" and a
        // newline, and trim drops the last newline. So items A/30分钟 and B/10分钟 give two lines,
        // "A（30分钟）" and "B（10分钟）".
        if (bean.getNote() != null) {
            for (MeetingApplyResponse.ArrBean.NoteBean item : bean.getNote()) {
                items.append(item.getGe_item()).append("（").append(item.getTime_limit()).append("）\n");
            }
        }
        return items.toString().trim();
    }

    @Override
    protected void tosubmit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "huiyish");
        params.put("coid", coid);
        params.put("usid", usid);
        // bean is the base class's record, so submitting needs a loaded record; 636 tags this
        // submit request.
        params.put("meid", bean.getMeid());
        params.put("msgid", bean.getMsgid());
        submit(params, 636);
    }
}
