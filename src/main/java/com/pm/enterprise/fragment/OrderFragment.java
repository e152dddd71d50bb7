/*
 * Shows one tab of the user's shop orders in a pull-to-refresh list and runs the actions each
 * order offers on that tab. The "flag" argument picks the status filter sent to the order list
 * endpoint, and it also picks which row actions do anything. getOrderList loads page 1 and
 * replaces the list, and toLoadMore appends the next page. Pay, cancel and confirm-receipt start
 * from the adapter's row callbacks. A successful cancel or confirm, and a returning payment
 * screen, reload page 1. Each request is tagged with this fragment, so onDestroyView can cancel
 * them through the loader.
 */
package com.pm.enterprise.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.A0_SigninActivity;
import com.pm.enterprise.activity.AlixPayActivity;
import com.pm.enterprise.activity.B2_ProductDetailActivity;
import com.pm.enterprise.activity.OrderCancelResponse;
import com.pm.enterprise.adapter.OrderListAdapter;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.GoodsSearchRequest;
import com.pm.enterprise.request.OrderInfoRequest;
import com.pm.enterprise.request.OrderListRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.FlowDoneResponse;
import com.pm.enterprise.response.GoodsSearchResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.OrderListResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.MyProgressDialog;
import com.pm.enterprise.view.dialog.ActionSheetDialog;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * Acts as the XListView's refresh and load-more listener, so pulling down calls onRefresh and
 * pulling up calls onLoadMore.
 */
public class OrderFragment extends Fragment implements XListView.IXListViewListener {

    /**
     * Request code for the payment screen; onActivityResult only handles results that carry this
     * code.
     */
    private static final int REQUEST_ALIPAY = 7;
    @BindView(R.id.order_listview)
    XListView orderListview;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    private Resources mResources;
    private View rootView;
    private ArrayList<OrderListResponse.GoodOrderBean> orderList;
    private OrderListAdapter orderAdapter;
    /**
     * One-based page index sent in the pagination bean. Refresh, creation and a successful action
     * reset it to 1, and load-more increments it, then steps it back if that page fails.
     */
    private int page;
    /**
     * Tab index read from the fragment arguments. 0 and 2 enable row actions, and 0 to 3 each map
     * to a status type.
     */
    private int flag;
    /**
     * Status filter sent with every list request; it stays "await_pay" unless flag maps to another
     * value.
     */
    private String type = "await_pay";
    /**
     * Replaced with a new map before every request, so each request holds only its own "json"
     * entry.
     */
    private HashMap<String, String> params;
    /**
     * Only the cancel and confirm requests show this dialog, but every callback dismisses it when
     * it is showing.
     */
    private MyProgressDialog pd;
    /**
     * Page size sent with each list request; every page asks for 5 orders.
     */
    private int count = 5;
    private LoginResponse.DataBean.SessionBean sessionBean;
    /**
     * Reused for each screen this fragment launches; it is overwritten before each startActivity
     * call.
     */
    private Intent intent;
    private FragmentActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation, so inflating, reading arguments and
        // setting up the list happen only the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_order_deal, container, false);
            ButterKnife.bind(this, rootView);
            // Maps the tab index to the server status type; a value outside 0 to 3 leaves the
            // default "await_pay".
            flag = getArguments().getInt("flag", 0);
            if (flag == 0) {
                type = "await_pay";
            } else if (1 == flag) {
                type = "await_ship";
            } else if (2 == flag) {
                type = "shipped";
            } else if (3 == flag) {
                type = "finished";
            }
            // Load-more stays off until a list response reports that more pages exist.
            orderListview.setPullLoadEnable(false);
            orderListview.setRefreshTime();
            // Registers this fragment with id 1; onRefresh and onLoadMore ignore the id.
            orderListview.setXListViewListener(this, 1);
            page = 1;
            pd = new MyProgressDialog(getActivity(), getActivity().getResources().getString(R.string.hold_on));
        } else {
            // A reused view may still be attached to the container it was first added to. Android
            // lets a view have only one parent, so it must be detached before it is returned
            // again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // Binds the annotated fields again against the cached view when the view is reused.
            ButterKnife.bind(this, rootView);
        }
        mActivity = getActivity();
        mResources = mActivity.getResources();
        // Every view creation, including a reused one, reloads the list from the first page.
        page = 1;
        getOrderList();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches page "page" of the current type and replaces the shown list with the result. If a
     * response fails or is empty, the list is hidden and the placeholder image is shown. It does
     * not show the progress dialog itself; it only dismisses it, so the calls that show it can
     * rely on the reload to end it.
     */
    private void getOrderList() {
        params = new HashMap<>();
        OrderListRequest mOrderListRequest = new OrderListRequest();
        mOrderListRequest.setType(type);
        GoodsSearchRequest.PaginationBean mPaginationBean = new GoodsSearchRequest.PaginationBean();
        mPaginationBean.setPage(page);
        mPaginationBean.setCount(count);
        mOrderListRequest.setPagination(mPaginationBean);

        // Session credentials come from shared preferences. When nobody is signed in, both default
        // to empty strings and are sent as they are.
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        mOrderListRequest.setSession(sessionBean);
        params.put("json", GsonUtils.toJson(mOrderListRequest));
        // The request code depends on the tab: flag 0 gives 532 and flag 3 gives 535. The callback
        // only trusts a response that carries the same code.
        final int code = 532 + flag;
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/order/list", params, OrderListResponse.class, code, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse eCResponse) {
                // A mismatched code or a response of another type falls to the outer else, which
                // shows the placeholder.
                if (requestCode == code && eCResponse instanceof OrderListResponse) {
                    OrderListResponse mOrderListResponse = (OrderListResponse) eCResponse;
                    LoginResponse.StatusBean statusBean = mOrderListResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        orderListview.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                    } else if (1 == statusBean.getSucceed()) {
                        ALog.i("获取订单列表成功");
                        GoodsSearchResponse.PaginatedBean paginatedBean = mOrderListResponse.getPaginated();
                        // The server's "more" flag decides whether pull-up loading is offered. For
                        // example, more = 0 turns it off, so onLoadMore cannot fire for this tab.
                        if (paginatedBean != null) {
                            int more = paginatedBean.getMore();
                            if (more == 0) {
                                orderListview.setPullLoadEnable(false);
                            } else {
                                orderListview.setPullLoadEnable(true);
                            }
                        }

                        // The field is overwritten with just this page, which drops any pages
                        // appended earlier by load-more.
                        orderList = mOrderListResponse.getData();
                        if (orderList != null && orderList.size() != 0) {
                            // The adapter and its row listener are created once; later loads only
                            // swap the list and notify.
                            if (orderAdapter == null) {
                                orderAdapter = new OrderListAdapter(orderList, flag);
                                orderListview.setAdapter(orderAdapter);
                                orderAdapter.setOrderDoingClickListener(new OrderListAdapter.OrderDoingClickListener() {
                                    @Override
                                    public void doingGo(OrderListResponse.GoodOrderBean goodorder) {
                                        toGo(goodorder);
                                    }

                                    @Override
                                    public void doingBack(String order_id) {
                                        toBack(order_id);
                                    }

                                    @Override
                                    public void toGoodDetail(String good_id) {
                                        toDetail(good_id);
                                    }
                                });
                            } else {
                                orderAdapter.setOrderList(orderList);
                                orderAdapter.notifyDataSetChanged();
                            }
                            orderListview.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.INVISIBLE);
                        } else {
                            orderListview.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }
                        orderListview.stopRefresh();
                        orderListview.setRefreshTime();
                    } else {
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        ECToastUtils.showEctoast(error_desc);
                        orderListview.setVisibility(View.INVISIBLE);
                        layoutNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    orderListview.setVisibility(View.INVISIBLE);
                    layoutNotData.setVisibility(View.VISIBLE);
                }
                // Ends the refresh animation on every success path, including the mismatch and
                // error branches that skip the earlier call.
                orderListview.stopRefresh();
                // getOrderList itself never shows the dialog, so the dismiss call is guarded.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError mVolleyError) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                orderListview.setVisibility(View.INVISIBLE);
                layoutNotData.setVisibility(View.VISIBLE);
                orderListview.stopRefresh();
                ECToastUtils.showNetworkFail();
            }
        },false).setTag(this);
    }

    /**
     * Opens the product detail screen for the tapped goods id and uses a slide-in transition.
     */
    private void toDetail(String good_id) {
        intent = new Intent(EcmobileApp.application, B2_ProductDetailActivity.class);
        intent.putExtra("good_id", good_id);
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Only the await-pay tab (flag 0) supports cancelling. On other tabs the row's back action
     * does nothing, and the cancel request is sent only after the user confirms.
     */
    private void toBack(final String order_id) {
        if (flag == 0) {
            DialogHelper.getConfirmDialog(mActivity, mResources.getString(R.string.app_tip), "确认要取消此订单吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    orderCancle(order_id);
                }
            }, null).setCancelable(true).show();
        }
    }

    /**
     * The forward action depends on the tab. Flag 0 pays, and flag 2 asks to confirm receipt.
     * Flags 1 and 3 do nothing.
     */
    private void toGo(final OrderListResponse.GoodOrderBean goodorder) {
        if (flag == 0) {
            FlowDoneResponse.FlowDoneBean.OrderInfoBean order_info = goodorder.getOrder_info();
            // Payment needs a non-empty pay code. "alipay" opens the payment choice, "wxpay" only
            // shows a toast, and any other code is ignored.
            if (order_info != null && !TextUtils.isEmpty(order_info.getPay_code())) {
                String pay_method = order_info.getPay_code();
                if ("alipay".equals(pay_method)) {// 支付宝
                    showAlertAlipay(goodorder);

                } else if ("wxpay".equals(pay_method)) {
                    ECToastUtils.showEctoast("不支持微信支付");
                }
            }
        } else if (2 == flag) {
            // 确认收货
            DialogHelper.getConfirmDialog(mActivity, mResources.getString(R.string.app_tip), "确认收货此订单吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    affirmReceived(goodorder.getOrder_id());
                }
            }, null).setCancelable(true).show();
        }
    }

    /**
     * Shows an action sheet with a single Alipay item; choosing it starts the payment flow, and
     * dismissing the sheet does nothing.
     */
    private void showAlertAlipay(final OrderListResponse.GoodOrderBean goodorder) {
        new ActionSheetDialog(mActivity).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("支付宝",
                ActionSheetDialog.SheetItemColor.Common, new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int which) {
                        toAlipay(goodorder);
                    }

                }).show();
    }

    /**
     * The order info is posted as a sticky EventBus event before the payment activity starts. The
     * new screen can therefore pick it up even though it subscribes later. The result comes back
     * under REQUEST_ALIPAY.
     */
    private void toAlipay(OrderListResponse.GoodOrderBean order_info) {
        intent = new Intent(EcmobileApp.application, AlixPayActivity.class);
        EventBus.getDefault().postSticky(order_info.getOrder_info());
        startActivityForResult(intent, REQUEST_ALIPAY);
    }

    // 确认收货
    private void affirmReceived(String order_id) {
        if (!pd.isShowing()) {
            pd.show();
        }
        params = new HashMap<>();
        OrderInfoRequest mOrderCancelRequest = new OrderInfoRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        mOrderCancelRequest.setSession(sessionBean);
        mOrderCancelRequest.setOrder_id(order_id);
        params.put("json", GsonUtils.toJson(mOrderCancelRequest));
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/order/affirmReceived", params, OrderCancelResponse.class, 562, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse eCResponse) {
                if (requestCode == 562 && eCResponse instanceof OrderCancelResponse) {
                    OrderCancelResponse mOrderCancelResponse = (OrderCancelResponse) eCResponse;
                    LoginResponse.StatusBean statusBean = mOrderCancelResponse.getStatus();
                    // A missing status only logs here; the dialog is closed by the shared dismiss
                    // at the end of the callback.
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                    } else if (1 == statusBean.getSucceed()) {
                        ALog.i("确认收货成功");
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showEctoast("确认收货成功");
                        page = 1;
                        getOrderList();
                    } else {
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // An expired session opens sign-in with request code 1, which
                        // onActivityResult passes through its default branch without reloading.
                        if (CommonUtils.isSessionExpires(error_code)) {// session过期
                            ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                            intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                            startActivityForResult(intent, 1);
                            mActivity.overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);

                        } else {
                            ECToastUtils.showEctoast(error_desc);
                        }
                    }
                } else {
                    ECToastUtils.showEctoast("确认收货失败，请稍后再试");
                }
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError mVolleyError) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Checks connectivity so the user sees a network message when offline and a
                // generic failure message otherwise.
                if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                } else {
                    ECToastUtils.showEctoast("确认收货失败，请稍后再试");
                }
            }
        },false).setTag(this);
    }

    // 取消订单
    private void orderCancle(String order_id) {
        if (!pd.isShowing()) {
            pd.show();
        }
        params = new HashMap<>();
        OrderInfoRequest mOrderCancelRequest = new OrderInfoRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        mOrderCancelRequest.setSession(sessionBean);
        mOrderCancelRequest.setOrder_id(order_id);
        params.put("json", GsonUtils.toJson(mOrderCancelRequest));
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/order/cancel", params, OrderCancelResponse.class, 531, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse eCResponse) {
                if (requestCode == 531 && eCResponse instanceof OrderCancelResponse) {
                    OrderCancelResponse mOrderCancelResponse = (OrderCancelResponse) eCResponse;
                    LoginResponse.StatusBean statusBean = mOrderCancelResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                    } else if (1 == statusBean.getSucceed()) {
                        ALog.i("取消订单成功");
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showEctoast("取消订单成功");
                        page = 1;
                        getOrderList();
                    } else {
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (CommonUtils.isSessionExpires(error_code)) {// session过期
                            ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                            intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                            startActivityForResult(intent, 1);
                            mActivity.overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);

                        } else {
                            ECToastUtils.showEctoast(error_desc);
                        }
                    }
                } else {
                    ECToastUtils.showEctoast("取消订单失败，请稍后再试");
                }
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError mVolleyError) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                } else {
                    ECToastUtils.showEctoast("取消订单失败，请稍后再试");
                }
            }
        },false).setTag(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle mBundle;
            switch (requestCode) {
                case REQUEST_ALIPAY:
                    mBundle = data.getExtras();
                    // The payment screen reports its outcome in the "pay_result" extra, compared
                    // without regard to case.
                    String result = mBundle.getString("pay_result");
                    page = 1;
                    getOrderList();
                    // 支付返回结果
                    if ("success".equalsIgnoreCase(result)) {// 支付成功
                        DialogHelper.getConfirmDialog(mActivity, mResources.getString(R.string.app_tip), "支付成功", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                page = 1;
                                getOrderList();
                            }

                        }, null).setCancelable(false).show();
                    } else if ("fail".equalsIgnoreCase(result)) {// 支付失败
                        DialogHelper.getConfirmDialog(mActivity, mResources.getString(R.string.app_tip), "支付失败", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                page = 1;
                                getOrderList();
                            }

                        }, null).setCancelable(false).show();
                    } else if ("other".equalsIgnoreCase(result)) {// 支付错误
                        DialogHelper.getConfirmDialog(mActivity, mResources.getString(R.string.app_tip), "因为支付渠道原因或者系统原因，请等待支付结果", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                page = 1;
                                getOrderList();
                            }

                        }, null).setCancelable(false).show();
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HttpLoaderForPost.cancelRequest(this);
    }

    @Override
    public void onRefresh(int id) {
        page = 1;
        getOrderList();
    }

    @Override
    public void onLoadMore(int id) {// 上拉加载更多
        toLoadMore();
    }

    /**
     * Increments page before building the request and rolls it back when the page fails. The reply
     * is appended to orderList, so this relies on an earlier getOrderList having created the list
     * and the adapter.
     */
    private void toLoadMore() {
        page++;
        params = new HashMap<>();
        OrderListRequest mOrderListRequest = new OrderListRequest();
        mOrderListRequest.setType(type);
        GoodsSearchRequest.PaginationBean mPaginationBean = new GoodsSearchRequest.PaginationBean();
        mPaginationBean.setPage(page);
        mPaginationBean.setCount(count);
        mOrderListRequest.setPagination(mPaginationBean);

        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        mOrderListRequest.setSession(sessionBean);
        params.put("json", GsonUtils.toJson(mOrderListRequest));
        // The code grows with the page number: page 2 gives 1064 and page 3 gives 1596. Only the
        // reply carrying that code is accepted.
        final int code = 532 * page;
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/order/list", params, OrderListResponse.class, code, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse eCResponse) {
                if (requestCode == code && eCResponse instanceof OrderListResponse) {
                    OrderListResponse mOrderListResponse = (OrderListResponse) eCResponse;
                    LoginResponse.StatusBean statusBean = mOrderListResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        // Stepping page back means the next pull-up asks for the same page again
                        // rather than skipping it.
                        page--;
                        orderListview.stopLoadMore();
                    } else if (1 == statusBean.getSucceed()) {
                        ALog.i("获取订单列表成功");
                        orderListview.stopLoadMore();
                        GoodsSearchResponse.PaginatedBean paginatedBean = mOrderListResponse.getPaginated();
                        if (paginatedBean != null) {
                            int more = paginatedBean.getMore();
                            if (more == 0) {
                                orderListview.setPullLoadEnable(false);
                            } else {
                                orderListview.setPullLoadEnable(true);
                            }
                        }
                        // 追加数据
                        ArrayList<OrderListResponse.GoodOrderBean> loadmore_goodsList = mOrderListResponse.getData();
                        if (loadmore_goodsList != null && loadmore_goodsList.size() != 0) {
                            // New orders are appended to the list the adapter already shows, and
                            // then the adapter is notified.
                            orderList.addAll(loadmore_goodsList);
                            orderAdapter.setOrderList(orderList);
                            orderAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page is treated as the end and turns off further pull-up
                            // loading, even if "more" said otherwise.
                            orderListview.setPullLoadEnable(false);
                        }
                    } else {
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        ECToastUtils.showEctoast(error_desc);
                        page--;
                        orderListview.stopLoadMore();
                    }
                }
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError mVolleyError) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A network failure also rolls back page, so a retry requests the same page.
                page--;
                orderListview.stopLoadMore();
                ECToastUtils.showNetworkFail();
            }
        },false).setTag(this);
    }


}
