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
import com.pm.enterprise.response.WorkOrderListResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 公文审批：审批中心交来的 paid（呈报公文的 gwwid）载入公文，显示文号、标题、类别、收文日期、主送和摘要；
 * 同意或不同意（须填处理意见）后提交。
 * 从已处理的一行打开（fromDataCheck）时只显示记录。
 */
@Route(path = "/app/DocumentDetailActivity")
public class DocumentDetailActivity extends PropertyBaseActivity {
    private TextView tvMaNo;
    private TextView tvMaCaption;
    private TextView tvMaClass;
    private TextView tvReceiveTime;
    private TextView tvZhusong;
    private TextView tvSummary;
    private View llOpinion;
    private EditText opinionValue;
    private TextView applyCommit;
    private String coid;
    private String usid;
    private String paid;
    private WorkOrderListResponse.NoteBean bean;
    /** "end" 同意，"vote" 不同意（须填处理意见）。 */
    private String prc_result = "end";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_document_detail);
        ((TextView) findViewById(R.id.top_view_text)).setText("公文审批");
        tvMaNo = findViewById(R.id.tv_ma_no);
        tvMaCaption = findViewById(R.id.tv_ma_caption);
        tvMaClass = findViewById(R.id.tv_ma_class);
        tvReceiveTime = findViewById(R.id.tv_receive_time);
        tvZhusong = findViewById(R.id.tv_zhusong);
        tvSummary = findViewById(R.id.tv_summary);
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
        params.put("id", "gongwen");
        params.put("gwwid", paid);
        params.put("coid", coid);
        HttpLoader.post("http://203.0.113.10/weixin/", params, WorkOrderListResponse.class, 841, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                pd.dismiss();
                List<WorkOrderListResponse.NoteBean> list = ((WorkOrderListResponse) response).getNote();
                if (list == null || list.isEmpty()) {
                    ECToastUtils.showEctoast("暂无数据");
                    return;
                }
                bean = list.get(0);
                tvMaNo.setText(bean.getMa_no());
                tvMaCaption.setText(bean.getMa_caption());
                tvMaClass.setText(bean.getMa_class());
                tvReceiveTime.setText(bean.getMa_receive_time());
                tvZhusong.setText(bean.getMa_zhusong());
                tvSummary.setText(bean.getMa_summary());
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
        params.put("id", "gongwensh");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("gwwid", bean.getGwwid());
        params.put("msgid", bean.getMsgid());
        params.put("prc_result", prc_result);
        String opinion = opinionValue.getText().toString().trim();
        if (!TextUtils.isEmpty(opinion)) {
            params.put("Audit_Mind", opinion);
        }
        HttpLoader.post("http://203.0.113.10/weixin/", params, Common3Response.class, 842, new HttpLoader.ResponseListener() {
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
