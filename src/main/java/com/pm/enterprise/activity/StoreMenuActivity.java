/*
 * Shows a two-level store category menu. initData builds a session from the stored uid and sid,
 * and getFirstMenu posts it to the top-level category endpoint, fills the left list and selects
 * the first item. getSecondMenu then loads that item's subcategories into one reused
 * SecondMenuFragment in the right-hand container. Tapping another left item fetches its
 * subcategories, and tapping a subcategory opens the product list for it. Each onResume refreshes
 * the cart badge from the cart list endpoint, or hides it when no uid is stored. Each request is
 * tagged with the activity and cancelled in onDestroy.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.adapter.TopMenuAdapter;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.fragment.SecondMenuFragment;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.request.SecondMenuRequest;
import com.pm.enterprise.response.CartListResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.SecondLevelResponse;
import com.pm.enterprise.response.TopLevelResponse;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.seny.android.utils.ALog;

/**
 * 左侧为一级菜单menuListView，右侧帧布局以碎片的形式显示所选项的二级菜单；
 * 初始时选中第一项；
 * 点击左侧menuListView项切换右侧详情内容
 */
public class StoreMenuActivity extends PropertyBaseActivity {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.iv_store_search)
    FrameLayout ivStoreSearch;
    @BindView(R.id.iv_shoppingcart)
    ImageView ivShoppingcart;
    @BindView(R.id.menu_listView)
    ListView menuListView;
    @BindView(R.id.menu_container)
    FrameLayout menuContainer;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.layout_not_data)
    ImageView layoutNotData;
    @BindView(R.id.good_list_shopping_cart_num)
    TextView goodListShoppingCartNum;
    @BindView(R.id.good_list_shopping_cart_num_bg)
    LinearLayout goodListShoppingCartNumBg;

    /**
     * Created once, on the first successful top-level response; later responses only swap its
     * list, so the item click listener is attached a single time.
     */
    private TopMenuAdapter topAdapter;
    /**
     * Shared by every request method and replaced with a fresh map on each call, so a request
     * never reuses another request's payload.
     */
    private HashMap<String, String> params;
    private SecondMenuFragment secondFragment;
    /**
     * Index of the currently selected left item; it starts at 0 and gates re-fetching when the
     * same item is tapped again.
     */
    private int oldPos;
    /**
     * Increments with every subcategory request so late responses from earlier taps can be
     * recognised and ignored.
     */
    private int secondMenuSeq;
    private Intent intent;
    /**
     * Passed to SpUtils.judgeIsSign and checked again in onActivityResult, tying a login
     * round-trip back to opening the cart.
     */
    private static final int REQUEST_SHOPPING_CART = 2;

    /**
     * Total quantity of goods in the cart, summed from the last cart list response and reset to 0
     * whenever the badge is hidden.
     */
    private int shopping_cart_num;

    @Override
    protected void initView() {
        // The layout must be set before binding, because bind looks up every @BindView id in the
        // inflated content.
        setContentView(R.layout.activity_store_menu);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The session must exist before getFirstMenu, which serialises it into the request;
        // missing values fall back to empty strings rather than null.
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        getFirstMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The session is rebuilt here too, so a login or logout made on another screen takes
        // effect when the user comes back.
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        sessionBean = new LoginResponse.DataBean.SessionBean(uid, sid);
        // With no uid stored, the badge is cleared locally and no cart request is sent.
        if (TextUtils.isEmpty(uid)) {
            resetShoppingCart();
        } else {
            loadShoppingCartNum();
        }
    }

    private void getFirstMenu() {

        // The payload is a single form field named json holding the serialised request.
        params = new HashMap<>();
        OnlySessionRequest onlySessionRequest = new OnlySessionRequest();
        onlySessionRequest.setSession(sessionBean);
        params.put("json", GsonUtils.toJson(onlySessionRequest));

        // Request code 543 marks this call; the trailing setTag(this) lets onDestroy cancel it.
        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=/category/toplevel", params,
                TopLevelResponse.class, 543,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        // Any other code or response type falls through to notData, showing the
                        // empty placeholder.
                        if (requestCode == 543 && response instanceof TopLevelResponse) {
                            TopLevelResponse res = (TopLevelResponse) response;
                            com.pm.enterprise.response.LoginResponse.StatusBean statusBean = res.getStatus();
                            // A response without a status is only logged; the screen keeps
                            // whatever it showed before.
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                                return;
                            }
                            //获取分类信息信息成功
                            if (1 == statusBean.getSucceed()) {
                                ArrayList<TopLevelResponse.DataBean> topList = res.getData();
                                if (topList != null && topList.size() != 0) {
                                    // Only the first successful load sets up selection and fetches
                                    // subcategories; a later load just refreshes the list and
                                    // keeps the current selection and fragment.
                                    if (topAdapter == null) {
                                        topAdapter = new TopMenuAdapter(topList);
                                        menuListView.setAdapter(topAdapter);
                                        //每次设置为第一个item选中
                                        oldPos = 0;
                                        topAdapter.setCurrentPos(oldPos);
                                        getSecondMenu(topList.get(oldPos).getId(), topList.get(oldPos).getName());
                                        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                topAdapter.setCurrentPos(position);
                                                topAdapter.notifyDataSetChanged();
                                                TopLevelResponse.DataBean dataBean = topAdapter.getItem(position);
                                                // Tapping the already selected item only redraws the
                                                // highlight; for example, tapping item 0 twice sends
                                                // a single subcategory request.
                                                if (oldPos != position) {
                                                    getSecondMenu(dataBean.getId(), dataBean.getName());
                                                }
                                                oldPos = position;
                                            }
                                        });
                                    } else {
                                        topAdapter.setTopList(topList);
                                        topAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // An empty or null category list is treated the same as a
                                    // failure.
                                    notData();
                                }
                            } else {
                                //获取分类信息信息失败
                                int errorCode = statusBean.getError_code();
                                String errorDesc = statusBean.getError_desc();
                                ALog.d("Error_code:" + errorCode + ", Error_desc:" + errorDesc);
                                ECToastUtils.showEctoast(errorDesc);
                                notData();
                            }
                        } else {
                            notData();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        notData();
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * INVISIBLE rather than GONE keeps the content area's space in the layout while the
     * placeholder shows.
     */
    private void notData() {
        layoutNotData.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.INVISIBLE);
    }

    private void getSecondMenu(String id, final String title) {

        params = new HashMap<>();
        SecondMenuRequest secondMenuRequest = new SecondMenuRequest();
        secondMenuRequest.setSession(sessionBean);
        secondMenuRequest.setId(id);
        params.put("json", GsonUtils.toJson(secondMenuRequest));

        // The request code is 544 plus oldPos at the moment of the call; for the initial load
        // oldPos is 0, giving 544, and the listener accepts only that code.
        final int code = oldPos + 544;
        // seq captures this call's number; if item 1 and then item 2 are tapped quickly, seq 2 and
        // 3 are issued and only the response carrying 3 updates the fragment.
        final int seq = ++secondMenuSeq;
        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=/category/secondlevel", params,
                SecondLevelResponse.class, code,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        // Both checks must pass, so an out-of-date response is dropped silently
                        // with no toast.
                        if (requestCode == code && seq == secondMenuSeq && response instanceof SecondLevelResponse) {
                            SecondLevelResponse res = (SecondLevelResponse) response;
                            com.pm.enterprise.response.LoginResponse.StatusBean statusBean = res.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                                return;
                            }
                            //获取分类信息信息成功
                            if (1 == statusBean.getSucceed()) {
                                ALog.i("获取二级分类成功");
                                ArrayList<SecondLevelResponse.SecondBean> secondList = res.getData();
                                // One fragment instance serves every category: it is created with
                                // its click listener on first success, and afterwards its name and
                                // list are replaced and initData is rerun.
                                if (secondFragment == null) {
                                    secondFragment = SecondMenuFragment.newInstance(title, secondList);
                                    secondFragment.setSecondItemClickListener(new SecondMenuFragment.SecondItemClickListener() {
                                        @Override
                                        public void onSecondClick(SecondLevelResponse.SecondBean bean) {
                                            // The product list receives the subcategory's id as
                                            // category_id and its name as title.
                                            intent = new Intent(EcmobileApp.application, B1_ProductListActivity.class);
                                            String id = bean.getId();
                                            intent.putExtra("category_id", id);
                                            intent.putExtra("title", bean.getName());
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                        }
                                    });
                                } else {
                                    secondFragment.setName(title);
                                    secondFragment.setSecondList(secondList);
                                    secondFragment.initData();
                                }
                                // commitAllowingStateLoss lets the swap happen even when the
                                // response arrives after the activity's state was saved, at the
                                // cost of that transaction possibly not being restored.
                                getSupportFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.menu_container, secondFragment)
                                        .commitAllowingStateLoss();
                            } else {
                                //获取分类信息信息失败
                                int errorCode = statusBean.getError_code();
                                String errorDesc = statusBean.getError_desc();
                                ALog.d("Error_code:" + errorCode + ", Error_desc:" + errorDesc);
                                // On a failed status the previous fragment stays in place; only a
                                // toast is shown.
                                ECToastUtils.showEctoast(errorDesc);
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        // A network error for subcategories only shows a toast and, unlike the
                        // top-level request, does not switch to the placeholder.
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    @OnClick({R.id.icon_back, R.id.iv_store_search, R.id.iv_shoppingcart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.iv_store_search:
                intent = new Intent(EcmobileApp.application, StoreSearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;
            case R.id.iv_shoppingcart:
                // When judgeIsSign returns false the cart is not opened here; it may open later
                // through onActivityResult with REQUEST_SHOPPING_CART.
                if (SpUtils.judgeIsSign(this, REQUEST_SHOPPING_CART)) {
                    toShoppingCart();
                }
                break;
        }
    }

    private void toShoppingCart() {
        intent = new Intent(EcmobileApp.application, C0_ShoppingCartActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Declared down here but assigned in initData and onResume before any request reads it.
     */
    private LoginResponse.DataBean.SessionBean sessionBean;

    private void loadShoppingCartNum() {

        params = new HashMap<>();
        OnlySessionRequest onlySessionRequest = new OnlySessionRequest();
        onlySessionRequest.setSession(sessionBean);
        params.put("json", GsonUtils.toJson(onlySessionRequest));

        // Request code 1008 identifies the cart list call, and its tag lets onDestroy cancel it.
        HttpLoaderForPost.post("https://203.0.113.16/wwzs/ecmobile/?url=/cart/list", params,
                CartListResponse.class, 1008,
                new HttpLoaderForPost.ResponseListener() {

                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 1008 && response instanceof CartListResponse) {
                            CartListResponse res = (CartListResponse) response;
                            LoginResponse.StatusBean statusBean = res.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                                return;
                            }
                            //获取购物车信息成功
                            if (1 == statusBean.getSucceed()) {
                                ALog.i("获取购物车信息成功");
                                // The count is reset before summing so each refresh replaces,
                                // rather than adds to, the previous total.
                                shopping_cart_num = 0;
                                CartListResponse.CartListBean data = res.getData();
                                if (data != null) {
                                    ArrayList<CartListResponse.CartListBean.GoodsListBean> goodsList = data.getGoods_list();
                                    if (goodsList != null && goodsList.size() != 0) {
                                        for (int i = 0; i < goodsList.size(); i++) {
                                            // goods_number arrives as a string and is parsed per
                                            // entry; entries with quantities "2" and "3" give a
                                            // total of 5.
                                            shopping_cart_num += Integer.valueOf(goodsList.get(i).getGoods_number());
                                        }
                                    }
                                }
                                // A null cart or empty goods list leaves the total at 0, which
                                // hides the badge.
                                setShoppingCartNum();
                            } else {
                                // A failed status hides the badge instead of leaving an old count
                                // visible.
                                resetShoppingCart();
                                //获取失败
                                int errorCode = statusBean.getError_code();
                                String errorDesc = statusBean.getError_desc();
                                ALog.d("Error_code:" + errorCode + ", Error_desc:" + errorDesc);
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        //隐藏加载框
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // A network failure also hides the badge, so a stale count is not shown.
                        resetShoppingCart();
                    }
                }, false).setTag(this);
    }

    private void setShoppingCartNum() {
        // A total of 0 hides the badge entirely; otherwise the number is shown as text, such as 5
        // shown as "5".
        if (shopping_cart_num == 0) {
            goodListShoppingCartNumBg.setVisibility(View.GONE);
        } else {
            goodListShoppingCartNumBg.setVisibility(View.VISIBLE);
            goodListShoppingCartNum.setText(shopping_cart_num + "");
        }
    }

    private void resetShoppingCart() {
        shopping_cart_num = 0;
        goodListShoppingCartNumBg.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a data Intent is ignored, whatever the request code.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_SHOPPING_CART:
                    //登录页面返回，跳转到购物车
                    if (data.getBooleanExtra("login", false)) {
                        toShoppingCart();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request posted with setTag(this), so their listeners do not touch views
        // after the activity is gone.
        HttpLoaderForPost.cancelRequest(this);
    }
}
