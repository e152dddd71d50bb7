/*
 * Shows a chart of repair work-order statistics for the pyid and search_date passed in by the
 * caller. initData reads those extras, shows the progress dialog and posts one request. The
 * success callback accepts only a CheckStatisResponse whose error is "0" and whose note list is
 * non-empty. showChat then builds the x-axis labels and four line series (total, completed,
 * on-time and satisfied counts) and passes them to the chart helper. Any other outcome, including
 * a network error, hides the chart and shows the empty-state image.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.mpchart.utils.MPChartUtils;
import com.pm.enterprise.mpchart.widget.MyMarkView;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CheckStatisResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.ECToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 维修工单统计
 */
public class RepairStatisActivity extends PropertyBaseActivity {

    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.lineChart)
    CombinedChart mChart;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    /**
     * Both values come from the intent and are sent unchanged as request parameters; each is null
     * when its extra is absent.
     */
    private String pyid, search_date;

    private HashMap<String, String> params;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_repair_statis);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topViewText.setText("维修工单统计");
        Intent intent = getIntent();
        pyid = intent.getStringExtra("pyid");
        search_date = intent.getStringExtra("search_date");
        // Blank no-data text keeps the chart empty while loading; the empty image is used for the
        // no-data state instead.
        mChart.setNoDataText("");
        //加载网络数据
        pd.show();
        checkForStat();
    }

    private void checkForStat() {
        String route_url = "https://203.0.113.10/weixin/";
        String method_id = "84";
        params = new HashMap<>();
        params.put("id", method_id);
        params.put("coid", coid);
        params.put("usid", usid);
        params.put("pyid", pyid);
        params.put("search_date", search_date);
        HttpLoader.post(route_url, params, CheckStatisResponse.class, 673, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // dataList stays null for a wrong request code, a wrong response type or a
                // non-zero error, so all of these reach notData at one point.
                List<CheckStatisResponse.NoteBean> dataList = null;
                if (requestCode == 673) {
                    if (response instanceof CheckStatisResponse) {
                        CheckStatisResponse checkResponse = (CheckStatisResponse) response;
                        String error = checkResponse.getError();
                        ALog.i("" + error);
                        if ("0".equals(error)) {
                            dataList = checkResponse.getNote();
                        } else {
                            // On failure, the reply's date field is logged as the message.
                            ALog.i("error: " + checkResponse.getError() + ", msg: " + checkResponse.getDate());
                        }
                    }
                }
                if (dataList == null || dataList.size() == 0) {
                    notData();
                } else {
                    showChat(dataList);
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                notData();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    public void showChat(List<CheckStatisResponse.NoteBean> dataList) {
        //横坐标
        ArrayList<String> xDataSet = new ArrayList<>();
        // One label per bean, in list order. A parse failure keeps the raw time string, so the
        // labels still line up with the points.
        for (int i = 0; i < dataList.size(); i++) {
            CheckStatisResponse.NoteBean bean = dataList.get(i);
            String or_requesttime = bean.getOr_requesttime();
            String time = "";
            try {
                // Reformats the time from "yyyy/MM/dd" to "M月d日", which drops leading zeros in
                // month and day.
                time = DateUtils.transferTimeType(or_requesttime, "yyyy/MM/dd", "M月d日");
                xDataSet.add(time);
            } catch (ParseException e) {
                xDataSet.add(or_requesttime);
                e.printStackTrace();
            }
        }
        //初始化
        MPChartUtils.configChart(mChart, xDataSet, 0f, 0f, false);
        MyMarkView myMarkView = new MyMarkView(this);
        mChart.setMarker(myMarkView);
        String[] names = new String[]{"总工单数量", "完成工单数量", "及时工单数量", "满意工单数量"};
        int[] textColors = new int[]{
                mResources.getColor(R.color.num1_color),
                mResources.getColor(R.color.num2_color),
                mResources.getColor(R.color.num3_color),
                mResources.getColor(R.color.num4_color)
        };
        ArrayList<LineDataSet> lineDataSetList = new ArrayList<>();
        // i selects the series: 0 uses num, 1 w_num, 2 j_num and 3 m_num. These match names[i] and
        // textColors[i] at the same index.
        for (int i = 0; i < 4; i++) {
            List<Entry> yDataList = new ArrayList<>();
            for (int j = 0; j < dataList.size(); j++) {
                String indexKey = "0";
                CheckStatisResponse.NoteBean dataBean = dataList.get(j);
                if (i == 0) {
                    indexKey = dataBean.getNum();
                } else if (i == 1) {
                    indexKey = dataBean.getW_num();
                } else if (i == 2) {
                    indexKey = dataBean.getJ_num();
                } else if (i == 3) {
                    indexKey = dataBean.getM_num();
                }
                float data = Float.parseFloat(indexKey);
                // The entry's x is the bean index j, so point j sits under label j in xDataSet.
                yDataList.add(new Entry(j, data));
            }
            LineDataSet chartData = MPChartUtils.getLineData(yDataList, names[i], mResources.getColor(R.color.char_text_color), textColors[i], false);
            lineDataSetList.add(chartData);
        }
        LineDataSet[] lineDataSets = lineDataSetList.toArray(new LineDataSet[lineDataSetList.size()]);
        LineData lineData = new LineData(lineDataSets);
        //显示
        MPChartUtils.initData(mChart, lineData);
        // The container is shown only after the chart data is in place.
        llInfo.setVisibility(View.VISIBLE);
    }

    private void notData() {
        llInfo.setVisibility(View.GONE);
        // Clears the chart's no-data display through the helper before the empty image is shown.
        MPChartUtils.NotShowNoDataText(mChart);
        layoutNotData.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.top_view_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the tagged request, so its callback is not delivered after the activity is
        // destroyed.
        HttpLoader.cancelRequest(this);
    }
}
