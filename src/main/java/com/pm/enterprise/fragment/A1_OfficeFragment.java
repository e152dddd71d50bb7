/*
 * Builds the office tab: a title bar with an unread badge above a pull-to-refresh list whose
 * content is a header holding a banner, two menu grids and a latest-notice list. initData sends
 * three POST requests that fill the menu grid, the banner and the service grid. onResume and
 * onRefresh also fetch the user's worker record, which supplies coid and usid and, on success,
 * starts the notice request. A tap either opens a class named by the server or stores a key in
 * currentKey, and jumpToNext then checks sign-in, then authentication, before startToNext maps the
 * key to an activity. Requests are tagged with the fragment and cancelled in onDestroyView, which
 * also undoes the EventBus registration made in initView.
 */
package com.pm.enterprise.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.AttendanceActivity;
import com.pm.enterprise.activity.CheckDataHomeActivity;
import com.pm.enterprise.activity.DocumentApplyActivity;
import com.pm.enterprise.activity.G1_NotifyListActivity;
import com.pm.enterprise.activity.InnerEmailActivity;
import com.pm.enterprise.activity.LiveAuthActivity;
import com.pm.enterprise.activity.NewlyNotifyActivity;
import com.pm.enterprise.activity.NotifyDetailActivity;
import com.pm.enterprise.activity.SealApplyActivity;
import com.pm.enterprise.activity.WorkContactActivity;
import com.pm.enterprise.activity.WorkDealHomeActivity;
import com.pm.enterprise.activity.WorkRemindActivity;
import com.pm.enterprise.adapter.MyNotifyAdapter;
import com.pm.enterprise.adapter.OfficeMenuTypeAdapter;
import com.pm.enterprise.adapter.OfficeWorkMenuAdapter;
import com.pm.enterprise.base.BaseFragment;
import com.pm.enterprise.listener.NoDoubleItemClickListener;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.BaseRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.NewlyNotityResponse;
import com.pm.enterprise.response.OfficeMenuResponse;
import com.pm.enterprise.response.PropertyInfoResponse;
import com.pm.enterprise.utils.ClassJumpUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.FlyBanner;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.refreshview.XListView;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.model.entity.NewlyNotityBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.seny.android.utils.ALog;

/**
 * @desc: 办公
 */
public class A1_OfficeFragment extends BaseFragment implements XListView.IXListViewListener, View.OnClickListener {

    /**
     * ButterKnife.bind in initView fills these fields from fragment_a0_property, while HomeHolder
     * binds the header views separately.
     */
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.notify_num_bg)
    LinearLayout notifyNumBg;
    @BindView(R.id.notify_num)
    TextView notifyNum;
    @BindView(R.id.profile_notify)
    FrameLayout profileNotify;
    @BindView(R.id.property_list)
    XListView mXListView;

    /**
     * The header is inflated from header_office and added to mXListView, and the list's adapter is
     * set to null, so the header supplies the scrolling content.
     */
    private View headerView;
    private HomeHolder mHolder;
    /**
     * A new map is built before each request, so reassigning this field never alters a map already
     * handed to an earlier post.
     */
    private HashMap<String, String> params;
    private int bannerHeight;

    /**
     * 办公菜单
     */
    private OfficeMenuTypeAdapter menuAdapter;

    /**
     * 办公类菜单
     */
    private OfficeWorkMenuAdapter dealMenuAdapter;

    /**
     * 菜单关键字
     */
    private String[] keyNames;

    /**
     * Holds the menu key of the last tap. It is a field so onActivityResult can resume the same
     * jump after a sign-in with request code 3, and the initial empty string matches no key in
     * startToNext.
     */
    private String currentKey = "";

    private Intent intent;

    /**
     * 最新通知列表
     */
    private MyNotifyAdapter notifyAdapter;

    /**************************************************************
     *
     * 初始化
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View homeView = inflater.inflate(R.layout.fragment_a0_property, null);
        ButterKnife.bind(this, homeView);

        // Registered here and unregistered in onDestroyView, so onEvent badge updates arrive only
        // while the view exists.
        EventBus.getDefault().register(this);
        setImmerseLayout(flTitle);

        // HomeHolder binds the header's views so the network callbacks can reach the banner, grids
        // and notice list through mHolder.
        headerView = View.inflate(EcmobileApp.application, R.layout.header_office, null);
        mHolder = new HomeHolder(headerView);
        mXListView.addHeaderView(headerView);
        // Load-more is turned off, which fits the empty onLoadMore; pull-to-refresh alone drives
        // onRefresh.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        mXListView.setXListViewListener(this, 1);
        mXListView.setAdapter(null);
        mXListView.setVerticalScrollBarEnabled(false);
        return homeView;
    }

    @Override
    public void initData() {
        // Reads the cached ids first so they have values before loadUserInfo answers; when nothing
        // is stored, each one is an empty string.
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");

        tvTitle.setText(mResources.getString(R.string.tab_name1));

        // The order matters because startToNext and onClick address keys by index; for example,
        // index 11 is the latest-notice key used by the more icon.
        keyNames = new String[]{
                "nbyj",//内部邮件
                "kqsq",//考勤申请
                "yksq",//用款申请
                "yysq",//用印申请
                "gzrz",//工作日志
                "gzjh",//工作计划
                "gwcb",//文件传阅
                "gzlxd",//工作联系单
                "gdclysqsp",//工单处理药申请审批
                "sjcx",//数据查询
                "gztx",//工作提醒
                "zxtzygg"//最新通知与公告
        };

        // These are three independent requests, and each fills only its own header view, so their
        // responses may arrive in any order.
        loadMenuList();
        initBanner();
        loadServiceList();
        initClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so a sign-in or sign-out made on another screen is picked up;
        // loadUserInfo then resets the header when no uid is stored.
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        loadUserInfo(false);
    }

    private void initClick() {
        // Only these two views use onClick. Grid, banner and notice taps get their own listeners
        // when their data arrives.
        profileNotify.setOnClickListener(this);
        mHolder.ivMoreNotify.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more_notify://更多
                // The more icon goes through the same sign-in and auth checks as a menu tap.
                currentKey = keyNames[11];
                jumpToNext();
                break;

            case R.id.profile_notify://消息通知
                // The 2 matches the request code handled in onActivityResult, which calls toNotify
                // when the returned intent has login set to true.
                if(SpUtils.judgeIsSign(mActivity, 2)){
                    toNotify();
                }
                break;

        }
    }


    /**************************************************************
     *
     * 加载办公类菜单
     */
    private void loadServiceList() {
        // Posts an empty BaseRequest as the json field; the callback checks for the same code,
        // 685, that is passed here.
        params = new HashMap<>();
        BaseRequest contactRequest = new BaseRequest();
        params.put("json", GsonUtils.toJson(contactRequest));
        HttpLoaderForPost.post("https://203.0.113.10/wwzs/ecmobile/?url=staff/office/service",
                params, OfficeMenuResponse.class, 685,
                new HttpLoaderForPost.ResponseListener() {
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 685) {
                            if (response instanceof OfficeMenuResponse) {
                                OfficeMenuResponse mMenuResponse = (OfficeMenuResponse) response;
                                LoginResponse.StatusBean statusBean = mMenuResponse.getStatus();
                                // A missing status ends handling and leaves the grid as it was.
                                if (statusBean == null) {
                                    ALog.e("statusBean==null!!");
                                    return;
                                }
                                if (1 == statusBean.getSucceed()) {
                                    final List<OfficeMenuResponse.DataBean> mList = mMenuResponse.getData();
                                    // A null or empty list hides the grid rather than showing an
                                    // empty block.
                                    if (mList != null && mList.size() != 0) {
                                        mHolder.gvWorkDeal.setVisibility(View.VISIBLE);
                                        // The first success creates the adapter and attaches the
                                        // tap listener. Later refreshes swap the list in place, so
                                        // the listener is set only once.
                                        if (null == dealMenuAdapter) {
                                            dealMenuAdapter = new OfficeWorkMenuAdapter(mActivity, mList);
                                            mHolder.gvWorkDeal.setAdapter(dealMenuAdapter);
                                            mHolder.gvWorkDeal.setOnItemClickListener(mWorkDealListener);
                                        } else {
                                            dealMenuAdapter.setOfficeList(mList);
                                            dealMenuAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        mHolder.gvWorkDeal.setVisibility(View.GONE);
                                    }

                                } else {
                                    // A non-success status is only logged, and the grid keeps its
                                    // previous content.
                                    ALog.d("Error_code:" + statusBean.getError_code()
                                            + ", Error_desc:" + statusBean.getError_desc());
                                }

                            }
                        }
                    }

                    // A network error leaves the grid unchanged.
                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                    }
                }).setTag(this);
    }

    /**
     * 办公类菜单点击事件
     */
    NoDoubleItemClickListener mWorkDealListener = new NoDoubleItemClickListener() {
        @Override
        protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {

            // position indexes the adapter's current list. An entry with a non-null android value
            // is opened directly through ClassJumpUtils; otherwise its keyword goes through the
            // sign-in and auth checks.
            OfficeMenuResponse.DataBean dataBean = dealMenuAdapter.getItem(position);
            if (dataBean.getAndroid() != null) {
                ClassJumpUtils.jumpClass(mActivity, dataBean.getAndroid());
            } else {
                currentKey = dataBean.getKeyword();
                jumpToNext();
            }
        }
    };

    /**************************************************************
     *
     * 加载列表
     */
    private void loadMenuList() {
        params = new HashMap<>();
        BaseRequest contactRequest = new BaseRequest();
        params.put("json", GsonUtils.toJson(contactRequest));
        // Uses the same request shape as loadServiceList but with code 76, and it fills
        // gvOfficeMenu and attaches mOfficeMenuListener.
        HttpLoaderForPost.post("https://203.0.113.10/wwzs/ecmobile/?url=staff/office/menu_type",
                params, OfficeMenuResponse.class, 76,
                new HttpLoaderForPost.ResponseListener() {
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 76) {
                            if (response instanceof OfficeMenuResponse) {
                                OfficeMenuResponse mMenuResponse = (OfficeMenuResponse) response;
                                LoginResponse.StatusBean statusBean = mMenuResponse.getStatus();
                                if (statusBean == null) {
                                    ALog.e("statusBean==null!!");
                                    return;
                                }
                                if (1 == statusBean.getSucceed()) {
                                    ALog.i("获取菜单成功");
                                    final List<OfficeMenuResponse.DataBean> mList = mMenuResponse.getData();
                                    if (mList != null && mList.size() != 0) {
                                        mHolder.gvOfficeMenu.setVisibility(View.VISIBLE);

                                        // The adapter is created once, and later responses replace
                                        // its list and call notifyDataSetChanged.
                                        if (null == menuAdapter) {
                                            menuAdapter = new OfficeMenuTypeAdapter(mActivity, mList);
                                            mHolder.gvOfficeMenu.setAdapter(menuAdapter);
                                            mHolder.gvOfficeMenu.setOnItemClickListener(mOfficeMenuListener);
                                        } else {
                                            menuAdapter.setMenuList(mList);
                                            menuAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        mHolder.gvOfficeMenu.setVisibility(View.GONE);
                                    }

                                } else {
                                    ALog.d("Error_code:" + statusBean.getError_code()
                                            + ", Error_desc:" + statusBean.getError_desc());
                                }

                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }).setTag(this);

    }

    /**
     * 办公菜单点击事件
     */
    AdapterView.OnItemClickListener mOfficeMenuListener = new NoDoubleItemClickListener() {
        @Override
        protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {

            // Mirrors mWorkDealListener but reads from menuAdapter, so each grid resolves
            // positions against its own list.
            OfficeMenuResponse.DataBean dataBean = menuAdapter.getItem(position);
            if (dataBean.getAndroid() != null) {
                ClassJumpUtils.jumpClass(mActivity, dataBean.getAndroid());
            } else {
                currentKey = dataBean.getKeyword();
                jumpToNext();
            }
        }
    };

    public void jumpToNext() {
        // The 3 matches the request code in onActivityResult, which calls judgeIsAuth(currentKey)
        // after a successful sign-in; while not signed in, nothing further happens here.
        if (!SpUtils.judgeIsSign(mActivity, 3)) {
            return;
        }
        judgeIsAuth(currentKey);
    }


    /** 已认证则跳转，否则进入认证页面 */
    private void judgeIsAuth(String currentkey) {
        // Unauthenticated users are sent to LiveAuthActivity. Because that is started with
        // startActivity rather than for a result, nothing here resumes the jump afterwards.
        if (SpUtils.judgeIsAuth()) {
            startToNext(currentkey);
        } else {
            intent = new Intent(mActivity, LiveAuthActivity.class);
            startActivity(intent);
            mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    /**
     * 点击跳转
     */
    public void startToNext(String currentKey) {
        // The local intent shadows the field, and the parameter shadows currentKey. A key that
        // matches no branch, or one handled by toOnGoing, leaves intent null, so no screen is
        // started.
        Intent intent = null;

        // Each test calls equals on the keyNames entry, so a null key from the server matches
        // nothing instead of throwing.
        if (keyNames[0].equals(currentKey)) {//内部邮件
            intent = new Intent(mActivity, InnerEmailActivity.class);
        } else if (keyNames[1].equals(currentKey)) {//考勤申请
            intent = new Intent(mActivity, AttendanceActivity.class);
        } else if (keyNames[2].equals(currentKey)) {//用款申请
            toOnGoing("用款申请");
        } else if (keyNames[3].equals(currentKey)) {//用印申请
            intent = new Intent(mActivity, SealApplyActivity.class);
        } else if (keyNames[4].equals(currentKey)) {//工作日志
            toOnGoing("工作日志");
        } else if (keyNames[5].equals(currentKey)) {//工作计划
            toOnGoing("工作计划");
        } else if (keyNames[6].equals(currentKey)) {//文件传阅
            intent = new Intent(mActivity, DocumentApplyActivity.class);
        } else if (keyNames[7].equals(currentKey)) {//工作联系单
            intent = new Intent(mActivity, WorkContactActivity.class);
        } else if (keyNames[8].equals(currentKey)) {//工单处理
            intent = new Intent(mActivity, WorkDealHomeActivity.class);
        } else if (keyNames[9].equals(currentKey)) {//数据查询
            intent = new Intent(mActivity, CheckDataHomeActivity.class);
        } else if (keyNames[10].equals(currentKey)) {//工作提醒
            intent = new Intent(mActivity, WorkRemindActivity.class);
        } else if (keyNames[11].equals(currentKey)) { //最新通知与公告
            intent = new Intent(mActivity, NewlyNotifyActivity.class);
        }

        if (intent != null) {
            startActivity(intent);
            // Uses the same right-slide animation as every forward navigation in this fragment.
            mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }

    }


    /**
     * 消息通知
     */
    public void toNotify(){
        intent = new Intent(mActivity, G1_NotifyListActivity.class);
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }


    /**************************************************************
     *
     * 初始化轮播图
     */
    private void initBanner() {
        params = new HashMap<>();
        BaseRequest contactRequest = new BaseRequest();
        params.put("json", GsonUtils.toJson(contactRequest));
        // Sends the banner request with code 559. Each returned item's imgurl becomes a banner
        // image, and its keyword decides where a tap goes.
        HttpLoaderForPost.post("https://203.0.113.10/wwzs/ecmobile/?url=staff/office/banner",
                params, OfficeMenuResponse.class, 559,
                new HttpLoaderForPost.ResponseListener() {
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 559) {
                            if (response instanceof OfficeMenuResponse) {
                                OfficeMenuResponse mMenuResponse = (OfficeMenuResponse) response;
                                LoginResponse.StatusBean statusBean = mMenuResponse.getStatus();
                                if (statusBean == null) {
                                    ALog.e("statusBean==null!!");
                                    return;
                                }
                                if (1 == statusBean.getSucceed()) {
                                    final List<OfficeMenuResponse.DataBean> bannerList = mMenuResponse.getData();
                                    if (bannerList != null && bannerList.size() != 0) {
                                        mHolder.bannerOffice.setVisibility(View.VISIBLE);

                                        // URLs are added in server order, so banner position i
                                        // maps back to entry i of bannerList in the click
                                        // listener.
                                        List<String> mList = new ArrayList<>();
                                        for (int i = 0; i < bannerList.size(); i++) {
                                            mList.add(bannerList.get(i).getImgurl());
                                        }
                                        mHolder.bannerOffice.setImagesUrl(mList);
                                        mHolder.bannerOffice.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                // Reads from the bannerList captured when this
                                                // response arrived, then follows the same sign-in
                                                // and auth path as a menu tap.
                                                currentKey = bannerList.get(position).getKeyword();
                                                jumpToNext();
                                            }

                                        });

                                    } else {
                                        mHolder.bannerOffice.setVisibility(View.GONE);
                                    }

                                } else {
                                    ALog.d("Error_code:" + statusBean.getError_code()
                                            + ", Error_desc:" + statusBean.getError_desc());
                                }

                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }).setTag(this);
    }


    /**************************************************************
     *
     * 加载用户信息
     */
    private void loadUserInfo(boolean isRefresh){
        // Re-read here so both onRefresh and onResume act on the stored uid. With no uid, the
        // spinner is stopped and the header returns to its default title with the notice list
        // hidden.
        userid = SpUtils.getString("uid", "");
        if(TextUtils.isEmpty(userid)){
            if(isRefresh)mXListView.stopRefresh();
            reset();
            return;
        }

        params = new HashMap<>();
        params.put("type", "54");
        params.put("userid", userid);
        // Uses HttpLoader with plain form fields instead of a json body, and code 1857 identifies
        // this callback.
        HttpLoader.post("https://www.office-host.example/wwzs/mobile/api/Appinterface.php", params,
                PropertyInfoResponse.class, 1857, new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if(requestCode==1857&&response instanceof PropertyInfoResponse){
                            PropertyInfoResponse mResponse = (PropertyInfoResponse) response;
                            int err_no = mResponse.getErr_no();

                            ALog.i(err_no + "");
                            // err_no 0 means success. Any other value, a null note or a missing
                            // worker resets the title and hides the notice list.
                            if (err_no == 0) {
                                PropertyInfoResponse.NoteBean noteBean = mResponse.getNote();
                                if(noteBean==null){
                                    reset();
                                    return;
                                }else{
                                    PropertyInfoResponse.NoteBean.WorkerBean workerBean = noteBean.getWorker();
                                    if (workerBean != null) {
                                        // The worker's coid and usid replace the cached values,
                                        // and initNewlyNotify needs them, so it runs only after
                                        // they are set.
                                        coid = workerBean.getCoid();
                                        usid = workerBean.getUsid();
                                        tvTitle.setText(workerBean.getCompany());

                                        initNewlyNotify();
                                    }else{
                                        reset();
                                    }
                                    // Written back even when the worker is null; in that case the
                                    // earlier values are stored again unchanged.
                                    SpUtils.setString("coid", coid);
                                    SpUtils.setString("usid", usid);
                                }
                            } else {
                                reset();
                            }
                            // Only a pull-to-refresh updates the refresh time and stops the
                            // spinner, and the silent load from onResume leaves the list header
                            // alone.
                            if(isRefresh){
                                mXListView.setRefreshTime();
                                mXListView.stopRefresh();
                            }
                        }else{
                            reset();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        // Stops the spinner on a network failure so the list does not stay in its
                        // refreshing state.
                        if(isRefresh)mXListView.stopRefresh();
                        reset();
                    }
                }, false).setTag(this);
    }

    /**
     * Runs whenever the user info cannot be used. It hides the notice list and puts back the
     * default tab title in place of the company name.
     */
    private void reset(){
        resetList();
        tvTitle.setText(mResources.getString(R.string.tab_name1));
    }

    private void resetList(){
        // Dropping the adapter makes the next successful notice response build a new one and
        // attach the item listener again.
        notifyAdapter = null;
        mHolder.lvNotify.setAdapter(null);
        mHolder.lvNotify.setVisibility(View.GONE);

    }


    /**************************************************************
     *
     * 最新通知列表
     */
    private void initNewlyNotify(){
        params = new HashMap<>();
        params.put("id", "32");
        params.put("n_type", "3");
        // Depends on the coid and usid set by loadUserInfo, which calls this only from its success
        // path.
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.20/weixin/", params,
                NewlyNotityResponse.class, 620,
                new HttpLoader.ResponseListener() {
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if(requestCode==620&&response instanceof NewlyNotityResponse){
                            NewlyNotityResponse mResponse = (NewlyNotityResponse) response;
                            String error = mResponse.getError();

                            ALog.i(error + "");
                            // The error is compared as a string, so only "0" succeeds, and null or
                            // any other value clears the list.
                            if ("0".equals(error)) {
                                List<NewlyNotityBean> notifyList = mResponse.getNote();
                                if(notifyList!=null && notifyList.size()!=0){
                                    ALog.i("notifyList.size()" + notifyList.size());
                                    mHolder.lvNotify.setVisibility(View.VISIBLE);
                                    if(notifyAdapter==null){
                                        notifyAdapter = new MyNotifyAdapter(notifyList, 3);
                                        mHolder.lvNotify.setAdapter(notifyAdapter);
                                        mHolder.lvNotify.setOnItemClickListener(new NoDoubleItemClickListener() {
                                            @Override
                                            protected void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                                                // The notice is posted as a sticky event before the
                                                // activity starts, so NotifyDetailActivity can still
                                                // receive it when it subscribes later.
                                                NewlyNotityBean notify = notifyAdapter.getItem(position);
                                                EventBus.getDefault().postSticky(notify);
                                                intent = new Intent(EcmobileApp.application, NotifyDetailActivity.class);
                                                startActivity(intent);
                                                mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                            }
                                        });
                                    }else{
                                        notifyAdapter.setNotifyList(notifyList);
                                        notifyAdapter.notifyDataSetChanged();
                                    }
                                }else{
                                    resetList();
                                }

                            } else {
                                resetList();
                            }
                        }else{
                            resetList();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError e) {
                        resetList();
                    }
                }, false).setTag(this);
    }



    /**************************************************************
     *
     * 刷新
     */
    public void onRefresh(int type) {
        // Reloads every header section. Only loadUserInfo gets isRefresh set to true, so its
        // response or failure is the one that stops the spinner.
        userid = SpUtils.getString("uid", "");
        initBanner();
        loadUserInfo(true);
        loadMenuList();
        loadServiceList();
    }

    @Override
    public void onLoadMore(int type) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored, so a result without extras never resumes an action.
        if (data != null) {
            // Code 2 comes from the notify icon's sign-in check and reopens the notice list. Code
            // 3 comes from jumpToNext and resumes with the stored currentKey.
            if (2 == requestCode) {
                boolean login = data.getBooleanExtra("login", false);
                ALog.i("login: " + login);
                if (login) {
                    toNotify();
                }
            }else if(3 == requestCode){
                boolean login = data.getBooleanExtra("login", false);
                ALog.i("login: " + login);
                if (login) {
                    judgeIsAuth(currentKey);
                }
            }
        }
    }

    /**
     * EventBus calls this for each posted UserBean because of the onEvent name, which keeps the
     * unread badge in step with the user data.
     */
    public void onEvent(LoginResponse.DataBean.UserBean userBean) {
        int unread = userBean.getNot_read();
        // A count of zero uses INVISIBLE, which keeps the badge's space in the layout, and the
        // text is updated in either case.
        notifyNumBg.setVisibility(unread == 0 ? View.INVISIBLE : View.VISIBLE);
        notifyNum.setText(String.valueOf(unread));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every request was tagged with this fragment, so these calls drop pending callbacks that
        // would otherwise touch views after they are gone.
        HttpLoader.cancelRequest(this);
        HttpLoaderForPost.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }


    /*****************************************************************
     *
     * 头部
     */
    static class HomeHolder {
        @BindView(R.id.banner_office)
        FlyBanner bannerOffice;//轮播图
        @BindView(R.id.iv_title1)
        ImageView ivTitle1;//最新通知
        @BindView(R.id.tv_notify_num)
        TextView tvNotifyNum;//最新通知条数
        @BindView(R.id.iv_more_notify)
        ImageView ivMoreNotify;//最新通知更多
        @BindView(R.id.lv_notify)
        MyListView lvNotify;//最新通知列表
        @BindView(R.id.gv_office_menu)
        MyGridView gvOfficeMenu;//办公菜单
        @BindView(R.id.gv_work_deal)
        MyGridView gvWorkDeal;//工作办理

        /**
         * ButterKnife.bind fills the fields above from the given header view, and the returned
         * unbinder is not kept.
         */
        HomeHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



    /**************************************************************
     *
     * 敬请期待
     */

    private void toOnGoing(String title) {
    }


}
