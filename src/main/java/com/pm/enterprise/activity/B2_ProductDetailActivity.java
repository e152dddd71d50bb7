/*
 * Shows one product's detail screen. It loads the goods record for the id in the launching intent
 * and fills in name, price, stock, shipping, a picture banner and three description tabs. The user
 * picks a quantity and specification options, then adds to the cart or buys now. Spec choices live
 * in selectMap and absMap and are edited through a bottom dialog whose list adapter writes back
 * into them; setShowSelected turns them into the shown price, the label text and the id list sent
 * with the cart request. currentNum is shared by the quantity buttons, the text watcher and the
 * keyboard listener, with -1 marking an empty box, and every request is tagged with this activity
 * so onDestroy can cancel it.
 */
package com.pm.enterprise.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.google.android.material.tabs.TabLayout;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.FlowTagAdapter;
import com.pm.enterprise.adapter.SlideFragmentPagerAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.CartCreateRequest;
import com.pm.enterprise.request.GoodsDetailRequest;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.response.CartCreateResponse;
import com.pm.enterprise.response.CartListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.GoodsDetailResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.StoreBannerResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.DragScrollDetailsLayout;
import com.pm.enterprise.view.FlyBanner;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.MyProductDialog;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seny.android.utils.ALog;

/**
 * 功能:产品详情页
 */
public class B2_ProductDetailActivity extends PropertyBaseActivity {

    /**
     * Passed to judgeIsSign from the cart icon; onActivityResult opens the cart when a result with
     * this code reports login=true.
     */
    private static final int REQUEST_SHOPPING_CART = 2;
    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.iv_shoppingcart)
    ImageView ivShoppingcart;
    @BindView(R.id.banner_product)
    FlyBanner bannerProduct;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_is_shipping)
    TextView tvIsShipping;
    @BindView(R.id.tv_properties)
    TextView tvProperties;

    @BindView(R.id.line_select_attr)
    View lineSelectAttr;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager_attr)
    ViewPager viewpagerAttr;
    @BindView(R.id.drag_content)
    DragScrollDetailsLayout mDragScrollDetailsLayout;
    @BindView(R.id.ll_pull_up_down)
    LinearLayout llPullUpDown;
    @BindView(R.id.tv_up_or_down)
    TextView tvUpOrDown;
    @BindView(R.id.ll_rootview)
    LinearLayout llRootview;

    @BindView(R.id.btn_product_delete_num)
    ImageView btnProductDeleteNum;
    @BindView(R.id.et_product_edit_num)
    EditText etProductEditNum;
    @BindView(R.id.btn_product_add_num)
    ImageView btnProductAddNum;
    @BindView(R.id.tv_add_to_cart)
    TextView tvAddToCart;
    @BindView(R.id.tv_to_buy)
    TextView tvToBuy;

    @BindView(R.id.scrollView_top)
    ScrollView scrollViewTop;

    @BindView(R.id.good_list_shopping_cart_num_bg)
    LinearLayout goodListShoppingCartNumBg;
    @BindView(R.id.good_list_shopping_cart_num)
    TextView goodListShoppingCartNum;
    @BindView(R.id.ll_select_attr)
    LinearLayout llSelectAttr;

    /**
     * Total quantity across all cart lines, shown in the badge; 0 hides it.
     */
    int shopping_cart_num = 0;

    private String goods_id;
    private Intent intent;
    private GoodsDetailResponse.GoodsBean goodsBean;

    private List<String> list_title;
    /**
     * Stock from the goods record: the upper bound for the quantity box, and 0 blocks adding to
     * the cart.
     */
    private int goodsNum;
    // 当前件数，-1 表示输入框为空
    private int currentNum = 1;
    private MyProductDialog mBottomSheetDialog;
    private String selectString;
    private double sum_price;
    private String showPrice;
    /**
     * Spec groups of the product, index-aligned with the selectMap keys and the dialog list rows.
     */
    private ArrayList<GoodsDetailResponse.GoodsBean.SpecificationBean> specifications = new ArrayList<>();
    /**
     * Maps a spec index to the indices of its selected values; once initGoodsInfo runs, every spec
     * has an entry, possibly empty.
     */
    private HashMap<Integer, List<Integer>> selectMap = new HashMap<>();
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Replaced by each request method with a new map holding a single "json" entry.
     */
    private HashMap<String, String> params;
    /**
     * Rebuilt from the stored uid and sid on every resume; sent with the goods-detail and
     * cart-list requests.
     */
    private LoginResponse.DataBean.SessionBean sessionBean;
    /**
     * Pixel bounds for the dialog thumbnail: 110 dp by 125 dp converted for the screen density.
     */
    int maxWidth = DensityUtils.dip2px(EcmobileApp.application, 110.0F);
    int maxHeight = DensityUtils.dip2px(EcmobileApp.application, 125.0F);
    private String addToCartSuccess;
    private String addToCartFailed;
    private View contentView;
    private ProductHolder productHolder;
    /**
     * Only single-select specs get an entry, which is true while one of their values is chosen;
     * addToCart stops on any false entry.
     */
    private HashMap<Integer, Boolean> absMap = new HashMap<>();
    /**
     * Set by the buy buttons. After a successful add, true opens the cart and false only shows a
     * toast.
     */
    private Boolean isBuyNow = false;
    /**
     * Ids of all currently selected values; rebuilt by setShowSelected and sent as the cart
     * request's spec list.
     */
    private ArrayList<Integer> specList = new ArrayList<>();
    /**
     * Keeps the keyboard-shown branch from repeating while the keyboard stays open.
     */
    private boolean keyBoardShown;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_product_detail);
        // Must follow setContentView so the @BindView ids can be found in the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The progress dialog stays up until setInfo or a detail-request failure dismisses it.
        pd.show();
        initSoftListener();
        initDragLayout();
        // Both request methods parse goods_id with Integer.parseInt, so it must be a decimal
        // number string.
        goods_id = getIntent().getStringExtra("good_id");
        loadGoodDetail();
    }

    @Override
    public void onResume() {
        ALog.i("onresume");
        super.onResume();
        /***************************加载登录信息 start***************************************************************************************************/
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        /***************************加载登录信息 end***************************************************************************************************/

        /***************************加载登录后，用户拥有的购物车信息 start***************************************************************************************************/
        if (TextUtils.isEmpty(uid)) {
            // An empty uid means signed out, so the badge is hidden without a request; otherwise
            // the cart total is fetched.
            resetShoppingCart();
        } else {
            loadShoppingCartNum();
        }
        /***************************加载登录后，用户拥有的购物车信息 end***************************************************************************************************/
    }

    private void initSoftListener() {
        // Treats a gap of more than 100 px between the window root height and llRootview's height
        // as the soft keyboard being open.
        ViewTreeObserver viewTreeObserver = llRootview.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View rootView = llRootview.getRootView();

                int rootViewHeight = rootView.getHeight();
                int viewHeight = llRootview.getHeight();
                int heightDiff = rootViewHeight - viewHeight;

                // Example: a 1920 px root with a 1100 px content view gives 820 and counts as
                // shown; equal heights give 0 and count as hidden.
                if (heightDiff > 100) {
                    // Later layout passes while the keyboard is already open change nothing.
                    if (keyBoardShown) {
                        return;
                    }

                    keyBoardShown = true;
                    ALog.i("软键盘弹出");
                } else {
                    ALog.i("软键盘收起");
                    keyBoardShown = false;

                    // Closing the keyboard over an empty quantity box writes 1 back, so the box
                    // does not stay empty.
                    if (-1 == currentNum) {
                        etProductEditNum.setText("1");
                        currentNum = 1;
                    }
                }
            }
        });
    }

    /**
     * Handles the page buttons; back finishes with the slide-out animation.
     */
    @OnClick({R.id.icon_back, R.id.iv_shoppingcart, R.id.ll_select_attr, R.id.tv_add_to_cart, R.id.tv_to_buy,
            R.id.btn_product_add_num, R.id.btn_product_delete_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.iv_shoppingcart:
                // When judgeIsSign returns false, the cart can still open later from
                // onActivityResult if the result reports a login.
                if (SpUtils.judgeIsSign(this, REQUEST_SHOPPING_CART)) {
                    toShoppingCart();
                }
                break;
            case R.id.ll_select_attr:
                showSelectDialog();
                break;
            case R.id.tv_add_to_cart:
                // isBuyNow is set before addToCart so the cart-create callback knows whether to
                // open the cart.
                isBuyNow = false;
                addToCart();
                break;
            case R.id.tv_to_buy:
                isBuyNow = true;
                addToCart();
                break;
            case R.id.btn_product_add_num:
                // From an empty box the first tap only restores 1; the text watcher then sets
                // currentNum.
                if (-1 == currentNum) {
                    etProductEditNum.setText("1");
                    return;
                }
                // Stops at stock: with goodsNum 3 and currentNum 3 the tap does nothing. setText
                // re-runs the watcher, which reparses the same value.
                if (currentNum < goodsNum) {
                    currentNum++;
                    etProductEditNum.setText(currentNum + "");
                }
                break;
            case R.id.btn_product_delete_num:
                // 1 is the floor, and an empty box is reset to 1 rather than decremented.
                if (1 == currentNum || -1 == currentNum) {
                    etProductEditNum.setText("1");
                    return;
                } else {
                    currentNum--;
                    etProductEditNum.setText(currentNum + "");
                }
                break;
        }
    }

    private void toShoppingCart() {
        intent = new Intent(this, C0_ShoppingCartActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Checks sign-in, stock and that every single-select spec has a value. It then posts the cart
     * request or sends the user back to the spec dialog.
     */
    private void addToCart() {
        //判断是否登录，
        if (!SpUtils.judgeIsSign(this, -1)) {
            // -1 is not a code onActivityResult handles, so no follow-up runs after a sign-in
            // started from here.
            return;
        }
        String notEnough = mResources.getString(R.string.good_not_enough);
        //判断库存
        if (goodsNum == 0) {
            // No stock blocks both add and buy-now before any spec check.
            ECToastUtils.showEctoast(notEnough);
            return;
        }
        //判断是否有需要选择的属性
        if (absMap != null && absMap.size() != 0) {
            // Finds the first single-select spec, in map iteration order, whose value was cleared,
            // and keeps its name for the prompt.
            boolean b = false;
            String name = "";
            for (Map.Entry<Integer, Boolean> entry : absMap.entrySet()) {
                if (!entry.getValue()) {
                    b = true;
                    int specIndex = entry.getKey();
                    name = specifications.get(specIndex).getName();
                    break;
                }
            }
            //如果都点击过
            if (!b) {
                // Every single-select spec has a value; multi-select specs may be empty.
                cartCreate();
            } else {
                // With the dialog open, only a toast names the missing spec; otherwise the dialog
                // opens so the user can choose.
                if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
                    ECToastUtils.showEctoast("请选择" + name);
                } else {
                    showSelectDialog();
                }
            }
        } else {
            cartCreate();
        }
    }

    /**
     * Closes the spec dialog if it exists and is showing; does nothing when it was never opened.
     */
    private void dialogDismiss() {
        if (mBottomSheetDialog != null) {
            if (mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.dismiss();
            }
        }
    }

    /**
     * Posts a cart-create request for goods_id with the chosen quantity and spec ids. On success
     * it closes the dialog, opens the cart or shows a toast, and refreshes the badge.
     */
    private void cartCreate() {
        addToCartSuccess = mResources.getString(R.string.add_to_cart_success);
        addToCartFailed = mResources.getString(R.string.add_to_cart_failed);
        pd.show();
        //获取用户session
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        // Builds a fresh session from the stored uid and sid instead of using the field set in
        // onResume.
        LoginResponse.DataBean.SessionBean sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        CartCreateRequest request = new CartCreateRequest();
        request.setSession(sessionBean);
        request.setGoods_id(Integer.parseInt(goods_id));
        // An empty box (-1) is sent as quantity 1.
        request.setNumber(-1 == currentNum ? 1 : currentNum);
        request.setSpec(specList);

        String jsonString = GsonUtils.toJson(request);
        ALog.i("json: " + jsonString);

        params = new HashMap<String, String>();
        params.put("json", jsonString);
        // 512 tags this request; the callback ignores responses with another code or type.
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/cart/create", params, CartCreateResponse.class, 512, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 512 && response instanceof CartCreateResponse) {
                    CartCreateResponse cartCreateResponse = (CartCreateResponse) response;
                    LoginResponse.StatusBean statusBean = cartCreateResponse.getStatus();
                    // A missing status bean is reported as an add failure.
                    if (null == statusBean) {
                        ALog.e("statusBean==null!!");
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        ECToastUtils.showEctoast(addToCartFailed);
                    } else {
                        int succeed = statusBean.getSucceed();
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // A succeed value of 1 marks success; any other value goes to the error
                        // branch.
                        if (1 == succeed) {
                            ALog.i("添加购物车成功");
                            dialogDismiss();
                            //直接购买,跳转购物车
                            if (isBuyNow) {
                                toShoppingCart();
                            } else {
                                //加入购物车成功
                                ECToastUtils.showEctoast(addToCartSuccess);
                            }
                            // The badge is refreshed after both buy-now and a plain add.
                            loadShoppingCartNum();
                        } else {
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                            // An expired session sends the user to sign-in with request code 1,
                            // which onActivityResult does not act on.
                            if (CommonUtils.isSessionExpires(error_code)) {
                                ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                                intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                                startActivityForResult(intent, 1);
                                overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                            } else {
                                ECToastUtils.showEctoast(error_desc);
                            }
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // With a network present, the failure is reported as an add failure; without one,
                // as a network error.
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast(addToCartFailed);
                } else {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                }
            }
        }, false).setTag(this);
    }

    /**
     * Builds a new spec dialog on each call, filled with the product name, the current showPrice,
     * the first banner image and a list of spec rows backed by selectMap.
     */
    private void showSelectDialog() {
        // Without specs a toast replaces the dialog.
        if (specifications == null || specifications.size() == 0) {
            ECToastUtils.showEctoast("没有可以选择的规格");
            return;
        }
        // Each call replaces mBottomSheetDialog, so dialogDismiss and setShowSelected act on the
        // latest one.
        mBottomSheetDialog = new MyProductDialog(this, R.style.GoodDialog);
        mBottomSheetDialog.outDuration(100);
        mBottomSheetDialog.inDuration(100);
        mBottomSheetDialog.heightParam(WindowManager.LayoutParams.WRAP_CONTENT);
        contentView = View.inflate(EcmobileApp.application, R.layout.layout_by_shop, null);
        mBottomSheetDialog.setContentView(contentView);
        // productHolder always points at the latest dialog's views, whose price setShowSelected
        // updates while the dialog shows.
        productHolder = new ProductHolder(contentView);
        productHolder.tvShopName.setText(goodsBean.getGoods_name());
        productHolder.tvPrice.setText(showPrice);
        // Loads the first picture within maxWidth by maxHeight, using the default image both while
        // loading and on error.
        if ((imageUrls != null && imageUrls.size() != 0)) {
            HttpLoader.getImageLoader().get(imageUrls.get(0), ImageLoader.getImageListener(productHolder.ivShopPhoto, R.drawable.default_head_img, R.drawable.default_head_img), maxWidth, maxHeight);
        }
        productHolder.ivShopPhoto.setOnClickListener(dialogClickListener);
        productHolder.tvAddToCartGood.setOnClickListener(dialogClickListener);
        productHolder.tvToBuyGood.setOnClickListener(dialogClickListener);
        // The adapter reads specifications and selectMap, so both must be filled before the dialog
        // opens.
        initTypeListView();
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        mBottomSheetDialog.show();
    }

    private void initTypeListView() {
        TypeListAdapter typeListAdapter = new TypeListAdapter();
        productHolder.lvGoodsType.setAdapter(typeListAdapter);
    }

    /**
     * The dialog buttons reuse the page's add and buy flow; the photo opens the preview at the
     * first picture.
     */
    View.OnClickListener dialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_shop_photo:
                    toLookBig(0);
                    break;
                case R.id.tv_add_to_cart_good:
                    isBuyNow = false;
                    addToCart();
                    break;
                case R.id.tv_to_buy_good:
                    isBuyNow = true;
                    addToCart();
                    break;
            }
        }
    };

    //加载商品详情
    private void loadGoodDetail() {
        // On success setInfo fills the page and dismisses the progress dialog; every failure path
        // dismisses it here instead.
        params = new HashMap<String, String>();
        GoodsDetailRequest request = new GoodsDetailRequest();
        request.setGoods_id(Integer.parseInt(goods_id));
        // sessionBean is null until onResume has assigned it.
        request.setSession(sessionBean);
        params.put("json", GsonUtils.toJson(request));
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/goods", params, GoodsDetailResponse.class, 510, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // Accepts only the response matching request code 510 and the goods-detail type.
                if (requestCode == 510 && response instanceof GoodsDetailResponse) {
                    GoodsDetailResponse goodsDetailResponse = (GoodsDetailResponse) response;
                    LoginResponse.StatusBean statusBean = goodsDetailResponse.getStatus();
                    if (null == statusBean) {
                        ALog.e("statusBean==null!!");
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    } else {
                        int succeed = statusBean.getSucceed();
                        if (1 == succeed) {
                            ALog.i("获取商品信息成功");
                            // Replaces goodsBean; setInfo returns early if the data is null.
                            goodsBean = goodsDetailResponse.getData();
                            //设置UI
                            setInfo();
                        } else {
                            // A rejected lookup also hides the cart badge.
                            resetShoppingCart();
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            ECToastUtils.showEctoast(error_desc);
                            ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // Two toasts are queued: a load-failure message, then the generic network one.
                ECToastUtils.showEctoast("获取商品信息失败");
                //信息加载失败，提示网络问题
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /**
     * Fills the page from goodsBean and sets up quantity, banner, specs and tabs, then dismisses
     * the progress dialog; does nothing while goodsBean is null.
     */
    private void setInfo() {
        if (goodsBean == null) return;
        tvGoodsName.setText(goodsBean.getGoods_name());
        String shop_price = goodsBean.getShop_price();
        tvShopPrice.setText(shop_price);
        // sum_price is the base price without the ￥ sign: "￥99.50" gives 99.5, while text without
        // the prefix or that fails to parse leaves 0.
        sum_price = 0;
        if (!TextUtils.isEmpty(shop_price)) {
            if (shop_price.startsWith("￥")) {
                String substring = shop_price.substring(1);
                try {
                    sum_price = Double.parseDouble(substring);
                } catch (Exception e) {
                    e.printStackTrace();
                    sum_price = 0;
                }
            }
        }
        tvMarketPrice.setText("市场价: " + goodsBean.getMarket_price());
        String goods_number = goodsBean.getGoods_number();
        // goods_number must be an integer string; it becomes the stock limit for the quantity box.
        goodsNum = Integer.parseInt(goods_number);
        tvGoodsNumber.setText("（库存：" + goods_number + "）");
        //默认件数
        etProductEditNum.setText("1");
        //设置banner图
        setPhotoBanner(goodsBean.getPictures());
        //获取属性
        specifications = goodsBean.getSpecification();
        // No specs hides the selection row and its divider, so only the spec-free path is left.
        if (null == specifications || specifications.size() == 0) {
            llSelectAttr.setVisibility(View.GONE);
            lineSelectAttr.setVisibility(View.GONE);
        } else {
            llSelectAttr.setVisibility(View.VISIBLE);
            lineSelectAttr.setVisibility(View.VISIBLE);
            initGoodsInfo();
        }
        // Only the exact string "1" shows the free-shipping text.
        if ("1".equals(goodsBean.getIs_shipping())) {
            String exemption_from_postage = mResources.getString(R.string.exemption_from_postage);
            tvIsShipping.setText(exemption_from_postage);
        } else {
            String not_pack_mail = mResources.getString(R.string.not_pack_mail);
            tvIsShipping.setText(not_pack_mail);
        }
        // Attached after the default "1" is written, so that initial text does not pass through
        // the watcher.
        etProductEditNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (!TextUtils.isEmpty(str)) {
                    // Clamps typed input: with goodsNum 5, "8" becomes "5", and "0" becomes "1"
                    // when stock exists. The setText calls re-enter this method with the clamped
                    // text, which then passes unchanged.
                    currentNum = Integer.parseInt(str);
                    if (currentNum == 0 && goodsNum > 0) {
                        etProductEditNum.setText("1");
                        currentNum = 1;
                    } else if (currentNum > goodsNum) {
                        etProductEditNum.setText(goodsNum + "");
                        currentNum = goodsNum;
                    }
                    // Keeps the cursor at the end after a replacement.
                    etProductEditNum.setSelection(etProductEditNum.getText().toString().length());
                } else {
                    // An empty box is recorded as -1; the buttons and the keyboard-close listener
                    // later restore 1.
                    currentNum = -1;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Tabs are built last because the pager adapter is given goodsBean.
        initViewpager();
        if (pd.isShowing()) {
            pd.dismiss();
        }
    }

    //从网络加载的数据初始化
    private void initGoodsInfo() {
        //标签数据
        selectMap = new HashMap<>();
        // Rebuilt together with selectMap so both refer to the current specifications list.
        absMap = new HashMap<>();
        for (int i = 0; i < specifications.size(); i++) {
            List<Integer> list = new ArrayList<>();
            String attr_type = specifications.get(i).getAttr_type();
            // Single-select specs (attr_type "1") start with their first value chosen and a true
            // absMap entry; others start empty with no entry. For [size single, extras multi] this
            // gives selectMap {0:[0], 1:[]} and absMap {0:true}.
            if ("1".equals(attr_type)) {
                //默认选择第一个
                list.add(0);
                absMap.put(i, true);
            }
            selectMap.put(i, list);
        }
        // Computes the initial price and label text from these defaults.
        setShowSelected();
    }

    //计算选中的属性和文本
    private void setShowSelected() {
        // Recreated on each call so it holds only the ids selected now.
        specList = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        double sum_type = 0;
        for (Map.Entry<Integer, List<Integer>> entry : selectMap.entrySet()) {
            int specIndex = entry.getKey();
            List<Integer> list = entry.getValue();
            if (list != null) {
                for (int integer : list) {
                    // Each selected position indexes the spec's value list: the value's price is
                    // added, its label quoted into the text and its id parsed into specList.
                    GoodsDetailResponse.GoodsBean.SpecificationBean.SpecificationValue specificationValue = specifications.get(specIndex).getValue().get(integer);
                    String price = specificationValue.getPrice();
                    sum_type += Double.parseDouble(price);
                    stringBuilder.append("\"" + specificationValue.getLabel() + "\"");
                    stringBuilder.append("  ");
                    specList.add(Integer.parseInt(specificationValue.getId()));
                }
            }
        }
        ALog.i("属性金额sum_type: " + sum_type);
        DecimalFormat df = new DecimalFormat("######0.00");
        // Example: base 100 with selected values priced 5 and 2.5 gives "￥107.50"; the pattern
        // always prints two decimals and at least one integer digit.
        showPrice = "￥" + df.format(sum_price + sum_type);
        try {
            // The dialog price changes only while the dialog is showing; the next showSelectDialog
            // reads showPrice itself.
            if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
                productHolder.tvPrice.setText(showPrice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvShopPrice.setText(showPrice);

        selectString = stringBuilder.toString();
        // With nothing selected, grey placeholder text is shown; otherwise the quoted labels in
        // dark text.
        if (TextUtils.isEmpty(selectString)) {
            tvProperties.setText("选择规格");
            tvProperties.setTextColor(Color.parseColor("#999999"));
        } else {
            tvProperties.setText(selectString);
            tvProperties.setTextColor(Color.parseColor("#333333"));
        }
    }

    //设置顶部广告轮播页
    private void setPhotoBanner(ArrayList<StoreBannerResponse.DataBean.PlayerBean.PhotoBean> pictures) {
        // Replaced first so the preview and the dialog see an empty list when there are no
        // pictures.
        imageUrls = new ArrayList<>();
        if (null == pictures || pictures.size() == 0) {
            bannerProduct.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < pictures.size(); i++) {
            imageUrls.add(pictures.get(i).getUrl());
        }
        bannerProduct.setImagesUrl(imageUrls);
        bannerProduct.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The banner position becomes the preview's starting index.
                toLookBig(position);
            }
        });
    }

    /**
     * Opens the photo preview over all banner URLs, starting at currentItem, with deleting turned
     * off.
     */
    private void toLookBig(int currentItem) {
        PhotoPreviewIntent intent = new PhotoPreviewIntent(B2_ProductDetailActivity.this);
        intent.setCurrentItem(currentItem);
        intent.setPhotoPaths(imageUrls);
        intent.isCanDelete(false);
        startActivity(intent);
    }

    /*获取购物车数量*/
    private void loadShoppingCartNum() {
        // Fetches the cart list and sums goods_number across its lines into shopping_cart_num; a
        // rejected status or a failed request hides the badge.
        params = new HashMap<>();
        OnlySessionRequest request = new OnlySessionRequest();
        request.setSession(sessionBean);
        params.put("json", GsonUtils.toJson(request));
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/cart/list", params, CartListResponse.class, 1509, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 1509 && response instanceof CartListResponse) {
                    CartListResponse cartListResponse = (CartListResponse) response;
                    LoginResponse.StatusBean statusBean = cartListResponse.getStatus();
                    if (null == statusBean) {
                        ALog.e("statusBean==null!!");
                    } else {
                        int succeed = statusBean.getSucceed();
                        if (1 == succeed) {
                            ALog.i("获取购物车信息成功");
                            // Reset before summing: lines of 2 and 3 give 5, and a missing or
                            // empty list gives 0, which hides the badge.
                            shopping_cart_num = 0;
                            CartListResponse.CartListBean data = cartListResponse.getData();
                            if (data != null) {
                                ArrayList<CartListResponse.CartListBean.GoodsListBean> goods_list = data.getGoods_list();
                                if (goods_list != null && goods_list.size() != 0) {
                                    for (int i = 0; i < goods_list.size(); i++) {
                                        CartListResponse.CartListBean.GoodsListBean goodsListBean = goods_list.get(i);
                                        String goodsNumber = goodsListBean.getGoods_number();
                                        ALog.i("goodsNumber: " + goodsNumber);
                                        // Each line's goods_number must be an integer string.
                                        int num = Integer.valueOf(goodsNumber);
                                        shopping_cart_num += num;
                                    }
                                }
                            }
                            setShoppingCartNum();
                        } else {
                            resetShoppingCart();
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                resetShoppingCart();
            }
        }, false).setTag(this);
    }

    private void setShoppingCartNum() {
        // 0 hides the badge; any other total is shown as its number.
        if (shopping_cart_num == 0) {
            goodListShoppingCartNumBg.setVisibility(View.GONE);
        } else {
            goodListShoppingCartNumBg.setVisibility(View.VISIBLE);
            String shoppingCartNum = shopping_cart_num + "";
            ALog.i("shopping_cart_num: " + shoppingCartNum);
            goodListShoppingCartNum.setText(shoppingCartNum);
        }
    }

    private void resetShoppingCart() {
        shopping_cart_num = 0;
        goodListShoppingCartNumBg.setVisibility(View.GONE);
    }

    //初始化
    private void initDragLayout() {
        // The UPSTAIRS state shows the pull-up hint; the other state shows the pull-down hint.
        mDragScrollDetailsLayout.setOnSlideDetailsListener(new DragScrollDetailsLayout.OnSlideFinishListener() {
            @Override//监听状态改变
            public void onStatueChanged(DragScrollDetailsLayout.CurrentTargetIndex flag) {
                //对flag判断
                if (flag == DragScrollDetailsLayout.CurrentTargetIndex.UPSTAIRS) {
                    tvUpOrDown.setText(mResources.getString(R.string.pull_up_to_show_more));
                } else {
                    tvUpOrDown.setText(mResources.getString(R.string.pull_down_to_top));
                }
            }
        });
    }

    private void initViewpager() {
        list_title = new ArrayList<>();
        list_title.add("商品描述");
        list_title.add("基本参数");
        list_title.add("商品评论");
        // setupWithViewPager below rebuilds the tabs from the adapter's page titles, so the titles
        // passed to the adapter decide what is shown.
        tablayout.addTab(tablayout.newTab().setText(list_title.get(0)));
        tablayout.addTab(tablayout.newTab().setText(list_title.get(1)));
        tablayout.addTab(tablayout.newTab().setText(list_title.get(2)));
        tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter receives the titles and goodsBean, so this must run after setInfo has set
        // goodsBean.
        SlideFragmentPagerAdapter adapter = new SlideFragmentPagerAdapter(this.getSupportFragmentManager(), list_title, goodsBean);
        viewpagerAttr.setAdapter(adapter);
        //将TabLayout与viewpager连起来，这样才能点击和滑动focus
        tablayout.setupWithViewPager(viewpagerAttr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent are ignored.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_SHOPPING_CART) {
            // Only a result for the cart-icon request with login=true continues to the cart.
            boolean login = data.getBooleanExtra("login", false);
            if (login) {
                toShoppingCart();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request posted with this activity as tag.
        HttpLoaderForPost.cancelRequest(this);
    }

    /**
     * Gives one row per spec: its name with a single- or multi-select marker, and a tag layout
     * whose selections write into selectMap and absMap and then recompute the price.
     */
    class TypeListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return specifications.size();
        }

        @Override
        public GoodsDetailResponse.GoodsBean.SpecificationBean getItem(final int position) {
            return specifications.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call; convertView is not reused.
            convertView = View.inflate(EcmobileApp.application, R.layout.item_goods_properties, null);
            final TextView tvTypeName = (TextView) convertView.findViewById(R.id.tv_type_name);
            FlowTagLayout flowLayout = (FlowTagLayout) convertView.findViewById(R.id.flow_layout);

            GoodsDetailResponse.GoodsBean.SpecificationBean specificationBean = getItem(position);
            //获取当前选择的标签,这个list不为null
            List<Integer> tagList = selectMap.get(position);
            // 初始化数据适配器
            final FlowTagAdapter<String> tagAdapter = new FlowTagAdapter<String>(B2_ProductDetailActivity.this, tagList);
            // attr_type "1" means single choice; any other value allows several.
            final String attr_type = specificationBean.getAttr_type();
            if ("1".equals(attr_type)) {
                //单选
                flowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
                tvTypeName.setText(specificationBean.getName() + "(单选)");
            } else {
                //多选
                flowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
                tvTypeName.setText(specificationBean.getName() + "(多选)");
            }
            flowLayout.setAdapter(tagAdapter);
            flowLayout.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                    // A non-empty selection replaces the stored list and, for a single-select
                    // spec, marks it as chosen.
                    if (selectedList != null && selectedList.size() > 0) {
                        StringBuilder tip = new StringBuilder();
                        //selectMap存储
                        selectMap.put(position, selectedList);
                        for (int index : selectedList) {
                            tip.append(parent.getAdapter().getItem(index)).append(":");
                        }
                        if ("1".equals(attr_type)) {
                            //单选
                            //记录单选框选择点击过
                            absMap.put(position, true);
                        }
                    } else {
                        //必须先put
                        selectMap.put(position, new ArrayList<Integer>());
                        // An emptied selection stores an empty list and, for a single-select spec,
                        // a false entry that addToCart will stop on.
                        if ("1".equals(attr_type)) {
                            absMap.put(position, false);
                        }
                    }
                    // Recomputes price, label text and specList after every change.
                    setShowSelected();
                }
            });
            ArrayList<String> stringList = new ArrayList<>();
            ArrayList<GoodsDetailResponse.GoodsBean.SpecificationBean.SpecificationValue> value = specificationBean.getValue();
            if (value != null) {
                for (int i = 0; i < value.size(); i++) {
                    GoodsDetailResponse.GoodsBean.SpecificationBean.SpecificationValue specificationValue = value.get(i);
                    String label = specificationValue.getLabel();
                    stringList.add(label);
                }
            }
            // Tag labels follow the value order, so tag indices match the value indices read in
            // setShowSelected.
            tagAdapter.onlyAddAll(stringList);
            return convertView;
        }

        /**
         * Row holder whose type-name view is filled through the generated binding.
         */
        class ViewHolder {
            @BindView(R.id.tv_type_name)
            TextView tvTypeName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Holds the spec dialog's views, bound from the inflated layout_by_shop view.
     */
    static class ProductHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.lv_goods_type)
        MyListView lvGoodsType;
        @BindView(R.id.iv_shop_photo)
        ImageView ivShopPhoto;
        @BindView(R.id.tv_add_to_cart_good)
        TextView tvAddToCartGood;
        @BindView(R.id.tv_to_buy_good)
        TextView tvToBuyGood;

        ProductHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
