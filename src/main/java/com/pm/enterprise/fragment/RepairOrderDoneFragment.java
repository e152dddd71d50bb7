/*
 * Shows the repair orders returned by server request id 138 in one tab of RepairOrderHomeActivity,
 * and writes their count to tab index 2. initData sets up the pull-to-refresh list and starts
 * loadData. The response either fills the list through showLv or shows the empty-state image
 * through notData. Pull-down refresh and taps on that image both call loadData again. Tapping an
 * order posts it as a sticky EventBus event and opens RepairOrderDetailActivity with type and the
 * sea_Average value from the same response. onDestroyView cancels requests tagged with this
 * fragment.
 */
package com.pm.enterprise.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.RepairOrderDetailActivity;
import com.pm.enterprise.activity.RepairOrderHomeActivity;
import com.pm.enterprise.adapter.RepairOrderListAdapter;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.bean.RepairOrderBean;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.RepairOrderDoingResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.refreshview.XListView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

public class RepairOrderDoneFragment extends PropertyBaseFragment implements
        XListView.IXListViewListener {

    @BindView(R.id.lv_order)
    XListView mListView;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;

    private RepairOrderHomeActivity mActivity;
    private Resources mResources;

    private Intent intent;
    private HashMap<String, String> params;

    /**
     * Read from the "type" argument in initData and passed to both the adapter and the detail
     * screen, so getArguments() must not be null when initData runs.
     */
    private int type;
    private static final int REQUEST_CODE_DETAIL = 1;
    /**
     * Reset to null on every matching response and then taken from the first DateBean's note list.
     * Any failed or empty response therefore leaves it null.
     */
    private List<RepairOrderBean> dataList;
    private RepairOrderListAdapter listAdapter;
    private Handler mHanlder;

    /**
     * Taken from the first DateBean of the last successful response and sent with every detail
     * launch. It stays empty until such a response arrives.
     */
    private String sea_average="";

    @Override
    public View initView() {

        // Inflates the layout with the application context, then binds the annotated fields so
        // that mListView and layoutNotData are set before initData uses them.
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_repair_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {

        mActivity = (RepairOrderHomeActivity) getActivity();
        mResources = mActivity.getResources();
        type = getArguments().getInt("type");

        // Pull-up loading is off, so only pull-down reaches the listener. The id 1 comes back as
        // msgId, which both callbacks ignore.
        mListView.setPullLoadEnable(false);
        mListView.setRefreshTime();
        mListView.setXListViewListener(this, 1);
        mListView.setSelector(mActivity.getResources().getDrawable(R.drawable.common_selector_trans));
        mListView.setDivider(new ColorDrawable(mResources.getColor(R.color.color_menu_line)));
        // Converts 11 dp to pixels for the gap between order rows.
        mListView.setDividerHeight(DensityUtils.dip2px(EcmobileApp.application, 11));
        mListView.setHeaderDividersEnabled(true);
        mListView.setFooterDividersEnabled(false);

        mHanlder = new Handler();
        // Dismissed by either the success or the error callback of loadData.
        pd.show();
        loadData();
    }

    private void loadData() {

        // A new map for each call, so entries from an earlier request are never carried over.
        params = new HashMap<>();
        params.put("id", "138");
        params.put("coid", coid);
        params.put("usid", usid);

        // Request code 732 is checked again in the callback. The tag lets onDestroyView cancel
        // this request.
        HttpLoader.post("https://203.0.113.10/weixin/", params, RepairOrderDoingResponse.class, 732, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {

                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A response with a different code or type is ignored entirely, and the list stays
                // as it was.
                if (requestCode == 732 && response instanceof RepairOrderDoingResponse) {

                    RepairOrderDoingResponse orderResponse = (RepairOrderDoingResponse) response;
                    dataList = null;
                    String error = orderResponse.getError();
                    ALog.i("" + error);
                    // Any error other than "0" leaves dataList null and falls through to notData.
                    // For example, error "1" leads to a null dataList, the empty image is shown,
                    // and the tab count becomes 0.
                    if ("0".equals(error)) {

                        mListView.stopRefresh();
                        mListView.setRefreshTime();

                        List<RepairOrderDoingResponse.DateBean> dateBeans = orderResponse.getDate();

                        if (dateBeans != null && dateBeans.size() != 0) {
                            // Only the first DateBean is read, and any later entries are ignored.
                            RepairOrderDoingResponse.DateBean bean = dateBeans.get(0);
                            if (bean != null){
                                sea_average = bean.getSea_Average();
                                dataList = bean.getNote();
                            }
                        }
                    }
                    // Handles a server error, a missing or empty date list, a null first bean and
                    // an empty note list in the same way.
                    if (dataList == null || dataList.size() == 0) {
                        notData();
                        return;
                    }
                    // 赋值给tab对应的父Activity的属性
                    mActivity.setTabNum(2, dataList.size());
                    showLv(dataList);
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

    private void showLv(List<RepairOrderBean> list) {

        layoutNotData.setVisibility(View.INVISIBLE);
        mListView.setVisibility(View.VISIBLE);
        // The adapter and the item listener are created on the first load only. Later loads
        // replace the adapter's list and notify it.
        if (listAdapter == null) {
            listAdapter = new RepairOrderListAdapter(mActivity, list, type);
            mListView.setAdapter(listAdapter);
            mListView.setOnItemClickListener(new NoDoubleItemClickListener() {
                @Override
                protected void onNoDoubleClick(AdapterView<?> parent, View view,
                                               int position, long id) {
                    //没数据时第一个位置是动画指示，点击会报错，所以需要如下过滤掉
                    if (position < 1) {
                        return;
                    }
                    // A sticky event stays stored after posting, so a subscriber that registers
                    // later, once the next activity starts, still receives this order.
                    EventBus.getDefault().postSticky(listAdapter.getListData().get(position - 1));
                    intent = new Intent(mActivity, RepairOrderDetailActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("sea_Average", sea_average);
                    startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.push_right_in,
                            R.anim.push_right_out);
                }
            });
        } else {
            listAdapter.setListData(list);
            listAdapter.notifyDataSetChanged();
        }
        // Position 1 is the first order after the header row.
        mListView.smoothScrollToPosition(1);
    }

    private void notData() {
        // Also stops the refresh header, because the error callback reaches this without passing
        // through the success branch's stopRefresh.
        mListView.stopRefresh();
        layoutNotData.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.INVISIBLE);
        mActivity.setTabNum(2, 0);
    }

    @Override
    public void onRefresh(int msgId) {
        loadData();
    }

    @Override
    public void onLoadMore(int msgId) {
        //不进行上拉加载更多
    }

    @OnClick(R.id.layout_not_data)
    public void onViewClicked(View view) {
        // The binding attaches this method only to layout_not_data, so every click it delivers
        // passes this check.
        if (view.getId() == R.id.layout_not_data) {

            loadData();
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // mHanlder stays null if initData never ran.
        if (mHanlder != null) {
            mHanlder.removeCallbacksAndMessages(null);
        }
        // Cancels the requests that loadData tagged with this fragment.
        HttpLoader.cancelRequest(this);
    }
}
