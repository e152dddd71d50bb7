/*
 * Shows one supplier's storefront: a header with the supplier's banner, logo, name and goods
 * count, then a paged, sortable list of that supplier's goods, plus a cart badge and an
 * add-to-cart shortcut on each item. initData starts two POST requests, one for supplier info,
 * whose callback builds the list header through initHeadView, and one for page 1 of goods;
 * onLoadMore appends later pages, and onRefresh reloads both the cart count and page 1. The four
 * sort tabs exist twice, in the sticky goodslistToolbar and inside the scrolling header, and each
 * clickTab method repaints both sets and sets sort_by before reloading. Adding to cart is a chain:
 * loadGoodDetail fetches the goods, cartCreate posts one unit with default specs, and
 * loadShoppingCartNum then refreshes the badge.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.GoodsListAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.CartCreateRequest;
import com.pm.enterprise.request.GoodsDetailRequest;
import com.pm.enterprise.request.GoodsSearchRequest;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.request.SuppliersInfoRequest;
import com.pm.enterprise.response.CartCreateResponse;
import com.pm.enterprise.response.CartListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.GoodsDetailResponse;
import com.pm.enterprise.response.GoodsSearchResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.SuppliersInfoResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

public class B3_SuppliersDetailActivity extends PropertyBaseActivity implements XListView.IXListViewListener, AbsListView.OnScrollListener {
    /**
     * 标题(String)
     */
    public static final String TITLE = "title";
    /**
     * 店铺id(String)
     */
    public static final String SUPPLIERS_ID = "suppliersId";

    //标志位
    public final static int IS_HOT = 0;//推荐排序
    /**
     * Values for sort_by. loadGoodsList and onLoadMore translate them into GoodsSearchRequest sort
     * keys, and both methods also derive their request codes from them, so changing a value
     * changes those codes too.
     */
    public final static int PRICE_DESC_INT = 1;//按价格由高到低排序
    public final static int PRICE_ASC_INT = 2;//按价格由低到高排序
    public final static int SUPPLIERS_DESC = 3;//按店铺 排序
    public final static int SALE_DESC = 4;//按销量由高到低排序
    public final static int SALE_ASC = 5;//按销量由低到高排序
    /**
     * ALL and SUPPLIERS_DESC have no case in the request switches, so for these two values no
     * setSort_by call is made on the filter.
     */
    public final static int ALL = 6;//综合排序

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.iv_shoppingcart)
    ImageView ivShoppingcart;
    @BindView(R.id.tv_tab_one)
    TextView tvTabOne;
    @BindView(R.id.iv_tab_one)
    ImageView ivTabOne;
    @BindView(R.id.ll_tab_one)
    LinearLayout llTabOne;
    @BindView(R.id.tv_tab_two)
    TextView tvTabTwo;
    @BindView(R.id.iv_tab_two)
    ImageView ivTabTwo;
    @BindView(R.id.ll_tab_two)
    LinearLayout llTabTwo;
    @BindView(R.id.tv_tab_three)
    TextView tvTabThree;
    /**
     * Shown in place of the list when the first page fails, lacks a status or comes back empty,
     * and hidden again when goods arrive.
     */
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.iv_tab_three)
    ImageView ivTabThree;
    @BindView(R.id.ll_tab_three)
    LinearLayout llTabThree;
    @BindView(R.id.tv_tab_four)
    TextView tvTabFour;
    @BindView(R.id.iv_tab_four)
    ImageView ivTabFour;
    @BindView(R.id.ll_tab_four)
    LinearLayout llTabFour;
    @BindView(R.id.filter_triangle_tabone)
    View filterTriangleTabone;
    @BindView(R.id.filter_triangle_tabtwo)
    View filterTriangleTabtwo;
    @BindView(R.id.filter_triangle_tabthree)
    View filterTriangleTabthree;
    @BindView(R.id.filter_triangle_tabfour)
    View filterTriangleTabfour;
    @BindView(R.id.goods_listview)
    XListView goodlistView;
    /**
     * Sticky copy of the sort tabs. initTab hides it, and onScroll shows it once the header banner
     * has scrolled away.
     */
    @BindView(R.id.goodslist_toolbar)
    RelativeLayout goodslistToolbar;
    @BindView(R.id.good_list_shopping_cart_num)
    TextView goodListShoppingCartNum;
    @BindView(R.id.good_list_shopping_cart_num_bg)
    LinearLayout goodListShoppingCartNumBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Hidden by the filter popup's dismiss listener.
     */
    @BindView(R.id.bg_popup)
    View bgPopup;

    /**
     * Created once by initFilterPopup, at half the screen width.
     */
    private PopupWindow filterPopupWindow;
    private int widthPixels;
    /**
     * Screen width minus popup width. For example, a 1080 px screen gives a 540 px popup and an
     * xPos of 540.
     */
    private int xPos;
    private int screenWidth;
    private int bgHeight;
    private int logoSize;

    /**
     * Toggle flags for the price tab and the sales tab. True means the next click on that tab
     * switches to ascending order. Clicking any other tab clears the flag, so returning to the tab
     * starts again from descending.
     */
    private boolean threeIsShow;
    private boolean twoIsShow;
    private int colorCurrent;
    private int colorCommon;
    private Drawable upDrawable;
    private Drawable downDrawableThree;
    private Drawable downDrawableTwo;
    private Intent intent;
    /**
     * Replaced with a fresh map before every request, so each request keeps its own map even
     * though the field is shared.
     */
    private HashMap<String, String> params;
    /**
     * 1-based page number. loadGoodsList resets it, onLoadMore advances it, and it is stepped back
     * when a load-more attempt fails.
     */
    private int page;
    private String suppliersId;
    /**
     * One of the sort constants above. It is read when a request is built, and it is read again in
     * loadGoodsList's callback to drop replies for an older sort.
     */
    private int sort_by;
    /**
     * Rebuilt from the stored uid and sid in onResume and onRefresh. Each request that carries a
     * session uses whatever this holds at that moment.
     */
    private LoginResponse.DataBean.SessionBean sessionBean;

    /**
     * Total units summed across all cart lines, not the number of lines.
     */
    private int shopping_cart_num;//购物车数量
    /**
     * Request code passed to SpUtils.judgeIsSign for the cart button. The sign-in screens opened
     * on session expiry also use 1, so both end up in the same onActivityResult case.
     */
    private static final int REQUEST_SHOPPING_CART = 1;
    private View headerView;
    /**
     * Null until the first supplier-info callback runs initHeadView, so every tab method checks it
     * before touching the header copies of the tabs.
     */
    private HeaderHolder headerHolder;
    private String addToCartSuccess;
    private String addToCartFailed;
    private SuppliersInfoResponse.SuppliersInfoBean suppliersInfoBean;
    /**
     * List handed to the adapter. It is replaced on each first-page load and extended in place by
     * onLoadMore.
     */
    private ArrayList<GoodsSearchResponse.SimplegoodsBean> goodsList;
    private GoodsListAdapter goodsAdapter;

    /**
     * Inflates the screen layout and binds the annotated fields; those fields stay null until
     * ButterKnife.bind runs here.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_suppliers_detail);
        ButterKnife.bind(this);
    }

    /**
     * Reads the title and supplier id from the launching intent, then fires the supplier-info
     * request and the first goods-page request. initTab has to run before getSuppliersInfo,
     * because the header built in that callback uses colorCurrent, and suppliersId must be set
     * before either request is built. Pull-to-load-more stays off until a goods response reports
     * more pages.
     */
    @Override
    protected void initData() {
        pd.show();
        goodlistView.setRefreshTime();
        goodlistView.setPullLoadEnable(false);
        goodlistView.setXListViewListener(this, 1);
        // The list has no adapter until the first non-empty goods page creates one.
        goodlistView.setAdapter(null);
        Intent intent = getIntent();
        tvTitle.setText(intent.getStringExtra(TITLE));

        suppliersId = intent.getStringExtra(SUPPLIERS_ID);
        initTab();
        screenWidth = DensityUtils.getScreenWidthPixels(EcmobileApp.application);
        //headimage的高度变量
        bgHeight = DensityUtils.dip2px(EcmobileApp.application, (float) 125);
        // The logo is requested as a 50 dp square. bgHeight also sets the scroll offset at which
        // onScroll reveals the sticky toolbar.
        logoSize = DensityUtils.dip2px(EcmobileApp.application, (float) 50);
        //加载店铺信息
        getSuppliersInfo();

        // sort_by is set before loading, because the request code and its callback check are both
        // derived from it.
        sort_by = ALL;
        loadGoodsList();
        addToCartSuccess = mResources.getString(R.string.add_to_cart_success);
        addToCartFailed = mResources.getString(R.string.add_to_cart_failed);
    }

    //********************************点击选择事件*********************************
    private void initTab() {
        // Starts with tab one highlighted and its arrow disabled, both sort flags cleared and the
        // sticky toolbar hidden. It also caches the colors and drawables that the click methods
        // reuse on both tab sets.
        threeIsShow = false;
        twoIsShow = false;
        colorCurrent = mResources.getColor(R.color.orange_red_color);
        colorCommon = mResources.getColor(R.color.second_text_color);
        upDrawable = mResources.getDrawable(R.drawable.icon_tab_up_disable);
        downDrawableThree = mResources.getDrawable(R.drawable.selector_goods_tab_down);
        downDrawableTwo = mResources.getDrawable(R.drawable.selector_goods_tab_down);
        goodslistToolbar.setVisibility(View.GONE);
        tvTabOne.setTextColor(colorCurrent);
        ivTabOne.setEnabled(false);
        // widthPixels must be set before initFilterPopup sizes the popup from it.
        widthPixels = DensityUtils.getScreenWidthPixels(EcmobileApp.application);
        initFilterPopup();
    }


    View.OnClickListener toolbarClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.ll_tab_one://综合排序
                    clickTabOne();
                    break;
                case R.id.ll_tab_two://销量排序
                    clickTabTwo();
                    break;
                case R.id.ll_tab_three://价格排序
                    clickTabThree();
                    break;
                case R.id.ll_tab_four://推荐排序
                    clickTabFour();
                    break;
            }
        }
    };

    @OnClick({R.id.icon_back, R.id.ll_tab_one, R.id.ll_tab_two, R.id.ll_tab_three, R.id.ll_tab_four, R.id.iv_shoppingcart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;

            case R.id.ll_tab_one://综合排序
                clickTabOne();
                break;
            case R.id.ll_tab_two://销量排序
                clickTabTwo();
                break;
            case R.id.ll_tab_three://价格排序
                clickTabThree();
                break;
            case R.id.ll_tab_four://推荐排序
                clickTabFour();
                break;
            case R.id.iv_shoppingcart://购物车
                // Opens the cart only when judgeIsSign returns true. The same request code is
                // handled in onActivityResult, which opens the cart after a login result.
                if (SpUtils.judgeIsSign(this, REQUEST_SHOPPING_CART)) {
                    toCart();
                }
                break;
        }
    }


    /**
     * Highlights tab four in both tab sets, shows only its triangle, resets the price and sales
     * arrows, then reloads page 1 sorted by IS_HOT.
     */
    private void clickTabFour() {
        tvTabOne.setTextColor(colorCommon);
        tvTabTwo.setTextColor(colorCommon);
        tvTabThree.setTextColor(colorCommon);
        tvTabFour.setTextColor(colorCurrent);

        ivTabOne.setEnabled(true);
        ivTabTwo.setEnabled(true);
        ivTabThree.setEnabled(true);
        ivTabFour.setEnabled(false);

        filterTriangleTabone.setVisibility(View.INVISIBLE);
        filterTriangleTabtwo.setVisibility(View.INVISIBLE);
        filterTriangleTabthree.setVisibility(View.INVISIBLE);
        filterTriangleTabfour.setVisibility(View.VISIBLE);

        if (headerHolder != null) {
            headerHolder.tvTabOne.setTextColor(colorCommon);
            headerHolder.tvTabTwo.setTextColor(colorCommon);
            headerHolder.tvTabThree.setTextColor(colorCommon);
            headerHolder.tvTabFour.setTextColor(colorCurrent);

            headerHolder.ivTabOne.setEnabled(true);
            headerHolder.ivTabTwo.setEnabled(true);
            headerHolder.ivTabThree.setEnabled(true);
            headerHolder.ivTabFour.setEnabled(false);

            headerHolder.filterTriangleTabone.setVisibility(View.INVISIBLE);
            headerHolder.filterTriangleTabtwo.setVisibility(View.INVISIBLE);
            headerHolder.filterTriangleTabthree.setVisibility(View.INVISIBLE);
            headerHolder.filterTriangleTabfour.setVisibility(View.VISIBLE);

        }

        // If the price flag was set it is only cleared, so the next price click sorts descending
        // again. Otherwise the down arrow is restored on both copies.
        if (!threeIsShow) {
            ivTabThree.setImageDrawable(downDrawableThree);
            if (headerHolder != null) {
                headerHolder.ivTabThree.setImageDrawable(downDrawableThree);
            }
        } else {
            threeIsShow = false;
        }

        if (!twoIsShow) {
            ivTabTwo.setImageDrawable(downDrawableTwo);
            if (headerHolder != null) {
                headerHolder.ivTabTwo.setImageDrawable(downDrawableTwo);
            }
        } else {
            twoIsShow = false;
        }

        sort_by = IS_HOT;
        loadGoodsList();
    }


    /**
     * The price tab toggles. With threeIsShow false it sorts by PRICE_DESC and sets the flag; with
     * the flag set it sorts by PRICE_ASC and clears it. Repeated clicks therefore go descending,
     * ascending, descending. The sales flag is cleared first, so the sales tab restarts at
     * descending.
     */
    private void clickTabThree() {
        tvTabOne.setTextColor(colorCommon);
        tvTabTwo.setTextColor(colorCommon);
        tvTabThree.setTextColor(colorCurrent);
        tvTabFour.setTextColor(colorCommon);

        ivTabOne.setEnabled(true);
        ivTabTwo.setEnabled(true);
        ivTabThree.setEnabled(false);
        ivTabFour.setEnabled(true);

        filterTriangleTabone.setVisibility(View.INVISIBLE);
        filterTriangleTabtwo.setVisibility(View.INVISIBLE);
        filterTriangleTabthree.setVisibility(View.VISIBLE);
        filterTriangleTabfour.setVisibility(View.INVISIBLE);

        if (headerHolder != null) {
            headerHolder.tvTabOne.setTextColor(colorCommon);
            headerHolder.tvTabTwo.setTextColor(colorCommon);
            headerHolder.tvTabThree.setTextColor(colorCurrent);
            headerHolder.tvTabFour.setTextColor(colorCommon);

            headerHolder.ivTabOne.setEnabled(true);
            headerHolder.ivTabTwo.setEnabled(true);
            headerHolder.ivTabThree.setEnabled(false);
            headerHolder.ivTabFour.setEnabled(true);

            headerHolder.filterTriangleTabone.setVisibility(View.INVISIBLE);
            headerHolder.filterTriangleTabtwo.setVisibility(View.INVISIBLE);
            headerHolder.filterTriangleTabthree.setVisibility(View.VISIBLE);
            headerHolder.filterTriangleTabfour.setVisibility(View.INVISIBLE);

        }

        if (!twoIsShow) {
            ivTabTwo.setImageDrawable(downDrawableTwo);
            if (headerHolder != null) {
                headerHolder.ivTabTwo.setImageDrawable(downDrawableTwo);
            }
        } else {
            twoIsShow = false;
        }

        // Example: the first click finds the flag false and takes the else branch, which shows the
        // down arrow, sorts by PRICE_DESC and sets the flag. The second click lands here, shows
        // upDrawable, sorts by PRICE_ASC and clears the flag.
        if (threeIsShow) {
            ivTabThree.setImageDrawable(upDrawable);
            if (headerHolder != null) {
                headerHolder.ivTabThree.setImageDrawable(upDrawable);
            }
            threeIsShow = false;
            sort_by = PRICE_ASC_INT;
            loadGoodsList();
        } else {
            ivTabThree.setImageDrawable(downDrawableThree);
            if (headerHolder != null) {
                headerHolder.ivTabThree.setImageDrawable(downDrawableThree);
            }
            threeIsShow = true;
            sort_by = PRICE_DESC_INT;
            loadGoodsList();
        }
    }

    /**
     * Same toggle as the price tab but for sales: SALE_DESC on the first click, SALE_ASC on the
     * next, with twoIsShow carrying the state. The price flag is cleared along the way.
     */
    private void clickTabTwo() {
        tvTabOne.setTextColor(colorCommon);
        tvTabTwo.setTextColor(colorCurrent);
        tvTabThree.setTextColor(colorCommon);
        tvTabFour.setTextColor(colorCommon);

        ivTabOne.setEnabled(true);
        ivTabTwo.setEnabled(false);
        ivTabThree.setEnabled(true);
        ivTabFour.setEnabled(true);

        filterTriangleTabone.setVisibility(View.INVISIBLE);
        filterTriangleTabtwo.setVisibility(View.VISIBLE);
        filterTriangleTabthree.setVisibility(View.INVISIBLE);
        filterTriangleTabfour.setVisibility(View.INVISIBLE);

        if (headerHolder != null) {
            headerHolder.tvTabOne.setTextColor(colorCommon);
            headerHolder.tvTabTwo.setTextColor(colorCurrent);
            headerHolder.tvTabThree.setTextColor(colorCommon);
            headerHolder.tvTabFour.setTextColor(colorCommon);

            headerHolder.ivTabOne.setEnabled(true);
            headerHolder.ivTabTwo.setEnabled(false);
            headerHolder.ivTabThree.setEnabled(true);
            headerHolder.ivTabFour.setEnabled(true);

            headerHolder.filterTriangleTabone.setVisibility(View.INVISIBLE);
            headerHolder.filterTriangleTabtwo.setVisibility(View.VISIBLE);
            headerHolder.filterTriangleTabthree.setVisibility(View.INVISIBLE);
            headerHolder.filterTriangleTabfour.setVisibility(View.INVISIBLE);

        }

        if (!threeIsShow) {
            ivTabThree.setImageDrawable(downDrawableThree);
            if (headerHolder != null) {
                headerHolder.ivTabThree.setImageDrawable(downDrawableThree);
            }
        } else {
            threeIsShow = false;
        }

        if (twoIsShow) {
            ivTabTwo.setImageDrawable(upDrawable);
            if (headerHolder != null) {
                headerHolder.ivTabTwo.setImageDrawable(upDrawable);
            }
            twoIsShow = false;
            sort_by = SALE_ASC;
            loadGoodsList();
        } else {
            ivTabTwo.setImageDrawable(downDrawableTwo);
            if (headerHolder != null) {
                headerHolder.ivTabTwo.setImageDrawable(downDrawableTwo);
            }
            twoIsShow = true;
            sort_by = SALE_DESC;
            loadGoodsList();
        }
    }

    /**
     * Returns to the state initTab set up: tab one highlighted with its arrow disabled, both flags
     * cleared, sort_by set to ALL and page 1 reloaded.
     */
    private void clickTabOne() {
        tvTabOne.setTextColor(colorCurrent);
        tvTabTwo.setTextColor(colorCommon);
        tvTabThree.setTextColor(colorCommon);
        tvTabFour.setTextColor(colorCommon);

        ivTabOne.setEnabled(false);
        ivTabTwo.setEnabled(true);
        ivTabThree.setEnabled(true);
        ivTabFour.setEnabled(true);

        filterTriangleTabone.setVisibility(View.VISIBLE);
        filterTriangleTabtwo.setVisibility(View.INVISIBLE);
        filterTriangleTabthree.setVisibility(View.INVISIBLE);
        filterTriangleTabfour.setVisibility(View.INVISIBLE);

        if (headerHolder != null) {
            headerHolder.tvTabOne.setTextColor(colorCurrent);
            headerHolder.tvTabTwo.setTextColor(colorCommon);
            headerHolder.tvTabThree.setTextColor(colorCommon);
            headerHolder.tvTabFour.setTextColor(colorCommon);

            headerHolder.ivTabOne.setEnabled(false);
            headerHolder.ivTabTwo.setEnabled(true);
            headerHolder.ivTabThree.setEnabled(true);
            headerHolder.ivTabFour.setEnabled(true);

            headerHolder.filterTriangleTabone.setVisibility(View.VISIBLE);
            headerHolder.filterTriangleTabtwo.setVisibility(View.INVISIBLE);
            headerHolder.filterTriangleTabthree.setVisibility(View.INVISIBLE);
            headerHolder.filterTriangleTabfour.setVisibility(View.INVISIBLE);

        }

        if (!threeIsShow) {
            ivTabThree.setImageDrawable(downDrawableThree);
            if (headerHolder != null) {
                headerHolder.ivTabThree.setImageDrawable(downDrawableThree);
            }
        } else {
            threeIsShow = false;
        }

        if (!twoIsShow) {
            ivTabTwo.setImageDrawable(downDrawableTwo);
            if (headerHolder != null) {
                headerHolder.ivTabTwo.setImageDrawable(downDrawableTwo);
            }
        } else {
            twoIsShow = false;
        }
        sort_by = ALL;
        loadGoodsList();
    }

    /**
     * Opens the cart screen with a right-slide transition. It is reached from the cart icon and
     * from a login result in onActivityResult.
     */
    private void toCart() {
        intent = new Intent(EcmobileApp.application, C0_ShoppingCartActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * 获取商品列表
     */
    private void loadGoodsList() {

        // Always restarts at page 1; onLoadMore is the only path to later pages.
        page = 1;
        if (!pd.isShowing()) {
            pd.show();
        }
        params = new HashMap<>();
        GoodsSearchRequest searchRequest = new GoodsSearchRequest();
        searchRequest.setSuppliers_id(suppliersId);

        GoodsSearchRequest.FilterBean filter = new GoodsSearchRequest.FilterBean();
        switch (sort_by) {
            case IS_HOT:
                filter.setSort_by(GoodsSearchRequest.IS_HOT);
                break;
            case PRICE_ASC_INT:
                filter.setSort_by(GoodsSearchRequest.PRICE_ASC);
                break;
            case PRICE_DESC_INT:
                filter.setSort_by(GoodsSearchRequest.PRICE_DESC);
                break;
            case SALE_DESC:
                filter.setSort_by(GoodsSearchRequest.SALE_DESC);
                break;
            case SALE_ASC:
                filter.setSort_by(GoodsSearchRequest.SALE_ASC);
                break;
        }

        GoodsSearchRequest.PaginationBean pagination = new GoodsSearchRequest.PaginationBean();
        // Each page holds 8 goods.
        pagination.setCount(8);
        pagination.setPage(page);

        searchRequest.setFilter(filter);
        searchRequest.setPagination(pagination);

        params.put("json", GsonUtils.toJson(searchRequest));

        // The request code encodes the sort in force. For example, ALL (6) gives 552 and
        // PRICE_DESC_INT (1) gives 547.
        final int code = 546 + sort_by;
        HttpLoaderForPost.post("https://203.0.113.16/demo/ecmobile/?url=suppliers/goods", params, GoodsSearchResponse.class, code, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int code1, ECResponse response) {
                // The second test compares against the current sort_by. A reply that arrives after
                // the user has picked another sort is therefore ignored, and the newer request's
                // reply fills the list.
                if (code1 == code && code == 546 + sort_by) {
                    if (response instanceof GoodsSearchResponse) {

                        GoodsSearchResponse goodsListResponse = (GoodsSearchResponse) response;
                        LoginResponse.StatusBean statusBean = goodsListResponse.getStatus();
                        // A missing status is handled like an empty result: the list is hidden and
                        // the empty image is shown.
                        if (statusBean == null) {
                            ALog.e("statusBean==null!!");
                            goodlistView.stopRefresh();
                            goodlistView.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        } else if (1 == statusBean.getSucceed()) { // succeed
                            ALog.i("获取店铺商品列表成功");
                            goodlistView.stopRefresh();
                            goodlistView.setRefreshTime();

                            GoodsSearchResponse.PaginatedBean paginated = goodsListResponse.getPaginated();
                            // Load-more is enabled only when the server reports more pages. If
                            // paginated is absent, the previous setting stays.
                            if (paginated != null) {
                                int more = paginated.getMore();
                                if (more == 0) {
                                    goodlistView.setPullLoadEnable(false);
                                } else {
                                    goodlistView.setPullLoadEnable(true);
                                }
                            }

                            goodsList = goodsListResponse.getData();
                            if (goodsList == null || goodsList.size() == 0) {
                                goodlistView.setVisibility(View.INVISIBLE);
                                layoutNotData.setVisibility(View.VISIBLE);
                            } else {
                                goodlistView.setVisibility(View.VISIBLE);
                                layoutNotData.setVisibility(View.GONE);
                                // The adapter and its click listener are created on the first
                                // non-empty page. Later loads only swap in the new list and
                                // notify.
                                if (null == goodsAdapter) {
                                    goodsAdapter = new GoodsListAdapter(B3_SuppliersDetailActivity.this, goodsList);
                                    goodlistView.setAdapter(goodsAdapter);
                                    goodsAdapter.setGoodsItemClickListener(new GoodsListAdapter.GoodsItemClickListener() {
                                        @Override
                                        public void itemClick(GoodsSearchResponse.SimplegoodsBean item) {
                                            intent = new Intent(EcmobileApp.application, B2_ProductDetailActivity.class);
                                            // The goods id is passed as a string extra under
                                            // good_id.
                                            intent.putExtra("good_id", "" + item.getGoods_id());
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);

                                        }

                                        @Override
                                        public void toCartClick(String goodsId) {
                                            // Passes -1 as the request code, so a login prompted
                                            // from here is not routed to the cart case in
                                            // onActivityResult.
                                            if (SpUtils.judgeIsSign(B3_SuppliersDetailActivity.this, -1)) {
                                                addTocart(goodsId);
                                            }
                                        }
                                    });
                                } else {
                                    goodsAdapter.setGoodsList(goodsList);
                                    goodsAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            ECToastUtils.showEctoast(error_desc);
                            goodlistView.stopRefresh();
                            goodlistView.setVisibility(View.INVISIBLE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Runs after every success callback, including ignored stale replies, so pd is
                // dismissed in each case.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int code, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                goodlistView.stopRefresh();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);

    }

    /**
     * 获取店铺信息
     */
    private void getSuppliersInfo() {

        // Fetches the supplier's details using the current sessionBean. Each outcome ends in
        // initHeadView, so the header is always added; its info block stays hidden unless supplier
        // data came back.
        if (!pd.isShowing()) {
            pd.show();
        }
        params = new HashMap<>();
        SuppliersInfoRequest infoRequest = new SuppliersInfoRequest();
        infoRequest.setSession(sessionBean);
        infoRequest.setSuppliers_id(suppliersId);

        params.put("json", GsonUtils.toJson(infoRequest));
        HttpLoaderForPost.post("https://203.0.113.16/demo/ecmobile/?url=suppliers/info", params, SuppliersInfoResponse.class, 545, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int code, ECResponse response) {
                // A mismatched code or response type is handled like missing data: the header is
                // built without info.
                if (code == 545 && response instanceof SuppliersInfoResponse) {
                    SuppliersInfoResponse suppliersInfoResponse = (SuppliersInfoResponse) response;
                    LoginResponse.StatusBean statusBean = suppliersInfoResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        initHeadView(false);

                    } else if (1 == statusBean.getSucceed()) { // succeed

                        ALog.i("获取店铺信息成功");
                        suppliersInfoBean = suppliersInfoResponse.getData();

                        if (suppliersInfoBean != null) {
                            initHeadView(true);
                        } else {
                            initHeadView(false);
                        }
                    } else {
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        initHeadView(false);
                    }
                } else {
                    initHeadView(false);
                }
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int code, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                initHeadView(false);
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /**
     * The header is inflated, attached to the list and wired only on the first call; later calls
     * only fill or hide flInfo. The scroll listener is registered here, so the sticky-toolbar
     * logic starts only once a header exists, and the header's tab one starts highlighted to match
     * initTab.
     */
    private void initHeadView(boolean dataExist) {

        if (headerView == null) {
            headerView = View.inflate(EcmobileApp.application, R.layout.header_suppliers, null);
            goodlistView.addHeaderView(headerView);
            headerHolder = new HeaderHolder(headerView);
            goodlistView.setOnScrollListener(this);
            headerHolder.tvTabOne.setTextColor(colorCurrent);
            headerHolder.ivTabOne.setEnabled(false);
            headerHolder.llTabOne.setOnClickListener(toolbarClick);
            headerHolder.llTabTwo.setOnClickListener(toolbarClick);
            headerHolder.llTabThree.setOnClickListener(toolbarClick);
            headerHolder.llTabFour.setOnClickListener(toolbarClick);
        }

        if (dataExist) {
            // dataExist is true only when getSuppliersInfo has stored a non-null
            // suppliersInfoBean, so the getters here run on real data.
            headerHolder.tvGoodsCount.setText(suppliersInfoBean.getGoods_count());
            headerHolder.tvSuppliersName.setText(suppliersInfoBean.getSuppliers_name());

            //   图片加载方式
            HttpLoader.getImageLoader().get(suppliersInfoBean.getSuppliers_bg(),
                    ImageLoader.getImageListener(headerHolder.ivSuppliersBg,
                            R.drawable.default_image, R.drawable.default_image),
                    screenWidth, bgHeight);

            // Both images load through the Volley ImageLoader with default_image as both
            // placeholder and error image. The banner is sized to screen width by 125 dp, and the
            // logo to a 50 dp square.
            HttpLoader.getImageLoader().get(suppliersInfoBean.getSuppliers_logo(),
                    ImageLoader.getImageListener(headerHolder.ivSuppliersLogo,
                            R.drawable.default_image, R.drawable.default_image),
                    logoSize, logoSize);

            headerHolder.flInfo.setVisibility(View.VISIBLE);
        } else {
            headerHolder.flInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the session from the stored uid and sid each time the screen resumes, so a login
     * done on another screen is picked up. With no uid the cart badge is cleared without sending a
     * request.
     */
    @Override
    public void onResume() {
        super.onResume();
         /////////session需要获取/////////
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);

        if (TextUtils.isEmpty(uid)) {
            resetShoppingCart();
        } else {
            loadShoppingCartNum();
        }
    }

    /**
     * 获取购物车内商品数量
     */
    private void loadShoppingCartNum() {
        // Posts only the session and sums goods_number over every cart line to get the badge
        // count.
        params = new HashMap<>();
        OnlySessionRequest orderListRequest = new OnlySessionRequest();
        orderListRequest.setSession(sessionBean);

        params.put("json", GsonUtils.toJson(orderListRequest));

        HttpLoaderForPost.post("https://203.0.113.16/demo/ecmobile/?url=/cart/list", params, CartListResponse.class, 1007, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int code, ECResponse response) {
                if (code == 1007) {
                    if (response instanceof CartListResponse) {

                        CartListResponse cartListResponse = (CartListResponse) response;
                        LoginResponse.StatusBean statusBean = cartListResponse.getStatus();
                        if (statusBean == null) {
                            ALog.e("statusBean==null!!");
                        } else if (1 == statusBean.getSucceed()) { // succeed
                            ALog.i("获取购物车信息成功");
                            // The counter is reset before summing. For example, lines with 2 and 3
                            // units give 5, and an empty or absent list gives 0, which hides the
                            // badge.
                            shopping_cart_num = 0;
                            CartListResponse.CartListBean cartListBean = cartListResponse.getData();
                            if (cartListBean != null) {
                                ArrayList<CartListResponse.CartListBean.GoodsListBean> goods_list = cartListBean.getGoods_list();
                                if (goods_list == null || goods_list.size() == 0) {
                                } else {
                                    for (int i = 0; i < goods_list.size(); i++) {
                                        // goods_number arrives as a string and is parsed line by
                                        // line.
                                        shopping_cart_num = shopping_cart_num + Integer.valueOf(goods_list.get(i).getGoods_number());
                                    }
                                }
                            }
                            setShoppingCartNum();

                        } else {
                            // A failed status clears the badge rather than keeping an old count.
                            resetShoppingCart();
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int code, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                // A network error also hides the badge and zeroes the count.
                resetShoppingCart();
            }
        }, false).setTag(this);
    }


    /**
     * 根据购物车数量 设置布局显示
     */
    private void setShoppingCartNum() {
        // A count of zero hides the badge; any other count is shown as text.
        if (shopping_cart_num == 0) {
            goodListShoppingCartNumBg.setVisibility(View.GONE);
        } else {
            goodListShoppingCartNumBg.setVisibility(View.VISIBLE);
            goodListShoppingCartNum.setText("" + shopping_cart_num);
        }
    }

    /**
     * Zeroes the stored count together with hiding the badge, so the two stay consistent.
     */
    private void resetShoppingCart() {
        shopping_cart_num = 0;
        goodListShoppingCartNumBg.setVisibility(View.GONE);
    }


    //******************************PopupWindow筛选功能**************************************
    private void initFilterPopup() {

        // The popup is created only once, but the settings below are applied again on each call.
        if (filterPopupWindow == null) {
            View filterView = View.inflate(EcmobileApp.application, R.layout.popup_filter_goods, null);
            filterPopupWindow = new PopupWindow(filterView, widthPixels / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        filterPopupWindow.setFocusable(true);
        filterPopupWindow.setOutsideTouchable(true);
        //这一句表示点击PopupWindow之外的地方PopupWindow消失
        filterPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        filterPopupWindow.setAnimationStyle(R.style.FilterPopupWindowAnimation);
        // Offset that places the popup against the right edge. For example, a 1080 px screen with
        // a 540 px popup gives 540.
        xPos = widthPixels - filterPopupWindow.getWidth();
        ALog.i("coder: xPos:" + xPos);
        // Dismissal hides bgPopup and undoes tab four's highlight, triangle and disabled arrow in
        // the activity toolbar only; the header copy is left unchanged.
        filterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                bgPopup.setVisibility(View.GONE);
                tvTabFour.setTextColor(colorCommon);
                filterTriangleTabfour.setVisibility(View.INVISIBLE);
                ivTabFour.setEnabled(true);
            }
        });
    }

    /**
     * Pull-down refresh: re-reads the session, refreshes or clears the cart badge, then reloads
     * page 1 with the current sort.
     */
    @Override
    public void onRefresh(int id) {
        /////////session需要获取/////////
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);

        if (TextUtils.isEmpty(uid)) {
            resetShoppingCart();
        } else {
            loadShoppingCartNum();
        }
        loadGoodsList();
    }

    /**
     * Requests the next page with the same sort and an 8-item page size, and appends the results
     * to goodsList. page is incremented before the request and decremented on each failure path,
     * so a failed attempt retries the same page. Unlike loadGoodsList, the callback does not
     * re-check sort_by.
     */
    @Override
    public void onLoadMore(int id) {
        page++;

        if (!pd.isShowing()) {
            pd.show();
        }
        params = new HashMap<>();
        params = new HashMap<>();
        GoodsSearchRequest searchRequest = new GoodsSearchRequest();
        searchRequest.setSuppliers_id(suppliersId);

        GoodsSearchRequest.FilterBean filter = new GoodsSearchRequest.FilterBean();
        switch (sort_by) {
            case IS_HOT:
                filter.setSort_by(GoodsSearchRequest.IS_HOT);
                break;
            case PRICE_ASC_INT:
                filter.setSort_by(GoodsSearchRequest.PRICE_ASC);
                break;
            case PRICE_DESC_INT:
                filter.setSort_by(GoodsSearchRequest.PRICE_DESC);
                break;
            case SALE_DESC:
                filter.setSort_by(GoodsSearchRequest.SALE_DESC);
                break;
            case SALE_ASC:
                filter.setSort_by(GoodsSearchRequest.SALE_ASC);
                break;
        }
        GoodsSearchRequest.PaginationBean pagination = new GoodsSearchRequest.PaginationBean();
        pagination.setCount(8);
        pagination.setPage(page);

        searchRequest.setFilter(filter);
        searchRequest.setPagination(pagination);

        params.put("json", GsonUtils.toJson(searchRequest));

        // This request code differs from loadGoodsList's. ALL (6) gives 546 × 8 = 4368, and IS_HOT
        // (0) gives 1092.
        final int code = 546 * (sort_by + 2);
        HttpLoaderForPost.post("https://203.0.113.16/demo/ecmobile/?url=suppliers/goods", params, GoodsSearchResponse.class, code, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int code1, ECResponse response) {
                if (code1 == code) {
                    if (response instanceof GoodsSearchResponse) {

                        GoodsSearchResponse goodsListResponse = (GoodsSearchResponse) response;
                        LoginResponse.StatusBean statusBean = goodsListResponse.getStatus();
                        if (statusBean == null) {
                            ALog.e("statusBean==null!!");
                            // Steps page back so the next pull asks for the same page again.
                            page--;
                            goodlistView.stopLoadMore();
                        } else if (1 == statusBean.getSucceed()) { // succeed
                            ALog.i("获取店铺商品列表成功");
                            goodlistView.stopLoadMore();

                            GoodsSearchResponse.PaginatedBean paginated = goodsListResponse.getPaginated();
                            if (paginated != null) {
                                int more = paginated.getMore();
                                if (more == 0) {
                                    goodlistView.setPullLoadEnable(false);
                                } else {
                                    goodlistView.setPullLoadEnable(true);
                                }
                            }

                            ArrayList<GoodsSearchResponse.SimplegoodsBean> moreGoodsList = goodsListResponse.getData();
                            // An empty page turns off load-more even if the server reported more.
                            if (moreGoodsList == null || moreGoodsList.size() == 0) {
                                goodlistView.setPullLoadEnable(false);
                            } else {
                                // New items are appended in place, and the same list object is
                                // handed back to the adapter.
                                goodsList.addAll(moreGoodsList);
                                goodsAdapter.setGoodsList(goodsList);
                                goodsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            int error_code = statusBean.getError_code();
                            String error_desc = statusBean.getError_desc();
                            ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            ECToastUtils.showEctoast(error_desc);
                            page--;
                            goodlistView.stopLoadMore();
                        }
                    }
                }
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int code, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                page--;
                goodlistView.stopLoadMore();
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /**
     * Shows the sticky toolbar once the header banner has scrolled off. At position 1 this happens
     * when the first child's top is at or above minus bgHeight plus 5 dp, and it always happens
     * past position 1. Example at 3 px per dp: bgHeight is 375, so the threshold is -360; a top of
     * -370 shows the toolbar and -300 hides it.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View c = goodlistView.getChildAt(0);
        ALog.i("firstVisibleItem: " + firstVisibleItem);
        if (c != null) {
            ALog.i("sview.getTop()" + c.getTop());

            if ((firstVisibleItem == 1 && (c.getTop() <= -bgHeight + DensityUtils.dip2px(EcmobileApp.application, 5)))
                    || (firstVisibleItem > 1)
                    ) {
                goodslistToolbar.setVisibility(View.VISIBLE);
            } else {
                goodslistToolbar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Required by OnScrollListener; scroll state changes need no handling here.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Results without data are ignored. Any result for request code 1 that carries login true
     * opens the cart, including results from the sign-in screens started on session expiry.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SHOPPING_CART:
                boolean isLogin = data.getBooleanExtra("login", false);
                if (isLogin) {
                    toCart();
                }

                break;
        }
    }

    /**
     * Each post in this activity is tagged with this, so cancelling by that tag covers every
     * request started here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpLoaderForPost.cancelRequest(this);
    }

    /**
     * Adding to cart needs the goods details first, so this only starts the chain. pd is dismissed
     * by whichever step ends it.
     */
    private void addTocart(String goodsId) {
        pd.show();
        loadGoodDetail(goodsId);
    }


    //********************************接口网络请求商品数据*********************************

    /**
     * 获取商品详情
     */
    private void loadGoodDetail(String goodsId) {
        // goodsId must be a numeric string, because it is parsed to an int for the request.
        params = new HashMap<String, String>();
        GoodsDetailRequest request = new GoodsDetailRequest();
        request.setGoods_id(Integer.parseInt(goodsId));
        request.setSession(sessionBean);
        params.put("json", GsonUtils.toJson(request));

        HttpLoaderForPost.post("https://203.0.113.16/demo/ecmobile/?url=/goods", params, GoodsDetailResponse.class, 1020, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int code, ECResponse response) {
                if (code == 1020 && response instanceof GoodsDetailResponse) {

                    GoodsDetailResponse productDetailResponse = (GoodsDetailResponse) response;
                    LoginResponse.StatusBean statusBean = productDetailResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                    } else if (1 == statusBean.getSucceed()) { // succeed
                        ALog.i("获取商品信息成功");
                        // On success the chain continues into cartCreate without dismissing pd;
                        // cartCreate's callbacks dismiss it.
                        GoodsDetailResponse.GoodsBean goodsBean = productDetailResponse.getData();
                        //创建购物车
                        cartCreate(goodsBean);

                    } else {
                        resetShoppingCart();
                        int error_code = statusBean.getError_code();
                        String error_desc = statusBean.getError_desc();
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }

                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                        // On an expired session the sign-in screen is opened with request code 1,
                        // so a successful login there opens the cart through onActivityResult.
                        if (CommonUtils.isSessionExpires(error_code)) {
                            ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                            intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                            startActivityForResult(intent, 1);
                            overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                        } else {
                            ECToastUtils.showEctoast(error_desc);
                        }
                    }
                } else {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                    ECToastUtils.showEctoast(addToCartFailed);
                }

            }

            @Override
            public void onGetResponseError(int code, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast(addToCartFailed);
                } else {
                    ECToastUtils.showNetworkFail();
                }
            }

        }, false).setTag(this);

    }

    /**
     * Adds one unit of the goods. For each single-choice specification (attr_type "1"), the id of
     * its first value is sent, so the default option is chosen without asking the user.
     */
    private void cartCreate(GoodsDetailResponse.GoodsBean goodsConstBean) {
        params = new HashMap<String, String>();
        CartCreateRequest request = new CartCreateRequest();
        request.setSession(sessionBean);
        request.setGoods_id(Integer.parseInt(goodsConstBean.getId()));
        request.setNumber(1);
        // 规格属性选择唯一值id (单选)
        ArrayList<Integer> spec = new ArrayList<>();
        ArrayList<GoodsDetailResponse.GoodsBean.SpecificationBean> specification = goodsConstBean.getSpecification();
        if (specification != null && specification.size() != 0) {
            for (int i1 = 0; i1 < specification.size(); i1++) {
                GoodsDetailResponse.GoodsBean.SpecificationBean specificationBean = specification.get(i1);
                String attr_type = specificationBean.getAttr_type();
                if ("1".equals(attr_type)) {//单选
                    ArrayList<GoodsDetailResponse.GoodsBean.SpecificationBean.SpecificationValue> value = specificationBean.getValue();
                    // A missing or unparsable first value is logged and skipped, so that
                    // specification is sent without a choice.
                    try {
                        spec.add(Integer.parseInt(value.get(0).getId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        request.setSpec(spec);
        String jsonStr = GsonUtils.toJson(request);
        ALog.i("json: " + jsonStr);
        params.put("json", jsonStr);

        HttpLoaderForPost.post("https://203.0.113.16/demo/ecmobile/?url=/cart/create", params, CartCreateResponse.class, 1024, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int code, ECResponse response) {
                if (code == 1024) {
                    if (response instanceof CartCreateResponse) {

                        CartCreateResponse cartCreateResponse = (CartCreateResponse) response;
                        LoginResponse.StatusBean statusBean = cartCreateResponse.getStatus();
                        if (statusBean == null) {
                            ALog.e("statusBean==null!!");
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            ECToastUtils.showEctoast(addToCartFailed);

                        } else {
                            int succeed = statusBean.getSucceed();
                            // pd is dismissed before branching on success, so both outcomes leave
                            // it closed.
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            if (1 == succeed) { // succeed
                                ALog.i("添加购物车成功");
                                ECToastUtils.showEctoast(addToCartSuccess);
                                // After a successful add, the badge count is reloaded from the
                                // server.
                                loadShoppingCartNum();

                            } else {
                                int error_code = statusBean.getError_code();
                                String error_desc = statusBean.getError_desc();
                                ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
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
            }

            @Override
            public void onGetResponseError(int code, VolleyError e) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                    ECToastUtils.showEctoast(addToCartFailed);
                } else {
                    ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                }
            }

        }, false).setTag(this);

    }


    /**
     * Holds the views of the list header, bound in its constructor through the HeaderHolder view
     * binding. The tab fields mirror the activity's toolbar tabs so the clickTab methods can
     * repaint both sets together.
     */
    class HeaderHolder {
        @BindView(R.id.iv_suppliers_bg)
        ImageView ivSuppliersBg;
        @BindView(R.id.iv_suppliers_logo)
        ImageView ivSuppliersLogo;
        @BindView(R.id.tv_suppliers_name)
        TextView tvSuppliersName;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;
        @BindView(R.id.fl_info)
        FrameLayout flInfo;
        @BindView(R.id.tv_tab_one)
        TextView tvTabOne;
        @BindView(R.id.iv_tab_one)
        ImageView ivTabOne;
        @BindView(R.id.ll_tab_one)
        LinearLayout llTabOne;
        @BindView(R.id.tv_tab_two)
        TextView tvTabTwo;
        @BindView(R.id.iv_tab_two)
        ImageView ivTabTwo;
        @BindView(R.id.ll_tab_two)
        LinearLayout llTabTwo;
        @BindView(R.id.tv_tab_three)
        TextView tvTabThree;
        @BindView(R.id.iv_tab_three)
        ImageView ivTabThree;
        @BindView(R.id.ll_tab_three)
        LinearLayout llTabThree;
        @BindView(R.id.tv_tab_four)
        TextView tvTabFour;
        @BindView(R.id.iv_tab_four)
        ImageView ivTabFour;
        @BindView(R.id.ll_tab_four)
        LinearLayout llTabFour;
        @BindView(R.id.filter_triangle_tabone)
        View filterTriangleTabone;
        @BindView(R.id.filter_triangle_tabtwo)
        View filterTriangleTabtwo;
        @BindView(R.id.filter_triangle_tabthree)
        View filterTriangleTabthree;
        @BindView(R.id.filter_triangle_tabfour)
        View filterTriangleTabfour;
        @BindView(R.id.goodslist_toolbar)
        RelativeLayout goodslistToolbar;

        HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
