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
import com.pm.enterprise.response.MeetingApplyResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 会议审批：审批中心交来的 paid（会议申请的 meid）载入会议申请，显示会议、会议室、时间、主持人、
 * 参会人员、目的和议程；同意或不同意（须填处理意见）后提交。
 * 从已处理的一行打开（fromDataCheck）时只显示记录。
 */
@Route(path = "/app/MeetingDetailActivity")
public class MeetingDetailActivity extends PropertyBaseActivity {
    private TextView tvMeName;
    private TextView tvHuiyi;
    private TextView tvMeSdate;
    private TextView tvMeEdate;
    private TextView tvMeHost;
    private TextView tvMeJoin;
    private TextView tvMeGoal;
    private TextView tvItems;
    private View llOpinion;
    private EditText opinionValue;
    private TextView applyCommit;
    private String coid;
    private String usid;
    private String paid;
    private MeetingApplyResponse.ArrBean bean;
    /** "end" 同意，"vote" 不同意（须填处理意见）。 */
    private String prc_result = "end";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_meeting_detail);
        ((TextView) findViewById(R.id.top_view_text)).setText("会议审批");
        tvMeName = findViewById(R.id.tv_me_name);
        tvHuiyi = findViewById(R.id.tv_huiyi);
        tvMeSdate = findViewById(R.id.tv_me_sdate);
        tvMeEdate = findViewById(R.id.tv_me_edate);
        tvMeHost = findViewById(R.id.tv_me_host);
        tvMeJoin = findViewById(R.id.tv_me_join);
        tvMeGoal = findViewById(R.id.tv_me_goal);
        tvItems = findViewById(R.id.tv_items);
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
        params.put("id", "huiyilist");
        params.put("meid", paid);
        params.put("coid", coid);
        HttpLoader.post("http://203.0.113.10/weixin/", params, MeetingApplyResponse.class, 635, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                pd.dismiss();
                List<MeetingApplyResponse.ArrBean> list = ((MeetingApplyResponse) response).getArr();
                if (list == null || list.isEmpty()) {
                    ECToastUtils.showEctoast("暂无数据");
                    return;
                }
                bean = list.get(0);
                tvMeName.setText(bean.getMe_name());
                tvHuiyi.setText(bean.getHuiyi());
                tvMeSdate.setText(bean.getMe_sdate());
                tvMeEdate.setText(bean.getMe_edate());
                tvMeHost.setText(bean.getMe_host());
                tvMeJoin.setText(bean.getMe_join());
                tvMeGoal.setText(bean.getMe_goal());
                tvItems.setText(items(bean));
                llOpinion.setVisibility(getIntent().getBooleanExtra("fromDataCheck", false) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                pd.dismiss();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /** One line an agenda item with its time, e.g. "工程部汇报（30分钟）". */
    private String items(MeetingApplyResponse.ArrBean bean) {
        StringBuilder items = new StringBuilder();
        if (bean.getNote() != null) {
            for (MeetingApplyResponse.ArrBean.NoteBean item : bean.getNote()) {
                items.append(item.getGe_item()).append("（").append(item.getTime_limit()).append("）\n");
            }
        }
        return items.toString().trim();
    }

    private void tosubmit() {
        pd.show();
        applyCommit.setEnabled(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "huiyish");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("meid", bean.getMeid());
        params.put("msgid", bean.getMsgid());
        params.put("prc_result", prc_result);
        String opinion = opinionValue.getText().toString().trim();
        if (!TextUtils.isEmpty(opinion)) {
            params.put("Audit_Mind", opinion);
        }
        HttpLoader.post("http://203.0.113.10/weixin/", params, Common3Response.class, 636, new HttpLoader.ResponseListener() {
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
