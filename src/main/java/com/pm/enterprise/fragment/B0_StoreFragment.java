/*
 * Runs the store home screen. It is a pull-to-refresh list whose header holds an image banner and
 * a paged category menu, and whose rows are hot promotion goods loaded APP_PAGE_SIZE at a time.
 * initData inflates and binds the header, then starts the banner, menu and promotion requests, and
 * onResume reloads the cart badge count. Each request method puts a new map in the shared params
 * field, posts it with its own request code, and checks that code and the response type in its
 * callback before touching views. Adding a good to the cart chains a goods detail request into a
 * cart create request and then a badge reload. onRefresh reruns all four loads, and onLoadMore
 * appends further promotion pages.
 */
package com.pm.enterprise.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.A0_SigninActivity;
import com.pm.enterprise.activity.B1_ProductListActivity;
import com.pm.enterprise.activity.B2_ProductDetailActivity;
import com.pm.enterprise.activity.C0_ShoppingCartActivity;
import com.pm.enterprise.activity.StoreMenuActivity;
import com.pm.enterprise.activity.StoreSearchActivity;
import com.pm.enterprise.adapter.HomeGoodsAdapter;
import com.pm.enterprise.adapter.MenuGridAdapter;
import com.pm.enterprise.adapter.PromotionGridAdapter;
import com.pm.enterprise.adapter.StoreMenuPagerAdapter;
import com.pm.enterprise.base.BaseFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.CartCreateRequest;
import com.pm.enterprise.request.GoodsDetailRequest;
import com.pm.enterprise.request.GoodsSearchRequest;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.response.CartCreateResponse;
import com.pm.enterprise.response.CartListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.GoodsDetailResponse;
import com.pm.enterprise.response.GoodsSearchResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.PromotionListResponse;
import com.pm.enterprise.response.StoreBannerResponse;
import com.pm.enterprise.response.StoreMenuResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.FlyBanner;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.refreshview.XListView;
import com.viewpagerindicator.CirclePageIndicator;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 商店首页
 */
public class B0_StoreFragment extends BaseFragment implements XListView.IXListViewListener, AbsListView.OnScrollListener, View.OnClickListener, MenuGridAdapter.OnMenuItemClickListener {

    //平台促销商品，每页显示数量
    public static final int APP_PAGE_SIZE = 8;
    /**
     * These title bar and list fields are filled by ButterKnife.bind in initView, so they stay
     * null until that call.
     */
    @BindView(R.id.iv_store_search)
    FrameLayout ivStoreSearch;
    @BindView(R.id.iv_store_menu)
    ImageView ivStoreMenu;
    @BindView(R.id.iv_shoppingcart)
    ImageView ivShoppingcart;
    @BindView(R.id.good_list_shopping_cart_num)
    TextView goodListShoppingCartNum;
    @BindView(R.id.good_list_shopping_cart_num_bg)
    LinearLayout goodListShoppingCartNumBg;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.home_listview)
    XListView mXListView;
    /**
     * Wraps the list header views. It is created in initData before the banner, menu and title bar
     * setup, because all three read its fields.
     */
    private HomeHolder mHolder;
    /**
     * Holds the current promotion page. initPromotion sets it to 1, and onLoadMore increments it
     * before each request.
     */
    private int page;
    /**
     * Holds one GridView per menu page. It is replaced with a new list on each successful menu
     * load.
     */
    private ArrayList<GridView> viewArray = new ArrayList<>();
    /**
     * Set from the banner's measured height in the first layout callback. While it is 0, the fade
     * branch in onScroll cannot match, because that branch needs scrollY > 0 and scrollY <=
     * bannerHeight.
     */
    private int bannerHeight;//此处为banner的高
    private View headerView;
    private Intent intent;
    private PromotionGridAdapter mPromotionAdapter;
    private HomeGoodsAdapter goodsAdapter;
    /**
     * Page size sent with every promotion request, both the first page and later pages.
     */
    private int count = APP_PAGE_SIZE;//请求数量

    /**
     * Current promotion goods. initPromotion replaces the whole list and onLoadMore appends to it.
     */
    private List<PromotionListResponse.DataBean> goodList = new ArrayList<>();
    /**
     * Every request method assigns a new map here instead of clearing the old one. A map already
     * handed to an earlier post is therefore never changed by a later call.
     */
    private HashMap<String, String> params;
    /**
     * Rebuilt from the stored uid and sid in onResume, in loadGoodDetail and in cartCreate, so
     * each request uses the values current at that moment.
     */
    private LoginResponse.DataBean.SessionBean sessionBean;

    /**
     * Toast texts read in initData; the add-to-cart callbacks show them later.
     */
    private String addToCartSuccess, addToCartFailed;
    /**
     * Request code for the sign-in screen opened when a session has expired. onActivityResult
     * takes no action for it.
     */
    private static final int REQUESTCODE_TO_DETAIL = 1;
    /**
     * Passed to judgeIsSign from the cart icon. onActivityResult opens the cart for this code when
     * the result carries login=true.
     */
    private static final int REQUEST_SHOPPING_CART = 2;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the returned view is attached by the base class and not
        // here.
        View v = inflater.inflate(R.layout.fragment_store_home, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void initData() {
        // The header is inflated from the application context and kept in headerView so that
        // HomeHolder can bind its children.
        headerView = View.inflate(EcmobileApp.application, R.layout.header_store, null);
        // The header is added before any adapter is set, which older ListView versions require for
        // headers.
        mXListView.addHeaderView(headerView);
        // Loading more stays off until a promotion response reports further pages.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        // Registers this fragment for refresh and load-more events. onRefresh and onLoadMore
        // ignore the id passed back.
        mXListView.setXListViewListener(this, 1);
        // The list starts without a goods adapter; initPromotion sets one once goods arrive.
        mXListView.setAdapter(null);

        // Must come before initBannerData, initTitleBar and initStoreMenu, since all three
        // dereference mHolder fields.
        mHolder = new HomeHolder(headerView);

        flTitle.setBackgroundResource(R.drawable.bg_title);
        // The title background starts fully transparent over the banner. onScroll raises its alpha
        // as the banner scrolls away.
        flTitle.getBackground().setAlpha(0);

        setImmerseLayout(flTitle);

        // The banner and menu loads pass false, so their callbacks never stop a refresh animation.
        initBannerData(false);
        initTitleBar();
        initStoreMenu(false);

        // Read once here and reused by every add-to-cart result toast.
        addToCartSuccess = mResources.getString(R.string.add_to_cart_success);
        addToCartFailed = mResources.getString(R.string.add_to_cart_failed);

        // First promotion page. It also resets page to 1, which is the base for onLoadMore.
        initPromotion(false);

        //shopping cart
        ivShoppingcart.setOnClickListener(this);
        ivStoreSearch.setOnClickListener(this);
        ivStoreMenu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The menu and search icons open their screens directly. The cart icon first asks
        // judgeIsSign.
        switch (v.getId()) {
            case R.id.iv_store_menu:
                intent = new Intent(getActivity(), StoreMenuActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.iv_store_search:
                intent = new Intent(getActivity(), StoreSearchActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.iv_shoppingcart:
                // When judgeIsSign returns false the cart does not open here. It opens later from
                // onActivityResult if the REQUEST_SHOPPING_CART result carries login=true.
                if (SpUtils.judgeIsSign(mActivity, REQUEST_SHOPPING_CART))
                    toShoppingCart();
                break;
        }
    }

    /** 适配沉浸式状态栏  */
    @Override
    protected void setImmerseLayout(View rootView) {
        // On KitKat and above, the title bar is padded at the top by the status bar height so its
        // content sits below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rootView.setPadding(0, DensityUtils.getStatusHeight(EcmobileApp.application), 0, 0);
        }
    }

    /**
     * 1.初始化banner titlebar的滚动效果
     */
    private void initTitleBar() {
        // Waits for the banner's first layout to read its real height. The scroll listener is
        // registered only after that, so onScroll never runs before bannerHeight is known.
        mHolder.bannerStore.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                flTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);//移除监听
                // Cached once; later size changes of the banner are not picked up.
                bannerHeight = mHolder.bannerStore.getHeight();
                mXListView.setOnScrollListener(B0_StoreFragment.this);
            }
        });
        // Hides the title bar while the pull-to-refresh header is showing and brings it back when
        // that header goes away.
        mXListView.setOnReflushListener(new XListView.OnReflushListener() {
            @Override
            public void isShow(boolean isShow) {
                if (isShow) {
                    flTitle.setVisibility(View.GONE);
                } else {
                    flTitle.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    @Override
    public void onResume() {
        // The session and the cart badge are reloaded on every resume, so returning from sign-in
        // or the cart screen updates the count.
        super.onResume();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        loadShoppingCartNum(false);
    }

    /**
     * 查看购物车
     */
    private void loadShoppingCartNum(final boolean isRefresh) {
        // Posts the stored session to the cart list endpoint under request code 503. The badge
        // count is the sum of goods_number over the returned goods.
        params = new HashMap<>();

        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");

        //判断用户是否登陆
        if (TextUtils.isEmpty(uid)) {
            // An empty stored uid means nobody is signed in. The badge is hidden and no request is
            // sent.
            resetShoppingCart();
            return;
        } else {


            LoginResponse.DataBean.SessionBean cartSessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
            OnlySessionRequest sessionRequest = new OnlySessionRequest();
            sessionRequest.setSession(cartSessionBean);
            params.put("json", GsonUtils.toJson(sessionRequest));

            HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/cart/list"
                    , params
                    , CartListResponse.class
                    , 503
                    , new HttpLoaderForPost.ResponseListener() {
                        @Override
                        public void onGetResponseSuccess(int requestCode, ECResponse response) {
                            // Both the code and the response type must match. Any other response
                            // skips straight to the dismiss step below.
                            if (requestCode == 503 && response instanceof CartListResponse) {
                                CartListResponse cartListResponse = (CartListResponse) response;
                                LoginResponse.StatusBean statusBean = cartListResponse.getStatus();
                                if (null == statusBean) {
                                    ALog.e("statusBean==null!!");
                                } else {
                                    int succeed = statusBean.getSucceed();
                                    if (1 == succeed) {//succeed=1表示请求成功,为0表示请求失败
                                        ALog.i("获取购物车信息成功");
                                        // The count is reset before summing, so a repeated
                                        // response does not add to an earlier total.
                                        goods_num = 0;
                                        CartListResponse.CartListBean cartListBean = cartListResponse.getData();
                                        if (null != cartListBean) {
                                            ArrayList<CartListResponse.CartListBean.GoodsListBean> cartListBeanList = cartListBean.getGoods_list();
                                            if (null != cartListBeanList && cartListBeanList.size() != 0) {
                                                for (int i = 0; i < cartListBeanList.size(); i++) {
                                                    // Example: two cart lines with goods_number "2" and
                                                    // "3" give goods_num 5. Each goods_number has to
                                                    // parse as an integer.
                                                    goods_num = goods_num + Integer.valueOf(cartListBeanList.get(i).getGoods_number()).intValue();
                                                }
                                            }
                                        }
                                        // A total of 0 hides the badge even though the request
                                        // succeeded.
                                        setShoppingCartNum();
                                    } else {//succeed=0
                                        // A failed status hides the badge and only logs the error.
                                        // No toast is shown here.
                                        resetShoppingCart();
                                        int error_code = statusBean.getError_code();
                                        String error_desc = statusBean.getError_desc();
                                        ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                                    }
                                }
                            }
                            // Runs after every success callback, whatever the code or status. This
                            // closes the pd opened by addTocart once the badge reload that follows
                            // a successful cart create returns.
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                        }

                        @Override
                        public void onGetResponseError(int requestCode, VolleyError error) {
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            // A network error also hides the badge, so a stale count is not left
                            // showing.
                            resetShoppingCart();
                            ECToastUtils.showNetworkFail();
                        }
                    }, false).setTag(this);

        }
    }

    /**
     * Shared by loadShoppingCartNum, setShoppingCartNum and resetShoppingCart. It holds the last
     * summed cart quantity.
     */
    int goods_num = 0;

    private void setShoppingCartNum() {
        if (goods_num == 0) {
            // At zero the whole badge background is hidden, not only the text.
            goodListShoppingCartNumBg.setVisibility(View.GONE);
        } else {
            goodListShoppingCartNumBg.setVisibility(View.VISIBLE);
            goodListShoppingCartNum.setText("" + goods_num);
        }
    }

    private void resetShoppingCart() {
        // Clears the stored count as well, so a later setShoppingCartNum call without a new sum
        // also keeps the badge hidden.
        goods_num = 0;
        goodListShoppingCartNumBg.setVisibility(View.GONE);
    }

    /**
     * 获取促销商品列表(平台促销)
     */
    private void initPromotion(final boolean isRefresh) {
        // Restarts paging. The next onLoadMore asks for page 2.
        page = 1;
        params = new HashMap<>();
        //获取平台或商家的促销商品列表
        OnlySessionRequest request = new OnlySessionRequest();
        // Asks for page 1 with count 8. No session is attached to this request.
        GoodsSearchRequest.PaginationBean paginationBean = new GoodsSearchRequest.PaginationBean();
        paginationBean.setCount(count);//请求数量
        paginationBean.setPage(page);//请求页
        request.setPagination(paginationBean);

        params.put("json", GsonUtils.toJson(request));
        // First-page promotion request under code 501. onLoadMore uses multiples of 501 for later
        // pages.
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=home/hot"
                , params
                , PromotionListResponse.class
                , 501
                , new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 501 && response instanceof PromotionListResponse) {
                            PromotionListResponse promotionListResponse = (PromotionListResponse) response;
                            PromotionListResponse.StatusBean statusBean = promotionListResponse.getStatus();
                            if (null == statusBean) {
                                ALog.e("statusBean==null!!");
                            } else {
                                int succeed = statusBean.getSucceed();
                                if (1 == succeed) {//succeed=1表示请求成功,为0表示请求失败
                                    ALog.i("获取促销商品列表成功");

                                    GoodsSearchResponse.PaginatedBean paginatedBean = promotionListResponse.getPaginated();
                                    if (null != paginatedBean) {
                                        // A more value of 0 disables loading more, and any other
                                        // value enables it. If the paginated block is missing, the
                                        // current setting stays as it is.
                                        int morePage = paginatedBean.getMore();
                                        if (morePage == 0) {
                                            //0表示加载到最后一页，1表示还有下一页
                                            mXListView.setPullLoadEnable(false);//禁用加载更多功能
                                        } else {
                                            mXListView.setPullLoadEnable(true);
                                        }
                                    }

                                    // Replaces the list, so later onLoadMore appends start from
                                    // this new first page.
                                    goodList = promotionListResponse.getData();
                                    if (goodList == null || goodList.size() == 0) {
                                        // An absent or empty list removes the goods adapter,
                                        // leaving only the header.
                                        mXListView.setAdapter(null);
                                    } else {
                                        // The adapter and its click listener are created only
                                        // once. Later responses reuse the same adapter with the
                                        // new list.
                                        if (null == goodsAdapter) {
                                            goodsAdapter = new HomeGoodsAdapter(mActivity, goodList);
                                            mXListView.setAdapter(goodsAdapter);

                                            goodsAdapter.setGoodsItemClickListener(new HomeGoodsAdapter.GoodsItemClickListener() {
                                                @Override
                                                public void itemClick(PromotionListResponse.DataBean dataBean) {
                                                    // Opens product detail with the good's id under the
                                                    // "good_id" extra.
                                                    intent = new Intent(mActivity, B2_ProductDetailActivity.class);
                                                    intent.putExtra("good_id", dataBean.getId());
                                                    startActivity(intent);
                                                    mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                                }

                                                @Override
                                                public void toCartClick(String goodId) {
                                                    // Starts the add-to-cart chain only when judgeIsSign
                                                    // returns true for request code -1.
                                                    if (SpUtils.judgeIsSign(mActivity, -1))
                                                        addTocart(goodId);
                                                }
                                            });


                                        } else {
                                            // Hands the new list to the existing adapter, notifies
                                            // it, and sets it on the list again, since the empty
                                            // branch above may have removed it.
                                            goodsAdapter.setGoodList(goodList);
                                            goodsAdapter.notifyDataSetChanged();
                                            mXListView.setAdapter(goodsAdapter);
                                        }
                                    }

                                    // Only refresh-triggered calls stop the refresh animation. The
                                    // first of the refresh requests to succeed ends it.
                                    if (isRefresh) {
                                        mXListView.setRefreshTime();
                                        mXListView.stopRefresh();
                                    }
                                } else {//succeed=0
                                    mXListView.setAdapter(null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        // A network error clears the goods. When the call came from onRefresh, it
                        // also stops the refresh animation.
                        mXListView.setAdapter(null);
                        if (isRefresh) {
                            mXListView.stopRefresh();
                        }
                    }
                }, false).setTag(this);
    }

    /**
     * 加入购物车
     */
    private void addTocart(String goodsId) {
        // Shows pd and then fetches the good's details. cartCreate needs the specifications from
        // that response to build the cart request.
        pd.show();
        loadGoodDetail(goodsId);
    }

    /**
     * 获取商品详情
     */
    private void loadGoodDetail(String goodsId) {
        // Requests one good's details under code 1020, together with the current session.
        params = new HashMap<>();
        GoodsDetailRequest goodsDetailRequest = new GoodsDetailRequest();
        // goodsId must be a decimal integer; otherwise parseInt throws NumberFormatException
        // before any request is sent.
        goodsDetailRequest.setGoods_id(Integer.parseInt(goodsId));
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        goodsDetailRequest.setSession(sessionBean);
        params.put("json", GsonUtils.toJson(goodsDetailRequest));
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/goods"
                , params
                , GoodsDetailResponse.class
                , 1020
                , new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 1020 && response instanceof GoodsDetailResponse) {
                            GoodsDetailResponse goodsDetailResponse = (GoodsDetailResponse) response;
                            LoginResponse.StatusBean statusBean = goodsDetailResponse.getStatus();
                            if (null == statusBean) {
                                ALog.e("statusBean==null!!");
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                            } else {
                                int succeed = statusBean.getSucceed();
                                if (1 == succeed) {//succeed=1表示请求成功,为0表示请求失败
                                    ALog.i("获取商品信息成功");
                                    GoodsDetailResponse.GoodsBean goodsBean = goodsDetailResponse.getData();
                                    // Only a successful detail response moves on to cartCreate. pd
                                    // stays shown so cartCreate's callbacks can dismiss it.
                                    cartCreate(goodsBean);
                                } else {//succeed=0
                                    // A failed status also hides the cart badge before the error
                                    // is reported.
                                    resetShoppingCart();
                                    int error_code = statusBean.getError_code();
                                    String error_desc = statusBean.getError_desc();
                                    if (pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                    ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                                    // An expired session opens sign-in for REQUESTCODE_TO_DETAIL,
                                    // whose result is not acted on. Any other error shows the
                                    // server's error_desc text.
                                    if (CommonUtils.isSessionExpires(error_code)) {
                                        ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                                        intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                                        startActivityForResult(intent, REQUESTCODE_TO_DETAIL);
                                        getActivity().overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                                    } else {//其他报错信息
                                        ECToastUtils.showEctoast(error_desc);
                                    }

                                }
                            }
                        } else {//显示自定义toast，内容为"添加购物车失败"
                            // A response with the wrong code or type counts as an add-to-cart
                            // failure.
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            ECToastUtils.showEctoast(addToCartFailed);
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // With a connection available, the failure is reported as an add-to-cart
                        // failure. Without one, the network failure toast is shown.
                        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            ECToastUtils.showEctoast(addToCartFailed);
                        } else {
                            ECToastUtils.showNetworkFail();
                        }
                    }
                }, false).setTag(this);
    }

    /**
     * 添加商品到购物车
     */
    private void cartCreate(GoodsDetailResponse.GoodsBean goodsBean) {
        // Builds a cart create request for quantity 1. The spec list holds the first value of each
        // specification whose attr_type is "1".
        params = new HashMap<>();
        CartCreateRequest cartCreateRequest = new CartCreateRequest();
        //用户信息
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        cartCreateRequest.setSession(sessionBean);

        // The id comes from the detail response, so it must also parse as an integer.
        cartCreateRequest.setGoods_id(Integer.parseInt(goodsBean.getId()));

        cartCreateRequest.setNumber(1);//设置数量为1

        // Example: specs [attr_type "1" with value ids "11","12"] and [attr_type "2"] give spec
        // [11]. Only the first value of each type-"1" spec is sent.
        ArrayList<Integer> specIds = new ArrayList<>();
        ArrayList<GoodsDetailResponse.GoodsBean.SpecificationBean> specificationBeans = goodsBean.getSpecification();
        if (null != specificationBeans && specificationBeans.size() != 0) {
            for (int i = 0; i < specificationBeans.size(); i++) {
                GoodsDetailResponse.GoodsBean.SpecificationBean specificationBean = specificationBeans.get(i);
                String attrType = specificationBean.getAttr_type();
                if ("1".equals(attrType)) {
                    ArrayList<GoodsDetailResponse.GoodsBean.SpecificationBean.SpecificationValue> values = specificationBean.getValue();
                    // A null or empty value list, or a non-numeric id, throws inside this try.
                    // That spec is skipped and the remaining specs are still added.
                    try {
                        int id = Integer.parseInt(values.get(0).getId());
                        specIds.add(Integer.valueOf(id));//设置每个spec属性的第一个值
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // When no spec qualifies, an empty list is sent.
        cartCreateRequest.setSpec(specIds);


        String json = GsonUtils.toJson(cartCreateRequest);
        ALog.i("json: " + json);
        params.put("json", json);
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/cart/create"
                , params
                , CartCreateResponse.class
                , 1024
                , new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 1024 && response instanceof CartCreateResponse) {
                            CartCreateResponse cartCreateResponse = (CartCreateResponse) response;
                            LoginResponse.StatusBean statusBean = cartCreateResponse.getStatus();
                            if (null == statusBean) {
                                ALog.e("statusBean==null!!");
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                                ECToastUtils.showEctoast(addToCartFailed);
                            } else {
                                int succeed = statusBean.getSucceed();
                                // pd is dismissed before the status branch, so both outcomes below
                                // run with it already closed.
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                                if (1 == succeed) {//succeed=1表示请求成功,为0表示请求失败
                                    ALog.i("添加购物车成功");
                                    ECToastUtils.showEctoast(addToCartSuccess);
                                    // Success reloads the badge count from the server instead of
                                    // adding 1 locally.
                                    loadShoppingCartNum(false);//重新获取购物车数量
                                } else {//succeed=0
                                    int error_code = statusBean.getError_code();
                                    String error_desc = statusBean.getError_desc();
                                    ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                                    // Same handling as in loadGoodDetail: an expired session goes
                                    // to sign-in, and any other error shows the server's
                                    // description.
                                    if (CommonUtils.isSessionExpires(error_code)) {
                                        ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                                        intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                                        startActivityForResult(intent, REQUESTCODE_TO_DETAIL);
                                        getActivity().overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                                    } else {//其他报错信息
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
                        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {
                            ECToastUtils.showEctoast(addToCartFailed);
                        } else {
                            // Without a connection, this callback shows the error_network string
                            // through the common toast.
                            ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
                        }
                    }
                }, false).setTag(this);
    }

    /**
     * 2.获取首页菜单数据，填充viewpager到菜单栏
     */
    private void initStoreMenu(final boolean isRefresh) {
        // Posts url=home/nav as a form field under code 502. The returned menu entries are shown
        // as ViewPager pages of up to 8 items in 4 columns.
        params = new HashMap<>();
        params.put("url", "home/nav");
        HttpLoader.post("https://store.example/shop/ecmobile/index.php", params, StoreMenuResponse.class, 502, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 502 && response instanceof StoreMenuResponse) {
                    StoreMenuResponse storeMenuResponse = (StoreMenuResponse) response;

                    // This callback reads the status without a null check, unlike the POST
                    // callbacks.
                    int succeed = storeMenuResponse.getStatus().getSucceed();
                    ALog.i("" + succeed);

                    if (1 == succeed) {//succeed=1表示请求成功,为0表示请求失败
                        List<StoreMenuResponse.DataBean> list = storeMenuResponse.getData();

                        if (null == list || list.size() == 0) {
                            mHolder.viewpagerMenu.setVisibility(View.GONE);
                            mHolder.indicator.setVisibility(View.GONE);
                        } else {
                            // Example: 10 entries give quotient 1 and remainder 2, so pageNum is
                            // 2. With 16 entries the remainder is 0, so pageNum is 2 as well.
                            int grid_num = 8;
                            int remainder = list.size() % grid_num;
                            int quotient = list.size() / grid_num;

                            int pageNum = 1;
                            //创建GridView的View数据集合
                            if (remainder == 0) {
                                pageNum = quotient;
                            } else {
                                pageNum = quotient + 1;
                            }
                            // A new list each time, so pages from an earlier load are not reused.
                            viewArray = new ArrayList<GridView>();
                            for (int i = 0; i < pageNum; i++) {
                                GridView gridView = new GridView(getActivity());
                                gridView.setSelector(new ColorDrawable(mResources.getColor(R.color.transparent)));//去掉点击高亮
                                // Each page's adapter receives the whole list together with its
                                // page index i.
                                MenuGridAdapter menuGridAdapter = new MenuGridAdapter(list, i);
                                gridView.setAdapter(menuGridAdapter);
                                gridView.setNumColumns(4);
                                viewArray.add(gridView);
                                // Item clicks in every page arrive at onMenuClick.
                                menuGridAdapter.setOnMenuItemClickListener(B0_StoreFragment.this);
                            }
                            StoreMenuPagerAdapter mAdapter = new StoreMenuPagerAdapter(viewArray);
                            mHolder.viewpagerMenu.setAdapter(mAdapter);
                            mHolder.indicator.setViewPager(mHolder.viewpagerMenu);
                            mHolder.viewpagerMenu.setVisibility(View.VISIBLE);
                            // The indicator appears only when there is more than one page.
                            if (pageNum == 1)
                                mHolder.indicator.setVisibility(View.GONE);
                            else
                                mHolder.indicator.setVisibility(View.VISIBLE);
                        }

                        if (isRefresh) {
                            mXListView.setRefreshTime();
                            mXListView.stopRefresh();
                        }
                    } else {//succeed=0
                        // A failed status hides both the menu and its indicator.
                        mHolder.viewpagerMenu.setVisibility(View.GONE);
                        mHolder.indicator.setVisibility(View.GONE);
                    }
                }
            }

            // Errors are ignored, so a refresh started by onRefresh is not stopped by this
            // request.
            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
            }
        }).setTag(this);
    }


    /**
     * 点击商家菜单
     */
    @Override
    public void onMenuClick(StoreMenuResponse.DataBean menuBean) {
        // Opens the product list, passing the menu entry's category id and using its name as the
        // title.
        Intent intent = new Intent(getActivity(), B1_ProductListActivity.class);
        intent.putExtra("category_id", menuBean.getCategory_id());
        intent.putExtra("title", menuBean.getName());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * 1.获取顶部banner数据
     */
    private void initBannerData(final boolean isRefresh) {
        // Posts url=/home/data as a form field under code 500. The banner images are taken from
        // the player entries.
        params = new HashMap<>();
        params.put("url", "/home/data");
        HttpLoader.post("https://store.example/shop/ecmobile/index.php", params, StoreBannerResponse.class, 500, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(final int requestCode, ECResponse response) {
                if (requestCode == 500 && response instanceof StoreBannerResponse) {
                    StoreBannerResponse storeBannerResponse = (StoreBannerResponse) response;
                    int succeed = storeBannerResponse.getStatus().getSucceed();
                    ALog.i("" + succeed);
                    if (1 == succeed) {//succeed=1表示请求成功,为0表示请求失败
                        // A null player list returns early, which also skips the refresh stop
                        // below.
                        final List<StoreBannerResponse.DataBean.PlayerBean> playerBeanList = storeBannerResponse.getData().getPlayer();
                        if (playerBeanList == null) {
                            return;
                        }
                        List<String> urlList = new ArrayList<String>();

                        for (int i = 0; i < playerBeanList.size(); i++) {
                            //add banner data
                            String url = playerBeanList.get(i).getPhoto().getThumb();
                            urlList.add(url);//background image
                        }

                        // An empty list leaves the banner's previous images in place.
                        if (urlList.size() > 0) {
                            mHolder.bannerStore.setImagesUrl(urlList);
                            mHolder.bannerStore.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    String url = playerBeanList.get(position).getUrl();
                                }
                            });
                        }

                        if (isRefresh) {
                            mXListView.setRefreshTime();
                            mXListView.stopRefresh();
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
            }
        }).setTag(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored for every request code.
        if (null != data) {
            switch (requestCode) {
                case REQUESTCODE_TO_DETAIL:
                    break;
                case REQUEST_SHOPPING_CART:
                    // Opens the cart only when the sign-in result carries login=true.
                    boolean isLogin = data.getBooleanExtra("login", false);
                    if (isLogin)
                        toShoppingCart();
                    break;
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Works from the list's first visible child, so the position is measured in pixels rather
        // than in items.
        View topChildView = mXListView.getChildAt(0);
        if (topChildView != null) {
            int top = topChildView.getTop();
            // scrollY is how far that child has moved above the list's top edge.
            int scrollY = -top;
            // Fades the title in while item 1 is first and partly scrolled. Example: bannerHeight
            // 400 and scrollY 100 give alpha 0.25, so the background alpha is 63.
            if (scrollY > 0 && scrollY <= bannerHeight && firstVisibleItem == 1) {
                float alpha = (float) scrollY / (float) bannerHeight;
                flTitle.getBackground().setAlpha((int) (alpha * 255));
            } else if (scrollY == 0) {
                flTitle.getBackground().setAlpha(0);
            } else if (firstVisibleItem > 1) {
                flTitle.getBackground().setAlpha(255);
            }

        }
    }

    @Override
    public void onRefresh(int id) {
        // Reruns all four loads with the refresh flag. The first of them to succeed stops the
        // refresh animation, and loadShoppingCartNum never reads the flag.
        initBannerData(true);
        initStoreMenu(true);
        initPromotion(true);
        loadShoppingCartNum(true);
    }

    @Override
    public void onLoadMore(int id) {
        // The page number is advanced before the request goes out.
        page = page + 1;
        params = new HashMap<>();

        OnlySessionRequest request = new OnlySessionRequest();
        GoodsSearchRequest.PaginationBean paginationBean = new GoodsSearchRequest.PaginationBean();
        paginationBean.setCount(count);//请求量
        paginationBean.setPage(page);//设置请求页码
        ALog.i("page: " + page);

        request.setPagination(paginationBean);

        params.put("json", GsonUtils.toJson(request));
        // Each page gets its own request code. Example: page 2 uses 1002 and page 3 uses 1503, and
        // the callback compares against the captured value.
        final int code = page * 501;
        HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=home/hot"
                , params
                , PromotionListResponse.class
                , code
                , new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == code && response instanceof PromotionListResponse) {
                            PromotionListResponse promotionListResponse = (PromotionListResponse) response;
                            PromotionListResponse.StatusBean statusBean = promotionListResponse.getStatus();
                            if (null == statusBean) {
                                ALog.e("statusBean==null!!");
                            } else {
                                int succeed = statusBean.getSucceed();
                                if (1 == succeed) {//succeed=1表示请求成功,为0表示请求失败
                                    ALog.i("获取更多促销商品成功");
                                    // Ends the load-more state as soon as a successful status
                                    // arrives, before the data is read.
                                    mXListView.stopLoadMore();//重置加载控件的状态

                                    GoodsSearchResponse.PaginatedBean paginatedBean = promotionListResponse.getPaginated();
                                    if (null != paginatedBean) {
                                        int morePage = paginatedBean.getMore();
                                        if (morePage == 0) {
                                            //0表示加载到最后一页，1表示还有下一页
                                            mXListView.setPullLoadEnable(false);//禁用加载更多功能
                                        } else {
                                            mXListView.setPullLoadEnable(true);
                                        }
                                    }

                                    List<PromotionListResponse.DataBean> list = promotionListResponse.getData();
                                    // An empty page disables further loading even if the more flag
                                    // said otherwise.
                                    if (null == list || list.size() == 0) {
                                        mXListView.setPullLoadEnable(false);
                                    } else {
                                        // Appends to goodList and hands the whole list to the
                                        // existing adapter, which initPromotion created.
                                        goodList.addAll(list);
                                        goodsAdapter.setGoodList(goodList);
                                        goodsAdapter.notifyDataSetChanged();
                                    }
                                } else {//succeed=0
                                    int error_code = statusBean.getError_code();
                                    String error_desc = statusBean.getError_desc();
                                    ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                                    // A failed status shows the server's error_desc.
                                    ECToastUtils.showEctoast(error_desc);
                                }
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        // On network error the load-more state is reset and a network failure
                        // toast is shown.
                        mXListView.stopLoadMore();
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    private void toShoppingCart() {
        // Opens the cart screen with the same slide-in animation as the other screens.
        intent = new Intent(getActivity(), C0_ShoppingCartActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the requests tagged with this fragment through HttpLoader once the view is gone.
        HttpLoader.cancelRequest(this);
    }

    /**
     * Holds the list header's views. ButterKnife fills them through
     * B0_StoreFragment$HomeHolder_ViewBinding.
     */
    static class HomeHolder {
        @BindView(R.id.banner_store)
        FlyBanner bannerStore;
        @BindView(R.id.viewpager_menu)
        ViewPager viewpagerMenu;
        @BindView(R.id.indicator)
        CirclePageIndicator indicator;
        @BindView(R.id.gv_promotion)
        MyGridView gvPromotion;
        @BindView(R.id.divider_promotion)
        View dividerPromotion;

        HomeHolder(View view) {
            // Binds the fields from the header view passed in. mHolder keeps those references for
            // as long as the fragment holds it.
            ButterKnife.bind(this, view);
        }
    }

}
