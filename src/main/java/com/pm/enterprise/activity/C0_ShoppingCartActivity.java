/*
 * Shows the signed-in user's shopping cart and lets them tick items, change quantities, delete
 * items and go on to checkout. loadCartList posts the stored session to the cart list endpoint. A
 * successful reply fills totalBean and goodsList, which setContent binds to a single reused
 * ShoppingCartListAdapter; empty or failed replies switch to the no-data image through
 * showNotData. Quantity changes and deletions from the adapter's listener post update or delete
 * requests and reload the whole list on success, so displayed counts and prices always come from
 * the server. Checkout first fetches the address list, then opens either the add-address screen or
 * the checkout screen.
 */
package com.pm.enterprise.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.ShoppingCartListAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.DeleteGoodsRequest;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.request.UpdateGoodsRequest;
import com.pm.enterprise.response.AddressListResponse;
import com.pm.enterprise.response.CartListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.UpdateGoodsResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * 我的购物车
 */
public class C0_ShoppingCartActivity extends PropertyBaseActivity implements XListView.IXListViewListener {

    /**
     * Filled by ButterKnife.bind in initView; the back icon and pay button also send their clicks
     * to onClick.
     */
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.cart_listview)
    XListView xlistView;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.cb_check_all)
    CheckBox cbCheckAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_go_to_pay)
    TextView tvGoToPay;
    @BindView(R.id.ll_bottom_cart)
    LinearLayout llBottomCart;

    /**
     * Rebuilt for each request and holds one "json" entry with the serialized request object.
     */
    private HashMap<String, String> params;
    private Intent intent;
    /**
     * Totals from the latest successful cart reply, read by setContent.
     */
    private CartListResponse.CartListBean.TotalBean totalBean;
    /**
     * The same list instance is handed to the adapter, so check flags stored on its items are seen
     * by the adapter, the select-all handler and calculateAll alike.
     */
    private ArrayList<CartListResponse.CartListBean.GoodsListBean> goodsList;
    private ShoppingCartListAdapter cartListAdapter;
    /**
     * The pattern gives at least one integer digit and exactly two decimals, e.g. 12.5 becomes
     * "12.50" and 0 becomes "0.00".
     */
    private DecimalFormat decimalFormat;


    /**
     * Used for both the sign-in and the checkout screens; onActivityResult reloads the cart for
     * either one when it returns RESULT_OK.
     */
    private static final int REQUSETCODE_TO_CHECKOUT = 1;

    @Override
    protected void initView() {
        // The layout must be set before bind, because binding looks up views inside it.
        setContentView(R.layout.activity_shopping_cart);
        ButterKnife.bind(this);
    }

    private static final String NO_GOODS_PRICE = "￥0.00";
    private LoginResponse.DataBean.SessionBean sessionBean;
    /**
     * The server's formatted total, shown again when select-all is re-ticked.
     */
    private String goodsPrice = "￥0.00";
    private double totalPrice = 0;


    @Override
    protected void initData() {
        // No paging: only pull-to-refresh is active, and it reaches onRefresh.
        xlistView.setPullLoadEnable(false);
        xlistView.setRefreshTime();
        xlistView.setXListViewListener(this, 1);

        decimalFormat = new DecimalFormat("######0.00");


        // The cart is requested only when SpUtils reports a signed-in user; otherwise the layout
        // stays as inflated.
        if (SpUtils.judgeIsSign(this, -1)) {
            loadCartList();
        }

        // Items are marked checked after every load, so the box starts checked to match.
        cbCheckAll.setChecked(true);
        // A click listener fires only for user taps, not for the setChecked calls in setContent
        // and onItemCheckChange, so those calls never overwrite the per-item flags.
        cbCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = cbCheckAll.isChecked();
                if (null != goodsList) {
                    for (int i = 0; i < goodsList.size(); i++) {
                        CartListResponse.CartListBean.GoodsListBean goodsListBean = goodsList.get(i);
                        goodsListBean.setIsChecked(checked);
                    }

                    if (null != cartListAdapter) {
                        cartListAdapter.notifyDataSetChanged();
                    }
                }
                // Uses the server total rather than recomputing it; unticking shows a zero total.
                if (checked) {
                    tvTotalPrice.setText(goodsPrice);
                } else {
                    tvTotalPrice.setText(NO_GOODS_PRICE);
                }

            }
        });

        cbCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the session from the stored uid and sid, so requests made after returning from
        // sign-in carry the new values.
        String uid = SpUtils.getString("uid", "");
        String sessionId = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sessionId);
    }

    private void loadCartList() {
        // The isShowing check lets repeated loads from refresh, update and delete run without
        // calling show again.
        if (!pd.isShowing()) {
            pd.show();
        }
        params = new HashMap<>();

        String uid = SpUtils.getString("uid", "");
        String sessionId = SpUtils.getString("sid", "");
        // Reads the session again here, so this request does not depend on onResume having run
        // first.
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sessionId);

        OnlySessionRequest request = new OnlySessionRequest();
        request.setSession(sessionBean);


        // The body is sent as a single form field named "json" that holds the Gson output.
        params.put("json", GsonUtils.toJson(request));
        // Request code 2012 is echoed back to the listener and checked; the tag lets onDestroy
        // cancel the request.
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/cart/list", params, CartListResponse.class, 2012, new HttpLoaderForPost.ResponseListener() {

            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // Any reply that is not a matching cart response falls through to showNotData.
                if (requestCode == 2012 && response instanceof CartListResponse) {
                    CartListResponse ec_response = (CartListResponse) response;
                    LoginResponse.StatusBean statusBean = ec_response.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                    } else {
                        if (1 == statusBean.getSucceed()) {
                            ALog.i("获取购物车信息成功");
                            CartListResponse.CartListBean cartListBean = ec_response.getData();
                            if (null == cartListBean) {
                                //为空
                                showNotData();
                            } else {
                                totalBean = cartListBean.getTotal();
                                goodsList = cartListBean.getGoods_list();
                                // An empty list is treated the same as missing data.
                                if (null == goodsList || goodsList.size() == 0) {
                                    showNotData();
                                } else {
                                    // The bottom bar and the list are shown only when there is at
                                    // least one item.
                                    llBottomCart.setVisibility(View.VISIBLE);
                                    layoutNotData.setVisibility(View.INVISIBLE);
                                    setContent();
                                    xlistView.stopRefresh();
                                    xlistView.setRefreshTime();
                                    xlistView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);

                            // The dialog is dismissed again after this block; the isShowing guard
                            // makes the second call harmless.
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }


                            // When the session has expired, sign-in opens for a result under
                            // REQUSETCODE_TO_CHECKOUT, so a return with RESULT_OK reloads the
                            // cart.
                            if (CommonUtils.isSessionExpires(error_code)) {
                                ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                                intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                                startActivityForResult(intent, REQUSETCODE_TO_CHECKOUT);
                                overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                            } else {
                                ECToastUtils.showEctoast(error_desc);
                            }
                            showNotData();

                        }
                    }
                } else {
                    showNotData();
                }


                // Runs for every reply, including one whose status is null.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                xlistView.stopRefresh();


            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                // A network failure leaves the empty state on screen and shows a network toast.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                xlistView.stopRefresh();
                showNotData();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    private void setContent() {
        // goods_amount is parsed into totalPrice, while goods_price is shown exactly as sent.
        if (null != totalBean) {
            String goodsAmount = totalBean.getGoods_amount();
            totalPrice = Double.parseDouble(goodsAmount);
            goodsPrice = totalBean.getGoods_price();
            tvTotalPrice.setText(goodsPrice);
        }
        // Every reload ticks all items again and drops earlier selections, matching the server
        // total that is shown.
        cbCheckAll.setChecked(true);
        for (int i = 0; i < goodsList.size(); i++) {
            CartListResponse.CartListBean.GoodsListBean goodsListBean = goodsList.get(i);
            goodsListBean.setIsChecked(true);
        }


        // The adapter is created only once; the listener reads the goodsList field, so it sees the
        // list from later reloads.
        if (null == cartListAdapter) {
            cartListAdapter = new ShoppingCartListAdapter(goodsList);
            xlistView.setAdapter(cartListAdapter);
            cartListAdapter.setCartChangeListener(new ShoppingCartListAdapter.ShoppingCartStateChangeListener() {
                @Override
                public void onItemCheckChange(int position, boolean isChecked) {
                    // The flag is set first so the all-checked scan below includes this change.
                    goodsList.get(position).setIsChecked(isChecked);
                    cartListAdapter.notifyDataSetChanged();
                    //判断全选选框
                    boolean isAllSelect = true;
                    for (CartListResponse.CartListBean.GoodsListBean data : goodsList) {
                        if (!data.isChecked()) {
                            isAllSelect = false;
                            break;
                        }
                    }
                    // setChecked does not trigger the click listener, so this only syncs the box.
                    cbCheckAll.setChecked(isAllSelect);
                    //计算价格

                    calculateAll();
                }

                @Override
                public void onDoAddNum(int position, String currentNum) {
                    //执行增加操作
                    String rec_id = goodsList.get(position).getRec_id();

                    // For example "3" becomes 4; the shown number changes only after the reload
                    // that follows a successful update.
                    int num = Integer.parseInt(currentNum);
                    num++;
                    updateGoods(rec_id, num);
                }

                @Override
                public void onDodeleteNum(int position, String currentNum) {
                    final String rec_id = goodsList.get(position).getRec_id();
                    int num = Integer.parseInt(currentNum);
                    // At quantity 1, a decrement asks to delete the item instead of going to 0;
                    // "2" simply becomes 1 through updateGoods.
                    if (1 == num) {
                        toAlert(rec_id);
                    } else {
                        num--;
                        //执行减少操作
                        updateGoods(rec_id, num);
                    }
                }
            });
        } else {
            // On a reload the existing adapter gets the new list instead of being recreated.
            cartListAdapter.setGoodsList(goodsList);
            cartListAdapter.notifyDataSetChanged();
        }
    }


    private void toAlert(final String rec_id) {
        //弹出是否删除提示框
        DialogHelper.getConfirmDialog(this, mResources.getString(R.string.app_tip), "确认要删除该商品吗？", "删除", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                toDelete(rec_id);
            }
        }, null).show();
    }

    /**
     * Uses the sessionBean last set by onResume or loadCartList; rec_id must be a decimal integer
     * string.
     */
    private void toDelete(String rec_id) {
        params = new HashMap<>();
        DeleteGoodsRequest request = new DeleteGoodsRequest();
        request.setSession(sessionBean);
        request.setRec_id(Integer.parseInt(rec_id));

        params.put("json", GsonUtils.toJson(request));
        // On success the cart reloads, which resets the selections and the total; a server failure
        // only shows its message.
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/cart/delete", params, UpdateGoodsResponse.class, 542, new HttpLoaderForPost.ResponseListener() {

            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 542 && response instanceof UpdateGoodsResponse) {
                    UpdateGoodsResponse ec_response = (UpdateGoodsResponse) response;
                    LoginResponse.StatusBean statusBean = ec_response.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                    } else {
                        if (1 == statusBean.getSucceed()) {
                            loadCartList();
                        } else {
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                            ECToastUtils.showEctoast(error_desc);
                        }
                    }
                }

            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /**
     * Sends the new absolute quantity, not a change, for the given cart line.
     */
    private void updateGoods(String rec_id, int num) {
        params = new HashMap<>();
        UpdateGoodsRequest request = new UpdateGoodsRequest();
        request.setSession(sessionBean);
        request.setRec_id(Integer.parseInt(rec_id));
        request.setNew_number(num);

        params.put("json", GsonUtils.toJson(request));
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/cart/update", params, UpdateGoodsResponse.class, 541, new HttpLoaderForPost.ResponseListener() {

            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 541 && response instanceof UpdateGoodsResponse) {
                    UpdateGoodsResponse ec_response = (UpdateGoodsResponse) response;
                    LoginResponse.StatusBean statusBean = ec_response.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                    } else {
                        if (1 == statusBean.getSucceed()) {
                            loadCartList();
                        } else {
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                            ECToastUtils.showEctoast(error_desc);
                        }
                    }
                }

            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /**
     * 计算金额
     */
    private void calculateAll() {
        totalPrice = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            CartListResponse.CartListBean.GoodsListBean goodsListBean = goodsList.get(i);
            if (goodsListBean.isChecked()) {
                String subtotal = goodsListBean.getSubtotal();
                // A subtotal that is empty or lacks the "￥" prefix shows a toast and is left out
                // of the sum.
                if (TextUtils.isEmpty(subtotal) || !subtotal.startsWith("￥")) {
                    ECToastUtils.showEctoast("金额为空或金额格式不正确");
                } else {
                    String price = subtotal.substring(1);
                    double v = Double.parseDouble(price);
                    totalPrice += v;
                }
            }
        }

        tvTotalPrice.setText("￥" + decimalFormat.format(totalPrice));
    }

    private void showNotData() {
        // INVISIBLE rather than GONE keeps the layout's space.
        llBottomCart.setVisibility(View.INVISIBLE);
        layoutNotData.setVisibility(View.VISIBLE);
        xlistView.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onLoadMore(int id) {

    }

    @Override
    public void onRefresh(int id) {
        // Pull-to-refresh fetches the whole cart again.
        loadCartList();
    }


    @OnClick({R.id.icon_back, R.id.tv_go_to_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                // The exit animation is set right after finish.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_go_to_pay://去结账
                goToCheck();
                break;
            default:
                break;
        }

    }

    private void goToCheck() {
        // Checks the network before the address request; with no network nothing else happens.
        if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
            return;
        }
        pd.show();
        getAddressList();
    }

    private void getAddressList() {
        params = new HashMap<>();
        OnlySessionRequest request = new OnlySessionRequest();
        request.setSession(sessionBean);

        params.put("json", GsonUtils.toJson(request));
        // Request code 513 tags the address list reply.
        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=/address/list", params, AddressListResponse.class, 513, new HttpLoaderForPost.ResponseListener() {

            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {

                // Dismissed before any branch, so every successful reply clears it.
                if (pd.isShowing()) {
                    pd.dismiss();
                }


                if (requestCode == 513 && response instanceof AddressListResponse) {
                    AddressListResponse ec_response = (AddressListResponse) response;
                    LoginResponse.StatusBean statusBean = ec_response.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                    } else {
                        if (1 == statusBean.getSucceed()) {
                            ALog.i("获取地址列表成功");
                            //去结算界面
                            ArrayList<AddressListResponse.AddressBean> data = ec_response.getData();
                            // With no saved address, the add-address screen opens with
                            // startActivity rather than for a result, so coming back does not
                            // reload the cart.
                            if (null == data || data.size() == 0) {
                                //转到地址添加界面
                                intent = new Intent(C0_ShoppingCartActivity.this, F2_AddAddressActivity.class);
                                startActivity(intent);

                            } else {
                                intent = new Intent(C0_ShoppingCartActivity.this, C2_CheckOutActivity.class);
                                // Opened for a result so a RESULT_OK return reloads the cart.
                                startActivityForResult(intent, REQUSETCODE_TO_CHECKOUT);
                            }
                            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                        } else {
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                            ECToastUtils.showEctoast(error_desc);

                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {

                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        }, false).setTag(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must hold; a cancelled return leaves the list as it is.
        if (RESULT_OK == resultCode) {
            if (REQUSETCODE_TO_CHECKOUT == requestCode) {
                loadCartList();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels all requests tagged with this activity, so their callbacks do not touch views
        // after it is destroyed.
        HttpLoaderForPost.cancelRequest(this);
    }
}
