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
import com.pm.enterprise.response.GetSuppliesResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 物料领用审批（项目领用、总部领用，标题由 title 交来）：审批中心交来的 paid（申请的 apid）载入领用申请，
 * 显示申请人、单位、日期、用途和所领物料；同意或不同意（须填处理意见）后提交。
 * 从已处理的一行打开（fromDataCheck）时只显示记录。
 */
@Route(path = "/app/SuppliesDetailActivity")
public class SuppliesDetailActivity extends PropertyBaseActivity {
    private TextView tvLogName;
    private TextView tvUsinfo;
    private TextView tvApDate;
    private TextView tvApMemo;
    private TextView tvItems;
    private View llOpinion;
    private EditText opinionValue;
    private TextView applyCommit;
    private String coid;
    private String usid;
    private String paid;
    private GetSuppliesResponse.ArrBean bean;
    /** "end" 同意，"vote" 不同意（须填处理意见）。 */
    private String prc_result = "end";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_supplies_detail);
        ((TextView) findViewById(R.id.top_view_text)).setText(getIntent().getStringExtra("title") + "审批");
        tvLogName = findViewById(R.id.tv_log_name);
        tvUsinfo = findViewById(R.id.tv_usinfo);
        tvApDate = findViewById(R.id.tv_ap_date);
        tvApMemo = findViewById(R.id.tv_ap_memo);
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
        params.put("id", "lingyonglist");
        params.put("apid", paid);
        params.put("coid", coid);
        HttpLoader.post("http://203.0.113.10/weixin/", params, GetSuppliesResponse.class, 637, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                pd.dismiss();
                List<GetSuppliesResponse.ArrBean> list = ((GetSuppliesResponse) response).getArr();
                if (list == null || list.isEmpty()) {
                    ECToastUtils.showEctoast("暂无数据");
                    return;
                }
                bean = list.get(0);
                tvLogName.setText(bean.getLog_name());
                tvUsinfo.setText(bean.getUsinfo());
                tvApDate.setText(bean.getAp_date());
                tvApMemo.setText(bean.getAp_memo());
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

    /** One line an item: name, spec, number and unit, e.g. "垃圾袋（大号）×10卷". */
    private String items(GetSuppliesResponse.ArrBean bean) {
        StringBuilder items = new StringBuilder();
        if (bean.getNote() != null) {
            for (GetSuppliesResponse.ArrBean.NoteBean item : bean.getNote()) {
                items.append(item.getMe_name()).append("（").append(item.getMe_spec()).append("）×")
                        .append(item.getAd_number()).append(item.getMe_unit()).append("\n");
            }
        }
        return items.toString().trim();
    }

    private void tosubmit() {
        pd.show();
        applyCommit.setEnabled(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "lingyongsh");
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("apid", bean.getApid());
        params.put("msgid", bean.getMsgid());
        params.put("db_name_link", bean.getDb_name_link());
        params.put("prc_result", prc_result);
        String opinion = opinionValue.getText().toString().trim();
        if (!TextUtils.isEmpty(opinion)) {
            params.put("Audit_Mind", opinion);
        }
        HttpLoader.post("http://203.0.113.10/weixin/", params, Common3Response.class, 638, new HttpLoader.ResponseListener() {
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
