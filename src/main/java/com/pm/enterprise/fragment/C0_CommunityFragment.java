/*
 * Builds the community screen: a pull-to-refresh list whose header holds a banner carousel and a
 * horizontal category menu, plus title-bar and bottom buttons for searching, posting, viewing
 * one's own posts and opening notifications. initView inflates the layout, adds the header and
 * registers with EventBus, and initData, which depends on the headerView set there, finds the
 * header widgets, wires the click listeners and fires the three loads. Each load posts a session
 * or base request as JSON under the key "json" and handles the reply in a callback. Each callback
 * first checks its own request code and response type, then the status bean, where only succeed ==
 * 1 is treated as success. The shared state is dataList and page: loadNoteList resets page to 1
 * and replaces dataList, onLoadMore appends the next page, and addLike edits entries in place.
 * Requests are tagged with the fragment so onDestroyView can cancel them.
 */
package com.pm.enterprise.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.A0_SigninActivity;
import com.pm.enterprise.activity.E6_MyNoteActivity;
import com.pm.enterprise.activity.ForumDetailActivity;
import com.pm.enterprise.activity.ForumListActivity;
import com.pm.enterprise.activity.ForumPostActivity;
import com.pm.enterprise.activity.G1_NotifyListActivity;
import com.pm.enterprise.activity.NoteSearchActivity;
import com.pm.enterprise.adapter.BbsMenuRvAdapter;
import com.pm.enterprise.adapter.RegulationHomeListAdapter;
import com.pm.enterprise.base.BaseFragment;
import com.pm.enterprise.bean.LogInStateBean;
import com.pm.enterprise.intent.PhotoPreviewIntent;
import com.pm.enterprise.listener.OnRecyclerItemListener;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.BaseRequest;
import com.pm.enterprise.request.GoodsSearchRequest;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.request.RegulDetailHandleRequest;
import com.pm.enterprise.response.BbsBannerResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.ForumCategoryResponse;
import com.pm.enterprise.response.GoodsSearchResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.OnlyStatusResponse;
import com.pm.enterprise.response.RegulationHomeListResponse;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.FlyBanner;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 社区
 */
public class C0_CommunityFragment extends BaseFragment implements XListView.IXListViewListener, View.OnClickListener {
    /**
     * Passed when opening a post's detail page; onActivityResult has no branch for this code, so
     * results from the detail page change nothing here.
     */
    private static final int REQUEST_CODE_DEAL_ARTICLE = 1;
    /**
     * Passed when opening the post editor; a non-null result under this code makes
     * onActivityResult reload the first page of posts.
     */
    private static final int REQUEST_CODE_POST_ARTICLE = 2;
    /**
     * Passed to the sign-in check for the notify button; onActivityResult watches this code and
     * opens the notify list once a login has taken place.
     */
    private static final int REQUEST_CODE_TO_NOTIFY = 3;

    /**
     * Shared by toDetail, toSecond, toNotify and the session-expired branch of addLike, and
     * overwritten on each navigation; onClick declares its own local intent instead.
     */
    private Intent intent;

    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.iv_bbs_search)
    FrameLayout ivBbsSearch;
    @BindView(R.id.bbs_list)
    XListView mXListView;
    @BindView(R.id.profile_notify)
    FrameLayout profileNotify;
    @BindView(R.id.notify_num)
    TextView notifyNum;
    @BindView(R.id.notify_num_bg)
    LinearLayout notifyNumBg;
    @BindView(R.id.iv_bottom_post)
    ImageView ivBottomPost;
    @BindView(R.id.iv_bottom_my_note)
    ImageView ivBottomMyNote;
    /**
     * Inflated in initView and added as a list header; initData looks up rvMenu and bannerBbs
     * inside it, so initView must run first.
     */
    private View headerView;
    /**
     * Filled once by the layout listener that initTitleBar installs, after the banner has been
     * measured.
     */
    private int bannerHeight;
    /**
     * Starts at 1 in loadNoteList, is raised before each load-more request and lowered again when
     * that request fails, so it always names the last page whose posts are in dataList.
     */
    private int page;  // 当前页数
    /**
     * Reassigned with a fresh map by every request method, so one request's parameters never carry
     * over into another.
     */
    private HashMap<String, String> params;
    /**
     * Replaced wholesale by loadNoteList and extended by onLoadMore. The item click handler maps
     * list positions onto it, and addLike edits its entries in place.
     */
    private List<RegulationHomeListResponse.DataBean> dataList = new ArrayList<>();
    /**
     * Created on the first non-empty list response and reused afterwards, so the item and like
     * listeners are attached only once.
     */
    private RegulationHomeListAdapter listAdapter;

    private RecyclerView rvMenu;
    private FlyBanner bannerBbs;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment returns this view as its root.
        View view = inflater.inflate(R.layout.fragment_f0_bbs, null);
        ButterKnife.bind(this, view);

        // Subscribes the two onEvent methods below. The matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);

        // Adding the header before any adapter is set keeps the banner and menu visible even while
        // the list has no adapter.
        headerView = View.inflate(EcmobileApp.application, R.layout.header_community, null);
        mXListView.addHeaderView(headerView);

        // Load-more stays off until a list response reports more pages.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        // No adapter until data arrives; loadNoteList creates one when the first page comes back
        // non-empty.
        mXListView.setAdapter(null);
        mXListView.setSelector(R.drawable.common_selector_trans);
        mXListView.setSmoothScrollbarEnabled(true);
        mXListView.setVerticalScrollBarEnabled(true);

        return view;
    }

    @Override
    public void initData() {
        // These two views live in the header, not in the fragment layout, so ButterKnife does not
        // bind them and they are looked up by hand.
        rvMenu = (RecyclerView) headerView.findViewById(R.id.rv_menu);
        bannerBbs = (FlyBanner) headerView.findViewById(R.id.banner_bbs);

        ivBottomPost.setOnClickListener(this);
        ivBottomMyNote.setOnClickListener(this);
        ivBbsSearch.setOnClickListener(this);
        profileNotify.setOnClickListener(this);

        ivBottomPost.setVisibility(View.VISIBLE);
        ivBottomMyNote.setVisibility(View.VISIBLE);

        // Caches the stored uid in userid; onRefresh reads it again so a login change is picked up
        // on pull-to-refresh.
        userid = SpUtils.getString("uid", "");

        // 设置沉浸布局
        setImmerseLayout(flTitle);

        // Runs last, after all listeners are wired, so taps are handled as soon as results arrive.
        loadData();
    }

    /**
     * Records the banner's height after its first layout pass, when getHeight returns a measured
     * value instead of 0.
     */
    private void initTitleBar() {

        // 记录banner高度
        ViewTreeObserver vto = bannerBbs.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                bannerHeight = bannerBbs.getHeight();

                // Removing the listener after the first call keeps it from running again on every
                // later layout pass.
                bannerBbs.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    protected void setImmerseLayout(View rootView) {
        // On API 19 and above, pads the title bar by the status bar height so its content starts
        // below the status bar area; older devices keep the layout unchanged.
        if (Build.VERSION.SDK_INT >= 19) {
            int statusHeight = DensityUtils.getStatusHeight(EcmobileApp.application);
            rootView.setPadding(0, statusHeight, 0, 0);
        }
    }

    /**
     * Issues the banner, menu and post list requests one after another without waiting, so their
     * replies may arrive in any order.
     */
    private void loadData() {

        initBannerData();

        loadMenu();

        // 获取首页发帖列表数据
        loadNoteList();
    }

    private void loadNoteList() {
        // A first-page load always restarts paging, so a later load-more asks for page 2.
        page = 1;

        String url = "https://203.0.113.16/wwzs/ecmobile/?url=forum/post/list";

        params = new HashMap<>();
        OnlySessionRequest onlySessionRequest = new OnlySessionRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        // The list request carries the stored uid and sid as the session, plus the page number,
        // serialised together into the "json" parameter.
        onlySessionRequest.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
        GoodsSearchRequest.PaginationBean pagination = new GoodsSearchRequest.PaginationBean();
        pagination.setPage(page);
        onlySessionRequest.setPagination(pagination);

        params.put("json", GsonUtils.toJson(onlySessionRequest));
        // Request code 303 identifies first-page loads; onLoadMore uses codes of the form page *
        // 303 + 1, which never equal 303.
        HttpLoaderForPost.post(url, params, RegulationHomeListResponse.class, 303,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                        // Ends the pull-to-refresh spinner before any checks, so it stops even
                        // when the status bean is missing or reports failure.
                        mXListView.stopRefresh();
                        mXListView.setRefreshTime();
                        if (requestCode == 303 && ecResponse instanceof RegulationHomeListResponse) {
                            RegulationHomeListResponse response = (RegulationHomeListResponse) ecResponse;
                            LoginResponse.StatusBean statusBean = response.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                                return;
                            }
                            int succeed = statusBean.getSucceed();
                            if (1 == succeed) {
                                ALog.i("获取首页发帖列表成功");
                                // 获取分页信息(在普通页刷新时)
                                GoodsSearchResponse.PaginatedBean paginated = response.getPaginated();
                                // A missing pagination block leaves load-more as it was; more == 0
                                // turns it off and any other value turns it on.
                                if (paginated != null) {
                                    int more = paginated.getMore();
                                    if (more == 0) {
                                        mXListView.setPullLoadEnable(false);
                                    } else {
                                        mXListView.setPullLoadEnable(true);
                                    }
                                }

                                // Replaces the whole list with page 1, dropping any pages appended
                                // by onLoadMore.
                                dataList = response.getData();
                                ALog.i("dataList.size: " + (dataList == null ? 0 : dataList.size()));
                                // A null or empty first page detaches the adapter, so only the
                                // header remains visible.
                                if (dataList == null || dataList.size() == 0) {
                                    mXListView.setAdapter(null);
                                    return;
                                }
                                // 数据存在，则显示列表
                                if (listAdapter == null) {
                                    // Built only on the first successful non-empty load, so the
                                    // listeners below are attached once.
                                    listAdapter = new RegulationHomeListAdapter(mActivity, dataList);
                                    mXListView.setAdapter(listAdapter);
                                    mXListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view,
                                                                int position, long id) {
                                            // Positions 0 and 1 are occupied by rows ahead of the
                                            // posts, so those clicks are ignored and toDetail
                                            // subtracts 2.
                                            if (position < 2) {
                                                return;
                                            }
                                            // 跳转详情页面
                                            if (SpUtils.judgeIsSign(mActivity, -1)) {
                                                // Only a signed-in user reaches the detail page;
                                                // otherwise the judgeIsSign check alone decides what
                                                // happens.
                                                toDetail(position);
                                            }
                                        }
                                    });

                                    // The adapter reports image taps and like taps back here, so
                                    // the fragment handles navigation and the network calls.
                                    listAdapter.setOnRegulListListener(new RegulationHomeListAdapter.OnRegulListListener() {

                                        @Override
                                        public void toShowImg(ArrayList<String> drawableList, int position) {
                                            showBigImg(drawableList, position);
                                        }

                                        @Override
                                        public void toAgree(RegulationHomeListResponse.DataBean bean, int position) {
                                            // A like needs a signed-in user; the adapter's
                                            // position is passed on unchanged to addLike.
                                            if (SpUtils.judgeIsSign(mActivity, -1)) {
                                                addLike(bean.getId(), position);
                                            }
                                        }
                                    });
                                } else {
                                    // Later loads reuse the existing adapter and its listeners and
                                    // only swap in the new list.
                                    listAdapter.setDataList(dataList);
                                    listAdapter.notifyDataSetChanged();
                                }
                            } else {
                                String error_desc = statusBean.getError_desc();
                                int error_code = statusBean.getError_code();
                                ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        mXListView.stopRefresh();
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * Turns a list row position into a dataList index by subtracting 2. For example, row 5 opens
     * the post at dataList index 3, whose id is sent as the "id" extra.
     */
    public void toDetail(int position) {
        intent = new Intent(EcmobileApp.application, ForumDetailActivity.class);
        // The post id is the only thing the detail page receives from here.
        intent.putExtra("id", dataList.get(position - 2).getId());
        startActivityForResult(intent, REQUEST_CODE_DEAL_ARTICLE);
        mActivity.overridePendingTransition(R.anim.push_right_in,
                R.anim.push_right_out);
    }

    /**
     * Opens a full-screen preview of a post's images, starting at the tapped image, with delete
     * turned off.
     */
    private void showBigImg(ArrayList<String> urlList, int position) {
        PhotoPreviewIntent intent = new PhotoPreviewIntent(EcmobileApp.application);
        intent.setCurrentItem(position);
        intent.setPhotoPaths(urlList);
        intent.isCanDelete(false);
        startActivity(intent);
    }

    /**
     * 点赞
     */
    private void addLike(String id, final int position) {

        String url = "https://203.0.113.16/wwzs/ecmobile/?url=forum/agree/add_agree";

        // Sends a like request for one post, with the session and the post id in the "json"
        // parameter, under request code 403.
        params = new HashMap<>();
        RegulDetailHandleRequest request = new RegulDetailHandleRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
        request.setId(id);
        params.put("json", GsonUtils.toJson(request));
        HttpLoaderForPost.post(url, params, OnlyStatusResponse.class, 403,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                        if (requestCode == 403 && ecResponse instanceof OnlyStatusResponse) {
                            OnlyStatusResponse response = (OnlyStatusResponse) ecResponse;
                            LoginResponse.StatusBean statusBean = response.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                                return;
                            }
                            int succeed = statusBean.getSucceed();
                            if (1 == succeed) {
                                ALog.i("点赞成功");
                                try {
                                    // On success the like is toggled locally rather than reloaded;
                                    // position is used directly as a dataList index.
                                    String is_agree = dataList.get(position).getIs_agree();
                                    int agree_count = Integer.parseInt(dataList.get(position).getAgree_count());
                                    // Toggles the local state. With is_agree "0" and agree_count
                                    // "5", the item becomes "1" and "6". From "1" and "5" it
                                    // becomes "0" and "4", and a count of "0" stays at "0" instead
                                    // of going negative.
                                    if ("0".equals(is_agree)) {
                                        dataList.get(position).setIs_agree("1");
                                        dataList.get(position).setAgree_count((agree_count + 1) + "");
                                    } else {
                                        dataList.get(position).setIs_agree("0");
                                        dataList.get(position).setAgree_count((agree_count == 0 ? 0 : agree_count - 1) + "");
                                    }
                                    listAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    loadNoteList();
                                }
                            } else {
                                String error_desc = statusBean.getError_desc();
                                int error_code = statusBean.getError_code();
                                ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);

                                // 登录状态失效
                                if (CommonUtils.isSessionExpires(error_code)) {
                                    // An expired session shows a hint and opens sign-in. Any other
                                    // failure shows the server's error text as a toast.
                                    ECToastUtils.showEctoast(mResources.getString(R.string.session_expires_tips));
                                    intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
                                    startActivity(intent);
                                    mActivity.overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                                } else {
                                    ECToastUtils.showEctoast(error_desc);
                                }
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }

    /**
     * Fetches the category list with a plain base request, with no session, under request code
     * 301. Network errors are ignored here, unlike in the post list methods.
     */
    private void loadMenu() {

        String url = "https://203.0.113.16/wwzs/ecmobile/?url=forum/category/list";

        params = new HashMap<>();
        BaseRequest request = new BaseRequest();
        params.put("json", GsonUtils.toJson(request));
        HttpLoaderForPost.post(url, params, ForumCategoryResponse.class, 301,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                        if (requestCode == 301 && ecResponse instanceof ForumCategoryResponse) {
                            ForumCategoryResponse response = (ForumCategoryResponse) ecResponse;
                            LoginResponse.StatusBean statusBean = response.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                                return;
                            }
                            int succeed = statusBean.getSucceed();
                            if (1 == succeed) {
                                ALog.i("获取分类列表成功");

                                final List<ForumCategoryResponse.DataBean> menuDataList = response.getData();
                                // Built anew on every successful reply, so a refresh replaces the
                                // menu adapter and its click listener.
                                BbsMenuRvAdapter rvAdapter = new BbsMenuRvAdapter(EcmobileApp.application, menuDataList);
                                // The menu scrolls sideways inside the list header.
                                rvMenu.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                                rvMenu.setAdapter(rvAdapter);
                                // item点击监听
                                rvAdapter.setOnItemClickListener(new OnRecyclerItemListener() {
                                    @Override
                                    public void onItemClicked(View view, int position) {
                                        // menuDataList is captured by the listener, so a tap
                                        // resolves against the list that was loaded when this
                                        // adapter was built.
                                        ForumCategoryResponse.DataBean dataBean = menuDataList.get(position);
                                        String id = dataBean.getId();
                                        String name = dataBean.getName();
                                        toSecond(id, name);
                                    }

                                    @Override
                                    public void onItemLongClicked(View view, int position) {

                                    }
                                });

                            } else {
                                String error_desc = statusBean.getError_desc();
                                int error_code = statusBean.getError_code();
                                ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                            }
                        }
                    }

                    // Left empty: a failed menu request shows no toast and leaves the previous
                    // menu as it was.
                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {

                    }
                }).setTag(this);
    }

    /**
     * Fetches banner entries with a plain base request under request code 414. Failures are
     * silent, as with the menu.
     */
    private void initBannerData() {

        String url = "https://203.0.113.16/wwzs/ecmobile/?url=forum/banner/list";

        params = new HashMap<>();
        BaseRequest request = new BaseRequest();
        params.put("json", GsonUtils.toJson(request));
        HttpLoaderForPost.post(url, params, BbsBannerResponse.class, 414,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse ecResponse) {
                        if (requestCode == 414 && ecResponse instanceof BbsBannerResponse) {
                            BbsBannerResponse response = (BbsBannerResponse) ecResponse;
                            LoginResponse.StatusBean statusBean = response.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                                return;
                            }
                            int succeed = statusBean.getSucceed();
                            if (1 == succeed) {
                                ALog.i("获取banner列表成功");

                                final List<BbsBannerResponse.DataBean> bannerList = response.getData();
                                // A null or empty banner list hides the banner with GONE, so it
                                // takes no space in the header.
                                if (bannerList == null || bannerList.size() == 0) {
                                    bannerBbs.setVisibility(View.GONE);
                                } else {
                                    bannerBbs.setVisibility(View.VISIBLE);
                                    // The banner is given only image URLs. The id and name used on
                                    // click come from bannerList at the same index.
                                    List<String> urlList = new ArrayList<String>();
                                    for (int i = 0; i < bannerList.size(); i++) {
                                        urlList.add(bannerList.get(i).getImgurl());
                                    }
                                    bannerBbs.setImagesUrl(urlList);
                                    bannerBbs.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            // A banner tap opens the same category list as a menu
                                            // tap, using the banner entry's id and name.
                                            String id = bannerList.get(position).getId();
                                            String name = bannerList.get(position).getName();
                                            toSecond(id, name);
                                        }
                                    });
                                }
                            } else {
                                String error_desc = statusBean.getError_desc();
                                int error_code = statusBean.getError_code();
                                ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {

                    }
                }).setTag(this);
    }

    /**
     * Opens the post list for one category, passing the id as "cat_id" and the name as "name";
     * both the banner and the menu lead here.
     */
    private void toSecond(String id, String name) {
        intent = new Intent(EcmobileApp.application, ForumListActivity.class);
        intent.putExtra("cat_id", id);
        intent.putExtra("name", name);
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.push_right_in,
                R.anim.push_right_out);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Only the search case breaks out to the shared startActivity at the end. Every other case
        // starts its screen itself or returns, and all of them return when the user is not signed
        // in.
        switch (view.getId()) {
            case R.id.iv_bbs_search:
                if (SpUtils.judgeIsSign(mActivity, -1)) {
                    intent = new Intent(EcmobileApp.application, NoteSearchActivity.class);
                } else {
                    return;
                }
                // Falls through to the shared startActivity below the switch.
                break;
            case R.id.iv_bottom_my_note:
                if (SpUtils.judgeIsSign(mActivity, -1)) {
                    intent = new Intent(EcmobileApp.application, E6_MyNoteActivity.class);
                    startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.push_right_in,
                            R.anim.push_right_out);
                    return;
                } else {
                    return;
                }
            case R.id.iv_bottom_post:
                if (SpUtils.judgeIsSign(mActivity, -1)) {
                    intent = new Intent(EcmobileApp.application, ForumPostActivity.class);
                    // Started for a result so that posting can trigger a reload in
                    // onActivityResult.
                    startActivityForResult(intent, REQUEST_CODE_POST_ARTICLE);
                    mActivity.overridePendingTransition(R.anim.push_right_in,
                            R.anim.push_right_out);
                    return;
                } else {
                    return;
                }
            case R.id.profile_notify:
                // Unlike the other buttons, this check passes REQUEST_CODE_TO_NOTIFY instead of
                // -1, and onActivityResult later acts on that code.
                if (SpUtils.judgeIsSign(mActivity, REQUEST_CODE_TO_NOTIFY)) {
                    toNotify();
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
        // Reached only from the search case, with intent set to the search screen.
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.push_right_in,
                R.anim.push_right_out);
    }

    /**
     * Opens the notification list. It is called from the notify button and from onActivityResult
     * after a login.
     */
    public void toNotify() {
        intent = new Intent(mActivity, G1_NotifyListActivity.class);
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.push_right_in,
                R.anim.push_right_out);
    }

    /******************************** 上拉刷新、加载更多  ********************************/

    @Override
    public void onRefresh(int id) {
        // Pull-to-refresh rereads the uid and repeats all three loads, so the banner, the menu and
        // page 1 of the posts are all fetched again.
        userid = SpUtils.getString("uid", "");

        initBannerData();
        loadMenu();

        // 刷新帖子数据
        loadNoteList();
    }

    @Override
    public void onLoadMore(int id) {
        // Relies on dataList not being null. It starts as an empty list, and load-more is only
        // enabled by a successful list response.
        ALog.i("dataList.size: " + dataList.size());
        // The page is raised before the request and lowered again on any failure, so a retry asks
        // for the same page.
        page++;

        String url = "https://203.0.113.16/wwzs/ecmobile/?url=forum/post/list";

        params = new HashMap<>();
        OnlySessionRequest onlySessionRequest = new OnlySessionRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        onlySessionRequest.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
        GoodsSearchRequest.PaginationBean pagination = new GoodsSearchRequest.PaginationBean();
        pagination.setPage(page);
        onlySessionRequest.setPagination(pagination);
        params.put("json", GsonUtils.toJson(onlySessionRequest));
        // Each page gets its own request code: page 2 gives 607 and page 3 gives 910. The callback
        // compares against the code captured here, so a reply for an older page is dropped.
        final int requestCode = page * 303 + 1; // 注意：翻页的 requestCode 不能相同
        HttpLoaderForPost.post(url, params, RegulationHomeListResponse.class, requestCode,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode2, ECResponse ecResponse) {
                        if (requestCode2 == requestCode && ecResponse instanceof RegulationHomeListResponse) {
                            RegulationHomeListResponse response = (RegulationHomeListResponse) ecResponse;
                            LoginResponse.StatusBean statusBean = response.getStatus();
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                                return;
                            }
                            int succeed = statusBean.getSucceed();
                            if (1 == succeed) {
                                ALog.i("获取更多发帖成功");
                                // 获取分页信息
                                GoodsSearchResponse.PaginatedBean paginated = response.getPaginated();
                                if (paginated != null) {
                                    int more = paginated.getMore();
                                    if (more == 0) {
                                        mXListView.setPullLoadEnable(false);
                                    } else {
                                        mXListView.setPullLoadEnable(true);
                                    }
                                }
                                // Stops the footer spinner only after load-more has been set from
                                // the pagination block.
                                mXListView.stopLoadMore();

                                List<RegulationHomeListResponse.DataBean> listData = response.getData();

                                // A non-empty page is appended to dataList. An empty page turns
                                // load-more off even if the pagination block said more.
                                if (listData != null && listData.size() != 0) {
                                    dataList.addAll(listData);
                                    ALog.i("dataList.size: " + dataList.size());
                                    // 刷新数据
                                    listAdapter.setDataList(dataList);
                                    listAdapter.notifyDataSetChanged();
                                } else {
                                    // Stops further load-more attempts once the server returns an
                                    // empty page.
                                    mXListView.setPullLoadEnable(false);
                                }

                            } else {
                                String error_desc = statusBean.getError_desc();
                                int error_code = statusBean.getError_code();
                                ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
                                ECToastUtils.showEctoast(error_desc);
                                // On a server-side failure the page counter is rolled back and the
                                // spinner stopped, matching the network-error path below.
                                page--;
                                mXListView.stopLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        ECToastUtils.showNetworkFail();
                        // Undoes the increment from onLoadMore, so the next pull asks for the same
                        // page.
                        page--;

                        mXListView.stopLoadMore();
                    }
                }, false).setTag(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive without a data intent are ignored, whatever their request code.
        if (data != null) {
            if (REQUEST_CODE_POST_ARTICLE == requestCode) {
                // 刷新数据
                loadNoteList();
            } else if (REQUEST_CODE_TO_NOTIFY == requestCode) {
                // A result under REQUEST_CODE_TO_NOTIFY opens the notify list only when its
                // "login" extra is true; a missing extra counts as false.
                boolean isLogin = data.getBooleanExtra("login", false);
                ALog.i("login: " + isLogin);
                if (isLogin) {
                    toNotify();
                }
            }
        }
    }

    /******************************** 消息通知查询  ********************************/

    /**
     * 登录状态发生改变，刷新数据
     */
    public void onEvent(LogInStateBean logInStateBean) {
        // Only a successful login change reloads page 1 of the posts, so per-user fields such as
        // is_agree follow the new session.
        if (logInStateBean.isSuccess()) {
            // 刷新发帖列表数据
            loadNoteList();
        }
    }

    /**
     * 通知数量发生改变，设置显示
     */
    public void onEvent(LoginResponse.DataBean.UserBean dataBean) {
        // A count of 0 hides the badge with INVISIBLE, which keeps its space in the layout. The
        // text is updated in both cases.
        int notReadNum = dataBean.getNot_read();
        if (notReadNum == 0) {
            notifyNumBg.setVisibility(View.INVISIBLE);
        } else {
            notifyNumBg.setVisibility(View.VISIBLE);
        }
        notifyNum.setText(String.valueOf(notReadNum));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every request tagged with this fragment, so no callback touches the views after
        // they are destroyed.
        HttpLoaderForPost.cancelRequest(this);
        // Matches the register call in initView. Without it, later events would still reach this
        // fragment after its views are gone.
        EventBus.getDefault().unregister(this);
    }
}
