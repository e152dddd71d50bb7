/*
 * Fetches a list of transport-loop order log entries from the server when the fragment's data is
 * set up and on each pull-down refresh, then shows it in a list or a no-data image. loadData posts
 * a form built from the stored coid and usid. The success callback passes the parsed response to
 * dealData, which builds the adapter on the first non-empty result and only swaps its data after
 * that. A failed request, a response of the wrong type or an empty list goes to notData instead.
 * Requests are tagged with the fragment and cancelled when its view is destroyed.
 */
package com.pm.enterprise.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.TransLoopActivity;
import com.pm.enterprise.activity.TransLoopDetailActivity;
import com.pm.enterprise.adapter.TransLoopLogAdapter;
import com.pm.enterprise.base.PropertyBaseFragment;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.TransLoopOrderResponse;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

public class TransOrderLogFragment extends PropertyBaseFragment implements XListView.IXListViewListener {
    /**
     * Created on the first non-empty response and reused after that, so the item click listener is
     * attached only once.
     */
    private TransLoopLogAdapter orderAdapter;
    private TransLoopActivity mActivity;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.lv_order)
    XListView lvOrder;
    private Intent intent;
    private TextView textRight;
    /**
     * Replaced by a new map on every load, so only the keys put in loadData are sent.
     */
    private HashMap<String, String> params;

    @Override
    public View initView() {
        View view = View.inflate(EcmobileApp.application, R.layout.fragment_maintain_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // Pull-up loading is off, and onLoadMore does nothing, so pull-down refresh is the only
        // way to reload.
        lvOrder.setPullLoadEnable(false);
        lvOrder.setRefreshTime();
        // The 1 comes back as the id argument of onRefresh, which ignores it.
        lvOrder.setXListViewListener(this, 1);
        lvOrder.setSelector(R.drawable.common_selector_trans);
        lvOrder.setSmoothScrollbarEnabled(true);
        lvOrder.setVerticalScrollBarEnabled(true);
        // The host activity must be a TransLoopActivity, or this cast throws ClassCastException.
        mActivity = (TransLoopActivity) getActivity();
        textRight = (TextView) mActivity.findViewById(R.id.text_right);
        // These fields are inherited and read from shared preferences, defaulting to an empty
        // string when nothing is stored; only coid and usid are sent with the request.
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");
        llSearch.setVisibility(View.GONE);
        loadData();
    }


    private void loadData(){
        params = new HashMap<>();
        params.put("id", "111");
        params.put("coid", coid);
        params.put("usid", usid);
        // Request code 811 is checked again in the callback, so a response carrying any other code
        // is shown as no data; setTag(this) is what lets onDestroyView cancel this request.
        HttpLoader.post("https://203.0.113.10/weixin/", params, TransLoopOrderResponse.class,
                811, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                        // pd is the base class's progress dialog; it is dismissed only if it is
                        // showing, because it may not have been shown for this request.
                        if (pd.isShowing()) pd.dismiss();
                        if (requestCode == 811 && ecResponse instanceof TransLoopOrderResponse) {
                            TransLoopOrderResponse loopOrderResponse = (TransLoopOrderResponse) ecResponse;
                            // Stops the refresh header and stamps the refresh time before the data
                            // is examined, so an empty result still ends the pull-to-refresh.
                            lvOrder.setRefreshTime();
                            lvOrder.stopRefresh();
                            dealData(loopOrderResponse);
                        } else {
                            notData();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) pd.dismiss();
                        // Network or parse failures show the empty image with no toast.
                        notData();
                    }
                }).setTag(this);
    }

    private void dealData(TransLoopOrderResponse loopOrderResponse) {
        List<TransLoopOrderResponse.ArrBean> arrListData = loopOrderResponse.getArr();
        // A null list and an empty list are handled the same way.
        if (arrListData == null || arrListData.size() == 0){
            notData();
        }else {
            lvOrder.setVisibility(View.VISIBLE);
            layoutNotData.setVisibility(View.INVISIBLE);
            // First data: creates the adapter and attaches the click listener; later loads reach
            // the else branch and reuse both.
            if (orderAdapter == null){
                orderAdapter = new TransLoopLogAdapter(EcmobileApp.application, arrListData);
                lvOrder.setAdapter(orderAdapter);
                lvOrder.setOnItemClickListener(new NoDoubleItemClickListener() {
                    @Override
                    protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                        // 第一项为列表头部
                        if (position < 1) return;
                        // Position counts the list header, so tapped position 1 maps to data index
                        // 0.
                        toDetail(position - 1);
                    }
                });
            }else {
                orderAdapter.setListData(arrListData);
                orderAdapter.notifyDataSetChanged();
            }
        }
    }

    private void toDetail(int position) {
        // Reads from the adapter's current list, so the index matches the rows on screen after
        // setListData.
        TransLoopOrderResponse.ArrBean arrBean = orderAdapter.getListData().get(position);
        intent = new Intent(mActivity, TransLoopDetailActivity.class);
        // Posted as sticky so the bean stays available to a subscriber that registers after the
        // detail activity starts.
        EventBus.getDefault().postSticky(arrBean);
        // Tells the detail screen it was opened from this log list.
        intent.putExtra("isFromLog", true);
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    private void notData() {
        // Stops the refresh header so a failed or empty reload does not leave it spinning.
        lvOrder.stopRefresh();
        lvOrder.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh(int id) {
        loadData();
    }

    @Override
    public void onLoadMore(int id) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every request tagged with this fragment, so no callback touches the views after
        // they are gone.
        HttpLoader.cancelRequest(this);
    }
}
