/*
 * Shows a paged list of orders of one type, chosen by the "flag" string in the launching intent,
 * fetched from the order list endpoint. initData builds a session from the saved uid and sid, sets
 * a title from the flag and loads page 1. getOrderList replaces the list with page 1, while
 * toLoadMore increments page and appends the next page. Both share page, orderList and
 * orderAdapter, so load-more relies on a first page having already created the list and adapter.
 * Requests are tagged with the activity and cancelled in onDestroy.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.OrderListAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.GoodsSearchRequest;
import com.pm.enterprise.request.OrderListRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.GoodsSearchResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.OrderListResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * 历史订单列表
 */

public class E4_HistoryActivity extends PropertyBaseActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    @BindView(R.id.cart_listview)
    XListView xlistView;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Current 1-based page. Refresh resets it to 1, and failed load-more calls step it back so a
     * retry asks for the same page.
     */
    private int page;
    /**
     * Page size sent with every request, so each response holds at most 8 orders if the server
     * honours it.
     */
    private int count = 8;
    private OrderListAdapter orderAdapter;
    /**
     * Rows currently shown. A refresh replaces it with the response list, and load-more appends to
     * it in place.
     */
    private ArrayList<OrderListResponse.GoodOrderBean> orderList;
    private Intent intent;
    private static final int REQUEST_ORDER_INFO = 1;//选中订单
    private HashMap<String, String> params;
    private LoginResponse.DataBean.SessionBean sessionBean;
    /**
     * Order type from the intent. It is sent as the request type and also selects the title.
     */
    private String flag;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Load-more stays off until a successful response reports more pages through its paginated
        // flag.
        xlistView.setPullLoadEnable(false);
        xlistView.setRefreshTime();
        // The id 1 comes back as the argument of onRefresh and onLoadMore, which both ignore it.
        xlistView.setXListViewListener(this, 1);
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);

        flag = getIntent().getStringExtra("flag");
        //判断标记的不同，显示标题
        if (TextUtils.isEmpty(flag)) {
            // With no flag, no request is made and no item listener is set, so only the
            // empty-state image shows.
            layoutNotData.setVisibility(View.VISIBLE);
            xlistView.setVisibility(View.INVISIBLE);
        } else {
            String await_pay = mResources.getString(R.string.await_pay);
            String await_ship = mResources.getString(R.string.await_ship);
            String shipped = mResources.getString(R.string.shipped);
            String profile_history = mResources.getString(R.string.profile_history);
            String profile_today = mResources.getString(R.string.profile_today);
            // A non-empty flag matching none of these keeps the layout's default title but still
            // loads with that type.
            if ("await_pay".equals(flag)) {
                tvTitle.setText(await_pay);
            } else if ("await_ship".equals(flag)) {
                tvTitle.setText(await_ship);
            } else if ("shipped".equals(flag)) {
                tvTitle.setText(shipped);
            } else if ("finished".equals(flag)) {
                tvTitle.setText(profile_history);
            } else if ("today".equals(flag)) {
                tvTitle.setText(profile_today);
            }
            // Starting at page 1 means getOrderList's result replaces the list rather than
            // extending it.
            page = 1;//每次重新请求网络，page都从1开始
            getOrderList();//拿去数据
            xlistView.setOnItemClickListener(this);
        }

    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ALog.i("点击了....");
        intent = new Intent(EcmobileApp.application, E0_OrderInfoActivity.class);
        // The row is looked up at position - 1, so a click at list position 1 opens adapter item
        // 0.
        OrderListResponse.GoodOrderBean orderBean = orderAdapter.getItem(position - 1);
        // The order id is passed as a string by concatenating it with an empty string.
        intent.putExtra("order_id", orderBean.getOrder_id() + "");
        // The result arrives in onActivityResult, which reloads page 1 only on RESULT_OK with
        // data.
        startActivityForResult(intent, REQUEST_ORDER_INFO);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    private void getOrderList() {
        // The shared progress dialog is shown once; both callbacks dismiss it.
        if (!pd.isShowing()) pd.show();
        params = new HashMap<>();
        OrderListRequest request = new OrderListRequest();
        request.setType(flag);
        GoodsSearchRequest.PaginationBean paginationBean = new GoodsSearchRequest.PaginationBean();
        paginationBean.setPage(page);
        paginationBean.setCount(count);
        request.setPagination(paginationBean);
        request.setSession(sessionBean);
        // The whole request, with type, pagination and session, is serialized by Gson and sent as
        // one form field named "json".
        String json = GsonUtils.toJson(request);
        params.put("json", json);
        // Request code 532 is fixed for the first-page load; the success callback acts only on
        // that code.
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/order/list", params, OrderListResponse.class, 532, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // A response with another code or class falls to the final else and shows the
                // empty-state image.
                if (requestCode == 532 && response instanceof OrderListResponse) {
                    OrderListResponse orderResponse = (OrderListResponse) response;
                    LoginResponse.StatusBean status = orderResponse.getStatus();
                    // A missing status is treated like an empty result.
                    if (status == null) {
                        ALog.e("statusBean==null!!");
                        xlistView.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                    } else if (1 == status.getSucceed()) {
                        ALog.i("获取订单列表成功");
                        xlistView.stopRefresh();
                        xlistView.setRefreshTime();
                        GoodsSearchResponse.PaginatedBean paginated = orderResponse.getPaginated();
                        if (paginated != null) {
                            // A more value of 0 turns pull-up loading off; any other value turns
                            // it on.
                            if (paginated.getMore() == 0) xlistView.setPullLoadEnable(false);
                            else xlistView.setPullLoadEnable(true);
                        }
                        orderList = orderResponse.getData();
                        if (orderList != null && orderList.size() != 0) {//有数据
                            // The adapter is created on the first non-empty page; later refreshes
                            // hand the new list to the same adapter.
                            if (orderAdapter == null) {
                                orderAdapter = new OrderListAdapter(orderList);
                                xlistView.setAdapter(orderAdapter);
                            } else {
                                orderAdapter.setOrderList(orderList);
                                orderAdapter.notifyDataSetChanged();
                            }
                            xlistView.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.INVISIBLE);
                        } else {//后台返回数据为空
                            xlistView.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }
                    } else {//获取订单列表失败
                        // A server-reported failure shows error_desc as a toast and hides the
                        // list, even if rows were shown before.
                        int error_code = status.getError_code();
                        String error_desc = status.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        ECToastUtils.showEctoast(error_desc);
                        //如果没数据，显示展示图
                        xlistView.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                    }
                } else {//获取网络数据失败
                    xlistView.setVisibility(View.INVISIBLE);
                    layoutNotData.setVisibility(View.VISIBLE);
                }
                // The refresh spinner is stopped on every success path, including a mismatched
                // code.
                xlistView.stopRefresh();
                if (pd.isShowing()) pd.dismiss();
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                // A transport error also hides the list and shows the empty-state image.
                if (pd.isShowing()) pd.dismiss();
                xlistView.stopRefresh();
                xlistView.setVisibility(View.INVISIBLE);
                layoutNotData.setVisibility(View.VISIBLE);
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    @OnClick({R.id.icon_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;

        }
    }

    //下拉刷新
    @Override
    public void onRefresh(int id) {
        // Resetting to 1 makes the reload replace the list instead of appending.
        page = 1;
        getOrderList();
    }

    //上拉加载
    @Override
    public void onLoadMore(int id) {
        toLoadMore();
    }



    private void toLoadMore() {
        // Page is bumped before the request is built, and each failure branch decrements it again.
        page++;
        if (!pd.isShowing()) pd.show();
        params = new HashMap<>();
        OrderListRequest request = new OrderListRequest();
        request.setType(flag);
        GoodsSearchRequest.PaginationBean paginationBean = new GoodsSearchRequest.PaginationBean();
        paginationBean.setPage(page);
        paginationBean.setCount(count);
        request.setPagination(paginationBean);
        request.setSession(sessionBean);
        String json = GsonUtils.toJson(request);
        params.put("json", json);
        // The code depends on the page, so page 2 gives 1064 and page 3 gives 1596, and each
        // callback accepts only the response for its own page.
        final int code = 532 * page;
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/order/list", params, OrderListResponse.class, code, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // On a mismatched code or class, only the dialog is dismissed.
                if (requestCode == code && response instanceof OrderListResponse) {
                    OrderListResponse orderResponse = (OrderListResponse) response;
                    LoginResponse.StatusBean status = orderResponse.getStatus();
                    if (status == null) {
                        ALog.e("statusBean==null!!");
                        page--;
                        xlistView.stopLoadMore();
                    } else if (1 == status.getSucceed()) {
                        ALog.i("获取订单列表成功");
                        xlistView.stopLoadMore();
                        GoodsSearchResponse.PaginatedBean paginated = orderResponse.getPaginated();
                        if (paginated != null) {
                            if (paginated.getMore() == 0) xlistView.setPullLoadEnable(false);
                            else xlistView.setPullLoadEnable(true);
                        }
                        ArrayList<OrderListResponse.GoodOrderBean> moreList = orderResponse.getData();
                        if (moreList != null && moreList.size() != 0) {//有数据
                            // Appends to the list created by getOrderList, so a first page must
                            // already have loaded.
                            orderList.addAll(moreList);
                            orderAdapter.setOrderList(orderList);
                            orderAdapter.notifyDataSetChanged();
                        } else {//后台返回数据为空
                            // An empty page turns load-more off even if the paginated flag said
                            // more.
                            xlistView.setPullLoadEnable(false);
                        }
                    } else {//网络数据成功返回，获取失败
                        page--;
                        xlistView.stopLoadMore();
                        int error_code = status.getError_code();
                        String error_desc = status.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        ECToastUtils.showEctoast(error_desc);
                    }
                }
                if (pd.isShowing()) pd.dismiss();
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) pd.dismiss();
                // Steps page back so the next pull-up asks for the same page again.
                page--;
                xlistView.stopLoadMore();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-null intent triggers the reload.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_ORDER_INFO) {
                //从订单详情返回后重新获取数据
                page = 1;
                getOrderList();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests that getOrderList and toLoadMore tagged with this activity.
        HttpLoaderForPost.cancelRequest(this);
    }
}
