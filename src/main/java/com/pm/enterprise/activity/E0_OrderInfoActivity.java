/*
 * Shows one order's details and lets the user cancel it. initData reads the order id from the
 * launching Intent and builds a session from the stored uid and sid, then getOrderInfo posts the
 * info request. Its success callback stores the returned bean, and setInfo copies that bean into
 * the views, revealing the content container only when data arrived. The cancel button asks for
 * confirmation; orderCancle then posts the same order id and session to the cancel endpoint and,
 * on success, returns RESULT_OK and closes. Both requests share the params and sessionBean fields,
 * are tagged with this activity, and are cancelled in onDestroy.
 */
package com.pm.enterprise.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.CheckGoodsListAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.OrderInfoRequest;
import com.pm.enterprise.response.CartListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.OrderInfoResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.MyListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

public class E0_OrderInfoActivity extends PropertyBaseActivity {
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.balance_name)
    TextView balanceName;
    @BindView(R.id.balance_phoneNum)
    TextView balancePhoneNum;
    @BindView(R.id.balance_user)
    LinearLayout balanceUser;
    @BindView(R.id.goods_listview)
    MyListView goodsListview;
    @BindView(R.id.balance_time_value)
    TextView balanceTimeValue;
    @BindView(R.id.balance_time)
    LinearLayout balanceTime;
    @BindView(R.id.balance_people_value)
    TextView balancePeopleValue;
    @BindView(R.id.balance_people)
    LinearLayout balancePeople;
    @BindView(R.id.balance_invoice_message)
    TextView balanceInvoiceMessage;
    @BindView(R.id.balance_invoice)
    LinearLayout balanceInvoice;
    @BindView(R.id.text_balance_redPaper)
    TextView textBalanceRedPaper;
    @BindView(R.id.balance_redPaper_name)
    TextView balanceRedPaperName;
    @BindView(R.id.arrow_balance_redpocket)
    ImageView arrowBalanceRedpocket;
    @BindView(R.id.balance_redPaper)
    LinearLayout balanceRedPaper;
    @BindView(R.id.text_balance_score)
    TextView textBalanceScore;
    @BindView(R.id.balance_score_num)
    TextView balanceScoreNum;
    @BindView(R.id.arrow_balance_score)
    ImageView arrowBalanceScore;
    @BindView(R.id.balance_score)
    LinearLayout balanceScore;
    @BindView(R.id.balance_indep_value)
    TextView balanceIndepValue;
    @BindView(R.id.balance_indep)
    LinearLayout balanceIndep;
    @BindView(R.id.balance_goods_price)
    TextView balanceGoodsPrice;
    @BindView(R.id.et_remark)
    TextView etRemark;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;


    /**
     * Rebuilt by each request so one call's form data never carries into the next; it holds a
     * single "json" entry with the serialized request.
     */
    private HashMap<String, String> params;
    /**
     * Session copied into every request. It is rebuilt from the stored uid and sid in both
     * initData and onResume, so a request made after coming back from sign-in carries whatever
     * values were stored then. Missing keys give empty strings.
     */
    private LoginResponse.DataBean.SessionBean sessionBean;
    /**
     * Stays null until an info request succeeds; setInfo treats null as a failed load.
     */
    private OrderInfoResponse.OrderInfoBean orderInfoBean;
    private Intent intent;
    /**
     * Taken from the "order_id" extra and sent unchanged by both the info and cancel requests.
     */
    private String order_id;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_order_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // This show is paired with dismiss calls on every path of getOrderInfo's callbacks,
        // including a response whose code or type does not match.
        pd.show();
        order_id = getIntent().getStringExtra("order_id");
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        // Must be set before getOrderInfo runs, because that method copies it into the request.
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        //获取订单详情
        getOrderInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
    }

    @OnClick({R.id.icon_back, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                // Back closes with the same slide animation used after a successful cancel.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.tv_cancel:
                // Cancellation runs only from the positive button. The negative listener is null,
                // so declining just closes the dialog.
                DialogHelper.getConfirmDialog(this, mResources.getString(R.string.app_tip), "确认要取消订单吗？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                orderCancle();
                            }
                        }, null).show();
                break;
        }
    }

    /**
     * 获取订单详情
     */

    private void getOrderInfo() {
        params = new HashMap<>();
        OrderInfoRequest request = new OrderInfoRequest();
        request.setSession(sessionBean);
        request.setOrder_id(order_id);
        String json = GsonUtils.toJson(request);
        params.put("json", json);
        // 530 is passed as the request code. The success callback proceeds only when it receives
        // 530 together with an OrderInfoResponse; otherwise it only dismisses.
        HttpLoaderForPost.post("https://203.0.113.10/app/ecmobile/?url=/order/info", params, OrderInfoResponse.class, 530,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int code, ECResponse ecResponse) {
                        if (code == 530 && ecResponse instanceof OrderInfoResponse) {
                            OrderInfoResponse infoResponse = (OrderInfoResponse) ecResponse;
                            LoginResponse.StatusBean statusBean = infoResponse.getStatus();
                            // A missing status only logs; the guarded dismissal after the branch
                            // still runs.
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else if (1 == statusBean.getSucceed()) {
                                ALog.i("获取订单详情成功");
                                orderInfoBean = infoResponse.getData();
                                setInfo();
                            } else {
                                int error_code = statusBean.getError_code();
                                String error_desc = statusBean.getError_desc();
                                ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                                if (pd.isShowing())
                                    pd.dismiss();
                                // An expired session sends the user to sign-in with request code 1
                                // instead of showing the raw error text.
                                if (CommonUtils.isSessionExpires(error_code)) {
                                    ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                                    intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                                    startActivityForResult(intent, 1);// 登录
                                    overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                                } else {
                                    ECToastUtils.showEctoast(error_desc);
                                }
                            }
                        }
                        // Guarded with isShowing because the error branch above may already have
                        // dismissed it.
                        if (pd.isShowing())
                            pd.dismiss();
                    }

                    @Override
                    public void onGetResponseError(int code, VolleyError error) {
                        if (pd.isShowing())
                            pd.dismiss();
                        // Separates "no connectivity" from any other request failure, so the toast
                        // tells the user which case occurred.
                        if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));// 如果没有网络
                        } else {
                            ECToastUtils.showEctoast("数据请求失败，请稍后再试");
                        }
                    }
                }, false).setTag(this);
    }

    /**
     * 取消订单
     */

    private void orderCancle() {
        // Avoids calling show again if it is already visible.
        if (!pd.isShowing()) {
            pd.show();
        }
        params = new HashMap<>();
        // Reuses OrderInfoRequest because the cancel call sends the same two fields: session and
        // order id.
        OrderInfoRequest request = new OrderInfoRequest();
        request.setSession(sessionBean);
        request.setOrder_id(order_id);
        String json = GsonUtils.toJson(request);
        params.put("json", json);
        // 531 plays the same role as 530 in getOrderInfo. Here, a mismatched code or response type
        // reaches the else branch and shows a failure toast.
        HttpLoaderForPost.post("https://203.0.113.10/app/ecmobile/?url=/order/cancel", params, OrderCancelResponse.class, 531,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int code, ECResponse ecResponse) {
                        if (code == 531 && ecResponse instanceof OrderCancelResponse) {
                            OrderCancelResponse cancelResponse = (OrderCancelResponse) ecResponse;
                            LoginResponse.StatusBean statusBean = cancelResponse.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else if (1 == statusBean.getSucceed()) {
                                ALog.i("取消订单成功");
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                                ECToastUtils.showEctoast("取消订单成功");
                                // RESULT_OK with an empty Intent reports the cancellation to the
                                // launching activity. finish follows, so the cancelled order is no
                                // longer on screen.
                                setResult(RESULT_OK, new Intent());
                                finish();
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            } else {
                                int error_code = statusBean.getError_code();
                                String error_desc = statusBean.getError_desc();
                                ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                                if (pd.isShowing())
                                    pd.dismiss();
                                if (CommonUtils.isSessionExpires(error_code)) {
                                    ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                                    intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                                    startActivityForResult(intent, 1);// 登录
                                    overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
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
                    public void onGetResponseError(int code, VolleyError error) {
                        if (pd.isShowing())
                            pd.dismiss();
                        if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));// 如果没有网络
                        } else {
                            ECToastUtils.showEctoast("取消订单失败，请稍后再试");
                        }
                    }
                }, false).setTag(this);
    }

    private void setInfo() {
        if (orderInfoBean != null) {
            balanceName.setText(orderInfoBean.getConsignee());
            balancePhoneNum.setText(orderInfoBean.getMobile());
            // reserve_time must be a decimal string that fits in a long, because parseLong throws
            // on null or non-numeric text. The number is formatted with the pattern MM-dd HH:mm;
            // for example, 5 March at 14:30 shows as 03-05 14:30.
            String time = DateUtils.longToString(Long.parseLong(orderInfoBean.getReserve_time()), "MM-dd HH:mm");
            balanceTimeValue.setText(time);
            balancePeopleValue.setText(orderInfoBean.getReserve_number());
            // Only the exact string "0" shows 否 (no). Anything else, including null or "1", shows
            // 是 (yes).
            balanceIndepValue.setText("0".equals(orderInfoBean.getReserve_room()) ? "否" : "是");
            balanceGoodsPrice.setText(orderInfoBean.getFee());
            etRemark.setText("留言：" + orderInfoBean.getPostscript());
            ArrayList<CartListResponse.CartListBean.GoodsListBean> goods_list = orderInfoBean.getGoods_list();
            // A null or empty goods list hides the list view instead of attaching an empty
            // adapter.
            if (goods_list == null || goods_list.size() == 0) {
                goodsListview.setVisibility(View.GONE);
            } else {
                ALog.i("展示商品列表");
                CheckGoodsListAdapter goodsListAdapter = new CheckGoodsListAdapter(goods_list);
                goodsListview.setAdapter(goodsListAdapter);
            }
            // The content container becomes visible only after every field above has been filled
            // in.
            llContent.setVisibility(View.VISIBLE);
        } else {
            // A successful status with no data body is treated as a failed load.
            llContent.setVisibility(View.INVISIBLE);
            ECToastUtils.showEctoast("数据请求失败，请稍后再试");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the tag that both request methods set with setTag(this).
        HttpLoaderForPost.cancelRequest(this);
    }
}
