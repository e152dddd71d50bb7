/*
 * Builds a workbench tab as a pull-to-refresh list whose only content is one header: a menu grid,
 * a staff-service grid, a banner, and professional and emergency notice lists. initData and each
 * pull request the menu and services, while onResume and each pull request the user info. A good
 * user-info reply stores coid and usid and only then requests both notice lists with them. Grid,
 * banner and "more" clicks set currentKey and call jumpToNext, which checks sign-in, network and
 * authorization before startToNext maps the key to a screen. onDestroyView cancels every request
 * tagged with the fragment and unregisters from EventBus.
 */
package com.pm.enterprise.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.leading.im.activity.message.qrcode.CaptureActivity;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.CleanActivity;
import com.pm.enterprise.activity.DeviceMaintainActivity;
import com.pm.enterprise.activity.EmergencyActivity;
import com.pm.enterprise.activity.G1_NotifyListActivity;
import com.pm.enterprise.activity.LiveAuthActivity;
import com.pm.enterprise.activity.LiveRepairActivity;
import com.pm.enterprise.activity.NotifyDetailActivity;
import com.pm.enterprise.activity.OnGoingActivity;
import com.pm.enterprise.activity.ProfessionActivity;
import com.pm.enterprise.activity.RepairOrderHomeActivity;
import com.pm.enterprise.activity.SecurityActivity;
import com.pm.enterprise.activity.SpecCheckActivity;
import com.pm.enterprise.activity.TransLoopActivity;
import com.pm.enterprise.activity.TransManageActivity;
import com.pm.enterprise.adapter.ControlMenuAdapter;
import com.pm.enterprise.adapter.MyNotifyAdapter;
import com.pm.enterprise.adapter.StaffServiceAdapter;
import com.pm.enterprise.base.BaseFragment;
import com.pm.enterprise.engine.NotifyBackNetwork;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.BaseRequest;
import com.pm.enterprise.request.NotifyBackRequest;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LiveBannerResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.NewlyNotityResponse;
import com.pm.enterprise.response.OfficeMenuResponse;
import com.pm.enterprise.response.OnlyStatusResponse;
import com.pm.enterprise.response.PropertyInfoResponse;
import com.pm.enterprise.utils.ClassJumpUtils;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.CameraUtils;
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

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * @description 工作台页面
 *
 */

@RuntimePermissions
public class D0_ControlFragment extends BaseFragment implements XListView.IXListViewListener, View.OnClickListener{

    /**父布局的根布局*/
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    /**title标题*/
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**小红点的父布局*/
    @BindView(R.id.notify_num_bg)
    LinearLayout notifyNumBg;
    /**通知按钮*/
    @BindView(R.id.profile_notify)
    FrameLayout profileNotify;
    /**未读消息数量*/
    @BindView(R.id.notify_num)
    TextView notifyNum;
    /**列表*/
    @BindView(R.id.property_list)
    XListView mXListView;

    /**头布局*/
    private View headerView;
    /**头布局Holder*/
    private HomeHolder mHolder;
    /**网络参数集合*/
    private HashMap<String, String> params;
    /**意图*/
    private Intent intent;

    /** 员工服务适配器 */
    private StaffServiceAdapter serviceAdapter;
    /** 工作台菜单适配器 */
    private ControlMenuAdapter controlAdapter;
    /**专业通知适配器*/
    private MyNotifyAdapter professionAdapter;
    /**紧急通知适配器*/
    private MyNotifyAdapter emergencyAdapter;

    /**
     * Key of the last item the user chose. jumpToNext and the request-code-3 branch of
     * onActivityResult both read it, so it must be set before jumpToNext is called.
     */
    private String currentKey = "";
    /**
     * Public and static so other screens can set it. The next onResume then reloads the menu grid
     * once and clears the flag.
     */
    public static boolean isRefresh=false;//刷新标记
    /**
     * Fixed table compared against server keywords and banner nav keys. Positions matter, because
     * onClick, jumpToNext and startToNext address entries by index, so reordering it changes which
     * screen each key opens.
     */
    private String[] keyNames;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before initData, because it binds the views and builds mHolder, which every
        // loader dereferences. The EventBus registration made here is balanced by the unregister
        // in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_a0_property, null);
        ButterKnife.bind(this, view);
        // ----------注册EventBus---------
        EventBus.getDefault().register(this);

        setImmerseLayout(flTitle);

        // The header is inflated with the application context and added before the adapter is set.
        // With a null adapter the list shows no rows, so every visible section lives in this
        // header.
        headerView = View.inflate(EcmobileApp.application, R.layout.header_control, null);
        mHolder = new HomeHolder(headerView);
        mXListView.addHeaderView(headerView);
        // Only pull-down refresh is enabled, which is why onLoadMore can stay empty.
        mXListView.setPullLoadEnable(false);
        mXListView.setRefreshTime();
        // The type value 1 passed here comes back to onRefresh, which ignores it.
        mXListView.setXListViewListener(this, 1);
        mXListView.setAdapter(null);
        mXListView.setVerticalScrollBarEnabled(false);

        return view;
    }

    @Override
    protected void setImmerseLayout(View view) {
        // On API 19 and above, pads the title bar by the status-bar height so its content starts
        // below the status bar. Older versions keep zero padding.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            view.setPadding(0, DensityUtils.getStatusHeight(EcmobileApp.application), 0, 0);
        }
    }

    @Override
    public void initData() {
        // The default tab name is shown until loadUserInfo replaces it with the company name.
        tvTitle.setText(mResources.getString(R.string.tab_name2));
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid","");
        usid = SpUtils.getString("usid", "");

        // Filled before the loaders and initClick run, so any click or reply that indexes keyNames
        // finds it set.
        keyNames=new String[]{"gqbx", "wxjl", "sbby", "zyjc", "bazqjl",
                "bjgzjl", "fckjcx", "sys", "zyzl", "yjya", "zyys", "xhys"};

        // Only the menu and service grids are requested here; the user info and the notice lists
        // are requested from onResume.
        initControl();
        loadServiceList();
        initClick();
    }

    @Override
    public void onResume() {
        super.onResume();

        /*进入是判断用户是否有物业和通知信息*/
        coid = SpUtils.getString("coid","");
        loadUserInfo(false);
        if (isRefresh) {
            initControl();
        }
        isRefresh = false;
    }

    private void initClick() {
        // Only the notification button and the two "more" icons are wired here. Grid, list and
        // banner item clicks are attached when their data first arrives.
        profileNotify.setOnClickListener(this);
        mHolder.ivMoreProfession.setOnClickListener(this);
        mHolder.ivMoreEmergency.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The notification button requires sign-in with code 2, which onActivityResult uses to
        // reopen the notice list after login. The "more" icons pick keyNames[8] and keyNames[9],
        // which startToNext maps to the professional and emergency notice screens.
        switch (v.getId()) {
            // 进入通知消息
            case R.id.profile_notify:
                if (SpUtils.judgeIsSign(mActivity, 2)) {
                    toNotify();
                }
                break;
            case R.id.iv_more_profession:
                //进入专业通知
                currentKey = keyNames[8];
                jumpToNext();
                break;
            case R.id.iv_more_emergency:
                //进入紧急通知
                currentKey = keyNames[9];
                jumpToNext();
                break;
        }
    }

    // ---------------------------进入通知消息------------------------------
    /** MENU-通知 */
    public void toNotify() {
        intent = new Intent(mActivity, G1_NotifyListActivity.class);
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.push_right_in,
                R.anim.push_right_out);
    }

    @Override
    public void onLoadMore(int type) {
    }

    @Override
    public void onRefresh(int type) {
        // Re-runs the same three loads used at startup. Only loadUserInfo receives true, so it
        // alone stops the refresh header, whatever the menu and service requests return.
        initControl();
        loadServiceList();
        loadUserInfo(true);
    }

    @OnShowRationale({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaeForRecord(final PermissionRequest request) {
        // Shown before the system prompt. Confirm proceeds to the prompt and the other button
        // cancels the request, which ends in showRecordDenied. setCancelable(false) keeps the back
        // button from dismissing the dialog without a choice.
        DialogHelper.getConfirmDialog(mActivity, "此功能将需要申请权限", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.proceed();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        }).setCancelable(false).show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ECToastUtils.showCommonToast("您禁止了权限");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        // Runs after a "don't ask again" denial. The confirm button opens the app settings screen,
        // the only place the permission can still be granted.
        DialogHelper.getConfirmDialog(mActivity, "您已经禁止了权限，是否现在去开启？", (dialog, which) -> CommonUtils.startAppSettings(mActivity)).setCancelable(false).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ALog.i("onRequestPermissionsResult: "+requestCode);
        // The result must be forwarded so the generated dispatcher can match the request code and
        // call toScancode or the denied or never-ask-again handler.
        D0_ControlFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void toScancode(){
        // Reached only through toScancodeWithCheck once both permissions are granted. If the
        // camera cannot be used, it returns without opening the scanner.
        if (!CameraUtils.cameraIsCanUse()) {
            return;
        }
        Intent intent = new Intent(EcmobileApp.application, CaptureActivity.class);
        intent.putExtra("ResultIsBack", false);
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.push_right_in,
                R.anim.push_right_out);
    }

    //=============================================== 用户信息 ===============================================
    private void loadUserInfo(final boolean isRefresh) {
        // The isRefresh parameter shadows the static field and only says whether a pull is in
        // progress, which every exit path must stop. With no stored uid, the screen falls back to
        // its signed-out state: both notice lists hidden and the default title.
        userid = SpUtils.getString("uid","");
        if(TextUtils.isEmpty(userid)){
            if(isRefresh)
                mXListView.stopRefresh();
            reset();
            return;
        }
        params = new HashMap<>();
        params.put("type", "54");
        params.put("userid", userid);

        HttpLoader.post("https://portal.example/mobile/api/Appinterface.php", params, PropertyInfoResponse.class, 1238, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                // The listener accepts only its own request code and the expected response type
                // before casting; anything else resets the screen.
                if (requestCode == 1238 && response instanceof PropertyInfoResponse) {
                    PropertyInfoResponse userInfoResponse = (PropertyInfoResponse) response;
                    int errorCode = userInfoResponse.getErr_no();
                    ALog.i(errorCode + "");
                    if (errorCode == 0) {
                        PropertyInfoResponse.NoteBean noteBean = userInfoResponse.getNote();
                        // A success reply without a note is treated like signed out. This path
                        // stops the refresh without calling setRefreshTime.
                        if (noteBean == null) {
                            reset();
                            if(isRefresh)
                                mXListView.stopRefresh();
                            return;
                        }
                        PropertyInfoResponse.NoteBean.WorkerBean workerBean = noteBean.getWorker();
                        if (workerBean != null) {
                            // coid and usid must be assigned before initEmergency and
                            // initProfession, which copy them into their request parameters.
                            coid = workerBean.getCoid();
                            usid = workerBean.getUsid();
                            tvTitle.setText(workerBean.getCompany());

                            /*参数赋值后查询是否有紧急通知和专业通知*/
                            initEmergency();
                            initProfession();
                        } else {
                            reset();
                        }
                        // Runs even when the worker is missing, in which case the fields' current
                        // coid and usid are written back unchanged.
                        SpUtils.setString("coid", coid);
                        SpUtils.setString("usid", usid);
                    } else {
                        reset();
                    }

                    // Reached after err_no 0 with a note, or after any other err_no, so the
                    // last-refresh time is updated in both cases.
                    if(isRefresh){
                        mXListView.setRefreshTime();
                        mXListView.stopRefresh();
                    }
                } else {
                    reset();
                    if(isRefresh)
                        mXListView.stopRefresh();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                // A network failure also resets the notice lists and title, so notices from an
                // earlier load do not stay on screen.
                reset();
                if(isRefresh)
                    mXListView.stopRefresh();
            }
        }, false).setTag(D0_ControlFragment.this);
    }

    /**
     * Shared fallback: hides both notice lists, drops their adapters so the next success rebuilds
     * them, and restores the default title.
     */
    private void reset() {
        resetEmergency();
        resetProfession();
        tvTitle.setText(mResources.getString(R.string.tab_name2));
    }

    // ---------------------- 专业通知 ----------------
    private void initProfession() {
        // Fetches notices with n_type 7 for the current coid and usid. It is also re-run after a
        // notice is reported read, so the list is reloaded.
        params = new HashMap<>();
        params.put("id", "32");
        params.put("n_type", "7");
        params.put("coid", coid);
        params.put("usid", usid);

        HttpLoader.post("https://203.0.113.10/weixin/", params, NewlyNotityResponse.class, 706, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 706 && response instanceof NewlyNotityResponse) {
                    NewlyNotityResponse newlyResponse = (NewlyNotityResponse) response;
                    String error_code = newlyResponse.getError();
                    ALog.i(error_code + "");
                    if ("0".equals(error_code)) {
                        final List<NewlyNotityBean> newsList = newlyResponse.getNote();
                        // A null or empty list hides the section instead of showing an empty list.
                        if (newsList == null || newsList.size() == 0) {
                            resetProfession();
                            return;
                        }
                        ALog.i("newsList.size()" + newsList.size());
                        mHolder.lvProfession.setVisibility(View.VISIBLE);
                        // The adapter and its click listener are built once, and later replies
                        // swap the new list into the existing adapter. resetProfession nulls the
                        // adapter, so the next non-empty reply builds a fresh one.
                        if (professionAdapter == null) {
                            professionAdapter = new MyNotifyAdapter(newsList, 2);
                            mHolder.lvProfession.setAdapter(professionAdapter);
                            mHolder.lvProfession.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    NewlyNotityBean newlyNotityBean = professionAdapter.getItem(position);
                                    // The tapped notice is posted sticky before the detail screen
                                    // starts, so that screen can still receive it if it subscribes
                                    // after the post.
                                    EventBus.getDefault().postSticky(newlyNotityBean);
                                    intent = new Intent(EcmobileApp.application, NotifyDetailActivity.class);
                                    startActivity(intent);
                                    mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                    E0_UserFragment.isRefresh = true;
                                    // The same log id goes to two calls: NotifyBackNetwork, whose
                                    // success callback reloads the list, and notifyBack, which
                                    // reloads it again when its reply reports success.
                                    final NewlyNotityBean notityBean = newlyNotityBean;
                                    /*请求反馈接口*/
                                    NotifyBackNetwork.toBack(SpUtils.getString("uid", ""),
                                            SpUtils.getString("sid", ""),
                                            notityBean.getLog_id(),
                                            getActivity(),
                                            new NotifyBackNetwork.NotifyCallBack() {
                                                @Override
                                                public void loginSucceedCallBack() {
                                                    /*刷新数据*/
                                                    initProfession();
                                                }

                                                @Override
                                                public void loginBefore() {

                                                }

                                                @Override
                                                public void loginFailure(String error_desc) {

                                                }
                                            });
                                    /*每次点击列表发送给服务器*/
                                    notifyBack(notityBean.getLog_id());
                                }
                            });
                        } else {
                            professionAdapter.setNotifyList(newsList);
                            professionAdapter.notifyDataSetChanged();
                        }
                    } else {
                        resetProfession();
                    }
                } else {
                    resetProfession();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                // Any request failure hides this section.
                resetProfession();
            }
        }, false).setTag(this);
    }

    /**
     * 反馈
     */
    private void notifyBack(String nid){
        // Posts the stored uid and sid as the session, plus the notice's log id, packed into one
        // JSON field. A reply with succeed equal to 1 reloads the professional notices; any other
        // status is only logged, and network errors are ignored.
        params = new HashMap<>();
        NotifyBackRequest request = new NotifyBackRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
        request.setLog_id(nid);
        params.put("json", GsonUtils.toJson(request));
        HttpLoaderForPost.post("https://203.0.113.20/ecmobile/?url=push/log/read", params, OnlyStatusResponse.class, 709, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 709 && response instanceof OnlyStatusResponse) {
                    OnlyStatusResponse statusResponse = (OnlyStatusResponse) response;
                    LoginResponse.StatusBean statusBean = statusResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        return;
                    }
                    if (1 == statusBean.getSucceed()) {
                        //反馈成功
                        ALog.i("反馈成功");

                        initProfession();
                    } else {
                        ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + statusBean.getError_desc());
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {

            }
        }, false).setTag(this);
    }

    private void resetProfession() {
        // Nulling the adapter is what makes initProfession create a new adapter and reattach the
        // item listener on its next non-empty reply.
        professionAdapter = null;
        mHolder.lvProfession.setAdapter(null);
        mHolder.lvProfession.setVisibility(View.GONE);
    }

    // ---------------------- 紧急通知 ----------------
    private void initEmergency() {
        // Follows the same flow as initProfession, using n_type 2 and its own request code.
        // Tapping an item here only opens the detail screen, and nothing is reported back to the
        // server.
        params = new HashMap<>();
        params.put("id", "32");
        params.put("n_type", "2");
        params.put("coid", coid);
        params.put("usid", usid);

        HttpLoader.post("https://203.0.113.10/weixin/", params, NewlyNotityResponse.class, 704, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 704 && response instanceof NewlyNotityResponse) {
                    NewlyNotityResponse newlyResponse = (NewlyNotityResponse) response;
                    String error_code = newlyResponse.getError();
                    ALog.i(error_code + "");
                    if ("0".equals(error_code)) {
                        List<NewlyNotityBean> newsList = newlyResponse.getNote();
                        if (newsList == null || newsList.size() == 0) {
                            resetEmergency();
                            return;
                        }
                        ALog.i("newsList.size()" + newsList.size());
                        mHolder.lvEmergency.setVisibility(View.VISIBLE);

                        if (emergencyAdapter == null) {
                            emergencyAdapter = new MyNotifyAdapter(newsList, 2);
                            mHolder.lvEmergency.setAdapter(emergencyAdapter);
                            mHolder.lvEmergency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Reads emergencyAdapter at tap time, so it always uses the
                                    // adapter currently attached to the list.
                                    NewlyNotityBean newlyNotityBean = emergencyAdapter.getItem(position);
                                    EventBus.getDefault().postSticky(newlyNotityBean);
                                    intent = new Intent(EcmobileApp.application, NotifyDetailActivity.class);
                                    startActivity(intent);
                                    mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                }
                            });
                        } else {
                            emergencyAdapter.setNotifyList(newsList);
                            emergencyAdapter.notifyDataSetChanged();
                        }

                    } else {
                        resetEmergency();
                    }
                } else {
                    resetEmergency();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                resetEmergency();
            }
        }, false).setTag(this);
    }

    private void resetEmergency() {
        // Mirrors resetProfession for the emergency section.
        emergencyAdapter = null;
        mHolder.lvEmergency.setAdapter(null);
        mHolder.lvEmergency.setVisibility(View.GONE);
    }

    // ============================================= 工作台菜单 =====================================
    private void initControl() {
        // Loads the workbench menu for the stored session. A missing or unsuccessful status leaves
        // the grid as it was, an empty list hides it, and a network error shows a toast.
        params = new HashMap<>();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        LoginResponse.DataBean.SessionBean session = new LoginResponse.DataBean.SessionBean(uid, sid);
        OnlySessionRequest request = new OnlySessionRequest();
        request.setSession(session);
        params.put("json", GsonUtils.toJson(request));

        HttpLoaderForPost.post("https://203.0.113.20/ecmobile/?url=staff/manage/menu", params, OfficeMenuResponse.class, 631, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 631 && response instanceof OfficeMenuResponse) {
                    OfficeMenuResponse menuResponse = (OfficeMenuResponse) response;
                    LoginResponse.StatusBean statusBean = menuResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        return;
                    }
                    if (1 == statusBean.getSucceed()) {
                        List<OfficeMenuResponse.DataBean> menuList = menuResponse.getData();
                        if (menuList == null || menuList.size() == 0) {
                            mHolder.gvControl.setVisibility(View.GONE);
                            return;
                        }
                        mHolder.gvControl.setVisibility(View.VISIBLE);

                        // The column count comes from the first item's count when that value is a
                        // non-empty digit string. For example, "3" gives three columns, while a
                        // missing value or "3a" keeps the default of four.
                        int num = 4;
                        String count = menuList.get(0).getCount();
                        if (!TextUtils.isEmpty(count) && TextUtils.isDigitsOnly(count)) {
                            num = Integer.parseInt(count);
                        }

                        mHolder.gvControl.setNumColumns(num);
                        // The first success creates the adapter and click listener; later
                        // successes update the same adapter in place.
                        if (controlAdapter == null) {
                            controlAdapter = new ControlMenuAdapter(mActivity, menuList);
                            mHolder.gvControl.setAdapter(controlAdapter);
                            mHolder.gvControl.setOnItemClickListener(mControlClickListener);
                        } else {
                            controlAdapter.setMenuList(menuList);
                            controlAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + statusBean.getError_desc());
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
     * Items that carry an Android target open directly through ClassJumpUtils, skipping the
     * sign-in and authorization checks in jumpToNext; all other items are routed by their keyword.
     */
    AdapterView.OnItemClickListener mControlClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            OfficeMenuResponse.DataBean menuBean = controlAdapter.getItem(position);
            if(menuBean.getAndroid()!=null){
                ClassJumpUtils.jumpClass(mActivity,menuBean.getAndroid());
            }else {
                currentKey = menuBean.getKeyword();
                jumpToNext();
            }
        }
    };

    // ==============================================员工服务==================================
    private void loadServiceList() {
        // Unlike initControl, this posts a BaseRequest with no session set here, and its network
        // error handler does nothing. The status, empty-list and adapter-reuse rules otherwise
        // match the menu grid.
        params = new HashMap<>();
        BaseRequest request = new BaseRequest();
        params.put("json", GsonUtils.toJson(request));
        HttpLoaderForPost.post("https://203.0.113.20/ecmobile/?url=staff/manage/service", params, OfficeMenuResponse.class, 686, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 686 && response instanceof OfficeMenuResponse) {
                    OfficeMenuResponse menuResponse = (OfficeMenuResponse) response;
                    LoginResponse.StatusBean statusBean = menuResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                        return;
                    }
                    if (1 == statusBean.getSucceed()) {
                        List<OfficeMenuResponse.DataBean> menuList = menuResponse.getData();
                        if (menuList == null || menuList.size() == 0) {
                            mHolder.gvService.setVisibility(View.GONE);
                            return;
                        }
                        mHolder.gvService.setVisibility(View.VISIBLE);

                        if (serviceAdapter == null) {
                            serviceAdapter = new StaffServiceAdapter(mActivity, menuList);
                            mHolder.gvService.setAdapter(serviceAdapter);
                            mHolder.gvService.setOnItemClickListener(mServiceListener);
                        } else {
                            serviceAdapter.setOfficeList(menuList);
                            serviceAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + statusBean.getError_desc());
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
            }
        }).setTag(this);
    }

    /**
     * Every service item is routed by its keyword through jumpToNext.
     */
    AdapterView.OnItemClickListener mServiceListener =new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            OfficeMenuResponse.DataBean menuBean =  serviceAdapter.getItem(position);
            currentKey = menuBean.getKeyword();
            jumpToNext();
        }
    };

    // ---------------------- banner ----------------
    private void initBanner() {
        // Requests the banner list with type 62. On err_no 0 it collects the image URLs in list
        // order, so banner position i maps back to bannerList item i for its nav key. A null list
        // leaves the banner untouched.
        params = new HashMap<>();
        params.put("type", "62");

        HttpLoader.post("https://portal.example/mobile/api/Appinterface.php", params, LiveBannerResponse.class, 600, new HttpLoader.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 600 && response instanceof LiveBannerResponse) {
                    LiveBannerResponse bannerResponse = (LiveBannerResponse) response;
                    int err_no = bannerResponse.getErr_no();
                    ALog.i(err_no + "");
                    if (err_no == 0) {
                        final List<LiveBannerResponse.NoteBean> bannerList = bannerResponse.getNote();
                        if (bannerList == null) {
                            return;
                        }
                        List<String> listUrls=new ArrayList<>();
                        for (int i = 0; i < bannerList.size(); i++) {
                            listUrls.add(bannerList.get(i).getImgurl());
                        }
                        mHolder.bannerControl.setImagesUrl(listUrls);
                        mHolder.bannerControl.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                currentKey = bannerList.get(position).getNavkey();
                                jumpToNext();
                            }
                        });
                    }
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                ECToastUtils.showNetworkFail();
            }
        }).setTag(this);
    }

    /*按当前key判断登录后跳转下一页面*/
    public void jumpToNext() {
        // A currentKey equal to keyNames[6] is ignored. Any other key needs sign-in first with
        // code 3, and a sign-in that completes later resumes at judgeIsControl through
        // onActivityResult.
        boolean isLogin;
        if (!keyNames[6].equals(currentKey)) {
            //判断是否去登录
            isLogin = SpUtils.judgeIsSign(mActivity, 3);
            if (!isLogin) {
                return;
            }
            judgeIsControl(currentKey);
        }
    }

    private void toOnGoing(String title) {
        intent = new Intent(mActivity, OnGoingActivity.class);
        intent.putExtra("title", title);
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.push_right_in,
                R.anim.push_right_out);
    }

    private void judgeIsControl(String key) {
        // When a network connection is available, the authorization check runs first; offline, it
        // goes straight to startToNext with no authorization check.
        if (CommonUtils.CheckNetwork(EcmobileApp.application)) {// 有网络
            judgeIsAuth(key);
        } else {
            startToNext(key);
        }
    }

    private void judgeIsAuth(String key){
        // Unauthorized users are sent to LiveAuthActivity instead of the chosen screen, and
        // nothing here reopens the chosen key afterwards.
        if(SpUtils.judgeIsAuth()){
            startToNext(key);
        }else{
            intent = new Intent(mActivity, LiveAuthActivity.class);
            startActivity(intent);
            mActivity.overridePendingTransition(R.anim.push_right_in,
                    R.anim.push_right_out);
        }
    }

    public void startToNext(String key) {
        // keyNames[7] starts the camera-permission flow for the scanner, and other keys are
        // matched by index to a screen. A key that matches none, such as keyNames[6] or any other
        // keyword, leaves intent null, and nothing opens.
        if (keyNames[7].equals(key)) {
            // 扫一扫
            D0_ControlFragmentPermissionsDispatcher.toScancodeWithCheck(this);
        }else {
            Intent intent = null;
            if (keyNames[0].equals(key)) {
                // 我要报修
                intent = new Intent(mActivity, LiveRepairActivity.class);
            } else if (keyNames[1].equals(key)) {
                // 维修工单
                intent = new Intent(mActivity, RepairOrderHomeActivity.class);
            } else if (keyNames[2].equals(key)) {
                // 设备保养
                intent = new Intent(mActivity, DeviceMaintainActivity.class);
            } else if (keyNames[3].equals(key)) {
                // 专项检查
                intent = new Intent(mActivity, SpecCheckActivity.class);
            } else if (keyNames[4].equals(key)) {
                // 安全巡查
                intent = new Intent(mActivity, SecurityActivity.class);
            } else if (keyNames[5].equals(key)) {
                // 保洁工作
                intent = new Intent(mActivity, CleanActivity.class);
            } else if (keyNames[8].equals(key)) {
                // 专业通知
                intent = new Intent(mActivity, ProfessionActivity.class);
            }else if (keyNames[9].equals(key)) {
                // 紧急通知
                intent = new Intent(mActivity, EmergencyActivity.class);
            }else if(keyNames[10].equals(key)){
                intent = new Intent(mActivity, TransManageActivity.class);
            }else if(keyNames[11].equals(key)){
                intent = new Intent(mActivity, TransLoopActivity.class);
            }

            if(intent!=null){
                startActivity(intent);
                mActivity.overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_right_out);
            }
        }
    }

    public void onEvent(LoginResponse.DataBean.UserBean userBean){
        // EventBus delivers the user bean here while the fragment is registered. A count of 0
        // hides the badge with INVISIBLE, which keeps its layout space, and a count of 5 shows it
        // with the text "5".
        int notReadCount = userBean.getNot_read();
        notifyNumBg.setVisibility(notReadCount==0? View.INVISIBLE: View.VISIBLE);
        notifyNum.setText(String.valueOf(notReadCount));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results that carry data are handled. Code 2 reopens the notice list and code 3
        // resumes the pending currentKey, each only when the returned login extra is true; both
        // codes match the values passed to SpUtils.judgeIsSign.
        super.onActivityResult(requestCode, resultCode, data);

        if(data!=null){
            // 登录
            if (2 == requestCode) {
                boolean needLogin = data.getBooleanExtra("login", false);
                ALog.i("login: " + needLogin);
                if (needLogin) {
                    toNotify();
                }
            }

            // 判断是否去登录(需要登录)
            if (3 == requestCode) {
                boolean needLogin = data.getBooleanExtra("login", false);
                ALog.i("login: " + needLogin);
                if (needLogin) {
                    judgeIsControl(currentKey);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels every request tagged with this fragment on both loaders, so no later reply
        // updates the header after its views are destroyed, and balances the EventBus registration
        // made in initView.
        super.onDestroyView();
        HttpLoader.cancelRequest(this);
        HttpLoaderForPost.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }

    // ----------------- header holder -------------
    static class HomeHolder {
        @BindView(R.id.banner_control)
        FlyBanner bannerControl;
        @BindView(R.id.gv_control)
        MyGridView gvControl;
        @BindView(R.id.gv_service)
        MyGridView gvService;
        @BindView(R.id.iv_title1)
        ImageView ivTitle1;
        @BindView(R.id.tv_policy_num)
        TextView tvPolicyNum;
        @BindView(R.id.iv_more_policy)
        ImageView ivMorePolicy;
        @BindView(R.id.lv_policy)
        MyListView lvPolicy;
        @BindView(R.id.iv_title2)
        ImageView ivTitle2;
        @BindView(R.id.tv_profession_num)
        TextView tvProfessionNum;
        @BindView(R.id.iv_more_profession)
        ImageView ivMoreProfession;
        @BindView(R.id.lv_profession)
        MyListView lvProfession;
        @BindView(R.id.iv_title3)
        ImageView ivTitle3;
        @BindView(R.id.tv_emergency_num)
        TextView tvEmergencyNum;
        @BindView(R.id.iv_more_emergency)
        ImageView ivMoreEmergency;
        @BindView(R.id.lv_emergency)
        MyListView lvEmergency;

        HomeHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
