/*
 * Shows a product search list for a category or keyword, lets the user re-sort it by tab, filter
 * it by brand and price in a side popup, page through results and add items to the cart. initData
 * reads the intent, builds the tabs and popups, then fires the first search along with brand and
 * price filter lookups. Every later search rebuilds its request from the shared fields categoryId,
 * keywords, brand_id, priceRangeBean, sort_by and page. Sort tabs set sort_by and reload page 1;
 * the filter popup's dismiss turns the chosen tag positions into brand_id and priceRangeBean and
 * reloads only when they changed; onLoadMore appends the next page. Adding to cart first fetches
 * the product detail to pick specification ids, then creates the cart entry and recounts the cart
 * badge.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.FlowTagAdapter;
import com.pm.enterprise.adapter.GoodsListAdapter;
import com.pm.enterprise.adapter.SuppliersAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.CartCreateRequest;
import com.pm.enterprise.request.FilterRequest;
import com.pm.enterprise.request.GoodsDetailRequest;
import com.pm.enterprise.request.GoodsSearchRequest;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.response.CartCreateResponse;
import com.pm.enterprise.response.CartListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.FilterBrandResponse;
import com.pm.enterprise.response.FilterPriceResponse;
import com.pm.enterprise.response.GoodsDetailResponse;
import com.pm.enterprise.response.GoodsSearchResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.SuppliersListResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 商品列表
 * 
 */

public class B1_ProductListActivity extends PropertyBaseActivity implements XListView.IXListViewListener
{
	//Intent参数
	public static final String CATEGORY_ID = "category_id";
	public static final String KEYWORD = "keyword";
	public static final String TITLE = "title";
    public static final String FILTER = "filter";

	/**
	 * Values of sort_by. IS_HOT and the PRICE and SALE values each map to a server sort key in the
	 * request switches, and ALL sends no sort key. SUPPLIERS_DESC makes loadGoodsList and
	 * onLoadMore show suppliers instead of goods. The value also feeds the request codes, e.g.
	 * SALE_DESC gives 524 for a first page.
	 */
	public static final int ALL = 6;
	public static final int SALE_ASC = 5;   	//销量升序
	public static final int SALE_DESC = 4;  	//销量降序
	public static final int PRICE_DESC_INT = 1; //价格降序
	public static final int PRICE_ASC_INT = 2;  //价格升序
	public static final int SUPPLIERS_DESC = 3; //店铺降序
	public static final int IS_HOT = 0;         //推荐排序+人气排序

	@BindView(R.id.icon_back)
	ImageView iconBack;                        //返回
	@BindView(R.id.tv_title)
	TextView tvTitle;                          //商品名称
	@BindView(R.id.goods_listview)
	XListView goodlistView;                    //商品列表
	@BindView(R.id.tv_tab_one)
	TextView tvTabOne;                         //商品第一个tab
	@BindView(R.id.iv_tab_one)
	ImageView ivTabOne;
	@BindView(R.id.tv_tab_two)
	TextView tvTabTwo;
	@BindView(R.id.iv_tab_two)
	ImageView ivTabTwo;
	@BindView(R.id.tv_tab_three)
	TextView tvTabThree;
	@BindView(R.id.iv_tab_three)
	ImageView ivTabThree;
	@BindView(R.id.tv_tab_four)
	TextView tvTabFour;
	@BindView(R.id.iv_tab_four)
	ImageView ivTabFour;
	@BindView(R.id.filter_triangle_tabone)     //tab三角
	View filterTriangleTabone;
	@BindView(R.id.filter_triangle_tabtwo)
	View filterTriangleTabtwo;
	@BindView(R.id.filter_triangle_tabthree)
	View filterTriangleTabthree;
	@BindView(R.id.filter_triangle_tabfour)
	View filterTriangleTabfour;
	@BindView(R.id.iv_shoppingcart)            //购物车
	ImageView ivShoppingcart;
	@BindView(R.id.good_list_shopping_cart_num)//商品数量
	TextView goodListShoppingCartNum;
	@BindView(R.id.good_list_shopping_cart_num_bg)
	LinearLayout goodListShoppingCartNumBg;
	@BindView(R.id.layout_not_data)
	ImageView layoutNotData;                   //空白页
	@BindView(R.id.bg_popup)
	View bgPopup;
	@BindView (R.id.goodslist_toolbar)
	RelativeLayout goodslistToolbar;
	@BindView(R.id.ll_tab_one)
	LinearLayout llTabOne;
	@BindView(R.id.ll_tab_two)
	LinearLayout llTabTwo;
	@BindView(R.id.ll_tab_three)
	LinearLayout llTabThree;
	@BindView(R.id.ll_tab_four)
	LinearLayout llTabFour;

	/**
	 * Reused for each navigation started from callbacks; the local variable in initData shadows
	 * it.
	 */
	private Intent intent;
	/**
	 * Form parameters of the most recent request. Each request method replaces it with a new map
	 * holding a single json entry, so two requests never share one map object.
	 */
	private HashMap<String, String> params;
	private String categoryId, keywords;      //分类id以及搜索关键字

	/**
	 * Current goods rows. Replaced by each first-page response, extended by onLoadMore, and handed
	 * to the adapter after each change.
	 */
	private ArrayList<GoodsSearchResponse.SimplegoodsBean> goodsList = new ArrayList<>();
	/**
	 * Current supplier rows. Replaced by loadSuppliersList and extended by loadMoreSuppliersList.
	 */
	private ArrayList<SuppliersListResponse.SuppliersBean> suppliersList;
	private GoodsListAdapter goodsAdapter;
	private SuppliersAdapter suppliersAdapter;                    //店铺列表适配器

	/**
	 * Toggle flags for the price tab (three) and sales tab (two). True means the last click on
	 * that tab chose descending, so the next click switches it to ascending.
	 */
	private boolean threeIsShow;
	private boolean twoIsShow;
	private Drawable upDrawable;
	private Drawable downDrawableThree;
	private Drawable downDrawableTwo;
	private int colorCurrent;//橙色
	private int colorCommon;//淡灰色

	/**
	 * One of the sort constants above. It decides which endpoint and sort key a search uses and
	 * also forms its request code.
	 */
	private int sort_by;  					//排序参数
	/**
	 * 1-based page of the last request. A fresh load resets it to 1; load-more increments it and
	 * decrements it again if that load fails.
	 */
	private int page; 					    //当前显示页
	/**
	 * Rebuilt from the stored uid and sid on each resume and refresh, and sent with the cart and
	 * product detail requests.
	 */
	private LoginResponse.DataBean.SessionBean sessionBean;

	private String addToCartSuccess;
	private String addToCartFailed;
	private int shopping_cart_num;//购物车数量

	/**
	 * Sign-in request code. loadGoodDetail and cartCreate also start sign-in with the literal 1,
	 * so their results reach the same branch in onActivityResult.
	 */
	private static final int REQUEST_SHOPPING_CART = 1;

	private PopupWindow storePopupWindow;  //店铺筛选
	private PopupWindow filterPopupWindow; //筛选
	private View filterView;               //筛选框
	/**
	 * xPos is the horizontal offset that right-aligns the filter popup. The width and height are
	 * the screen's pixel sizes, read in initTab.
	 */
	private int xPos, widthPixels, heightPixels; //筛选框展开位置
	private AnimationSet showSet;
	private AnimationSet hiddenSet;
	private PopupHolder popupHolder;   //筛选

	/**
	 * An empty string means no brand filter, because requests add brand_id only when it is
	 * non-empty.
	 */
	private String brand_id = "";         //筛选品牌id
    /**
     * Null until the filter popup is first dismissed. From then on setFilter always replaces it
     * with a new object, so every later request carries a price range.
     */
    private GoodsSearchRequest.FilterBean.PriceRangeBean priceRangeBean;   //筛选价格
	private ArrayList<FilterBrandResponse.BrandBean> brandList = new ArrayList<>();  //品牌列表
	private ArrayList<FilterPriceResponse.PriceBean> priceList = new ArrayList<>();  //价格列表
	/**
	 * Selected tag positions in the flow layouts. They index into brandList and priceList, are
	 * written by the tag-select listeners and are read on dismiss.
	 */
	private List<Integer> brandPoss = new ArrayList<>();    //筛选品牌下标
	private List<Integer> pricePoss = new ArrayList<>();    //筛选价格下标

	/**
	 * Filter values in force when the popup was opened or last applied. setFilter compares against
	 * them to decide whether a reload is needed.
	 */
	private String old_brand_id = "";
	private int old_price_min, old_price_max;

	@Override
	protected void initView()
	{
		// The bound fields are used throughout initData and the later handlers, so binding has to
		// happen here before any of them is touched.
		setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
	}

	@Override
	protected void initData()
	{
		// This progress dialog is dismissed by the first search's callback.
		pd.show();
		goodlistView.setRefreshTime();
		// Pull-to-load stays off until a search response reports more pages.
		goodlistView.setPullLoadEnable(false);
		goodlistView.setXListViewListener(this, 1);

		Intent intent = getIntent();
		tvTitle.setText(intent.getStringExtra(TITLE));
		categoryId = intent.getStringExtra(CATEGORY_ID);
		keywords = intent.getStringExtra(KEYWORD);

		// initTab must run before the first search: it loads the tab colours and drawables and
		// creates the popups that later handlers use.
		initTab();

		// The first search uses ALL, which sends no sort key and matches tab one being highlighted
		// by initTab.
		sort_by = ALL;
		loadGoodsList();

		addToCartSuccess = mResources.getString(R.string.add_to_cart_success);
		addToCartFailed = mResources.getString(R.string.add_to_cart_failed);

		// The brand and price lists are fetched only once, for the same category. They are read
		// only when the filter popup opens, so whatever has arrived by then is what gets shown.
		loadFilterBrand();
		loadFilterPrice();
	}

	@Override
	public void onResume()
	{
		// Rebuilds the session from the stored uid and sid every time the screen returns, so a
		// sign-in or sign-out elsewhere is picked up. An empty uid hides the cart badge; otherwise
		// the count is fetched.
		super.onResume();
		String uid = SpUtils.getString("uid", "");
		String sid = SpUtils.getString("sid", "");
		sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
		if (TextUtils.isEmpty(uid)) resetShoppingCart();
		else loadShoppingCartNum();
	}

	@OnClick(
	{R.id.ll_tab_one, R.id.ll_tab_two, R.id.ll_tab_three, R.id.ll_tab_four,
	R.id.icon_back, R.id.iv_shoppingcart}
	) public void onClick(View view)
	{
		// Tabs one to three highlight themselves, grey out the others and reload page 1 with a new
		// sort. Tab four only toggles the filter popup.
		switch (view.getId())
		{
			case R.id.iv_shoppingcart:
				// Opens the cart only when judgeIsSign returns true. The request code passed is
				// the one onActivityResult checks before calling toCart.
				if (SpUtils.judgeIsSign(this, REQUEST_SHOPPING_CART)) toCart();
				break;
			case R.id.icon_back:
				finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
			case R.id.ll_tab_one:
				tvTabOne.setTextColor(colorCurrent);
				tvTabTwo.setTextColor(colorCommon);
				tvTabThree.setTextColor(colorCommon);
				tvTabFour.setTextColor(colorCommon);
				ivTabOne.setEnabled(false);
				ivTabTwo.setEnabled(true);
				ivTabThree.setEnabled(true);

				filterTriangleTabone.setVisibility(View.VISIBLE);
				filterTriangleTabtwo.setVisibility(View.INVISIBLE);
				filterTriangleTabthree.setVisibility(View.INVISIBLE);

				// Either branch leaves the sales tab with the down icon and its flag false. A
				// false flag may mean the up icon is showing, so it is replaced; a true flag
				// already shows the down icon. A later click on that tab therefore starts again
				// from descending.
				if (!twoIsShow) ivTabTwo.setImageDrawable(downDrawableTwo);
				else twoIsShow = false;
				if (!threeIsShow) ivTabThree.setImageDrawable(downDrawableThree);
				else threeIsShow = false;
				sort_by = ALL;
				loadGoodsList();
				break;
			case R.id.ll_tab_two:
				tvTabOne.setTextColor(colorCommon);
				tvTabTwo.setTextColor(colorCurrent);
				tvTabThree.setTextColor(colorCommon);
				tvTabFour.setTextColor(colorCommon);
				ivTabOne.setEnabled(true);
				ivTabTwo.setEnabled(false);
				ivTabThree.setEnabled(true);

				filterTriangleTabone.setVisibility(View.INVISIBLE);
				filterTriangleTabtwo.setVisibility(View.VISIBLE);
				filterTriangleTabthree.setVisibility(View.INVISIBLE);

				if (!threeIsShow) ivTabThree.setImageDrawable(downDrawableThree);
				else threeIsShow = false;
				// Alternates on each click. The first click sorts sales descending and sets the
				// flag, the second sorts ascending and clears it, and so on.
				if (twoIsShow)
				{
					ivTabTwo.setImageDrawable(upDrawable);
					twoIsShow = false;
					sort_by = SALE_ASC;
					loadGoodsList();
				} else
				{
					ivTabTwo.setImageDrawable(downDrawableTwo);
					twoIsShow = true;
					sort_by = SALE_DESC;
					loadGoodsList();
				}
				break;
			case R.id.ll_tab_three:
				tvTabOne.setTextColor(colorCommon);
				tvTabTwo.setTextColor(colorCommon);
				tvTabThree.setTextColor(colorCurrent);
				tvTabFour.setTextColor(colorCommon);
				ivTabOne.setEnabled(true);
				ivTabTwo.setEnabled(true);
				ivTabThree.setEnabled(false);

				filterTriangleTabone.setVisibility(View.INVISIBLE);
				filterTriangleTabtwo.setVisibility(View.INVISIBLE);
				filterTriangleTabthree.setVisibility(View.VISIBLE);

				if (!twoIsShow) ivTabTwo.setImageDrawable(downDrawableTwo);
				else twoIsShow = false;
				// Same alternation for price: descending on the first click, then ascending.
				if (threeIsShow)
				{
					ivTabThree.setImageDrawable(upDrawable);
					threeIsShow = false;
					sort_by = PRICE_ASC_INT;
					loadGoodsList();
				} else
				{
					ivTabThree.setImageDrawable(downDrawableThree);
					threeIsShow = true;
					sort_by = PRICE_DESC_INT;
					loadGoodsList();
				}
				break;
			case R.id.ll_tab_four:
				// Only opens or closes the popup. The filter itself is applied by the popup's
				// dismiss listener.
				showPopupwindow();
		}
	}

	private void loadSuppliersList()
	{
		// Fetches page 1 of suppliers, 8 per page, with the same keyword, category, brand and
		// price filter as a goods search, and shows them in the same list view. The adapter and
		// click listeners are created only when suppliersAdapter is null, which loadGoodsList
		// ensures whenever it runs a goods search; otherwise the new list is pushed into the
		// existing adapter.
		page = 1;
		if (!pd.isShowing()) pd.show();
		params = new HashMap<>();
		GoodsSearchRequest request = new GoodsSearchRequest();
		GoodsSearchRequest.FilterBean filterBean = new GoodsSearchRequest.FilterBean();
		if (!TextUtils.isEmpty(keywords)) filterBean.setKeywords(keywords);
		if (!TextUtils.isEmpty(categoryId)) filterBean.setCategory_id(categoryId);
		if (!TextUtils.isEmpty(brand_id)) filterBean.setBrand_id(brand_id);
		if (priceRangeBean != null) filterBean.setPrice_range(priceRangeBean);

		GoodsSearchRequest.PaginationBean paginationBean = new GoodsSearchRequest.PaginationBean();
		paginationBean.setCount(8);
		paginationBean.setPage(page);
		request.setFilter(filterBean);
		request.setPagination(paginationBean);
		params.put("json", GsonUtils.toJson(request));

		HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=suppliers/list", params, SuppliersListResponse.class, 523, new HttpLoaderForPost.ResponseListener()
		{
			@Override
			public void onGetResponseSuccess(int requestCode, ECResponse response)
			{
				// Request code 523 is 520 plus SUPPLIERS_DESC. loadGoodsList never sends that
				// value because it returns early for this sort, so no first-page goods search uses
				// 523.
				if (requestCode == 523 && response instanceof SuppliersListResponse)
				{
					SuppliersListResponse suppliersResponse = (SuppliersListResponse) response;
					LoginResponse.StatusBean statusBean = suppliersResponse.getStatus();
					if (statusBean == null)
					{
						ALog.e("statusBean==null!!");
						goodlistView.setVisibility(View.INVISIBLE);
						layoutNotData.setVisibility(View.VISIBLE);
					}
					else if (1 == statusBean.getSucceed())
					{
						ALog.i("获取店铺列表成功");

						goodlistView.stopRefresh();
						goodlistView.setRefreshTime();
						GoodsSearchResponse.PaginatedBean paginatedBean = suppliersResponse.getPaginated();
						if (paginatedBean != null)
						{
							// A more value of 0 marks the last page, so pull-to-load is switched
							// off; any other value enables it.
							if (paginatedBean.getMore() == 0) goodlistView.setPullLoadEnable(false);
							else goodlistView.setPullLoadEnable(true);

						}
						suppliersList = suppliersResponse.getData();
						if (suppliersList != null && suppliersList.size() != 0)
						{
							goodlistView.setVisibility(View.VISIBLE);
							layoutNotData.setVisibility(View.GONE);
							if (suppliersAdapter == null)
							{
								suppliersAdapter = new SuppliersAdapter(suppliersList);
								goodlistView.setAdapter(suppliersAdapter);
								goodlistView.setOnItemClickListener(new AdapterView.OnItemClickListener()
								{
									@Override
									public void onItemClick(AdapterView<?> adapterView, View view, int position, long l)
									{
										B1_ProductListActivity.this.intent = new Intent(EcmobileApp.application, B3_SuppliersDetailActivity.class);
										// The adapter index is the clicked row minus one, so row 1
										// of the list view maps to supplier 0.
										SuppliersListResponse.SuppliersBean bean = suppliersAdapter.getItem(position-1);
										intent.putExtra(TITLE, bean.getSuppliers_name());
										intent.putExtra("suppliersId", bean.getSuppliers_id());
										startActivity(intent);
										overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
									}
								});
								suppliersAdapter.setGoodsClickListener(new SuppliersAdapter.GoodsClickListener()
								{
									@Override
									public void goodsClick(String id)
									{
										 intent = new Intent(EcmobileApp.application, B2_ProductDetailActivity.class);
										 intent.putExtra("good_id", id);
										 startActivity(intent);
									     overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
									}
								});
							} else
							{
								suppliersAdapter.setSuppliersList(suppliersList);
								suppliersAdapter.notifyDataSetChanged();
							}
						} else
						{
							goodlistView.setVisibility(View.INVISIBLE);
							layoutNotData.setVisibility(View.VISIBLE);
						}
					} else
					{
						int error_code = statusBean.getError_code();
						String error_desc = statusBean.getError_desc();
						ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);

						if (pd.isShowing()) pd.dismiss();

						// The server's error text is shown, and the empty-page image replaces the
						// list.
						ECToastUtils.showEctoast(error_desc);
						goodlistView.setVisibility(View.INVISIBLE);
						layoutNotData.setVisibility(View.VISIBLE);
					}
					if (pd.isShowing()) pd.dismiss();
				} else
				{
					goodlistView.setVisibility(View.INVISIBLE);
					layoutNotData.setVisibility(View.VISIBLE);
				}
				goodlistView.stopRefresh();
			}

			@Override
			public void onGetResponseError(int requestCode, VolleyError e)
			{
				goodlistView.stopRefresh();
				if (pd.isShowing()) pd.dismiss();
				ECToastUtils.showNetworkFail();
				goodlistView.setVisibility(View.INVISIBLE);
				layoutNotData.setVisibility(View.VISIBLE);
			}
		}, false).setTag(this);
	}

    private void toCart()
    {
        intent = new Intent(EcmobileApp.application, C0_ShoppingCartActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

	/**
	 * 加载商品列表
	 */
	private void loadGoodsList()
	{
		// Suppliers mode hands off entirely to loadSuppliersList and drops the goods adapter.
		// Returning to a goods sort therefore rebuilds the adapter along with its listeners.
		if(sort_by == SUPPLIERS_DESC)
		{
			goodsAdapter = null;
			loadSuppliersList();
			return;
		}
		// Cleared so that a later switch to suppliers mode creates a fresh adapter and installs
		// its listeners.
		suppliersAdapter = null;
		// A new sort or filter always restarts from page 1, and the results replace the list
		// rather than extend it.
		page = 1;
		if (!pd.isShowing()) pd.show();
		params = new HashMap<>();
		GoodsSearchRequest request = new GoodsSearchRequest();
		GoodsSearchRequest.FilterBean filterBean = new GoodsSearchRequest.FilterBean();
		if (!TextUtils.isEmpty(keywords)) filterBean.setKeywords(keywords);
		if (!TextUtils.isEmpty(categoryId)) filterBean.setCategory_id(categoryId);
		if (!TextUtils.isEmpty(brand_id)) filterBean.setBrand_id(brand_id);
		if (priceRangeBean != null) filterBean.setPrice_range(priceRangeBean);

		// ALL matches no case here, so its request goes out without a sort key.
		switch (sort_by)
		{
			case IS_HOT:
				filterBean.setSort_by(GoodsSearchRequest.IS_HOT);
				break;
			case PRICE_ASC_INT:
				filterBean.setSort_by(GoodsSearchRequest.PRICE_ASC);
				break;
			case PRICE_DESC_INT:
				filterBean.setSort_by(GoodsSearchRequest.PRICE_DESC);
				break;
			case SALE_ASC:
				filterBean.setSort_by(GoodsSearchRequest.SALE_ASC);
				break;
			case SALE_DESC:
				filterBean.setSort_by(GoodsSearchRequest.SALE_DESC);
				break;  
		}
		GoodsSearchRequest.PaginationBean paginationBean = new GoodsSearchRequest.PaginationBean();
		paginationBean.setCount(8);
		paginationBean.setPage(page);
		request.setFilter(filterBean);
		request.setPagination(paginationBean);
		params.put("json", GsonUtils.toJson(request));

		// The request code varies with the sort, and the listener handles a reply only if it
		// carries this code. For example, SALE_DESC gives 524 and ALL gives 526.
		final int code = sort_by + 520;
		HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/search", params, GoodsSearchResponse.class,code , new HttpLoaderForPost.ResponseListener()
		{
			@Override
			public void onGetResponseSuccess(int requestCode, ECResponse response)
			{
				if (requestCode ==code && response instanceof GoodsSearchResponse)
				{
					GoodsSearchResponse goodsSearchResponse = (GoodsSearchResponse) response;
					LoginResponse.StatusBean statusBean = goodsSearchResponse.getStatus();
					if (statusBean == null)
					{
						ALog.e("statusBean==null!!");
						goodlistView.setVisibility(View.INVISIBLE);
						layoutNotData.setVisibility(View.VISIBLE);
					}
					else if (1 == statusBean.getSucceed())
					{
						ALog.i("获取商品列表成功");

						goodlistView.stopRefresh();
						goodlistView.setRefreshTime();
						GoodsSearchResponse.PaginatedBean paginatedBean = goodsSearchResponse.getPaginated();
						if (paginatedBean != null)
						{
							if (paginatedBean.getMore() == 0) goodlistView.setPullLoadEnable(false);
							else goodlistView.setPullLoadEnable(true);

						}
						// The response's list replaces goodsList, so onLoadMore appends to the
						// results of the latest first-page search.
						goodsList = goodsSearchResponse.getData();
						if (goodsList != null && goodsList.size() != 0)
						{
							goodlistView.setVisibility(View.VISIBLE);
							layoutNotData.setVisibility(View.GONE);
							// Listeners are attached only when the adapter is created; later
							// searches just swap in the new list.
							if (goodsAdapter == null)
							{
								goodsAdapter = new GoodsListAdapter(B1_ProductListActivity.this, goodsList);
								goodlistView.setAdapter(goodsAdapter);
								goodsAdapter.setGoodsItemClickListener(new GoodsListAdapter.GoodsItemClickListener()
								{
									@Override
									public void itemClick(GoodsSearchResponse.SimplegoodsBean simplegoodsBean)
									{
										intent = new Intent(EcmobileApp.application, B2_ProductDetailActivity.class);
										intent.putExtra("good_id", "" + simplegoodsBean.getGoods_id());
										startActivity(intent);
										overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
									}

									@Override
									public void toCartClick(String id)
									{
										// Adds to cart only when judgeIsSign returns true. It is
										// given -1 as its request code, so onActivityResult's cart
										// branch does not run for it.
										if (SpUtils.judgeIsSign(B1_ProductListActivity.this, -1)) addTocart(id);
									}
								});
							} else
							{
								goodsAdapter.setGoodsList(goodsList);
								goodsAdapter.notifyDataSetChanged();
							}
						} else
						{
							goodlistView.setVisibility(View.INVISIBLE);
							layoutNotData.setVisibility(View.VISIBLE);
						}
					} else
					{
						int error_code = statusBean.getError_code();
						String error_desc = statusBean.getError_desc();
						ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);

						if (pd.isShowing()) pd.dismiss();

						ECToastUtils.showEctoast(error_desc);
						goodlistView.setVisibility(View.INVISIBLE);
						layoutNotData.setVisibility(View.VISIBLE);
					}
				} else
				{
					goodlistView.setVisibility(View.INVISIBLE);
					layoutNotData.setVisibility(View.VISIBLE);
				}
				goodlistView.stopRefresh();
				// Dismissed after every outcome, including a null status or an unexpected response
				// type.
				if (pd.isShowing()) pd.dismiss();
			}

			@Override
			public void onGetResponseError(int requestCode, VolleyError e)
			{
				goodlistView.stopRefresh();
				if (pd.isShowing()) pd.dismiss();
				ECToastUtils.showNetworkFail();
				goodlistView.setVisibility(View.INVISIBLE);
				layoutNotData.setVisibility(View.VISIBLE);
			}
		}, false).setTag(this);
	}

	/**
	 * get 获取筛选价格信息
	 */
	private void loadFilterPrice()
	{
		// Fetches the price ranges offered for the category into priceList. A failure or
		// non-success status leaves priceList unchanged, and the filter popup then treats an empty
		// or null list as having no price section.
		params = new HashMap<>();
		FilterRequest request = new FilterRequest();

		if (!TextUtils.isEmpty(categoryId))request.setCategory_id(categoryId);

		params.put("json", GsonUtils.toJson(request));
		HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=filter/price_range", params, FilterPriceResponse.class, 561, new HttpLoaderForPost.ResponseListener()
		{
			@Override
			public void onGetResponseSuccess(int requestCode, ECResponse response)
			{
				if (requestCode == 561 && response instanceof FilterPriceResponse)
				{
					FilterPriceResponse priceResponse = (FilterPriceResponse) response;
					LoginResponse.StatusBean statusBean = priceResponse.getStatus();
					if (statusBean == null) ALog.e("statusBean==null!!");
					else if (1 == statusBean.getSucceed())
					{
						ALog.i("获取筛选价格成功");
						priceList = priceResponse.getData();
					} else
					{
						int error_code = statusBean.getError_code();
						String error_desc = statusBean.getError_desc();
						ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
					}
				}
			}

			@Override
			public void onGetResponseError(int requestCode, VolleyError e)
			{}
		}, false).setTag(this);
	}

	/**
	 * get 获取筛选商品品牌信息
	 */
	private void loadFilterBrand()
	{
		// Fetches the brands for the category into brandList, with the same failure handling as
		// loadFilterPrice.
		params = new HashMap<>();
		FilterRequest request = new FilterRequest();

		if (!TextUtils.isEmpty(categoryId))request.setCategory_id(categoryId);

		params.put("json", GsonUtils.toJson(request));
		HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=filter/brand", params, FilterBrandResponse.class, 560, new HttpLoaderForPost.ResponseListener()
		{
			@Override
			public void onGetResponseSuccess(int requestCode, ECResponse response)
			{
				if (requestCode == 560 && response instanceof FilterBrandResponse)
				{
					FilterBrandResponse brandResponse = (FilterBrandResponse) response;
					LoginResponse.StatusBean statusBean = brandResponse.getStatus();
					if (statusBean == null) ALog.e("statusBean==null!!");
					else if (1 == statusBean.getSucceed())
					{
						ALog.i("获取筛选品牌成功");
						brandList = brandResponse.getData();
					} else
					{
						int error_code = statusBean.getError_code();
						String error_desc = statusBean.getError_desc();
						ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
					}
				}
			}

			@Override
			public void onGetResponseError(int requestCode, VolleyError e)
			{}
		}, false).setTag(this);
	}

	private void setPriceLayout()
	{
        // Rebuilds the price tag group each time the popup opens or is reset. The adapter receives
        // pricePoss so current selections show as checked, and the listener copies every selection
        // change back into pricePoss. Each tag reads min-max, e.g. a range of 100 to 200 shows as
        // 100-200. Tags follow priceList order, so a tag position indexes the matching range.
        if (priceList == null || priceList.size() ==0)
        {
            popupHolder.llHasPrice.setVisibility(View.GONE);
        } else
        {
	        popupHolder.llHasPrice.setVisibility(View.VISIBLE);
	        popupHolder.flowPrice.setTagCheckedMode(1);
	        final FlowTagAdapter adapter = new FlowTagAdapter(this, pricePoss);
	        popupHolder.flowPrice.setAdapter(adapter);
	        popupHolder.flowPrice.setOnTagSelectListener(new OnTagSelectListener()
	        {
		        @Override
		        public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList)
		        {
			        pricePoss.clear();
			        pricePoss.addAll(selectedList);
		        }
	        });

	        ArrayList arrayList = new ArrayList();
	        for (int i = 0; i < priceList.size(); i++)
	        {
		        FilterPriceResponse.PriceBean priceBean = priceList.get(i);
		        arrayList.add(priceBean.getPrice_min() + "-" + priceBean.getPrice_max());
	        }
	        adapter.onlyAddAll(arrayList);
        }
	}

	private void setBrandLayout()
	{
		// Works the same way as setPriceLayout but for brands: tags carry brand names in brandList
		// order, so each selection indexes into brandList.
		if (brandList == null || brandList.size() ==0)
		{
			popupHolder.llHasBrand.setVisibility(View.GONE);
		} else
		{
			popupHolder.llHasBrand.setVisibility(View.VISIBLE);
			popupHolder.flowBrand.setTagCheckedMode(1);
			final FlowTagAdapter adapter = new FlowTagAdapter(this, brandPoss);
			popupHolder.flowBrand.setAdapter(adapter);
			popupHolder.flowBrand.setOnTagSelectListener(new OnTagSelectListener()
			{
				@Override
				public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList)
				{
					brandPoss.clear();
					brandPoss.addAll(selectedList);
				}
			});

			ArrayList arrayList = new ArrayList();
			for (int i= 0;i< brandList.size();i++)
			{
				arrayList.add(brandList.get(i).getBrand_name());
			}
			adapter.onlyAddAll(arrayList);
		}
	}

	/**
	 * 查询购物车
	 */
	private void loadShoppingCartNum()
	{
		// Counts the items in the cart by adding the goods_number of every line; lines of 2 and 3
		// give a badge of 5. The total is reset to 0 first so repeated calls do not accumulate,
		// and a failing status or network error hides the badge.
		params = new HashMap<>();
		OnlySessionRequest request = new OnlySessionRequest();
		request.setSession(sessionBean);
		params.put("json", GsonUtils.toJson(request));
		HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/cart/list", params, CartListResponse.class, 1006, new HttpLoaderForPost.ResponseListener()
		{
			@Override
			public void onGetResponseSuccess(int requestCode, ECResponse response)
			{
				if (requestCode == 1006 && response instanceof CartListResponse)
				{
					CartListResponse cartListResponse = (CartListResponse) response;
					LoginResponse.StatusBean statusBean = cartListResponse.getStatus();
					if (statusBean == null) ALog.e("statusBean==null!!");
					else if (1 == statusBean.getSucceed())
					{
						ALog.i("获取购物车信息成功");
						shopping_cart_num = 0;
						CartListResponse.CartListBean cartListBean = cartListResponse.getData();
						if (cartListBean != null)
						{
							ArrayList<CartListResponse.CartListBean.GoodsListBean> goodList = cartListBean.getGoods_list();
							if (goodList != null && goodList.size() != 0)
							{
								for (int i = 0; i < goodList.size(); i++)
								{
									CartListResponse.CartListBean.GoodsListBean goodsListBean = goodList.get(i);
									shopping_cart_num = shopping_cart_num + Integer.valueOf(goodsListBean.getGoods_number());
								}
							}
						}
						setShoppingCartNum();
					} else
					{
						resetShoppingCart();
						int error_code = statusBean.getError_code();
						String error_desc = statusBean.getError_desc();
						ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
					}
				}
			}

			@Override
			public void onGetResponseError(int requestCode, VolleyError e)
			{
				if (pd.isShowing()) pd.dismiss();
				resetShoppingCart();
			}
		}, false).setTag(this);
	}

	/**
	 * 设置购物车显示图标
	 */
	private void setShoppingCartNum()
	{
		// A zero count hides the badge rather than showing 0.
		if (shopping_cart_num == 0)
		{
			goodListShoppingCartNumBg.setVisibility(View.GONE);
		} else
		{
			goodListShoppingCartNumBg.setVisibility(View.VISIBLE);
			goodListShoppingCartNum.setText("" + shopping_cart_num);
		}
	}

	/**
	 * 登录失败或退出登录。需要清空购物车
	 * 退出切换用户时需要重置购物车数量
	 */
	private void resetShoppingCart()
	{
		shopping_cart_num = 0;
		goodListShoppingCartNumBg.setVisibility(View.GONE);
	}

	/**
	 * 初始化tag颜色
	 */
	private void initTab()
	{
		// Sets tab one as the selected tab and loads the colours and arrow drawables. The screen
		// size must be read before initFilterPopup, which sizes the filter popup to half the
		// screen width and derives xPos from it.
		threeIsShow = false;
		twoIsShow = false;
		colorCurrent = mResources.getColor(R.color.orange_red_color);
		colorCommon = mResources.getColor(R.color.second_text_color);
		upDrawable = mResources.getDrawable(R.drawable.icon_tab_up_disable);
		downDrawableThree = mResources.getDrawable(R.drawable.selector_goods_tab_down);
		downDrawableTwo = mResources.getDrawable(R.drawable.selector_goods_tab_down);
		tvTabOne.setTextColor(colorCurrent);
		ivTabOne.setEnabled(false);

        widthPixels = DensityUtils.getScreenWidthPixels(EcmobileApp.application);
        heightPixels = DensityUtils.getScreenHeightPixels(EcmobileApp.application);

		initFilterPopup();
		initStorePopup();
    	initAnimation();

	}

	private void initAnimation()
	{
		//展开动画
		AlphaAnimation alphaIn = new AlphaAnimation(0.5f, 1);
		alphaIn.setDuration(50);
		ScaleAnimation scaleIn = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		scaleIn.setDuration(50);
		showSet = new AnimationSet(false);
		showSet.addAnimation(alphaIn);
		showSet.addAnimation(scaleIn);

		//隐藏动画
		AlphaAnimation alphaOut = new AlphaAnimation(1, 0.5f);
		alphaOut.setDuration(50);
		ScaleAnimation scaleOut = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		scaleOut.setDuration(50);

		hiddenSet = new AnimationSet(false);
		hiddenSet.addAnimation(alphaOut);
		hiddenSet.addAnimation(scaleOut);
	}

	/**
	 * 初始化店铺筛选popup
	 */
	private void initStorePopup()
	{
		// The 60 by 88 dp store popup is created only once, while the settings below are reapplied
		// on every call.
		if(storePopupWindow ==null)
		{
			View popupView = View.inflate(EcmobileApp.application, R.layout.popup_store_goods,null);
			storePopupWindow = new PopupWindow(popupView, DensityUtils.dip2px(EcmobileApp.application, 60), DensityUtils.dip2px(EcmobileApp.application, 88));
		}

		storePopupWindow.setFocusable(true);
		storePopupWindow.setOutsideTouchable(true);
		storePopupWindow.setBackgroundDrawable(new BitmapDrawable());
		storePopupWindow.setAnimationStyle(R.style.StorePopupWindowAnimation);
		storePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss()
			{

			}
		});

	}

	private void toShowStorePopup()
	{
		// Toggles the store popup, dropping it below tab one's triangle and raised by 1 dp.
		if(storePopupWindow.isShowing())
		{
			storePopupWindow.dismiss();
		} else
		{
			storePopupWindow.showAsDropDown(filterTriangleTabone, 0, -DensityUtils.dip2px(EcmobileApp.application, 1));
		}
	}

	private void showPopupwindow()
	{
		// Toggles the filter popup. Before showing, it fills the brand and price sections, or
		// shows the no-filter message when both lists are empty. It then snapshots the active
		// brand and price range so setFilter can tell on dismiss whether anything changed.
		if (filterPopupWindow.isShowing())
		{
			filterPopupWindow.dismiss();
		} else
		{
			if ((brandList == null || brandList.size() == 0) && (priceList == null || priceList.size() == 0))
			{
				popupHolder.llHasFilter.setVisibility(View.INVISIBLE);
				popupHolder.tvNotFilter.setVisibility(View.VISIBLE);
			} else
			{
				popupHolder.llHasFilter.setVisibility(View.VISIBLE);
				popupHolder.tvNotFilter.setVisibility(View.INVISIBLE);
				setBrandLayout();
				setPriceLayout();
			}
			old_brand_id = brand_id;
			// With no price filter applied yet, the old bounds keep their previous values, which
			// are 0 on the first open.
			if (priceRangeBean != null)
			{
				old_price_min=priceRangeBean.getPrice_min();
				old_price_max=priceRangeBean.getPrice_max();
			}
			ALog.i("old_price_min: "+old_price_min);
			ALog.i("old_price_max: "+old_price_max);
			// Anchored under the toolbar at xPos, so the popup's right edge meets the screen's
			// right edge. bgPopup stays visible until the dismiss listener hides it.
			filterPopupWindow.showAsDropDown(goodslistToolbar, xPos, 0);
			bgPopup.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * 初始化筛选popup
	 */
	private void initFilterPopup()
	{
		// Creates the filter popup once, at half the screen width and full height, and binds its
		// views through PopupHolder. xPos is the screen width minus the popup width: a 1080 px
		// screen gives a 540 px popup and an xPos of 540. Done only dismisses, so every way of
		// closing the popup, including an outside touch, goes through the dismiss listener that
		// applies the filter.
		if(filterPopupWindow ==null)
		{
			filterView = View.inflate(EcmobileApp.application, R.layout.popup_filter_goods,null);
			popupHolder = new PopupHolder(filterView);
			int yOff = heightPixels - goodslistToolbar.getTop()- DensityUtils.dip2px(EcmobileApp.application, 50);
			filterPopupWindow = new PopupWindow(filterView, widthPixels / 2, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		filterPopupWindow.setFocusable(true);
		filterPopupWindow.setOutsideTouchable(true);
		filterPopupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
		filterPopupWindow.setAnimationStyle(R.style.FilterPopupWindowAnimation);

		xPos = widthPixels - filterPopupWindow.getWidth();
        ALog.i("coder: " + "xPos:" + xPos);

		filterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss()
			{
				bgPopup.setVisibility(View.GONE);
				// Tab four stays highlighted while any brand or price tag is selected.
				if (brandPoss.size() == 0 && pricePoss.size() == 0)
				{
					tvTabFour.setTextColor(colorCommon);
					filterTriangleTabfour.setVisibility(View.INVISIBLE);
					ivTabFour.setEnabled(true);
				} else
				{
					tvTabFour.setTextColor(colorCurrent);
					filterTriangleTabfour.setVisibility(View.VISIBLE);
					ivTabFour.setEnabled(false);
				}
				setFilter();
			}
		});

		popupHolder.tvFilterReset.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Reset clears the selections and redraws both groups but leaves the popup open.
				// Nothing is reloaded until the popup is dismissed.
				brandPoss.clear();
				pricePoss.clear();
				setBrandLayout();
				setPriceLayout();
			}
		});

		popupHolder.tvFilterDone.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				filterPopupWindow.dismiss();
			}
		});

	}

	private void setFilter()
	{
		// Turns the selected tag positions into request filters. When several positions are
		// selected, each loop pass overwrites the value, so the last position wins.
		brand_id = "";
		if (brandList != null && brandList.size() != 0)
		{
			for(int i = 0;i<brandPoss.size();i++)
			{
				brand_id = brandList.get(brandPoss.get(i)).getBrand_id();
			}

		}
		// A new range object is created even when no price is selected, so from here on requests
		// always carry a price range.
		priceRangeBean = new GoodsSearchRequest.FilterBean.PriceRangeBean();
		if (priceList!= null && priceList.size() != 0)
		{
			for (int i = 0;i<pricePoss.size();i++)
			{
				priceRangeBean.setPrice_min(priceList.get(pricePoss.get(i)).getPrice_min());
				priceRangeBean.setPrice_max(priceList.get(pricePoss.get(i)).getPrice_max());
			}
		}
		// A search starts only when the brand id or either price bound differs from the snapshot.
		// The snapshot is then updated, so a second dismiss with no changes does nothing.
		if (!TextUtils.equals(old_brand_id,brand_id)|| old_price_max !=priceRangeBean.getPrice_max() || old_price_min != priceRangeBean.getPrice_min())
		{
			loadGoodsList();
			old_brand_id = brand_id;
			old_price_min = priceRangeBean.getPrice_min();
			old_price_max = priceRangeBean.getPrice_max();
			ALog.i("old_price_min: "+old_price_min);
			ALog.i("old_price_max: "+old_price_max);
		}
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // After sign-in started with request code 1, the cart opens only if the result carries
        // login set to true. Any other result is ignored.
        if (data != null)
        {
            if (requestCode == REQUEST_SHOPPING_CART)
            {
                if (data.getBooleanExtra("login", false)) toCart();
            }
        }
    }

    @Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Every request in this activity is tagged with it, so all outstanding ones are cancelled
		// here by that tag.
		HttpLoaderForPost.cancelRequest(this);
	}

	@Override
	public void onRefresh(int index)
	{
		// Pull-to-refresh reloads the session, the cart badge and page 1, keeping the current sort
		// and filter.
		String uid = SpUtils.getString("uid", "");
		String sid = SpUtils.getString("sid", "");
		sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
		if (TextUtils.isEmpty(uid)) resetShoppingCart();
		else loadShoppingCartNum();
		loadGoodsList();
	}

	@Override
	public void onLoadMore(int index)
	{
		// Requests the next page with the same filters and sort as loadGoodsList and appends it to
		// the list. page is incremented before sending and decremented on a failed status or
		// network error, so a retry asks for the same page again. An empty page turns off further
		// loading.
		if(sort_by == SUPPLIERS_DESC)
		{
			loadMoreSuppliersList();
			return;
		}
		page++;
		if (!pd.isShowing()) pd.show();
		params = new HashMap<>();
		GoodsSearchRequest request = new GoodsSearchRequest();
		GoodsSearchRequest.FilterBean filterBean = new GoodsSearchRequest.FilterBean();
		if (!TextUtils.isEmpty(keywords)) filterBean.setKeywords(keywords);
		if (!TextUtils.isEmpty(categoryId)) filterBean.setCategory_id(categoryId);
		if (!TextUtils.isEmpty(brand_id)) filterBean.setBrand_id(brand_id);
		if (priceRangeBean != null) filterBean.setPrice_range(priceRangeBean);

		switch (sort_by)
		{
			case IS_HOT:
				filterBean.setSort_by(GoodsSearchRequest.IS_HOT);
				break;
			case PRICE_ASC_INT:
				filterBean.setSort_by(GoodsSearchRequest.PRICE_ASC);
				break;
			case PRICE_DESC_INT:
				filterBean.setSort_by(GoodsSearchRequest.PRICE_DESC);
				break;
			case SALE_ASC:
				filterBean.setSort_by(GoodsSearchRequest.SALE_ASC);
				break;
			case SALE_DESC:
				filterBean.setSort_by(GoodsSearchRequest.SALE_DESC);
				break;
		}

		GoodsSearchRequest.PaginationBean paginationBean = new GoodsSearchRequest.PaginationBean();
		paginationBean.setCount(8);
		paginationBean.setPage(page);
		request.setFilter(filterBean);
		request.setPagination(paginationBean);
		params.put("json", GsonUtils.toJson(request));

		// Load-more codes are kept apart from first-page codes by multiplying: SALE_DESC gives
		// (4+2)*520 = 3120, and ALL gives 4160.
		final int code = (sort_by +2)* 520;
		HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/search", params, GoodsSearchResponse.class, code,new HttpLoaderForPost.ResponseListener()
		{
			@Override
			public void onGetResponseSuccess(int requestCode, ECResponse response)
			{
				if (requestCode == code && response instanceof GoodsSearchResponse)
				{
					GoodsSearchResponse goodsSearchResponse = (GoodsSearchResponse) response;
					LoginResponse.StatusBean statusBean = goodsSearchResponse.getStatus();
					if (statusBean == null) ALog.e("statusBean==null!!");
					else if (1 == statusBean.getSucceed())
					{
						ALog.i("获取商品列表成功");

						goodlistView.stopLoadMore();
						GoodsSearchResponse.PaginatedBean paginatedBean = goodsSearchResponse.getPaginated();
						if (paginatedBean != null)
						{
							if (paginatedBean.getMore() == 0) goodlistView.setPullLoadEnable(false);
							else goodlistView.setPullLoadEnable(true);
						}
						ArrayList<GoodsSearchResponse.SimplegoodsBean> moreList = goodsSearchResponse.getData();
						if (moreList != null && moreList.size() != 0)
						{
							// Appends to goodsList, the list the adapter already shows after the
							// first page.
							goodsList.addAll(moreList);
							goodsAdapter.setGoodsList(goodsList);
							goodsAdapter.notifyDataSetChanged();
						} else goodlistView.setPullLoadEnable(false);
					} else
					{
						int error_code = statusBean.getError_code();
						String error_desc = statusBean.getError_desc();
						ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
						page--;
						goodlistView.stopLoadMore();
						if (pd.isShowing()) pd.dismiss();
						ECToastUtils.showEctoast(error_desc);
					}
				}
				if (pd.isShowing()) pd.dismiss();
			}

			@Override
			public void onGetResponseError(int requestCode, VolleyError e)
			{
				page--;
				goodlistView.stopLoadMore();
				if (pd.isShowing()) pd.dismiss();
				ECToastUtils.showNetworkFail();
			}
		}, false).setTag(this);
	}

	private void loadMoreSuppliersList()
	{
		// Suppliers counterpart of onLoadMore, appending to suppliersList. With sort_by equal to
		// SUPPLIERS_DESC, its code is (3+2)*520 = 2600.
		page++;
		if (!pd.isShowing()) pd.show();
		params = new HashMap<>();
		GoodsSearchRequest request = new GoodsSearchRequest();
		GoodsSearchRequest.FilterBean filterBean = new GoodsSearchRequest.FilterBean();
		if (!TextUtils.isEmpty(keywords)) filterBean.setKeywords(keywords);
		if (!TextUtils.isEmpty(categoryId)) filterBean.setCategory_id(categoryId);
		if (!TextUtils.isEmpty(brand_id)) filterBean.setBrand_id(brand_id);
		if (priceRangeBean != null) filterBean.setPrice_range(priceRangeBean);

		GoodsSearchRequest.PaginationBean paginationBean = new GoodsSearchRequest.PaginationBean();
		paginationBean.setCount(8);
		paginationBean.setPage(page);
		request.setFilter(filterBean);
		request.setPagination(paginationBean);
		params.put("json", GsonUtils.toJson(request));

		final int code = (sort_by +2)* 520;
		HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=suppliers/list", params, SuppliersListResponse.class,code, new HttpLoaderForPost.ResponseListener()
		{
			@Override
			public void onGetResponseSuccess(int requestCode, ECResponse response)
			{
				if (requestCode == code&& response instanceof SuppliersListResponse)
				{
					SuppliersListResponse suppliersResponse = (SuppliersListResponse) response;
					LoginResponse.StatusBean statusBean = suppliersResponse.getStatus();
					if (statusBean == null) {ALog.e("statusBean==null!!");
						goodlistView.setVisibility(View.INVISIBLE);
						layoutNotData.setVisibility(View.VISIBLE);
					}
					else if (1 == statusBean.getSucceed())
					{
						ALog.i("获取店铺列表成功");

						goodlistView.stopLoadMore();
						GoodsSearchResponse.PaginatedBean paginatedBean = suppliersResponse.getPaginated();
						if (paginatedBean != null)
						{
							if (paginatedBean.getMore() == 0) goodlistView.setPullLoadEnable(false);
							else goodlistView.setPullLoadEnable(true);

						}
						ArrayList<SuppliersListResponse.SuppliersBean> moreList = suppliersResponse.getData();
						if (moreList != null && moreList.size() != 0)
						{
							suppliersList.addAll(moreList);
							suppliersAdapter.setSuppliersList(suppliersList);
							suppliersAdapter.notifyDataSetChanged();
						} else goodlistView.setPullLoadEnable(false);
					} else
					{
						int error_code = statusBean.getError_code();
						String error_desc = statusBean.getError_desc();
						ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
						page--;
						goodlistView.stopLoadMore();
						if (pd.isShowing()) pd.dismiss();

						ECToastUtils.showEctoast(error_desc);
						goodlistView.setVisibility(View.INVISIBLE);
						layoutNotData.setVisibility(View.VISIBLE);
					}
				}
				if (pd.isShowing()) pd.dismiss();
			}

			@Override
			public void onGetResponseError(int requestCode, VolleyError e)
			{
				page--;
				goodlistView.stopLoadMore();
				if (pd.isShowing()) pd.dismiss();
				ECToastUtils.showNetworkFail();
			}
		}, false).setTag(this);
	}

	/**
	 * 添加到购物车
	 * @param id
	 */
	private void addTocart(String id)
	{
		// Shows progress, then starts the two-step add: first the product detail, then cart
		// creation.
		pd.show();
		loadGoodDetail(id);
	}

	/**
	 * 默认已登录状态
	 * @param id
	 */
	private void loadGoodDetail(String id)
	{
		// Fetches the product's details so cartCreate can pick specification ids; id must be
		// numeric because it is parsed with parseInt. Any failing status hides the cart badge. An
		// expired session also opens sign-in with request code 1, while other failures show the
		// server message.
		params = new HashMap<>();
		GoodsDetailRequest request = new GoodsDetailRequest();
		request.setGoods_id(Integer.parseInt(id));
		request.setSession(sessionBean);
		params.put("json", GsonUtils.toJson(request));
		HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/goods", params, GoodsDetailResponse.class, 1020, new HttpLoaderForPost.ResponseListener()
		{
			@Override
			public void onGetResponseSuccess(int requestCode, ECResponse response)
			{
				if (requestCode == 1020 && response instanceof GoodsDetailResponse)
				{
					GoodsDetailResponse detailResponse = (GoodsDetailResponse) response;
					LoginResponse.StatusBean statusBean = detailResponse.getStatus();
					if (statusBean == null)
					{
						ALog.e("statusBean==null!!");
						if (pd.isShowing()) pd.dismiss();
					}
					else if (1 == statusBean.getSucceed())
					{
						ALog.i("获取商品信息成功");
						GoodsDetailResponse.GoodsBean goodsBean = detailResponse.getData();
						cartCreate(goodsBean);
					} else
					{
						resetShoppingCart();
						int error_code = statusBean.getError_code();
						String error_desc = statusBean.getError_desc();
						if (pd.isShowing()) pd.dismiss();

						ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);

						if (CommonUtils.isSessionExpires(error_code))
						{
							ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));

							intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
							startActivityForResult(intent, 1);
							overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
						} else ECToastUtils.showEctoast(error_desc);
					}
				} else ECToastUtils.showEctoast(addToCartFailed);
			}

			@Override
			public void onGetResponseError(int requestCode, VolleyError e)
			{
				if (pd.isShowing()) pd.dismiss();
				if (CommonUtils.CheckNetwork(EcmobileApp.application))
					ECToastUtils.showEctoast(addToCartFailed);
				else ECToastUtils.showNetworkFail();
			}
		}, false).setTag(this);
	}


	private void cartCreate(GoodsDetailResponse.GoodsBean goodsBean)
	{
		// Adds one unit of the product. For each specification whose attr_type is "1", it sends
		// the id of that specification's first value. If the value list is empty or the id is not
		// numeric, the exception is caught and that specification is left out.
		params = new HashMap<>();
		CartCreateRequest request = new CartCreateRequest();
		request.setSession(sessionBean);
		request.setGoods_id(Integer.parseInt(goodsBean.getId()));
		request.setNumber(1);

		ArrayList<Integer> spec = new ArrayList<>();
		ArrayList<GoodsDetailResponse.GoodsBean.SpecificationBean> specList = goodsBean.getSpecification();
		if (specList != null && specList.size() != 0)
		{
			for (int i = 0; i < specList.size(); i++)
			{
				GoodsDetailResponse.GoodsBean.SpecificationBean specificationBean = specList.get(i);
				if ("1".equals(specificationBean.getAttr_type()))
				{
					ArrayList<GoodsDetailResponse.GoodsBean.SpecificationBean.SpecificationValue> valueList = specificationBean.getValue();
					try
					{
						spec.add(Integer.parseInt(valueList.get(0).getId()));
					} catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		}

		request.setSpec(spec);
		String json = GsonUtils.toJson(request);
		ALog.i("json: " + json);
		params.put("json", json);

		HttpLoaderForPost.post("https://203.0.113.16/shop/ecmobile/?url=/cart/create", params, CartCreateResponse.class, 1024, new HttpLoaderForPost.ResponseListener()
		{
			@Override
			public void onGetResponseSuccess(int requestCode, ECResponse response)
			{
				if (requestCode == 1024 && response instanceof CartCreateResponse)
				{
					CartCreateResponse cartCreateResponse = (CartCreateResponse) response;
					LoginResponse.StatusBean statusBean = cartCreateResponse.getStatus();
					if (statusBean == null)
					{
						ALog.e("statusBean==null!!");
						if (pd.isShowing()) pd.dismiss();
						ECToastUtils.showEctoast(addToCartFailed);
					} else
					{
						// code first holds the success flag and is then reused for the error code.
						int code = statusBean.getSucceed();
						if (pd.isShowing()) pd.dismiss();

						if (1 == code)
						{
							ALog.i("添加购物车成功");
							ECToastUtils.showEctoast(addToCartSuccess);
							// Recounting the cart after a successful add refreshes the badge.
							loadShoppingCartNum();
						} else
						{
							code = statusBean.getError_code();
							String error_desc = statusBean.getError_desc();
							ALog.d("Error_code:" + code + ", Error_desc:" + error_desc);
							if (CommonUtils.isSessionExpires(code))
							{
								ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));

								intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
								startActivityForResult(intent, 1);
								overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
							} else
							{
								ECToastUtils.showEctoast(error_desc);
							}
						}
					}
				}
			}

			@Override
			public void onGetResponseError(int requestCode, VolleyError e)
			{
				if (pd.isShowing()) pd.dismiss();
				if (CommonUtils.CheckNetwork(EcmobileApp.application))
				{
					ECToastUtils.showEctoast(addToCartFailed);
				} else
				{
					ECToastUtils.showCommonToast(mResources.getString(R.string.error_network));
				}
			}
		}, false).setTag(this);
	}

	/**
	 * Holds the filter popup's views, bound from the inflated layout by the constructor. The
	 * activity keeps one instance, created together with the popup.
	 */
	class PopupHolder
	{
		@BindView(R.id.tv_type_brand)
		TextView tvTypeBrand;
		@BindView(R.id.flow_brand)
		FlowTagLayout flowBrand;
		@BindView(R.id.tv_type_price)
		TextView tvTypePrice;
		@BindView(R.id.flow_price)
		FlowTagLayout flowPrice;
		@BindView(R.id.ll_has_filter)
		LinearLayout llHasFilter;
		@BindView(R.id.ll_has_brand)
		LinearLayout llHasBrand;
		@BindView(R.id.ll_has_price)
		LinearLayout llHasPrice;
		@BindView(R.id.tv_not_filter)
		TextView tvNotFilter;
		@BindView(R.id.tv_filter_reset)
		TextView tvFilterReset;
		@BindView(R.id.tv_filter_done)
		TextView tvFilterDone;

		PopupHolder(View view)
		{
			ButterKnife.bind(this, view);
		}
	}
}
