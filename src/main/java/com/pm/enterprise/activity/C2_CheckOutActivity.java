/*
 * Runs checkout for the shopping cart. On start it loads the order parameters (address, goods,
 * payment and shipping options, bonus and points) with the stored session and fills the screen.
 * Payment, shipping and invoice are picked on child screens; they get the order data as a sticky
 * EventBus event and send choices back as EventBus events or activity results. Submitting posts
 * the order, then either finishes (cash on delivery) or offers Alipay, whose outcome returns as an
 * activity result, or WeChat Pay, whose outcome arrives as a WXPayResult event. Registration with
 * EventBus in initView must be matched by the unregister and request cancel in onDestroy.
 */
package com.pm.enterprise.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pm.enterprise.bean.WXPayResult;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.FlowDoneRequest;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.response.AddressListResponse;
import com.pm.enterprise.response.CartListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.FlowCheckOrderResponse;
import com.pm.enterprise.response.FlowDoneErrorResponse;
import com.pm.enterprise.response.FlowDoneResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * 结算订单
 */
public class C2_CheckOutActivity extends PropertyBaseActivity {

    /**
     * 地址列表
     */
    private static final int REQUEST_ADDRESS_LIST = 1;
    /**
     * 支付方式
     */
    private static final int REQUEST_PAYMENT = 2;
    /**
     * 配送方式
     */
    private static final int REQUEST_Distribution = 3;
    private static final int REQUEST_BONUS = 4;
    /**
     * 发票
     */
    private static final int REQUEST_INVOICE = 5;
    /**
     * 红包可用
     */
    private static final int REQUEST_RedEnvelope = 6;
    /**
     * 支付宝支付
     */
    private static final int REQUEST_ALIPAY = 7;
    /**
     * 网页支付
     */
    private static final int REQUEST_Pay_Web = 8;
    /**
     * 添加地址
     */
    private static final int REQUEST_ADD_ADDRESS = 11;

    /**
     * 中国银联支付
     */
    private static final int REQUEST_UPPay = 10;

    /**
     * The views below stay null until ButterKnife.bind runs in initView, so nothing may touch them
     * before that call.
     */
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tv_order_submit)
    TextView tvOrderSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.balance_name)
    TextView balanceName;
    @BindView(R.id.balance_address)
    TextView balanceAddress;
    @BindView(R.id.balance_phoneNum)
    TextView balancePhoneNum;
    @BindView(R.id.balance_user)
    LinearLayout balanceUser;
    @BindView(R.id.balance_pay_type)
    TextView balancePayType;
    @BindView(R.id.balance_pay)
    LinearLayout balancePay;
    @BindView(R.id.balance_dis_type)
    TextView balanceDisType;
    @BindView(R.id.balance_dis)
    LinearLayout balanceDis;
    @BindView(R.id.balance_transportation)
    TextView balanceTransportation;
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
    @BindView(R.id.arrow_balance_score)
    ImageView arrowBalanceScore;
    @BindView(R.id.balance_score_num)
    TextView balanceScoreNum;
    @BindView(R.id.balance_score)
    LinearLayout balanceScore;
    @BindView(R.id.balance_goods_price)
    TextView balanceGoodsPrice;
    @BindView(R.id.balance_rental)
    TextView balanceRental;
    @BindView(R.id.goods_listview)
    MyListView goodsListview;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.et_remark)
    XWEditText etRemark;

    /**
     * Rebuilt from the stored uid and sid in both initData and onResume, so requests made after
     * returning from another screen, such as sign-in, use whatever values are stored at that
     * moment.
     */
    private LoginResponse.DataBean.SessionBean session;
    /**
     * Set only by the PaymentBean event from the payment screen; while it is null, submitting
     * stops with a warning toast.
     */
    private FlowCheckOrderResponse.CheckOrderData.PaymentBean paymentBean;
    /**
     * Set only by the ShippingBean event; besides gating submission, its fee is added to the
     * displayed total when it arrives.
     */
    private FlowCheckOrderResponse.CheckOrderData.ShippingBean shippingBean;
    /**
     * Shared field reused for every screen launch, so each use overwrites the previous intent.
     */
    private Intent intent;

    /**
     * Order result from the flow/done call; toNextByPayment, toAlipay and toWXPay all read it, so
     * it must be set before any of them runs.
     */
    private FlowDoneResponse.FlowDoneBean flowDoneBean;
    /**
     * Replaced with a fresh map for each request and holds a single "json" entry carrying the
     * serialized request object.
     */
    private HashMap<String, String> params;

    /**
     * Null until the checkOrder call succeeds; the payment, shipping and invoice rows check it
     * before opening, and it is the object posted sticky to those screens.
     */
    private FlowCheckOrderResponse.CheckOrderData checkOrderData;

    /**
     * Sum of the goods subtotals, recomputed from zero in setBaseInfo; the shipping event adds its
     * fee on top only for display and leaves this field unchanged.
     */
    private double totalGoodsPrice = 0;

    /**
     * Invoice choices stay -1, -1 and null until the invoice screen returns RESULT_OK; they are
     * sent back to that screen so it can show the previous choice.
     */
    private int inv_type = -1;
    private int inv_content = -1;
    private String inv_payee = null;

    /**
     * Created anew on every WeChat payment attempt in toWXPay.
     */
    private IWXAPI api;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_check_out);
        ButterKnife.bind(this);
        // Registration makes the public onEvent methods receive payment, shipping, address and
        // WeChat result events; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // The progress dialog shown here is dismissed by the flowCheckOrder callbacks, so the
        // order data load must follow it.
        pd.show();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        session = new LoginResponse.DataBean.SessionBean(uid, sid);

        flowCheckOrder();
    }

    @Override
    public void onResume() {
        // Rebuilding the session here means a sign-in done on another screen is used by the next
        // submit.
        super.onResume();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        session = new LoginResponse.DataBean.SessionBean(uid, sid);
    }

    @OnClick({R.id.balance_user, R.id.balance_pay, R.id.balance_dis, R.id.balance_invoice,
            R.id.balance_redPaper, R.id.balance_score, R.id.icon_back, R.id.tv_order_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.balance_user:
                // The chosen address comes back as an AddressBean event, not through
                // onActivityResult, which takes no action for this request code.
                intent = new Intent(this, F0_AddressSelectActivity.class);
                intent.putExtra("flag", 1);
                this.startActivityForResult(intent, REQUEST_ADDRESS_LIST);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.balance_pay:
                // A missing order data object or an empty or null payment list shows a toast
                // instead of opening the payment screen.
                if (checkOrderData == null || checkOrderData.getPayment_list() == null
                        || checkOrderData.getPayment_list().size() == 0) {
                    ECToastUtils.showEctoast("没有可以选择的支付方式");
                } else {
                    // The order data is posted sticky before the screen starts so the payment
                    // screen can read it when it is created; the chosen PaymentBean returns
                    // through onEvent.
                    intent = new Intent(this, C2_PaymentActivity.class);
                    //将所有支付方式给B页面传递过去
                    EventBus.getDefault().postSticky(checkOrderData);
                    this.startActivityForResult(intent, REQUEST_PAYMENT);
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                }
                break;
            case R.id.balance_dis:
                if (checkOrderData == null || checkOrderData.getShipping_list() == null
                        || checkOrderData.getShipping_list().size() == 0) {
                    ECToastUtils.showEctoast("没有可以选择的配送方式");
                } else {
                    // Same pattern as payment: sticky order data out, the chosen ShippingBean back
                    // through onEvent, which also updates the fee and total.
                    intent = new Intent(this, C3_DistributionActivity.class);
                    //将所有配送方式给C页面传递过去
                    EventBus.getDefault().postSticky(checkOrderData);
                    //配送方式返回的是选中的ShippingBean对象
                    this.startActivityForResult(intent, REQUEST_Distribution);
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                }
                break;
            case R.id.balance_invoice:
                if(checkOrderData == null){
                    ECToastUtils.showEctoast("当前不可填写发票");
                }else{
                    // The previous invoice values go along as extras (-1, -1 and null the first
                    // time); the new values come back in onActivityResult under REQUEST_INVOICE.
                    intent = new Intent(this, C4_InvoiceActivity.class);
                    //将发票信息给D页面传递过去
                    EventBus.getDefault().postSticky(checkOrderData);
                    intent.putExtra("inv_type", inv_type);
                    intent.putExtra("inv_content", inv_content);
                    intent.putExtra("inv_payee", inv_payee);
                    this.startActivityForResult(intent, REQUEST_INVOICE);
                }
                break;
            case R.id.icon_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;

            case R.id.tv_order_submit:
                //支付方式
                if (paymentBean == null) {
                    // Submission checks in order: payment chosen, shipping chosen,
                    // cash-on-delivery compatibility; each failure toasts and returns before any
                    // network call.
                    ECToastUtils.showEctoast(mResources.getString(R.string.warn_no_pay));
                    return;
                }
                //配送方式
                if (shippingBean == null) {
                    ECToastUtils.showEctoast(mResources.getString(R.string.warn_no_shipping));
                    return;
                }

                if (!checkCashOnDeliverOk(paymentBean, shippingBean)) {
                    ECToastUtils.showEctoast(mResources.getString(R.string.not_support_cash_on_delivery));
                    return;
                }

                // Reached only when both beans are non-null, which toFlowDone relies on when it
                // reads their ids.
                toFlowDone();

                break;
        }
    }

    private void toFlowDone() {
        // The submit button stays disabled while the request is in flight; both callbacks turn it
        // back on, so a second order cannot be posted during that time.
        tvOrderSubmit.setEnabled(false);
        pd.show();
        params = new HashMap<>();

        // The request carries the session, the chosen pay and shipping ids, and the trimmed
        // remark; a blank remark leaves the postscript unset.
        FlowDoneRequest request = new FlowDoneRequest();
        request.setSession(session);
        request.setPay_id(paymentBean.getPay_id());
        request.setShipping_id(shippingBean.getShipping_id());

        String remark = etRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            request.setPostscript(remark);
        }

        params.put("json", GsonUtils.toJson(request));

        // Request code 515 identifies this call in the callback, and setTag(this) lets onDestroy
        // cancel it if the screen closes first.
        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=/flow/done", params, FlowDoneResponse.class,
                515, new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int what, ECResponse response) {
                        // The listener may receive either a FlowDoneResponse or a
                        // FlowDoneErrorResponse; each branch checks both the code and the concrete
                        // type.
                        if (what == 515 && response instanceof FlowDoneResponse) {
                            FlowDoneResponse resp = (FlowDoneResponse) response;
                            LoginResponse.StatusBean statusBean = resp.getStatus();
                            String error_desc = null;
                            int error_code = -1;
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else {
                                // succeed equal to 1 means the order was created; a missing data
                                // object is still reported as an order failure.
                                if (1 == statusBean.getSucceed()) {//请求成功
                                    ALog.i("生成订单成功");
                                    flowDoneBean = resp.getData();
                                    if (flowDoneBean != null) {
                                        toNextByPayment();
                                    } else {
                                        ECToastUtils.showEctoast(mResources.getString(R.string.order_failed));
                                    }
                                } else {//请求失败
                                    error_code = statusBean.getError_code();
                                    error_desc = statusBean.getError_desc();
                                    ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                                    if (pd.isShowing()) pd.dismiss();
                                    // An expired session opens sign-in; when this screen resumes,
                                    // onResume reloads the session, so the user can submit again
                                    // with the new login.
                                    if (CommonUtils.isSessionExpires(error_code)) {
                                        ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                                        intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                                        startActivityForResult(intent, REQUEST_ADDRESS_LIST);
                                        overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                                    } else {
                                        ECToastUtils.showEctoast(error_desc);
                                    }
                                }
                            }

                        } else if (what == 515 && response instanceof FlowDoneErrorResponse) {
                            // For this response type, a succeed value of 1 still counts as a
                            // failure, and the text from the WeChat pay info data is shown as a
                            // toast.
                            FlowDoneErrorResponse resp = (FlowDoneErrorResponse) response;
                            LoginResponse.StatusBean statusBean = resp.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else {
                                if (1 == statusBean.getSucceed()) {//请求成功
                                    ALog.i("微信支付信息获取失败");
                                    FlowDoneErrorResponse.FlowDoneBean order_info = resp.getData();
                                    if (order_info != null && order_info.getWxpayinfo() != null) {
                                        ECToastUtils.showEctoast(order_info.getWxpayinfo().getData());
                                    }
                                }
                            }

                        }

                        // Runs after every success callback, including after toNextByPayment has
                        // opened its dialog or finished the activity.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        tvOrderSubmit.setEnabled(true);

                    }

                    @Override
                    public void onGetResponseError(int what, VolleyError error) {
                        // The toast tells a missing network apart from any other failure.
                        if (pd.isShowing()) pd.dismiss();
                        if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            ECToastUtils.showCommonToast(getString(R.string.error_network));
                        } else {
                            ECToastUtils.showEctoast(mResources.getString(R.string.order_failed));
                        }
                        tvOrderSubmit.setEnabled(true);
                    }
                }, false).setTag(this);
    }

    private void toNextByPayment() {

        final String cancel = mResources.getString(R.string.personal_center);
        // is_cod comes from the chosen payment, not from the server order info; "1" means cash on
        // delivery per the field's own comment.
        String is_cod = paymentBean.getIs_cod(); // 货到付款(0否,1是)

        if (is_cod.equals("1")) {
            //货到付款的,购物车结算成功界面
            ECToastUtils.showEctoast(mResources.getString(R.string.check_orders));

            // RESULT_OK tells the launching screen that an order was placed.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            //非货到付款的,显示确认对话框,询问用户是否要跳转到支付宝或者微信的付款界面
            String submit = mResources.getString(R.string.pay_or_not);
            String title = mResources.getString(R.string.successful_operation);

            // The dialog cannot be cancelled. Confirm picks the channel from the pay_code in the
            // server's order info; a missing order info, an empty code or any code other than
            // alipay or wxpay just closes the dialog.
            DialogHelper.getConfirmDialog(this, title, submit, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    FlowDoneResponse.FlowDoneBean.OrderInfoBean order_info = flowDoneBean.getOrder_info();
                    if (order_info != null && !TextUtils.isEmpty(order_info.getPay_code())) {
                        String pay_code = order_info.getPay_code();
                        if ("alipay".equals(pay_code)) {
                            //支付宝
                            toAlipay();
                        } else if ("wxpay".equals(pay_code)) {
                            //微信
                            toWXPay();
                        }
                    }
                }
            }, new DialogInterface.OnClickListener() {
                // Deferring payment opens the order list on page 0, then finishes with RESULT_OK
                // like the other completed paths.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //去订单列表,稍后再支付
                    intent = new Intent(C2_CheckOutActivity.this, E5_MyOrderActivity.class);
                    //普通商品前去支付的页面
                    intent.putExtra("page", 0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    //设置标识
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            }).setCancelable(false).show();
        }
    }

    private void toAlipay() {
        // Order info is posted sticky for AlixPayActivity to read; its pay_result comes back in
        // onActivityResult under REQUEST_ALIPAY.
        intent = new Intent(EcmobileApp.application, AlixPayActivity.class);
        //将订单信息传给支付宝的界面
        EventBus.getDefault().postSticky(flowDoneBean.getOrder_info());
        this.startActivityForResult(intent, REQUEST_ALIPAY);
    }

    private void toWXPay() {
        // WeChat Pay proceeds only when the server's pay info has status 1 and non-null data;
        // otherwise it shows the generic WeChat pay error toast.
        pd.show();
        FlowDoneResponse.FlowDoneBean.WxpayinfoBean wxpayinfo = flowDoneBean.getWxpayinfo();
        if (wxpayinfo != null && wxpayinfo.getStatus() == 1 && wxpayinfo.getData() != null) {
            FlowDoneResponse.FlowDoneBean.WxpayinfoBean.DataBean data = wxpayinfo.getData();


            //TODO 这里提取到分享库中,为了避免重复注册
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            // The WeChat API object is registered before the installed and support checks and
            // before sendReq.
            api.registerApp("YOUR_WECHAT_APP_ID");
            boolean isInstalled = api.isWXAppInstalled();
            // The payment request is sent only when the supported API level reported by the
            // installed WeChat app is at least this threshold.
            boolean isSupported = api.getWXAppSupportAPI() >= 570425345;

            // Each failed check dismisses the progress dialog and shows a message with isBack
            // false, so the user stays on this screen to pick another payment method.
            if (!isInstalled) {
                if (pd.isShowing()) pd.dismiss();
                //没有安装微信
                toAlertPayResult("手机未安装微信，请选择其他支付方式", false);
            } else if (!isSupported) {
                if (pd.isShowing()) pd.dismiss();
                //微信版本不支持
                toAlertPayResult("您的微信版本不支持，请下载最新版本微信", false);
            } else {
                // Every field of PayReq except appId and extData comes from the server data; the
                // outcome arrives later as a WXPayResult event handled by onEvent.
                PayReq req = new PayReq();
                //微信开放平台申请到的APP ID
                req.appId = "YOUR_WECHAT_APP_ID";
                //微信支付分配的商户号
                req.partnerId = data.getPartnerid();
                //预支付交易会话ID
                req.prepayId = data.getPrepayid();
                //随机字符串，不长于32位。推荐随机数生成算法
                req.nonceStr = data.getNoncestr();
                //时间戳
                int tt = data.getTimestamp();
                ALog.i("getTimestamp: " + tt);
                // The integer timestamp is sent as its decimal text, so 12345 becomes "12345".
                req.timeStamp = (tt + "");
                //暂填写固定值Sign=WXPay
                req.packageValue = data.getPackageX();
                //签名
                req.sign = data.getSign();
                req.extData = "app data"; // optional
                // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                api.sendReq(req);
            }
        } else {
            if (pd.isShowing()) pd.dismiss();
            ECToastUtils.showEctoast(mResources.getString(R.string.error_wx_pay));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any progress dialog left open by a pending request is closed when the screen leaves the
        // foreground.
        if (pd.isShowing()) pd.dismiss();
    }

    /**
     * Returns false only when the payment is cash on delivery ("1") and the shipping reports no
     * support ("0"). TextUtils.equals accepts null, so a null flag on either side makes the check
     * pass; for example, is_cod "1" with support_cod null returns true.
     */
    public boolean checkCashOnDeliverOk(FlowCheckOrderResponse.CheckOrderData.PaymentBean payment, FlowCheckOrderResponse.CheckOrderData.ShippingBean shipping) {
        String is_cod = payment.getIs_cod();//0不是货到付款,1货到付款
        String support_cod = shipping.getSupport_cod();//0不支持货到付款,1支持货到付款
        if (TextUtils.equals("1", is_cod) && TextUtils.equals("0", support_cod)) {//选中的是货到付款方式,选中的配送方式不支持货到付款
            return false;
        } else {
            return true;
        }
    }

    /**
     * 订购物车中的商品
     * 客户端请求参数
     * 名称	       类型	        说明
     * seesion	  串行数组	   必须输入；见seesion说明
     */
    private void flowCheckOrder() {
        // Called from initData and again after an address is added, so every call reloads all
        // order data and redraws the screen through setBaseInfo.
        params = new HashMap<>();

        OnlySessionRequest request = new OnlySessionRequest();
        request.setSession(session);
        params.put("json", GsonUtils.toJson(request));

        // Request code 514 identifies this call; the session is the only request field.
        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=/flow/checkOrder", params, FlowCheckOrderResponse.class,
                514, new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int what, ECResponse response) {
                        if (what == 514 && response instanceof FlowCheckOrderResponse) {
                            FlowCheckOrderResponse resp = (FlowCheckOrderResponse) response;
                            LoginResponse.StatusBean statusBean = resp.getStatus();
                            String error_desc = null;
                            int error_code = -1;
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else {
                                // On success, the screen is filled from the new data; setBaseInfo
                                // also handles a null data object.
                                if (1 == statusBean.getSucceed()) {//请求成功
                                    ALog.i("获取订单参数信息成功");
                                    checkOrderData = resp.getData();
                                    setBaseInfo();
                                } else {//请求失败
                                    error_code = statusBean.getError_code();
                                    error_desc = statusBean.getError_desc();
                                    ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                                    if (pd.isShowing()) pd.dismiss();
                                    if (CommonUtils.isSessionExpires(error_code)) {
                                        ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                                        intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                                        startActivityForResult(intent, REQUEST_ADDRESS_LIST);
                                        overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                                    } else if (error_code == 10001) {
                                        //未设置地址的
                                        intent = new Intent(EcmobileApp.application, F2_AddAddressActivity.class);
                                        // After the address screen returns RESULT_OK,
                                        // onActivityResult calls flowCheckOrder again to reload
                                        // the order.
                                        startActivityForResult(intent, REQUEST_ADD_ADDRESS);
                                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                    } else {
                                        ECToastUtils.showEctoast(error_desc);
                                    }
                                }
                            }
                        }

                        // Dismisses the dialog for every success callback, including unexpected
                        // codes or types that fall through all branches.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    }

                    @Override
                    public void onGetResponseError(int what, VolleyError error) {
                        // Any transport failure shows the generic network failure toast with no
                        // retry; the screen keeps its hidden content.
                        if (pd.isShowing()) pd.dismiss();
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * 设置商品和订单数据
     */
    private void setBaseInfo() {
        // Fills address, goods, totals, bonus row and points row; the content area is shown only
        // at the end of this path.
        if (checkOrderData != null) {
            //初始化地址信息
            setAddressInfo(checkOrderData.getConsignee());

            //商品列表
            totalGoodsPrice = 0;
            // Each subtotal is parsed with Double.parseDouble, so a non-numeric subtotal throws
            // NumberFormatException; subtotals "12.50" and "3" give 15.5.
            ArrayList<CartListResponse.CartListBean.GoodsListBean> list = checkOrderData.getGoods_list();
            if (list != null && list.size() != 0) {
                for (CartListResponse.CartListBean.GoodsListBean item : list) {
                    totalGoodsPrice += Double.parseDouble(item.getSubtotal());
                }
                ALog.i("展示商品列表");
                CheckGoodsListAdapter cg = new CheckGoodsListAdapter(list);
                goodsListview.setAdapter(cg);
            } else {
                ECToastUtils.showEctoast("订单中没有商品");
                goodsListview.setVisibility(View.GONE);
            }
            // The pattern always keeps at least one integer digit and two decimals: 15.5 becomes
            // "15.50" and an empty list gives "0.00".
            String price = new DecimalFormat("######0.00").format(totalGoodsPrice);
            balanceGoodsPrice.setText("￥" + price);
            // The total starts equal to the goods price; the shipping event later replaces it with
            // goods plus fee.
            balanceRental.setText("￥" + price);

            //红包
            int allow_use_bonus = checkOrderData.getAllow_use_bonus();
            ArrayList<FlowCheckOrderResponse.CheckOrderData.BonusBean> bonus = checkOrderData.getBonus();
            // The bonus row is enabled only when the server allows bonuses (1) and the list has at
            // least one entry; otherwise it is greyed and its arrow hidden.
            if (allow_use_bonus == 1 && bonus.size() > 0) {
                balanceRedPaper.setEnabled(true);
            } else {
                balanceRedPaper.setEnabled(false);
                textBalanceRedPaper.setTextColor(mResources.getColor(R.color.lower_text_color));
                arrowBalanceRedpocket.setVisibility(View.INVISIBLE);
            }

            //积分
            int integral = 0;
            String your_integral = checkOrderData.getYour_integral();
            // Appending "" turns the number into a non-null string, so only your_integral can fail
            // the empty check.
            String order_max_integral = checkOrderData.getOrder_max_integral() + "";
            //获取用户拥有的和定单最大可使用的积分，取两者间较小值作为可选择兑换积分
            if (!TextUtils.isEmpty(your_integral) && !TextUtils.isEmpty(order_max_integral)) {
                // Uses the smaller of the user's points and the order maximum; 300 and 120 give
                // 120. Integer.valueOf throws if either string is not an integer.
                integral = Math.min(Integer.valueOf(your_integral), Integer.valueOf(order_max_integral));
            }
            // Zero usable points, including when your_integral is empty, greys out the points row
            // and hides its arrow.
            if (integral == 0) {
                balanceScore.setEnabled(false);
                textBalanceScore.setTextColor(mResources.getColor(R.color.lower_text_color));
                arrowBalanceScore.setVisibility(View.INVISIBLE);
            } else {
                balanceScore.setEnabled(true);
            }
            llContent.setVisibility(View.VISIBLE);
        } else {
            ECToastUtils.showEctoast("数据请求失败，请稍后再试");
        }

    }

    /**
     * 设置地址信息
     *
     * @param addressBean
     */
    private void setAddressInfo(AddressListResponse.AddressBean addressBean) {
        // Builds "province city district address" separated by spaces, leaving out an empty
        // district; a null province or city name is appended as the text "null".
        balanceName.setText(addressBean.getConsignee());
        balancePhoneNum.setText(addressBean.getTel());
        StringBuilder addr = new StringBuilder();
        String provinceName = addressBean.getProvince_name();
        addr.append(provinceName + " ");
        String cityName = addressBean.getCity_name();
        addr.append(cityName + " ");
        String districtName = addressBean.getDistrict_name();
        if (!TextUtils.isEmpty(districtName)) {
            addr.append(districtName + " ");
        }
        String address = addressBean.getAddress();
        addr.append(address);

        balanceAddress.setText(addr.toString());
    }

    /**
     * 接收支付方式
     *
     * @param paymentBean
     */
    public void onEvent(FlowCheckOrderResponse.CheckOrderData.PaymentBean paymentBean) {
        // Called by EventBus when the payment screen posts the chosen PaymentBean; it stores the
        // choice that submission requires.
        this.paymentBean = paymentBean;
        balancePayType.setText(paymentBean.getPay_name());
    }

    /**
     * 接收配送方式
     *
     * @param shippingBean
     */
    public void onEvent(FlowCheckOrderResponse.CheckOrderData.ShippingBean shippingBean) {
        // The fee text is turned into a double and added to totalGoodsPrice for the total only;
        // goods 15.5 and fee 10 show the fee as "￥10.0" and the total as "￥25.50".
        this.shippingBean = shippingBean;
        balanceDisType.setText(shippingBean.getShipping_name());

        //配送费
        double money = Double.parseDouble(shippingBean.getShipping_fee() + "");
        balanceTransportation.setText("￥" + money);
        money += totalGoodsPrice;
        String paymentMoney = new DecimalFormat("######0.00").format(money);
        balanceRental.setText("￥" + paymentMoney);

    }

    /**
     * 微信支付结果回调
     * @param result
     */
    public void onEvent(WXPayResult result){
        // Only errCode 0 (success), -1 (failure) and -2 (cancel) are handled; any other code, or a
        // null result, leaves the screen unchanged.
        if(result != null){
            int errCode = result.getErrCode();
            boolean success = result.isSuccess();
            if(errCode == 0){//成功
                toAlertPaySuccess();
            }else if(-1 == errCode){//失败
                toAlertPayResult(mResources.getString(R.string.error_wx_pay),true);
            }else if(-2 == errCode){//取消
                toAlertPayResult(mResources.getString(R.string.pay_user_cancel),true);
            }
        }
    }

    /**
     * 选择地址之后返回
     *
     * @param addressBean
     */
    public void onEvent(AddressListResponse.AddressBean addressBean) {
        // A newly selected address only updates the displayed consignee, phone and address; the
        // order data is not reloaded.
        setAddressInfo(addressBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data is handled, so a cancelled child screen leaves all
        // current state as it was.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_INVOICE) {
                // Missing invoice extras default to 0 here, unlike the -1 starting values.
                inv_type = data.getIntExtra("inv_type", 0);
                inv_content = data.getIntExtra("inv_content", 0);
                inv_payee = data.getStringExtra("inv_payee");
                //D返回后将信息展示在C界面的适当位置
                balanceInvoiceMessage.setText(inv_payee);
            } else if (requestCode == REQUEST_ADD_ADDRESS) {
                flowCheckOrder();
            } else if (requestCode == REQUEST_ALIPAY) {
                Bundle bundle = data.getExtras();
                String pay_result = bundle.getString("pay_result");
                // pay_result is compared case-insensitively; a value other than success, fail or
                // other shows nothing.
                if ("success".equalsIgnoreCase(pay_result)) {
                    toAlertPaySuccess();
                } else if ("fail".equalsIgnoreCase(pay_result)) {
                    toAlertPayResult(mResources.getString(R.string.pay_failed), true);
                } else if ("other".equalsIgnoreCase(pay_result)) {
                    toAlertPayOther("因为支付渠道原因或者系统原因，请等待支付结果");
                }
            }
        }
    }

    private void toAlertPaySuccess(){
        // The positive choice goes to the main screen and finishes without a result; the negative
        // choice opens the paid-orders page (page 1) and finishes with RESULT_OK.
        DialogHelper.getConfirmDialog(this, mResources.getString(R.string.app_tip),
                mResources.getString(R.string.continue_shopping_or_not),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        intent = new Intent(C2_CheckOutActivity.this, PmMainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //已付款订单界面
                        intent = new Intent(C2_CheckOutActivity.this, E5_MyOrderActivity.class);
                        intent.putExtra("page", 1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                        //设置标识
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                }).setCancelable(false).show();
    }

    /**
     * 支付结果提示
     * @param tips
     * @param isBack
     */
    private void toAlertPayResult(String tips,final boolean isBack){
        // With isBack true, confirming opens the order list on page 0 and finishes with RESULT_OK;
        // with isBack false, the dialog just closes and the user stays to choose again.
        DialogHelper.getMessageDialog(this, mResources.getString(R.string.app_tip), tips,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(isBack){
                            intent = new Intent(C2_CheckOutActivity.this, E5_MyOrderActivity.class);
                            intent.putExtra("page", 0);
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                            setResult(RESULT_OK, new Intent());
                            finish();
                        }

                    }
                }).setCancelable(false).show();
    }
    /**
     * 支付以外结果提示
     *
     * @param tips
     */
    private void toAlertPayOther(String tips) {
        // The pending-result message always finishes this screen with RESULT_OK once confirmed.
        DialogHelper.getMessageDialog(this, mResources.getString(R.string.app_tip), tips,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_OK, new Intent());
                        finish();
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                }).setCancelable(false).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the requests tagged with this activity stops their callbacks from running
        // after the screen is gone; unregistering ends EventBus delivery to the onEvent methods.
        HttpLoaderForPost.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }
}
