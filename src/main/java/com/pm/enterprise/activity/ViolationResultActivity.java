/*
 * Sends one query when the screen opens and turns the reply into either a list or an empty-state
 * image. initData builds the parameters from the intent extras and posts them through HttpLoader,
 * tagged with the activity. Both the success and error callbacks end in showList, which either
 * hides the list or sets a fresh adapter over the returned records. The progress dialog pd is
 * shown before the post and dismissed in either callback.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.ViolationResultResponse;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 违章查询结果：按 VehicleViolationActivity 传来的车牌（hphm）、城市代码（city）及发动机号、车架号
 * （engineno、classno，城市需要时才有）查询并列出违章记录。
 */
public class ViolationResultActivity extends PropertyBaseActivity {
    public static final String VIOLATION_QUERY_URL = "https://v.juhe.cn/wz/query";
    private ListView lvName;
    private ImageView layoutNotData;

    @Override
    protected void initView() {
        // Reuses the activity_project_name layout, which provides lv_name, layout_not_data,
        // iv_back and tv_title.
        setContentView(R.layout.activity_project_name);
        lvName = findViewById(R.id.lv_name);
        layoutNotData = findViewById(R.id.layout_not_data);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Read once, because the plate appears both in the title and in the query.
        String hphm = intent.getStringExtra("hphm");
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("provName") + " "
                + intent.getStringExtra("cityName") + " " + hphm);
        HashMap<String, String> params = new HashMap<>();
        // The API key comes from a constant in VehicleViolationActivity, not from the intent.
        params.put("key", VehicleViolationActivity.APPKEY_VEHICLE_VIO);
        params.put("city", intent.getStringExtra("city"));
        params.put("hphm", hphm);
        // The optional extras are added only when present, so a city that needs neither gets a
        // request without those keys.
        if (intent.hasExtra("engineno")) {
            params.put("engineno", intent.getStringExtra("engineno"));
        }
        if (intent.hasExtra("classno")) {
            params.put("classno", intent.getStringExtra("classno"));
        }
        pd.show();
        // 702 is the request code that is echoed back to the listener and checked there.
        // setTag(this) lets onDestroy cancel the request by this activity.
        HttpLoader.post(VIOLATION_QUERY_URL, params, ViolationResultResponse.class, 702, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A mismatched code or response type skips the toast and still falls through to
                // the empty view.
                if (requestCode == 702 && response instanceof ViolationResultResponse) {
                    ViolationResultResponse resultResponse = (ViolationResultResponse) response;
                    ALog.i(resultResponse.getResultcode());
                    // Success needs resultcode "200" and a non-null result. Even then, a null or
                    // empty lists value ends in the empty view through showList.
                    if ("200".equals(resultResponse.getResultcode()) && resultResponse.getResult() != null) {
                        showList(resultResponse.getResult().getLists());
                        return;
                    }
                    // Any other result code shows the server's reason text, then falls through to
                    // the empty view.
                    ECToastUtils.showEctoast(resultResponse.getReason());
                }
                showList(null);
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A network error gives the same empty view plus a generic failure toast.
                showList(null);
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    private void showList(final List<ViolationResultResponse.ResultBean.ListsBean> list) {
        // Both null and empty lists hide the list, and INVISIBLE keeps its space in the layout.
        if (list == null || list.size() == 0) {
            lvName.setVisibility(View.INVISIBLE);
            layoutNotData.setVisibility(View.VISIBLE);
            return;
        }
        // A new adapter over the captured list replaces any earlier one.
        lvName.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public ViolationResultResponse.ResultBean.ListsBean getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // Rows are inflated with the application context and reused through
                    // convertView.
                    convertView = View.inflate(EcmobileApp.application, R.layout.item_newly_notify, null);
                }
                ViolationResultResponse.ResultBean.ListsBean bean = getItem(position);
                // The icon is hidden on every bind, because recycled rows are not reset. The
                // status line reads fen 3, money 200 and handled "1" as "扣3分  罚款200元  已处理", and
                // any other handled value, null included, shows 未处理.
                convertView.findViewById(R.id.iv_notify).setVisibility(View.GONE);
                ((TextView) convertView.findViewById(R.id.tv_notify_title)).setText(bean.getAct());
                ((TextView) convertView.findViewById(R.id.tv_notify_content)).setText(bean.getArea());
                ((TextView) convertView.findViewById(R.id.tv_class)).setText("扣" + bean.getFen() + "分  罚款" + bean.getMoney() + "元"
                        + ("1".equals(bean.getHandled()) ? "  已处理" : "  未处理"));
                ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getDate());
                return convertView;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request tagged with this activity in initData.
        HttpLoader.cancelRequest(this);
    }
}
