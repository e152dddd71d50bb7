/*
 * Shows one month of records fetched from a server as an expandable list, with a year-month picker
 * that chooses which month to load, starting from the current month. initViews reads the query ids
 * from SpUtils and sets up the pull-to-refresh list. initData then builds the picker, sets the
 * current month and runs the first load. Every load, whether initial, picked, pulled or a retry,
 * goes through loadData. Its response flows into showList, or into notData when nothing usable
 * came back. Requests are tagged with this fragment so onDestroyView can cancel them.
 */
package com.pm.enterprise.fragment;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bigkoo.pickerview.TimePickerView;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.PowerRecordActivity;
import com.pm.enterprise.adapter.PowerListAdapter;
import com.pm.enterprise.base.BaseAppFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.PowerListResponse;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * @desc  用电记录
 */
public class PowerLogFragment extends BaseAppFragment implements XListView.IXListViewListener {
    /**
     * Cast from the host activity in initViews and used as the Context for the picker and the
     * adapter, so initViews must run before initData.
     */
    private PowerRecordActivity mActivity;
    private Resources mResources;
    /**
     * Swapped into a row's arrow ImageView when its detail panel is expanded (up) or collapsed
     * (down).
     */
    private Drawable upDraw, downDraw;//箭头  上下

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.lv_order)
    XListView mListView;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    /**
     * The three ids are sent with every request, and an empty string is sent as is when a key is
     * missing. search_date uses the "yyyy-M" pattern, so the month has no leading zero (month 3 is
     * written "3", not "03").
     */
    private String coid,usid,leid,userid,search_date;

    /**
     * Created lazily on the first non-empty result and reused after that, so later loads only swap
     * its data.
     */
    private PowerListAdapter listAdapter;
    /**
     * Built by initPv during initData; onClick null-checks it in case the row is tapped earlier.
     */
    private TimePickerView pvTime;

    /**
     * Replaced with a fresh map on every loadData call, so no values carry over between requests.
     */
    private HashMap<String, String>  params ;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_power_log;
    }

    @Override
    protected void initViews() {
         mActivity = (PowerRecordActivity) getActivity();
        mResources = mActivity.getResources();
        // Only pull-to-refresh is active; onLoadMore is left empty, so each load returns a whole
        // month.
        mListView.setPullLoadEnable(false);
        mListView.setRefreshTime();
        // The id 1 is handed back to onRefresh and onLoadMore, which ignore it.
        mListView.setXListViewListener(this, 1);
        mListView.setHeaderDividersEnabled(true);
        mListView.setFooterDividersEnabled(false);
        upDraw = mResources.getDrawable(R.drawable.icon_up_arrow);
        downDraw = mResources.getDrawable(R.drawable.icon_down_arrow);

        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        leid = SpUtils.getString("leid", "");
        userid = SpUtils.getString("uid","");

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Must run before the first load so the month row can open the picker as soon as the list
        // is shown.
        initPv();

        Date date = new Date();
        // The label and the query key come from the same Date in two formats, which keeps the
        // visible month and the requested month in step.
        tvType.setText(DateUtils.DateToString(date, "yyyy年M月"));
        search_date = DateUtils.DateToString(date, "yyyy-M");
        // The progress dialog is shown only for this first load; both callbacks dismiss it if it
        // is showing.
        pd.show();
        loadData();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PowerListResponse.PowerOrderBean orderBean = (PowerListResponse.PowerOrderBean)mListView.getItemAtPosition(position);

                LinearLayout ll_detail = (LinearLayout) view.findViewById(R.id.ll_detail);
                ImageView iv_up_down = (ImageView) view.findViewById(R.id.iv_up_down);
                // The detail panel's visibility is the toggle state, and the bean's selected flag
                // is set to match it on each tap.
                if (View.GONE == ll_detail.getVisibility()) {
                    orderBean.setSelected(true);
                    ll_detail.setVisibility(View.VISIBLE);
                    iv_up_down.setImageDrawable(upDraw);
                    //展开效果
                } else {
                    orderBean.setSelected(false);
                    ll_detail.setVisibility(View.GONE);
                    iv_up_down.setImageDrawable(downDraw);
                    //合并效果
                }
            }
        });
    }

    /**
     * Tapping the month row opens the picker, and tapping the empty-data image retries the same
     * month without showing the progress dialog.
     */
    @OnClick({R.id.ll_type, R.id.layout_not_data})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_type:
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.layout_not_data:
                loadData();
                break;
        }
    }

    private void loadData() {

        params = new HashMap<>();
        params.put("id","143");
        params.put("coid",coid);
        params.put("usid",usid);
        params.put("leid",leid);
        // The type filter is a fixed value, so each request asks for all record types of the
        // chosen month.
        params.put("eg_types","全部");
        params.put("search_date",search_date);

        // Request code 826 is echoed back and checked in the success callback. The final false and
        // setTag(this) belong to HttpLoader, and the tag is what cancelRequest matches in
        // onDestroyView.
        HttpLoader.post("https://203.0.113.10/weixin/", params, PowerListResponse.class, 826,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse basicResponse) {
                        if(pd.isShowing()){
                            pd.dismiss();
                        }
                        // Stays null unless the code matches and error is "0". A server-side error
                        // then reaches notData through showList and shows the placeholder without
                        // a toast, while a network failure also shows a toast.
                        List<PowerListResponse.PowerOrderBean> orderBeanList = null;

                        if (requestCode == 826 && basicResponse instanceof PowerListResponse) {
                            PowerListResponse orderListResponse = (PowerListResponse) basicResponse;

                            String error = orderListResponse.getError();
                            ALog.i(error+"");
                            if("0".equals(error)){
                                // Only the success branch stops the refresh header here; every
                                // other path stops it inside notData.
                                mListView.stopRefresh();
                                mListView.setRefreshTime();
                                orderBeanList = orderListResponse.getNote();
                            }
                        }

                        showList(orderBeanList);
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if(pd.isShowing()){
                            pd.dismiss();
                        }
                        // A network failure hides any list already shown and brings back the retry
                        // image.
                        notData();
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    private void initPv() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is the first month of the year and the picker's
        // lower bound is the start of 2005; the upper bound and the initial selection are the
        // current moment.
        startDate.set(2005, 0,1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // A selection updates both the label and search_date, then reloads the list for that
        // month.
        pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvType.setText(DateUtils.DateToString(date, "yyyy年M月"));
                search_date = DateUtils.DateToString(date, "yyyy-M");
                loadData();
            }
        }).setType(TimePickerView.Type.YEAR_MONTH)
                .isCenterLabel(false) //是否显示为对齐样式
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .build();
    }


    /**
     * listView 数据展示
     */
    private void showList(List<PowerListResponse.PowerOrderBean> orderBeanList) {

        // Both null (failure or non-zero error) and an empty note list are treated as no data.
        if (null == orderBeanList || orderBeanList.isEmpty()) {
            notData();
            return;
        }
        llInfo.setVisibility(View.VISIBLE);
        layoutNotData.setVisibility(View.INVISIBLE);
        // The first non-empty result creates the adapter; later results replace its list and
        // refresh the views.
        if (null == listAdapter) {
            listAdapter = new PowerListAdapter(mActivity, orderBeanList,true);
            mListView.setAdapter(listAdapter);
        } else {
            listAdapter.setListData(orderBeanList);
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the refresh header so a pull-to-refresh that returns nothing doesn't keep spinning,
     * then swaps the list area for the retry image.
     */
    private void notData() {
        mListView.stopRefresh();
        llInfo.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(int id) {
        // A pull reloads the month currently in search_date.
        loadData();
    }

    @Override
    public void onLoadMore(int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels in-flight requests tagged with this fragment so their callbacks don't touch
        // views that are being released.
        HttpLoader.cancelRequest(this);
    }
}
