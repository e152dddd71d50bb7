/*
 * Builds the property-service home tab: a pull-to-refresh list whose content is a header holding a
 * banner, a marquee showing two titles per page, a menu grid and five service tiles. initView
 * inflates and binds the layout. initData then fills the header by firing independent POST
 * requests to one endpoint, each told apart by a "type" parameter and a request code, and each
 * callback updates only its own part of the header. Pull-to-refresh repeats all of these requests,
 * and only the life-service request ends the refresh animation. Scrolling past the banner fades in
 * the title bar, and every request is tagged with the fragment so onDestroyView can cancel them
 * together.
 */
package com.pm.enterprise.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.dreamlive.upmarqueeview.UPMarqueeView;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.ActiveDetailActivity;
import com.pm.enterprise.activity.CommActActivity;
import com.pm.enterprise.activity.ComplainActivity;
import com.pm.enterprise.activity.HeadListActivity;
import com.pm.enterprise.activity.HotLineActivity;
import com.pm.enterprise.activity.HouseRentActivity;
import com.pm.enterprise.activity.OwnerAuthActivity;
import com.pm.enterprise.activity.PaymentActivity;
import com.pm.enterprise.activity.PropertyNewsActivity;
import com.pm.enterprise.activity.QuestionListActivity;
import com.pm.enterprise.activity.RepairActivity;
import com.pm.enterprise.activity.RestaurantActivity;
import com.pm.enterprise.adapter.LiveMenuAdapter;
import com.pm.enterprise.adapter.ServiceGridAdapter;
import com.pm.enterprise.base.BaseFragment;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.AuthInfoResponse;
import com.pm.enterprise.response.CommActivityResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.HeadLineResponse;
import com.pm.enterprise.response.LifeServiceResponse;
import com.pm.enterprise.response.PropertyBannerResponse;
import com.pm.enterprise.response.PropertyMenuResponse;
import com.pm.enterprise.response.QuestionListResponse;
import com.pm.enterprise.utils.DateUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.view.FlyBanner;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 功能简述A0_PropertyFragment:物业服务Fragment
 */
public class A0_PropertyFragment extends BaseFragment implements XListView.IXListViewListener, AbsListView.OnScrollListener {

    @BindView(R.id.property_list)
    XListView mXListView;
    /**
     * Holder bound to headerView; initData later reassigns its banner and marquee fields to the
     * same views found by id.
     */
    private HomeHolder mHolder;
    private View headerView;
    private MyGridView gvProperty;
    /**
     * Shared parameter map; each request builds a fresh map before posting, so a request in flight
     * keeps its own map.
     */
    private HashMap<String, String> params;
    /**
     * Reused by several listeners to open the next screen.
     */
    private Intent intent;
    private List<PropertyBannerResponse.NoteBean> bannerList = new ArrayList<>();
    private List<HeadLineResponse.NoteBean> headlineList = new ArrayList<>();
    /**
     * Menu items from the last successful menu response, possibly null; enterGridItem derives the
     * hotline position from its size.
     */
    private List<PropertyMenuResponse.NoteBean> dataList = new ArrayList<>();
    private LiveMenuAdapter mGridAdapter;
    /**
     * Last tapped grid position, kept so onActivityResult can reopen it after a login result.
     */
    private int currentPos;
    /**
     * Navkey of each menu item in dataList order; enterGridItem maps a grid position to a screen
     * through it.
     */
    private List<String> names = new ArrayList<>();
    /**
     * Banner height in pixels, 0 until the first layout; the scroll listener is attached only
     * after it has been measured.
     */
    private int bannerHeight;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ServiceGridAdapter serviceGridAdapter;
    /**
     * Pixel sizes for requested tile images: width1/height1 for the first two tiles,
     * width2/height2 for the other three.
     */
    private int width1;
    private int height1;
    private int width2;
    private int height2;
    /**
     * The five tile images in on-screen order; entry i of the life-service response goes to index
     * i.
     */
    private List<ImageView> serviceImgs;
    /**
     * Flags deciding whether the badge on tile 1 (activities) or tile 2 (questions) shows; each is
     * reset before its request.
     */
    private boolean isShowNewActive = false;
    private boolean isShowNewQuestion = false;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_a0_property, null);
        ButterKnife.bind(this, view);
        flTitle.setBackgroundResource(R.drawable.bg_title);
        // The title background starts fully transparent with the title hidden; onScroll raises the
        // alpha as the banner scrolls out.
        flTitle.getBackground().setAlpha(0);
        tvTitle.setVisibility(View.GONE);
        setImmerseLayout(flTitle);
        headerView = View.inflate(EcmobileApp.application, R.layout.header_property, null);
        // Added before the adapter is set, as ListView requires on older platform versions; with a
        // null adapter this header is the list's visible content.
        mXListView.addHeaderView(headerView);
        mHolder = new HomeHolder(headerView);
        //关闭上拉加载
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        // The fragment itself receives onRefresh and onLoadMore.
        mXListView.setXListViewListener(this, 1);
        //设置适配器
        mXListView.setAdapter(null);
        //隐藏滚动条
        mXListView.setVerticalScrollBarEnabled(false);
        return view;
    }

    @Override
    protected void setImmerseLayout(View view) {
        // On API 19 and above the bar is pushed down by the status bar height; setPadding also
        // zeroes the left, right and bottom padding. Older versions keep the layout padding.
        if (Build.VERSION.SDK_INT >= 19) {
            int statusBarHeight = DensityUtils.getStatusHeight(EcmobileApp.application);
            view.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    @Override
    public void initData() {
        tvTitle.setText(mResources.getString(R.string.tab_name1));
        mHolder.bannerProperty = (FlyBanner) headerView.findViewById(R.id.banner_property);
        mHolder.tvAutoHeadline = (UPMarqueeView) headerView.findViewById(R.id.tv_auto_headline);
        gvProperty = (MyGridView) headerView.findViewById(R.id.gv_property);
        // The user id must be read before initHeaderData, because loadQuestion skips its request
        // when the id is empty.
        userid = SpUtils.getString("uid", "");
        initHeaderData();
        initTitleBar();
    }

    private void initTitleBar() {
        // Waits for the first layout to measure the banner, then starts listening to scrolls, so
        // onScroll never runs with bannerHeight still 0.
        mHolder.bannerProperty.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed after its first run, so the height is measured only
                // once.
                flTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                bannerHeight = mHolder.bannerProperty.getHeight();
                mXListView.setOnScrollListener(A0_PropertyFragment.this);
            }
        });

        // While the pull-to-refresh header shows, the title bar is hidden; it reappears when the
        // header is gone.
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

    /**
     * 初始化列表头部数据
     */
    private void initHeaderData() {

        // Fires the banner, headline, menu, life-service, community and question requests;
        // responses can arrive in any order, and each touches only its own view.
        initBannerData();
        initHeadline();
        mHolder.tvAutoHeadline.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View textView) {
                // Any marquee page opens the full headline list; the clicked position is ignored.
                intent = new Intent(EcmobileApp.application, HeadListActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });

        initLiveMenu();
        gvProperty.setOnItemClickListener(mGridItemClickListener);

        // dp converted to px: 180x115 dp for the first two tiles and 120x165 dp for the rest,
        // passed to the image loader as maximum decode sizes.
        width1 = DensityUtils.dip2px(EcmobileApp.application, 180);
        height1 = DensityUtils.dip2px(EcmobileApp.application, 115);
        width2 = DensityUtils.dip2px(EcmobileApp.application, 120);
        height2 = DensityUtils.dip2px(EcmobileApp.application, 165);
        // The insertion order is the tile order setServiceImg relies on.
        serviceImgs = new ArrayList<>();
        serviceImgs.add(mHolder.ivService1);
        serviceImgs.add(mHolder.ivService2);
        serviceImgs.add(mHolder.ivService3);
        serviceImgs.add(mHolder.ivService4);
        serviceImgs.add(mHolder.ivService5);
        // false marks this as a first load, so the refresh animation is not touched.
        initLifeService(false);
        loadCommunity();
        loadQuestion();
        // Tiles 1 and 2 take clicks through their frame layouts, so mClickListener switches on the
        // fl_service ids for them and on the iv_service ids for the others.
        mHolder.flService1.setOnClickListener(mClickListener);
        mHolder.flService2.setOnClickListener(mClickListener);
        mHolder.ivService3.setOnClickListener(mClickListener);
        mHolder.ivService4.setOnClickListener(mClickListener);
        mHolder.ivService5.setOnClickListener(mClickListener);
    }

    /**
     * 获取生活服务数据
     *
     * @param isRefresh 是否为下拉刷新
     **/
    private void initLifeService(final boolean isRefresh) {
        // type 22 selects life services; callbacks check request code 121.
        params = new HashMap<>();
        params.put("type", "22");
        HttpLoader.post("https://community.example/mobile/api/Appinterface.php", params, LifeServiceResponse.class, 121, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {

                // A mismatched code or response type only logs; a non-zero err_no logs the error
                // number and message.
                if (requestCode == 121 && response instanceof LifeServiceResponse) {
                    LifeServiceResponse serviceResponse = (LifeServiceResponse) response;
                    int result = serviceResponse.getErr_no();
                    ALog.i("" + result);
                    if (result == 0) {
                        List<LifeServiceResponse.NoteBean> note = serviceResponse.getNote();
                        if (note != null) {
                            setServiceImg(note);
                        }

                        // Only a pull-to-refresh call ends the refresh animation. The refresh
                        // time is recorded only when this request returns err_no 0.
                        if (isRefresh) {
                            mXListView.setRefreshTime();
                        }
                    } else {
                        ALog.i("reason:" + serviceResponse.getErr_no() + ",result:" + serviceResponse.getErr_msg());
                    }

                } else {
                    ALog.i("网络获取失败");
                }
                // Placed after all branches, so a non-zero err_no or mismatched response still
                // ends the refresh animation.
                if (isRefresh) {
                    mXListView.stopRefresh();
                }

            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                ECToastUtils.showNetworkFail();
                // A network error also ends the refresh animation, after a toast.
                if (isRefresh) {
                    mXListView.stopRefresh();
                }
            }
        }).setTag(this);
    }

    /**
     * 设置生活服务图片
     */
    private void setServiceImg(List<LifeServiceResponse.NoteBean> note) {
        // All tiles are cleared first, so a shorter response leaves the extra tiles empty; with 3
        // entries, tiles 4 and 5 show nothing.
        for (ImageView imageView : serviceImgs) {
            imageView.setImageDrawable(null);
        }
        for (int i = 0; i < note.size(); i++) {
            LifeServiceResponse.NoteBean noteBean = note.get(i);
            // The response must hold at most five entries, one per tile.
            ImageView imageView = serviceImgs.get(i);
            int width, height;
            // Example: i = 0 and 1 use the 180x115 dp size; i = 2 to 4 use 120x165 dp.
            if (i < 2) {
                width = width1;
                height = height1;
            } else {
                width = width2;
                height = height2;
            }
            // default_image is shown while loading and again if the load fails.
            HttpLoader.getImageLoader().get(noteBean
                    .getImgurl(), ImageLoader.getImageListener(imageView, R.drawable.default_image, R.drawable.default_image), width, height);
        }
    }

    private void loadQuestion() {
        // The flag is reset first so a response with nothing new hides the badge; with no stored
        // user id the request is skipped and the badge keeps its current visibility.
        isShowNewQuestion = false;
        if (TextUtils.isEmpty(userid)) return;
        params = new HashMap<>();
        params.put("type", "65");
        params.put("userid", userid);
        // type 65 with the user id lists questions; callbacks check request code 134.
        HttpLoader.post("https://community.example/mobile/api/Appinterface.php", params, QuestionListResponse.class, 134, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 134) {
                    if (response instanceof QuestionListResponse) {
                        QuestionListResponse queResponse = (QuestionListResponse) response;
                        int result = queResponse.getErr_no();
                        ALog.i("" + result);
                        if (result == 0) {
                            List<QuestionListResponse.NoteBean> note = queResponse.getNote();
                            // An empty or null list hides the badge and stops.
                            if (note == null || note.size() == 0) {
                                showNewQuestion();
                                return;
                            }
                            for (QuestionListResponse.NoteBean noteBean : note) {
                                // Prefix match against the current day, so a start_time carrying a
                                // time after the day part still counts; the first match sets the
                                // flag and ends the loop.
                                if (noteBean.getStart_time().startsWith(DateUtils.currentDay())) {
                                    isShowNewQuestion = true;
                                    ALog.i("有新调查");
                                    break;
                                }
                            }
                        }
                    }
                }
                // Runs for every other success path too; after a non-zero err_no or a wrong
                // response type the flag is still false, so the badge is hidden.
                showNewQuestion();
            }

            // On a network error the badge keeps its previous state.
            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
            }
        }).setTag(this);
    }

    private void showNewQuestion() {
        if (isShowNewQuestion) {
            mHolder.ivNew2.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's layout space, unlike GONE.
            mHolder.ivNew2.setVisibility(View.INVISIBLE);
        }
    }

    private void loadCommunity() {
        // Same flow as loadQuestion, without a user id check: type 23, request code 1220, badge on
        // tile 1.
        isShowNewActive = false;
        params = new HashMap<>();
        params.put("type", "23");
        HttpLoader.post("https://community.example/mobile/api/Appinterface.php", params, CommActivityResponse.class, 1220, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 1220) {
                    if (response instanceof CommActivityResponse) {
                        CommActivityResponse actResponse = (CommActivityResponse) response;
                        int result = actResponse.getErr_no();
                        ALog.i("" + result);
                        if (result == 0) {
                            List<CommActivityResponse.NoteBean> note = actResponse.getNote();
                            if (note == null || note.size() == 0) {
                                setShowNewActive();
                                return;
                            }
                            for (CommActivityResponse.NoteBean noteBean : note) {
                                String time = noteBean.getAdd_time();
                                // Exact equality here, unlike the prefix test for questions, so
                                // add_time must hold only the day.
                                if (DateUtils.currentDay().equals(time)) {
                                    isShowNewActive = true;
                                    ALog.i("有新活动");
                                    break;
                                }
                            }
                        }
                    }
                }
                setShowNewActive();
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
            }
        }).setTag(this);
    }

    private void setShowNewActive() {
        if (isShowNewActive) {
            mHolder.ivNew1.setVisibility(View.VISIBLE);
        } else {
            mHolder.ivNew1.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取物业顶部的gridview数据
     **/
    private void initLiveMenu() {
        // type 20 with navtype 1 loads the grid menu; callbacks check request code 119.
        params = new HashMap<>();
        params.put("type", "20");
        params.put("navtype", "1");
        HttpLoader.post("https://community.example/mobile/api/Appinterface.php", params, PropertyMenuResponse.class, 119, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {

                if (requestCode == 119) {
                    if (response instanceof PropertyMenuResponse) {
                        PropertyMenuResponse menuResponse = (PropertyMenuResponse) response;
                        int result = menuResponse.getErr_no();
                        ALog.i("" + result);
                        if (result == 0) {
                            // The field takes the response list even when it is null;
                            // enterGridItem allows for a null list.
                            dataList = menuResponse.getNote();
                            // A null or empty list hides the grid and returns early, so the
                            // adapter and names keep their old contents.
                            if (dataList == null || dataList.size() == 0) {
                                gvProperty.setVisibility(View.GONE);
                                return;
                            } else {
                                gvProperty.setVisibility(View.VISIBLE);
                            }
                            // The adapter is created on the first response and reused afterwards.
                            if (mGridAdapter == null) {
                                mGridAdapter = new LiveMenuAdapter(dataList);
                                gvProperty.setAdapter(mGridAdapter);
                            } else {
                                mGridAdapter.setDataList(dataList);
                                mGridAdapter.notifyDataSetChanged();
                            }
                            // Rebuilt in dataList order so names.get(position) matches the tapped
                            // grid cell.
                            names = new ArrayList<String>();
                            for (int i = 0; i < dataList.size(); i++) {
                                names.add(dataList.get(i).getNavkey());
                            }
                        } else {
                            ALog.i("reason:" + menuResponse.getErr_no() + ",result:" + menuResponse.getErr_msg());
                        }
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                // The grid keeps whatever it showed before.
                ECToastUtils.showNetworkFail();

            }
        }).setTag(this);
    }

    /**
     * gridview item点击监听
     */
    private AdapterView.OnItemClickListener mGridItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Stored before the login check so a later login result can retry the same cell.
            currentPos = position;
            // If judgeIsSign returns false, nothing more happens on this tap.
            if (!SpUtils.judgeIsSign(mActivity, -1)) return;

            enterGridItem(position);
        }
    };

    /**点击进入gridItem**/
    private void enterGridItem(final int position) {
        // Re-read so a login finished after initData is used.
        userid = SpUtils.getString("uid", "");
        params = new HashMap<>();
        params.put("type", "3");
        params.put("userid", userid);
        // type 3 fetches auth info for the user; callbacks check request code 103.
        HttpLoader.post("https://community.example/mobile/api/Appinterface.php", params, AuthInfoResponse.class, 103, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 103) {
                    if (response instanceof AuthInfoResponse) {
                        AuthInfoResponse authResponse = (AuthInfoResponse) response;
                        int result = authResponse.getErr_no();
                        ALog.i("" + result);

                        // The position one past the menu size is treated as the hotline cell; with
                        // 4 menu items num is 5.
                        int num = 1;
                        if (dataList != null) {
                            num += dataList.size();
                        }

                        // err_no 0 with at least one note entry maps the position by navkey to one
                        // of four screens; any other key opens nothing.
                        if (result == 0) {
                            if (authResponse.getNote().size() > 0) {
                                Intent intent = null;

                                // Tested first because position num has no entry in names, which
                                // holds only dataList.size() keys.
                                if (position == num) {
                                    intent = new Intent(getActivity(), HotLineActivity.class);
                                } else if ("sqzy".equals(names.get(position))) {
                                    intent = new Intent(getActivity(), PropertyNewsActivity.class);
                                } else if ("zxjf".equals(names.get(position))) {
                                    intent = new Intent(getActivity(), PaymentActivity.class);
                                } else if ("zxts".equals(names.get(position))) {
                                    intent = new Intent(getActivity(), ComplainActivity.class);
                                } else if ("zxbx".equals(names.get(position))) {
                                    intent = new Intent(getActivity(), RepairActivity.class);
                                }

                                if (intent != null) {
                                    startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                }
                            }

                        } else {
                            // For a non-zero err_no: the hotline position shows the owner-auth
                            // toast and opens OwnerAuthActivity; "llhd" does nothing; "yzrz" opens
                            // OwnerAuthActivity without a toast; every other key shows the toast
                            // and then opens it.
                            if (position == num || "llhd".equals(names.get(position))) {
                                if (position == num) {
                                    ECToastUtils.showNotOwnerAuth();
                                } else if ("llhd".equals(names.get(position))) {
                                    return;
                                }
                            } else if (!"yzrz".equals(names.get(position))) {
                                ECToastUtils.showNotOwnerAuth();
                            }
                            // Unlike the success branch, this uses the shared intent field.
                            intent = new Intent(getActivity(), OwnerAuthActivity.class);
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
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
     * 初始化Banner焦点图
     **/
    private void initBannerData() {
        // type 19 loads the banner; callbacks check request code 118.
        params = new HashMap<>();
        params.put("type", "19");
        HttpLoader.post("https://community.example/mobile/api/Appinterface.php", params, PropertyBannerResponse.class, 118, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 118) {
                    if (response instanceof PropertyBannerResponse) {
                        PropertyBannerResponse bannerResponse = (PropertyBannerResponse) response;
                        int result = bannerResponse.getErr_no();
                        ALog.i("" + result);
                        if (result == 0) {
                            // A null list leaves the banner as it was.
                            bannerList = bannerResponse.getNote();
                            if (bannerList == null) {
                                return;
                            }
                            // Image URLs are taken in list order, so a banner position indexes
                            // bannerList directly.
                            ArrayList<String> imgs = new ArrayList<>();
                            for (int i = 0; i < bannerList.size(); i++) {
                                imgs.add(bannerList.get(i).getImgurl());
                            }
                            mHolder.bannerProperty.setImagesUrl(imgs);
                            mHolder.bannerProperty.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // Reads the field at click time, so the list from the latest
                                    // response is used; an empty id or a failed judgeIsSign does
                                    // nothing.
                                    String id = bannerList.get(position).getId();
                                    if (!TextUtils.isEmpty(id) && SpUtils.judgeIsSign(mActivity, -1)) {
                                        intent = new Intent(EcmobileApp.application, ActiveDetailActivity.class);
                                        intent.putExtra("id", id);
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                    }
                                }
                            });
                        }
                    }
                }

            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                ECToastUtils.showNetworkFail();
            }
        }).setTag(this);
    }

    /**
     * 初始化顶部滚动头条
     **/
    private void initHeadline() {
        // type 21 loads headlines; callbacks check request code 120.
        params = new HashMap<>();
        params.put("type", "21");
        HttpLoader.post("https://community.example/mobile/api/Appinterface.php", params, HeadLineResponse.class, 120, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {

                if (requestCode == 120 && response instanceof HeadLineResponse) {
                    HeadLineResponse headResponse = (HeadLineResponse) response;
                    int result = headResponse.getErr_no();
                    ALog.i("" + result);
                    if (result == 0) {
                        headlineList = headResponse.getNote();
                        if (headlineList == null) {
                            return;
                        }
                        setHeadlineView(headlineList);

                    } else {
                        ALog.i("reason:" + headResponse.getErr_no() + ",result:" + headResponse.getErr_msg());
                    }
                } else {
                    ALog.i("网络获取失败");
                }

            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                ECToastUtils.showNetworkFail();
            }
        }, false).setTag(this);
    }

    /**
     * Non-empty titles from the last headline response; views holds the marquee pages built from
     * them.
     */
    private List<String> strings;
    List<View> views = new ArrayList<>();

    private void setHeadlineView(List<HeadLineResponse.NoteBean> list) {
        strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String data = list.get(i).getTitle();
            // Empty titles are skipped before pairing, so they never leave a blank row.
            if (!TextUtils.isEmpty(data)) {
                strings.add(data);
            }
        }
        // Titles are paired after filtering: 5 titles give pages (1,2), (3,4) and (5), and the
        // last page hides its second row rl2.
        views = new ArrayList<>();

        // 每个滚动条目显示两条标题
        for (int i = 0; i < strings.size(); i += 2) {
            LinearLayout inflate = (LinearLayout) View.inflate(EcmobileApp.application, R.layout.item_view_upmarquee, null);
            TextView tv1 = (TextView) inflate.findViewById(R.id.tv1);
            TextView tv2 = (TextView) inflate.findViewById(R.id.tv2);
            tv1.setText(strings.get(i));
            if (strings.size() > i + 1) {
                tv2.setText(strings.get(i + 1));
            } else {
                inflate.findViewById(R.id.rl2).setVisibility(View.GONE);
            }
            views.add(inflate);
        }
        // Replaces all marquee pages with the new set.
        mHolder.tvAutoHeadline.setViews(views);
    }

    @Override
    public void onRefresh(int index) {
        // Re-read so the question badge reflects a login or logout since the last load.
        userid = SpUtils.getString("uid", "");
        initBannerData();
        initHeadline();
        initLiveMenu();
        // true makes only this request end the refresh animation.
        initLifeService(true);
        loadCommunity();
        loadQuestion();
    }

    /**
     * Empty because pull-up loading is disabled in initView.
     */
    @Override
    public void onLoadMore(int index) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored.
        if (data != null) {
            switch (requestCode) {
                // Request code 2 only logs the login extra.
                case 2:
                    boolean register = data.getBooleanExtra("login", false);
                    ALog.i("login: " + register);
                    break;
                case 1://登录成功后继续进入之前点击的条目
                    boolean login = data.getBooleanExtra("login", false);
                    ALog.i("login: " + login);
                    // Retries the cell stored in currentPos only when the login extra is true.
                    if (login) {
                        enterGridItem(currentPos);
                    }
                    break;
            }
        }
    }

    /**
     * Holder for the header views; its fields are set in the constructor through the companion
     * view binding.
     */
    static class HomeHolder {
        @BindView(R.id.banner_property)
        FlyBanner bannerProperty;
        @BindView(R.id.tv_auto_headline)
        UPMarqueeView tvAutoHeadline;
        @BindView(R.id.gv_property)
        MyGridView gvProperty;
        @BindView(R.id.iv_service1)
        ImageView ivService1;
        @BindView(R.id.iv_new1)
        ImageView ivNew1;
        @BindView(R.id.fl_service1)
        FrameLayout flService1;
        @BindView(R.id.iv_service2)
        ImageView ivService2;
        @BindView(R.id.iv_new2)
        ImageView ivNew2;
        @BindView(R.id.fl_service2)
        FrameLayout flService2;
        @BindView(R.id.iv_service3)
        ImageView ivService3;
        @BindView(R.id.iv_service4)
        ImageView ivService4;
        @BindView(R.id.iv_service5)
        ImageView ivService5;

        HomeHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same tag every request was given through setTag(this).
        HttpLoader.cancelRequest(this);
    }

    /**
     * 生活服务点击
     **/
    View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent mIntent = null;
            switch (v.getId()) {
                case R.id.fl_service1: //社区活动
                    mIntent = new Intent(getActivity(), CommActActivity.class);
                    break;
                case R.id.fl_service2:
                    mIntent = new Intent(getActivity(), HouseRentActivity.class);
                    break;
                case R.id.iv_service3:
                    // Returns without navigating when judgeIsSign returns false.
                    if (!SpUtils.judgeIsSign(mActivity, -1)) return;
                    mIntent = new Intent(EcmobileApp.application, QuestionListActivity.class);
                    break;
                case R.id.iv_service4:
                    mIntent = new Intent(getActivity(), RestaurantActivity.class);
                    break;
                case R.id.iv_service5:
                    // Leaving mIntent null skips the navigation below.
                    mIntent = null;
                    ECToastUtils.showEctoast("正在建设中");
                    break;

            }
            if (mIntent != null) {
                startActivity(mIntent);
                getActivity().overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }

        }
    };


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Child 0 is the first visible row; the negated top is how far it has scrolled above the
        // list's top edge.
        View firstChildView = mXListView.getChildAt(0);
        if (firstChildView != null) {
            //Listview的偏移量
            int top = -firstChildView.getTop();

            // Fades in only while the first visible position is 1 and the offset is within the
            // banner height; alpha is top/bannerHeight*255, so a 600 px banner scrolled 300 px
            // gives 127.
            if (top > 0 && top <= bannerHeight && firstVisibleItem == 1) {
                Drawable drawable = flTitle.getBackground();
                float v = top;
                float h = bannerHeight;
                // Float operands keep the ratio from truncating to 0 in integer division.
                int alph = (int) (v / h * 255);
                drawable.setAlpha(alph);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(Color.argb(alph, 255, 255, 255));
            } else if (top == 0) {
                // Back at the top, the bar is fully transparent and the title hidden.
                tvTitle.setVisibility(View.GONE);
                flTitle.getBackground().setAlpha(0);
            } else if (firstVisibleItem > 1) {
                // Once past position 1 the bar is fully opaque.
                flTitle.getBackground().setAlpha(255);
                tvTitle.setVisibility(View.VISIBLE);
            }
        }
    }
}
