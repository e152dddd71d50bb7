/*
 * Drives the personal-center screen. On creation it inflates a pull-to-refresh list whose only
 * content is a header, checks for an app update and then either prompts sign-in or fetches user
 * info. A successful user-info fetch fills the header and triggers a worker-info load, which
 * fetches the news lists, registers a tracking entity and, except on pull-to-refresh, caches
 * several work lists to files. Download progress for an update flows from the HTTP callback
 * through a Handler into a status-bar notification, and the finished temp file is renamed and
 * signature-checked before install.
 */
package com.pm.enterprise.fragment;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.baidu.trace.api.entity.AddEntityRequest;
import com.baidu.trace.api.entity.AddEntityResponse;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.entity.UpdateEntityRequest;
import com.baidu.trace.api.entity.UpdateEntityResponse;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.activity.A0_SigninActivity;
import com.pm.enterprise.activity.E5_MyOrderActivity;
import com.pm.enterprise.activity.FirmNewsActivity;
import com.pm.enterprise.activity.G0_SettingActivity;
import com.pm.enterprise.activity.G1_NotifyListActivity;
import com.pm.enterprise.activity.IndustryNewsActivity;
import com.pm.enterprise.activity.InnerContactActivity;
import com.pm.enterprise.activity.LiveAuthActivity;
import com.pm.enterprise.activity.LiveAuthInfoActivity;
import com.pm.enterprise.activity.NotifyDetailActivity;
import com.pm.enterprise.activity.PolicyActivity;
import com.pm.enterprise.activity.RegularActivity;
import com.pm.enterprise.adapter.MyNotifyAdapter;
import com.pm.enterprise.adapter.MyOwnerAdapter;
import com.pm.enterprise.base.BaseActivity;
import com.pm.enterprise.base.BaseFragment;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.bean.AndroidClassBean;
import com.pm.enterprise.bean.LogInStateBean;
import com.pm.enterprise.bean.NotifyBean;
import com.pm.enterprise.engine.CheckVersionNetwork;
import com.pm.enterprise.engine.LoadUserInfoNetwork;
import com.pm.enterprise.engine.UserLoginNetwork;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.BaseRequest;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.response.CheckListResponse;
import com.pm.enterprise.response.CheckLogResponse;
import com.pm.enterprise.response.CheckPathResponse;
import com.pm.enterprise.response.CheckVersionResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.response.MaintainListResponse;
import com.pm.enterprise.response.MaintainLogResponse;
import com.pm.enterprise.response.NewlyNotityResponse;
import com.pm.enterprise.response.OfficeMenuResponse;
import com.pm.enterprise.response.PropertyInfoResponse;
import com.pm.enterprise.response.RepairOrderDoingResponse;
import com.pm.enterprise.response.RepairSampleResponse;
import com.pm.enterprise.response.SecurityListResponse;
import com.pm.enterprise.response.SecurityLogResponse;
import com.pm.enterprise.response.TransPeopleListResponse;
import com.pm.enterprise.response.UserInfoResponse;
import com.pm.enterprise.utils.AppUpdateUtil;
import com.pm.enterprise.utils.BadgeUtils;
import com.pm.enterprise.utils.ClassJumpUtils;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DataCleanManager;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.refreshview.XListView;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.ARouterUtils;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.mvp.model.entity.NewlyNotityBean;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.seny.android.utils.ALog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

// 个人中心界面
@RuntimePermissions
public class E0_UserFragment extends BaseFragment implements XListView.IXListViewListener, View.OnClickListener {

    /**
     * Tag handed to the re-login request so that onDestroyView can cancel it by the same value.
     */
    private static final String TAG_LOGIN = "signin";

    /**
     * What codes the handler switches on: progress update, finished download and failed download,
     * in that order.
     */
    private static final int DOWN_LOADING = 0;
    private static final int DOWN_OK = 1;
    private static final int DOWN_ERROR = 2;

    @BindView(R.id.tv_title)
    TextView tvTitle;   // 公司名称
    @BindView(R.id.fl_title)
    FrameLayout flTitle;    //标题背景
    @BindView(R.id.profile_list)
    XListView mXListView;

    // 顶部快捷菜单图标
    @BindView(R.id.profile_setting)
    ImageView profileSetting;   // 设置
    @BindView(R.id.profile_notify)
    FrameLayout profileNotify;  // 消息，内含各种消息的数量统计
    @BindView(R.id.notify_num_bg)
    LinearLayout notifyNumBg;
    @BindView(R.id.notify_num)
    TextView notifyNum;

    /**
     * Static, so the value is shared by all instances. It is set before opening sign-in from the
     * header, read in onResume and then cleared there, so one set causes at most one user-info
     * reload.
     */
    public static boolean isRefresh;  // 标志着要不要刷新

    /**
     * Reused by every request method, but each one assigns a fresh map before filling it, so a map
     * already passed to a request is not changed by a later call.
     */
    private HashMap<String, String> params;
    /**
     * Set only from a successful user-info response, and setUserInfo and setDefaultName read it.
     * Both are reached only after it has been checked non-null.
     */
    private LoginResponse.DataBean.UserBean userBean;
    private View headerView;
    private HomeHolder mHolder;

    private String downloadUrl;
    /**
     * True for any server value other than "0", including null. It makes the dialogs
     * non-cancelable and exits the app after install.
     */
    private boolean isForcedUp; // APP是否强制更新
    private Notification notification;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;

    /**
     * dirPath with file is the final versioned APK path, and cache_file is the temporary download
     * target. The temp file is renamed to file only when the download completes, so a partial
     * download never carries the APK name.
     */
    private String dirPath;
    private File file;
    private File cache_file; // 缓存文件

    /**
     * Assigned after user info loads. addEntity and updateEntity use its client, and they are only
     * reached through that same success path.
     */
    private EcmobileApp trackApp;

    private Intent intent;

    private MyOwnerAdapter mGridAdapter;
    private MyNotifyAdapter newsAdapter;    // 企业动态适配器
    private MyNotifyAdapter industryAdapter;    // 行业动态适配器

    // 员工服务入口的key
    private String[] keyNames;
    /**
     * Remembers which keyed entry was requested, so onActivityResult with request code 3 can
     * resume the same destination after sign-in.
     */
    private String currentKey = "";

    /**
     * Inflates the screen, binds its views and registers for bus events; this registration is
     * paired with unregister in onDestroyView. The header is inflated on its own and bound through
     * HomeHolder, because its views are not part of rootView when the first bind runs. The list
     * gets a null adapter, so only the header and the refresh control show.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_e0_user, null);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        headerView = View.inflate(EcmobileApp.application, R.layout.header_user, null);
        mXListView.addHeaderView(headerView);
        mHolder = new HomeHolder(headerView);
        // Load-more is switched off, and onLoadMore is left empty to match.
        mXListView.setPullLoadEnable(false); // 只能刷新，不能加载更多
        mXListView.setRefreshTime();
        // Registers this fragment for refresh callbacks with id 1; onRefresh does not look at the
        // id.
        mXListView.setXListViewListener(this, 1);
        mXListView.setAdapter(null);
        mXListView.setVerticalScrollBarEnabled(false);
        return rootView;
    }

    /**
     * Runs after initView. It loads the cached ids, prepares the notification builder and starts
     * the asynchronous update check, whose callback leads on to sign-in or user info. It then
     * requests the staff-service menu and wires the click handlers.
     */
    @Override
    public void initData() {
        // 设置头部占位布局
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setImmerseLayout(flTitle);
        }

        // 从缓存获取用户信息
        userid = SpUtils.getString("uid", "");
        // Preferences are read with an empty default, so a signed-out user has "" rather than
        // null. toAlertLogin and onResume depend on that.
        coid = SpUtils.getString("coid", "");
        usid = SpUtils.getString("usid", "");

        initNotification();
        checkApp();

        // Position matters. startToNext picks a destination by index into this array, and the two
        // 'more' buttons use indexes 4 and 5.
        keyNames = new String[]{
                "ygrz",
                "nbtxl",
                "gzzd",
                "zcfg",
                "qydt",
                "hydt",
                "sbdk",
        };
        initStaffService();
        //点击事件
        profileSetting.setOnClickListener(this);
        profileNotify.setOnClickListener(this);
        mHolder.profileUser.setOnClickListener(this);
        mHolder.ivMyOrder.setOnClickListener(this);
        mHolder.ivMoreNews.setOnClickListener(this);
        mHolder.ivMoreIndusty.setOnClickListener(this);
    }

    /**
     * Compares the server version string with the local version code as doubles. Example: remote
     * "12" against local 11 gives 12.0 > 11.0, so the APK paths are built for 12 and the user is
     * offered either to install an already verified file or to download one. Otherwise the
     * download directory is cleaned and the login step runs. An unparsable version leaves
     * remoteVersion at 0, which cannot beat a positive local code.
     */
    private void checkApp() {
        CheckVersionNetwork.checkVersion(1, this, new CheckVersionNetwork.CheckVersionCallBack() {
            @Override
            public void loadSucceedCallBack(CheckVersionResponse.NoteBean bean) {
                if (bean != null) {
                    // "0".equals(null) is false, so a missing isForced value also counts as
                    // forced.
                    isForcedUp = !"0".equals(bean.getIsForced());
                    String version = bean.getVersion();
                    double localVersion = CommonUtils.getVersionCode(EcmobileApp.application);
                    double remoteVersion = 0;
                    try {
                        remoteVersion = Double.parseDouble(version);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // The (int) cast below truncates, so a remote "12.5" names the files with 12.
                    if (remoteVersion > localVersion) {
                        // 有新版本
                        initFile((int) remoteVersion);
                        // An existing file is not enough on its own. It must also pass the
                        // package-name and signature check before the install prompt is offered;
                        // otherwise the user is asked to download again.
                        if (file.exists() && isApkFromThisApp(file)) {
                            // 文件存在，提示安装
                            toAlertInstall(bean);
                        } else {
                            // 提示下载
                            toAlertDownload(bean);
                        }
                    } else {
                        // No newer version: leftover downloads are cleared from the download
                        // directory before continuing.
                        dirPath = EcmobileApp.APK_DOWNLOAD_DIR;
                        DataCleanManager.deleteFolderFile(dirPath, false);
                        toAlertLogin();
                    }
                } else {
                    // A null bean takes the same path as a failed request, straight to the normal
                    // login flow.
                    toAlertLogin();
                }
            }

            @Override
            public void loadFailure(String message) {
                ALog.i("checkversion: " + message);
                toAlertLogin();  // 请求失败，从缓存获取用户信息
            }

            @Override
            public void loadBefore() {
            }
        });
    }

    private void initFile(int versionCode) {
        dirPath = EcmobileApp.APK_DOWNLOAD_DIR;
        file = new File(dirPath, EcmobileApp.APK_NAME + "_" + versionCode + ".apk");
        cache_file = new File(dirPath, EcmobileApp.APK_NAME + "_" + versionCode + ".tmp");

    }

    /**
     * 判断安装包的包名和签名是否与当前应用一致
     */
    private boolean isApkFromThisApp(File apk) {
        PackageManager pm = EcmobileApp.application.getPackageManager();
        String packageName = EcmobileApp.application.getPackageName();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Returns false when either package info is missing, the package names differ or the
            // archive has no signatures. Otherwise the two signature arrays are compared as sets,
            // so order and duplicates don't matter.
            if (archive == null || installed == null || !packageName.equals(archive.packageName)
                    || archive.signatures == null || installed.signatures == null
                    || archive.signatures.length == 0) {
                return false;
            }
            Set<Signature> archiveSigs = new HashSet<>(Arrays.asList(archive.signatures));
            Set<Signature> installedSigs = new HashSet<>(Arrays.asList(installed.signatures));
            return archiveSigs.equals(installedSigs);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Follow-up after the update check. With no stored uid it clears the watermark text, shows the
     * login hint and opens sign-in with request code 1, whose result reloads user info in
     * onActivityResult. Otherwise it fetches user info without refresh handling.
     */
    private void toAlertLogin() {
        if (userid.equals("")) {
            SpUtils.setString("waterText", "");

            String loginHint = mResources.getString(R.string.click_to_login);
            mHolder.profileHeadName.setText(loginHint);
            mHolder.profileHeadName.setVisibility(View.VISIBLE);
            mHolder.memberLevel.setVisibility(View.GONE);

            JumpToSignin(1);

        } else {
            getUserInfo(false);
        }
    }

    @Override
    protected void setImmerseLayout(View title) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = DensityUtils.getStatusHeight(EcmobileApp.application);
            title.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * Re-reads uid and coid because sign-in or sign-out may have happened on another screen. When
     * signed in, user info reloads only if isRefresh was set. When signed out, the news sections
     * and the header go back to defaults.
     */
    @Override
    public void onResume() {
        super.onResume();
        ALog.i("onResume:");
        //获取本地用户信息
        userid = SpUtils.getString("uid", "");
        coid = SpUtils.getString("coid", "");
        if (!TextUtils.isEmpty(userid)) {
            if (isRefresh) {
                //如果标志为true就请求个人资料
                getUserInfo(false);
            }
        } else {
            // 未登录，清空所有可见布局
            resetAll();
            resetUserInfo();
        }
        isRefresh = false;  // onResume回来之后就将标志设为false
    }

    private void initNotification() {
        //获取系统的通知管理器
        notificationManager = (NotificationManager) EcmobileApp.application
                .getSystemService(Context.NOTIFICATION_SERVICE);

        //创建Notification的构造器
        builder = new NotificationCompat.Builder(EcmobileApp.application);
        // The builder is built once here and changed later by the handler for progress, completion
        // and failure. The title, icons and auto-cancel off therefore carry into every update, and
        // completion adds FLAG_AUTO_CANCEL on its own notification.
        builder.setContentTitle(mResources.getString(R.string.app_name))
                .setSmallIcon(R.mipmap.public_logo_ic_small)
                .setLargeIcon(BitmapFactory.decodeResource(mResources, R.mipmap.public_logo_ic_small))
                .setDefaults(Notification.DEFAULT_LIGHTS)  //设置默认的呼吸灯提示
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(false); //点击之后notification不自动消失
        notification = builder.build();
    }

    /**
     * A forced update shows a single non-cancelable install button. An optional update adds a
     * 'later' button that continues to the login step. Both dialogs install the file that initFile
     * set and the signature check accepted.
     */
    private void toAlertInstall(final CheckVersionResponse.NoteBean bean) {
        if (isForcedUp) {
            DialogHelper.getDialog(mActivity)
                    .setTitle("发现新版本")
                    .setMessage(bean.getUpgradeLog())
                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppUpdateUtil.installApk(mActivity, file);
                            // Exits right after handing off the APK, so with a forced update the
                            // old version cannot keep running.
                            CommonUtils.exitApp(EcmobileApp.application);
                        }
                    })
                    .setCancelable(false)
                    .show();
        } else {
            DialogHelper.getConfirmDialog(mActivity,
                    "发现新版本",
                    bean.getUpgradeLog(),
                    "立即安装",
                    "稍后再说",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppUpdateUtil.installApk(mActivity, file);
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            toAlertLogin();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    private void toAlertDownload(final CheckVersionResponse.NoteBean versionBean) {

        if (isForcedUp) {
            DialogHelper.getDialog(mActivity)
                    .setTitle("发现新版本")
                    .setMessage(versionBean.getUpgradeLog())
                    .setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            downloadUrl = versionBean.getURL();
                            E0_UserFragmentPermissionsDispatcher.toDownLoadWithCheck(E0_UserFragment.this);
                        }
                    })
                    .setCancelable(false)
                    .show();
        } else {
            DialogHelper.getConfirmDialog(mActivity,
                    "发现新版本",
                    versionBean.getUpgradeLog(),
                    "立即下载",
                    "稍后再说",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            downloadUrl = versionBean.getURL();
                            E0_UserFragmentPermissionsDispatcher.toDownLoadWithCheck(E0_UserFragment.this);
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            toAlertLogin();
                        }
                    }
            )
                    .setCancelable(false)
                    .show();
        }

    }

    /**
     * Downloads to cache_file and shows progress both in a horizontal dialog and, via handler
     * messages, in a notification. The dialog is cancelable only for optional updates. No cancel
     * listener is attached, so dismissing it does not stop the request.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE})
    void toDownLoad() {
        String path = cache_file.getAbsolutePath();
        // 创建对话框
        final ProgressDialog waitDialog = DialogHelper.getWaitDialog(mActivity, "下载中");
        waitDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        waitDialog.setMax(100);
        waitDialog.setCancelable(!isForcedUp);
        waitDialog.show();
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.download(downloadUrl, path, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                // Renaming, verifying and installing happen in the handler's DOWN_OK case, not in
                // this callback.
                Message message = Message.obtain();
                message.what = DOWN_OK;
                handler.sendMessage(message);
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
                // 下载成功，具体操作
                Toast.makeText(mActivity, "下载成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
                // 下载失败，具体操作
                ALog.i("HttpException:" + e);
                ALog.i("String:" + s);
                Message message = Message.obtain();
                message.what = DOWN_ERROR;
                handler.sendMessage(message);
                Toast.makeText(mActivity, "下载失败", Toast.LENGTH_SHORT).show();
            }

            //显示进度条
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                // The ratio is computed in double before truncation. Example: 3,500,000 of
                // 10,000,000 bytes gives 0.35 * 100 = 35. The same value goes to the dialog
                // directly and to the notification through the handler.
                int progress = (int) (((double) current / (double) total) * 100);
                waitDialog.setProgress(progress);

                Message message = Message.obtain();
                message.what = DOWN_LOADING;
                message.obj = progress;
                handler.sendMessage(message);

                super.onLoading(total, current, isUploading);
            }
        });

    }

    /**
     * Turns download messages into notification updates. Progress and failure reuse notification
     * id 1; completion cancels id 1, posts id 2, renames the temp file to the APK name and
     * installs it only if the package and signature check passes. Returning false lets the
     * Handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_LOADING:
                    // obj holds the boxed Integer set in onLoading; only DOWN_LOADING messages
                    // carry one.
                    int progress = (int) msg.obj;
                    builder.setProgress(100, progress, false);
                    builder.setContentText("下载进度:" + progress + "%");
                    notification = builder.build();
                    // FLAG_NO_CLEAR keeps the progress notification from being swiped away while
                    // the download runs.
                    notification.flags = Notification.FLAG_NO_CLEAR;
                    notificationManager.notify(1, notification);
                    break;
                case DOWN_OK:
                    notificationManager.cancel(1); // 取消之前的notification
                    // setProgress(0, 0, false) removes the bar that the progress messages left on
                    // the shared builder.
                    builder.setProgress(0, 0, false);   //清除进度条
                    builder.setContentText("下载完成");
                    notification = builder.build();
                    notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
                    //发送通知
                    notificationManager.notify(2, notification);
                    // If the rename fails, the .tmp file stays where it is and no install is
                    // attempted.
                    if (cache_file.renameTo(file)) {
                        ALog.i("apk名称恢复成功");
                        if (isApkFromThisApp(file)) {
                            AppUpdateUtil.installApk(mActivity, file);

                            // 如果是强制安装的话，安装完毕之后退出应用
                            if (isForcedUp) {
                                CommonUtils.exitApp(EcmobileApp.application);
                            }
                        } else {
                            ALog.i("apk签名校验失败");
                            // A package or signature mismatch deletes the renamed APK, so a later
                            // version check will offer a fresh download instead of this file.
                            file.delete();
                        }
                    } else {
                        ALog.i("apk名称恢复失败");
                    }
                    break;
                case DOWN_ERROR:
                    builder.setContentText("下载失败");
                    notification = builder.build();
                    notificationManager.notify(1, notification);
                    break;
            }
            return false;
        }
    });


    /**
     * Shown when the system advises explaining the storage request. proceed re-requests the
     * permission; cancel ends in the denied handler.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaeForRecord(final PermissionRequest request) {
        DialogHelper.getConfirmDialog(mActivity, "此功能将需要申请权限",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRecordDenied() {
        ECToastUtils.showCommonToast("您禁止了权限");
    }

    /**
     * After 'never ask again' the only way left is the app's settings page, which the confirm
     * button opens.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        DialogHelper.getConfirmDialog(mActivity, "您已经禁止了权限，是否现在去开启？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUtils.startAppSettings(mActivity);
            }
        })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ALog.i("onRequestPermissionsResult: " + requestCode);
        E0_UserFragmentPermissionsDispatcher.onRequestPermissionsResult(E0_UserFragment.this, requestCode, grantResults);
    }


    /**
     * Posts the stored uid and sid as a JSON session with request code 5. isRefresh means the call
     * came from pull-to-refresh, so the error path, the offline return and both success outcomes
     * stop the refresh header. On success the header is filled and the worker lookup runs; a
     * non-success status or error response resets the screen, and a session-expiry code triggers a
     * silent re-login.
     */
    private void getUserInfo(final boolean isRefresh) {

        if (!CommonUtils.CheckNetwork(EcmobileApp.application)) {
            if (isRefresh) {
                mXListView.stopRefresh();
            }
            return;
        }
        // The offline check above returns before this point, so the progress dialog is only shown
        // when a request is actually sent; both callbacks dismiss it.
        pd.show();
        params = new HashMap<>();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        LoginResponse.DataBean.SessionBean session = new LoginResponse.DataBean.SessionBean(uid, sid);
        OnlySessionRequest request = new OnlySessionRequest();
        request.setSession(session);
        // The session request is serialized with Gson and sent as a single 'json' form field.
        params.put("json", GsonUtils.toJson(request));
        HttpLoaderForPost.post("https://203.0.113.20/wwzs/ecmobile/?url=/user/info", params, UserInfoResponse.class, 5,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (isRefresh) {
                            mXListView.stopRefresh();
                        }
                        // Only a code-5 UserInfoResponse is processed; any other response is
                        // treated like a failed login and resets the screen.
                        if (requestCode == 5 && response instanceof UserInfoResponse) {
                            UserInfoResponse userInfoResponse = (UserInfoResponse) response;
                            LoginResponse.StatusBean statusBean = userInfoResponse.getStatus();
                            //判断statusBean是否为空
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else {
                                int succ = statusBean.getSucceed();
                                if (1 == succ) {
                                    ALog.i("获取用户信息成功");

                                    userBean = userInfoResponse.getData();

                                    if (userBean != null) {
                                        //保存到本地
                                        SpUtils.setString("email", userBean.getEmail());
                                        //设置用户信息
                                        setUserInfo();

                                        //鹰眼轨迹服务所在的Application
                                        trackApp = EcmobileApp.application;

                                        // isRefresh is passed on so that a pull-to-refresh skips
                                        // the work-list downloads in loadPropertyUserInfo.
                                        loadPropertyUserInfo(isRefresh);

                                    } else {
                                        //重置个人信息
                                        resetAll();
                                        resetUserInfo();
                                    }
                                    // Only a response with status 1 records a new refresh time.
                                    if (isRefresh) {
                                        mXListView.stopRefresh();
                                        mXListView.setRefreshTime();
                                    }
                                } else {
                                    // 登录失败，清空所有可见布局
                                    resetAll();
                                    resetUserInfo();

                                    int errorCode = statusBean.getError_code();
                                    String errorDesc = statusBean.getError_desc();
                                    ALog.d("Error_code:" + errorCode + ", Error_desc:" + errorDesc);
                                    // Only session-expiry codes attempt a re-login; any other
                                    // error code leaves the reset screen as it is.
                                    if (CommonUtils.isSessionExpires(errorCode)) {
                                        // 登录过期，重新登录
                                        toAgainLogin();
                                    }
                                }
                            }
                        } else {
                            // 登录失败，清空所有可见布局
                            resetAll();
                            resetUserInfo();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }
                        // 登录失败，清空所有可见布局
                        resetAll();
                        resetUserInfo();
                        if (isRefresh) {
                            mXListView.stopRefresh();
                        }
                        ECToastUtils.showNetworkFail();
                    }
                }, false).setTag(this);
    }


    /**
     * Re-authenticates with the stored username and password. With no saved password it signs off
     * the analytics profile and opens sign-in with request code 1. On success it saves the new
     * session, reloads user info and posts a logged-in event; on failure it opens sign-in.
     */
    private void toAgainLogin() {
        final String username = SpUtils.getString("username", "");
        String password = SpUtils.getString("psd", "");
        if (TextUtils.isEmpty(password)) {
            MobclickAgent.onProfileSignOff();
            JumpToSignin(1);
            return;
        }

        UserLoginNetwork.userLogin(
                username,
                password,
                TAG_LOGIN,
                new UserLoginNetwork.UserLoginCallBack() {

                    @Override
                    public void loginSucceedCallBack(LoginResponse loginResponse) {
                        mXListView.stopRefresh();
                        mXListView.setRefreshTime();

                        LoginResponse.DataBean dataBean = loginResponse.getData();
                        if (dataBean != null) {
                            LoginResponse.DataBean.SessionBean sessionBean = dataBean.getSession();
                            //保存用户id，方便以后使用
                            SpUtils.setString("uid", sessionBean.getUid());
                            SpUtils.setString("sid", sessionBean.getSid());
                            MobclickAgent.onProfileSignIn(username);
                        }
                        getUserInfo(false);
                        EventBus.getDefault().post(new LogInStateBean(true));
                    }

                    @Override
                    public void loginFailure(String message) {
                        JumpToSignin(1);
                    }

                    @Override
                    public void loginBefore() {

                    }

                }
        );
    }

    /**
     * Opens sign-in for a result. requestCode picks the follow-up in onActivityResult: 1 reloads
     * info, 2 opens orders, 3 resumes the staff entry and 4 opens notifications.
     */
    private void JumpToSignin(int requestCode) {
        intent = new Intent(EcmobileApp.application, A0_SigninActivity.class);
        startActivityForResult(intent, requestCode);
        mActivity.overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
    }

    /**
     * Restores the signed-out header: default title, login hint, hidden department and hidden
     * unread badge. INVISIBLE keeps the badge's space in the layout.
     */
    private void resetUserInfo() {

        tvTitle.setText(mResources.getString(R.string.tab_name5));

        String loginHint = mResources.getString(R.string.click_to_login);
        mHolder.profileHeadName.setText(loginHint);
        mHolder.profileHeadName.setVisibility(View.VISIBLE);
        mHolder.memberLevel.setVisibility(View.GONE);

        notifyNumBg.setVisibility(View.INVISIBLE);
    }

    /**
     * 重置所有布局
     */
    private void resetAll() {
        // Clears both news sections and the watermark text but not the header, so callers pair it
        // with resetUserInfo or setDefaultName.
        resetNews();

        resetIndustry();

        SpUtils.setString("waterText", "");
    }

    /**
     * 加载用户物业相关信息
     */
    private void loadPropertyUserInfo(final boolean isRefresh) {

        ALog.i("coid: " + SpUtils.getString("coid", ""));
        // Loads the worker record for userid. With a worker it shows name, department and company,
        // saves the watermark text, updates coid, usid and leid, then starts the entity, news and
        // industry requests. Without a worker it clears those ids and falls back to the account
        // name. A load failure keeps the ids and shows the account name.
        LoadUserInfoNetwork.loadUserInfo(userid, 6190, this, new LoadUserInfoNetwork.LoadUserInfoCallBack() {
            @Override
            public void loadSucceedCallBack(PropertyInfoResponse.NoteBean bean) {
                String name_cn = "";
                if (bean != null) {

                    PropertyInfoResponse.NoteBean.WorkerBean worker = bean.getWorker();

                    if (worker != null) {
                        name_cn = worker.getName();
                        mHolder.profileHeadName.setText(name_cn);   //姓名
                        mHolder.profileHeadName.setVisibility(View.VISIBLE);
                        mHolder.memberLevel.setText("所属部门：" + worker.getDe_name());  //部门
                        mHolder.memberLevel.setVisibility(View.VISIBLE);
                        tvTitle.setText(worker.getCompany());

                        // 点击签到页面的时候获取SP中的内容
                        String username = SpUtils.getString("username", "");
                        SpUtils.setString("waterText", name_cn + " " + username);
                        ALog.i("waterText: " + name_cn + username);

                        // These ids must be updated before the requests below, because each of
                        // them reads coid and usid when it builds its parameters.
                        coid = worker.getCoid();
                        usid = worker.getUsid();
                        leid = worker.getLeid();

                        // 添加实体并获取信息用于展示
                        loadPeopleList(name_cn);
                        initFirmNews();
                        initIndustryNews();

                        // 刷新的时候不需要加载的东西
                        if (!isRefresh) {
                            // The cached work lists are downloaded only when getUserInfo was
                            // called with false, never on pull-to-refresh.
                            loadMainList();
                            loadMaintainLog();
                            loadCheckList();
                            loadCheckLog();
                            loadRepairOrderList();
                            loadRepairSampleList();
                            // loadWorkPath adds an offset to the first argument to form its
                            // request code. The string is the endpoint id and the last value is
                            // the cache file name.
                            loadWorkPath(7, "53", "securityselectpath.txt");
                            loadWorkPath(8, "54", "cleanselectpath.txt");
                            loadSecurityList();
                            loadCleanList();
                        }

                    } else {
                        // 没有员工信息，重置对应的值
                        coid = "";
                        // The static coid copies in the base activities are cleared as well, not
                        // only this fragment's field.
                        BaseActivity.coid = "";
                        PropertyBaseActivity.coid = "";
                        usid = "";

                        leid = "";

                        setDefaultName();

                        //清空所有可见部分的值
                        resetAll();
                    }
                }
                // Saved on every successful callback. A null bean stores the ids as they already
                // stood with an empty name, while a missing worker stores empty ids and an empty
                // name.
                SpUtils.setString("coid", coid);
                SpUtils.setString("usid", usid);
                SpUtils.setString("leid", leid);
                SpUtils.setString("workerName", name_cn);

                ALog.i("coid: " + SpUtils.getString("coid", ""));
                // Recomputed on each load, so the flag turns false again when the saved coid
                // changes.
                EcmobileApp.IS_DAREN_PPT = "48".equals(coid);
            }

            @Override
            public void loadBefore() {

            }

            @Override
            public void loadFailure(String message) {
                setDefaultName();

                //清空所有可见部分的值
                resetAll();
            }
        });
    }

    /**
     * Finds the alias to register the tracking entity under. If the people list has an entry whose
     * phone equals the stored username, that alias is used; otherwise, or on a request error, the
     * worker name passed in is used. Both callbacks end in addEntity.
     */
    private void loadPeopleList(final String name_cn) {
        ALog.i("获取运送人员列表");
        params = new HashMap<>();
        params.put("id", "142");
        params.put("coid", coid);
        HttpLoader.post("https://203.0.113.10/weixin/",
                params, TransPeopleListResponse.class,
                1626,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        List<TransPeopleListResponse.NoteBean> newsList = null;
                        if (requestCode == 1626 && response instanceof TransPeopleListResponse) {
                            TransPeopleListResponse transPeopleListResponse = (TransPeopleListResponse) response;
                            String error = transPeopleListResponse.getError();
                            ALog.i("" + error);
                            //请求成功
                            if ("0".equals(error)) {
                                newsList = transPeopleListResponse.getNote();
                            }
                        }
                        // Defaults to the worker name, so an empty list or no match still
                        // registers an entity.
                        String us_alias = name_cn;
                        if (newsList != null && newsList.size() != 0) {
                            ALog.i("有运送人员");
                            for (TransPeopleListResponse.NoteBean listBean : newsList) {
                                // The first match wins because of the break; TextUtils.equals
                                // treats two nulls as equal.
                                if (TextUtils.equals(listBean.getUs_tel(), SpUtils.getString("username", ""))) {
                                    ALog.i("找到了: " + EcmobileApp.entityName);
                                    us_alias = listBean.getUs_alias();
                                    break;
                                }
                            }
                        }
                        ALog.i("us_alias: " + us_alias);
                        addEntity(us_alias);
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {
                        addEntity(name_cn);
                    }
                }, false).setTag(this);
    }

    //添加实体
    public void addEntity(String us_name) {
        // Any exception while building or sending the request is logged and swallowed, so entity
        // registration does not interrupt the user-info flow.
        try {
            ALog.i("添加实体");
            // columns is final so the add callback can hand the same alias map to updateEntity.
            // The update runs whatever status the add returned.
            final Map<String, String> columns = new HashMap<>();
            columns.put("us_name", us_name);

            AddEntityRequest request = new AddEntityRequest(EcmobileApp.getTag(),
                    EcmobileApp.serviceId, SpUtils.getString("username", ""), usid, columns);
            trackApp.mClient.addEntity(request, new OnEntityListener() {

                @Override
                public void onAddEntityCallback(AddEntityResponse response) {
                    super.onAddEntityCallback(response);
                    int tag = response.getTag();
                    int status = response.getStatus();
                    String message = response.getMessage();
                    ALog.i("添加实体结果...");
                    ALog.i("tag: " + tag);
                    ALog.i("status: " + status);
                    ALog.i("message: " + message);
                    updateEntity(columns);
                }
            });
        } catch (Exception e) {
            ALog.i("添加实体报异常");
            e.printStackTrace();
        }
    }

    //编辑实体
    public void updateEntity(Map<String, String> columns) {
        // Uses the same tag, service id, username and usid as addEntity to name the entity; only
        // the columns are new. The result is only logged.
        trackApp.mClient.updateEntity(new UpdateEntityRequest(EcmobileApp.getTag(),
                        EcmobileApp.serviceId, SpUtils.getString("username", ""), usid, columns),
                new OnEntityListener() {

                    @Override
                    public void onUpdateEntityCallback(UpdateEntityResponse response) {
                        super.onUpdateEntityCallback(response);
                        int tag = response.getTag();
                        int status = response.getStatus();
                        String message = response.getMessage();
                        ALog.i("更新实体结果...");
                        ALog.i("tag: " + tag);
                        ALog.i("status: " + status);
                        ALog.i("message: " + message);
                    }
                });
    }

    /**
     * Caches the repair-sample response as JSON in a file keyed by userid. A request error or an
     * unexpected response leaves any earlier file untouched.
     */
    private void loadRepairSampleList() {
        params = new HashMap<>();
        params.put("id", "133");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post(
                "https://203.0.113.10/weixin/",
                params, RepairSampleResponse.class,
                1468,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 1468 && response instanceof RepairSampleResponse) {
                            RepairSampleResponse sampleResponse = (RepairSampleResponse) response;
                            String jsonString = GsonUtils.toJson(sampleResponse);
                            if (FileUtils.writeFileText(EcmobileApp.application, jsonString, userid, "repair_sample_list.txt")) {
                                ALog.i("维修耗材列表保存成功");
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }, false).setTag(this);
    }

    /**
     * Same caching pattern as loadRepairSampleList, with its own endpoint id, request code and
     * file name.
     */
    private void loadRepairOrderList() {
        params = new HashMap<>();
        params.put("id", "137");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post(
                "https://203.0.113.10/weixin/",
                params, RepairOrderDoingResponse.class,
                1462,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 1462 && response instanceof RepairOrderDoingResponse) {
                            RepairOrderDoingResponse repairOrderDoingResponse = (RepairOrderDoingResponse) response;
                            String jsonString = GsonUtils.toJson(repairOrderDoingResponse);
                            if (FileUtils.writeFileText(EcmobileApp.application, jsonString, userid, "repair_list.txt")) {
                                ALog.i("维修工单列表保存成功");
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }, false).setTag(this);
    }

    /**
     * 获取行业动态
     */
    private void initIndustryNews() {

        // Fetches industry news with request code 652. A non-empty list shows the list view; the
        // adapter and item click listener are created once, and later loads only swap the data. An
        // empty list, an error other than "0" or a failed request resets the section.
        params = new HashMap<>();
        params.put("id", "32");
        params.put("n_type", "6");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, NewlyNotityResponse.class, 652,

                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {

                        List<NewlyNotityBean> newsList = null;
                        if (requestCode == 652 && response instanceof NewlyNotityResponse) {

                            NewlyNotityResponse newlyNotityResponse = (NewlyNotityResponse) response;
                            String error_code = newlyNotityResponse.getError();
                            ALog.i("" + error_code);
                            //请求成功
                            if ("0".equals(error_code)) {
                                newsList = newlyNotityResponse.getNote();
                            }
                        }
                        if (newsList != null && newsList.size() != 0) {
                            // 有新闻
                            ALog.i("newsList.size()" + newsList.size());
                            mHolder.lvIndusty.setVisibility(View.VISIBLE);

                            if (industryAdapter == null) {
                                industryAdapter = new MyNotifyAdapter(newsList, 2);
                                mHolder.lvIndusty.setAdapter(industryAdapter);
                                mHolder.lvIndusty.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                        // The clicked item is posted as a sticky event before the
                                        // detail screen starts, so that screen can still receive
                                        // it after registering later.
                                        NewlyNotityBean itemBean = industryAdapter.getItem(position);
                                        EventBus.getDefault().postSticky(itemBean);

                                        intent = new Intent(EcmobileApp.application, NotifyDetailActivity.class);
                                        startActivity(intent);
                                        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                    }
                                });
                            } else {
                                industryAdapter.setNotifyList(newsList);
                                industryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // 行业动态为空，全部置空
                            resetIndustry();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                        resetIndustry();
                    }
                }, false).setTag(this);
    }

    /**
     * 当没有行业动态的时候
     */
    private void resetIndustry() {
        // Nulling the adapter makes the next successful load build a new adapter and reattach it,
        // instead of updating one that is no longer attached.
        industryAdapter = null;
        mHolder.lvIndusty.setAdapter(null);
        mHolder.lvIndusty.setVisibility(View.GONE);
    }

    /**
     * 获取企业动态
     */
    private void initFirmNews() {

        // Mirror of initIndustryNews for firm news, using request code 621, lvNews and
        // newsAdapter.
        params = new HashMap<>();
        params.put("id", "32");
        params.put("n_type", "4");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, NewlyNotityResponse.class, 621,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {

                        List<NewlyNotityBean> newsList = null;
                        if (requestCode == 621 && response instanceof NewlyNotityResponse) {

                            NewlyNotityResponse newlyNotityResponse = (NewlyNotityResponse) response;
                            String error_code = newlyNotityResponse.getError();
                            ALog.i("" + error_code);
                            //请求成功
                            if ("0".equals(error_code)) {
                                newsList = newlyNotityResponse.getNote();
                            }
                        }
                        if (newsList != null && newsList.size() != 0) {
                            // 有新闻
                            ALog.i("newsList.size()" + newsList.size());
                            mHolder.lvNews.setVisibility(View.VISIBLE);

                            if (newsAdapter == null) {
                                newsAdapter = new MyNotifyAdapter(newsList, 2);
                                mHolder.lvNews.setAdapter(newsAdapter);
                                mHolder.lvNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                        NewlyNotityBean itemBean = newsAdapter.getItem(position);
                                        EventBus.getDefault().postSticky(itemBean);

                                        intent = new Intent(EcmobileApp.application, NotifyDetailActivity.class);
                                        startActivity(intent);
                                        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                                    }
                                });
                            } else {
                                newsAdapter.setNotifyList(newsList);
                                newsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // 企业动态为空，全部置空
                            resetNews();
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                        resetNews();
                    }
                }, false).setTag(this);
    }

    /**
     * 当没有企业动态的时候，全部置空
     */
    private void resetNews() {
        // Same reset as resetIndustry, applied to the firm-news adapter and list.
        newsAdapter = null;
        mHolder.lvNews.setAdapter(null);
        mHolder.lvNews.setVisibility(View.GONE);
    }

    /**
     * 获取保养工单列表
     */
    private void loadMainList() {

        // This endpoint takes a type and userid instead of coid and usid. A matching response is
        // cached as mainlist.txt; anything else, including a network error, leaves the old file.
        params = new HashMap<>();
        String type = "39";
        params.put("type", type);
        params.put("userid", userid);
        HttpLoader.post("https://www.service-host.example/wwzs/mobile/api/Appinterface.php", params, MaintainListResponse.class,
                1216,

                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {

                        if (requestCode == 1216 && response instanceof MaintainListResponse) {
                            MaintainListResponse mainListResponse = (MaintainListResponse) response;
                            String jsonString = GsonUtils.toJson(mainListResponse);
                            if (FileUtils.writeFileText(EcmobileApp.application, jsonString, userid, "mainlist.txt")) {
                                ALog.i("保养工单保存成功");
                            }
                        }

                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }, false).setTag(this);
    }

    /**
     * 获取保养总表
     */
    private void loadMaintainLog() {

        params = new HashMap<>();
        String type = "41";
        params.put("type", type);
        params.put("userid", userid);
        HttpLoader.post("https://www.service-host.example/wwzs/mobile/api/Appinterface.php", params, MaintainLogResponse.class,
                1220,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 1220 && response instanceof MaintainLogResponse) {

                            MaintainLogResponse mainLogResponse = (MaintainLogResponse) response;
                            String jsonString = GsonUtils.toJson(mainLogResponse);
                            if (FileUtils.writeFileText(EcmobileApp.application, jsonString, userid, "mainlog.txt")) {
                                ALog.i("保养记录保存成功");
                            }
                        } else {
                            // Unlike the list loaders, an unexpected response overwrites
                            // mainlog.txt with an empty string, so old records are not read later.
                            // A network error still keeps the old file.
                            if (FileUtils.writeFileText(EcmobileApp.application, "", userid, "mainlog.txt")) {
                                ALog.i("保养记录为空");
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }, false).setTag(this);
    }

    /**
     * 获取检查工单列表
     */
    private void loadCheckList() {

        // Network errors and unexpected responses are ignored here, so the last saved
        // checklist.txt stays in use.
        params = new HashMap<>();
        String type = "42";
        params.put("type", type);
        params.put("userid", userid);
        HttpLoader.post("https://www.service-host.example/wwzs/mobile/api/Appinterface.php", params, CheckListResponse.class,
                1222,

                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {

                        if (requestCode == 1222 && response instanceof CheckListResponse) {
                            CheckListResponse checkListResponse = (CheckListResponse) response;
                            String jsonString = GsonUtils.toJson(checkListResponse);
                            if (FileUtils.writeFileText(EcmobileApp.application, jsonString, userid, "checklist.txt")) {
                                ALog.i("检查工单保存成功");
                            }
                        }

                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }, false).setTag(this);
    }

    /**
     * 获取检查总表
     */
    private void loadCheckLog() {

        params = new HashMap<>();
        String type = "44";
        params.put("type", type);
        params.put("userid", userid);
        HttpLoader.post("https://www.service-host.example/wwzs/mobile/api/Appinterface.php", params, CheckLogResponse.class,
                1226,

                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {

                        if (requestCode == 1226 && response instanceof CheckLogResponse) {
                            CheckLogResponse checkLogResponse = (CheckLogResponse) response;
                            String jsonString = GsonUtils.toJson(checkLogResponse);
                            if (FileUtils.writeFileText(EcmobileApp.application, jsonString, userid, "checklog.txt")) {
                                ALog.i("检查记录保存成功");
                            }
                        } else {
                            // An unexpected response empties checklog.txt, as in loadMaintainLog.
                            if (FileUtils.writeFileText(EcmobileApp.application, "", userid, "checklog.txt")) {
                                ALog.i("检查记录为空");
                            }
                        }

                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }, false).setTag(this);
    }

    /**
     * 获取工作路径并保存到文件
     *
     * @param requestCode 请求码的偏移量
     * @param tag         接口id
     * @param fileName    保存的文件名
     */
    private void loadWorkPath(int requestCode, String tag, final String fileName) {

        // The request code is the given offset plus 669, so the two calls use 7 + 669 = 676 and 8
        // + 669 = 677. The final copy exists because the listener captures it while the parameter
        // itself is reassigned.
        params = new HashMap<>();
        params.put("id", tag);
        params.put("coid", coid);
        params.put("usid", usid);
        requestCode += 669;
        final int finalRequestCode = requestCode;

        HttpLoader.post("https://203.0.113.10/weixin/", params, CheckPathResponse.class,
                finalRequestCode,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {

                        if (requestCode == finalRequestCode && response instanceof CheckPathResponse) {
                            CheckPathResponse checkPathResponse = (CheckPathResponse) response;
                            String jsonString = GsonUtils.toJson(checkPathResponse);
                            if (FileUtils.writeFileText(EcmobileApp.application, jsonString, userid, fileName)) {
                                ALog.i("工作路径保存成功");
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }, false).setTag(this);
    }

    /**
     * 获取执勤列表
     */
    private void loadSecurityList() {

        // Caches the duty list under request code 1306 as securitylist.txt; errors are ignored.
        params = new HashMap<>();
        params.put("id", "45");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, SecurityListResponse.class,
                1306,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {

                        if (requestCode == 1306 && response instanceof SecurityListResponse) {
                            SecurityListResponse securityListResponse = (SecurityListResponse) response;
                            String jsonString = GsonUtils.toJson(securityListResponse);
                            if (FileUtils.writeFileText(EcmobileApp.application, jsonString, userid, "securitylist.txt")) {
                                ALog.i("执勤列表保存成功");
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }, false).setTag(this);
    }

    /**
     * 获取保洁列表
     */
    private void loadCleanList() {

        // Parses the cleaning list with SecurityListResponse, so both lists share one response
        // shape; the result goes to cleanlist.txt.
        params = new HashMap<>();
        params.put("id", "46");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, SecurityListResponse.class,
                1312,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {

                        if (requestCode == 1312 && response instanceof SecurityListResponse) {
                            SecurityListResponse securityListResponse = (SecurityListResponse) response;
                            String jsonString = GsonUtils.toJson(securityListResponse);
                            if (FileUtils.writeFileText(EcmobileApp.application, jsonString, userid, "cleanlist.txt")) {
                                ALog.i("保洁列表保存成功");
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }, false).setTag(this);
    }

    /**
     * 获取执勤总表
     */
    private void loadSecurityLog() {

        params = new HashMap<>();
        params.put("id", "47");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, SecurityLogResponse.class,
                655,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {

                        if (requestCode == 655 && response instanceof SecurityLogResponse) {
                            SecurityLogResponse securityLogResponse = (SecurityLogResponse) response;
                            String jsonString = GsonUtils.toJson(securityLogResponse);
                            if (FileUtils.writeFileText(EcmobileApp.application, jsonString, userid, "securitylog.txt")) {
                                ALog.i("执勤记录保存成功");
                            }
                        } else {
                            if (FileUtils.writeFileText(EcmobileApp.application, "", userid, "securitylog.txt")) {
                                ALog.i("执勤记录为空");
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }, false).setTag(this);
    }

    /**
     * 获取保洁总表
     */
    private void loadCleanLog() {

        params = new HashMap<>();
        params.put("id", "55");
        params.put("coid", coid);
        params.put("usid", usid);
        HttpLoader.post("https://203.0.113.10/weixin/", params, SecurityLogResponse.class,
                658,
                new HttpLoader.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {

                        if (requestCode == 658 && response instanceof SecurityLogResponse) {
                            SecurityLogResponse securityLogResponse = (SecurityLogResponse) response;
                            String jsonString = GsonUtils.toJson(securityLogResponse);
                            if (FileUtils.writeFileText(EcmobileApp.application, jsonString, userid, "cleanlog.txt")) {
                                ALog.i("保洁记录保存成功");
                            }
                        } else {
                            if (FileUtils.writeFileText(EcmobileApp.application, "", userid, "cleanlog.txt")) {
                                ALog.i("保洁记录为空");
                            }
                        }
                    }

                    @Override
                    public void onGetResponseError(int requestCode, VolleyError error) {

                    }
                }, false).setTag(this);
    }

    /**
     * Fallback header when no worker record is available: account name from userBean, no
     * department and the default title. It is reached only from loadPropertyUserInfo, which runs
     * after userBean was checked non-null.
     */
    private void setDefaultName() {
        mHolder.profileHeadName.setText(userBean.getName());
        mHolder.profileHeadName.setVisibility(View.VISIBLE);
        mHolder.memberLevel.setText("");
        mHolder.memberLevel.setVisibility(View.GONE);
        tvTitle.setText(mResources.getString(R.string.tab_name5));
    }

    /**
     * 初始化各种用户信息
     */
    private void setUserInfo() {

        // The unread count drives the badge visibility, its text and the launcher badge. For
        // example, 0 hides the in-screen badge but still sets its text to "0". The user bean is
        // also posted on the event bus for other subscribers.
        int not_read = userBean.getNot_read();

        // 设置修改未读消息数量、状态
        notifyNumBg.setVisibility(not_read != 0 ? View.VISIBLE : View.INVISIBLE);
        notifyNum.setText(String.valueOf(not_read));

        EventBus.getDefault().post(userBean);  //将个人中心数据发送到二级页面

        // 更新角标（未读消息）
        BadgeUtils.from(mActivity).setBadgeNumber(not_read);
    }


    /**
     * Loads the staff-service menu with request code 650 and no session; it runs in initData and
     * again on every pull-to-refresh. Non-empty data shows the grid, with the adapter and click
     * listener set up once. Empty data hides the grid, an error status is only logged, and a
     * request error leaves the grid as it was.
     */
    private void initStaffService() {

        params = new HashMap<>();
        BaseRequest request = new BaseRequest();
        params.put("json", GsonUtils.toJson(request));
        HttpLoaderForPost.post("https://203.0.113.20/wwzs/ecmobile/?url=home/personal/gr",
                params, OfficeMenuResponse.class,
                650,
                new HttpLoaderForPost.ResponseListener() {
                    @Override
                    public void onGetResponseSuccess(int requestCode, ECResponse response) {
                        if (requestCode == 650 && response instanceof OfficeMenuResponse) {
                            OfficeMenuResponse officeMenuResponse = (OfficeMenuResponse) response;
                            LoginResponse.StatusBean statusBean = officeMenuResponse.getStatus();
                            //判断statusBean是否为空
                            if (statusBean == null) {
                                ALog.e("statusBean==null!!");
                            } else {
                                int succ = statusBean.getSucceed();
                                if (1 == succ) {

                                    List<OfficeMenuResponse.DataBean> dataBeans = officeMenuResponse.getData();
                                    if(dataBeans != null && dataBeans.size() != 0) {

                                        mHolder.gvOwner.setVisibility(View.VISIBLE);

                                        if(mGridAdapter == null) {

                                            mGridAdapter = new MyOwnerAdapter(dataBeans);
                                            mHolder.gvOwner.setAdapter(mGridAdapter);
                                            mHolder.gvOwner.setOnItemClickListener(mOwnerClickListener);
                                        } else {

                                            mGridAdapter.setDataList(dataBeans);
                                            mGridAdapter.notifyDataSetChanged();
                                        }
                                    } else {

                                        mHolder.gvOwner.setVisibility(View.GONE);
                                    }
                                } else {

                                    int error_code = statusBean.getError_code();
                                    String error_desc = statusBean.getError_desc();
                                    ALog.d("Error_code:" + error_code + ", Error_desc:" + error_desc);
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
     * Grid click path: judgeIsSign with -1 must pass first, then authorization. Unauthorized users
     * are sent to the authorization screen. Authorized users open the entry's configured class
     * through ClassJumpUtils, except the one redirected below.
     */
    AdapterView.OnItemClickListener mOwnerClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (SpUtils.judgeIsSign(mActivity, -1)) {
                boolean isAuth = SpUtils.judgeIsAuth();
                if (isAuth) {
                    AndroidClassBean androidBean = mGridAdapter.getItem(position).getAndroid();
                    // The configured class name is compared literally; only this exact string is
                    // sent to the router path instead.
                    if (androidBean.getAndroid_class().equals("com.pm.enterprise.activity.AttendCheckActivity")) {
                        ARouterUtils.navigation("/newApp/ClockInActivity");
                    } else {
                        ClassJumpUtils.jumpClass(mActivity, androidBean);
                    }
                } else {
                    toAuth();
                }
            }
        }
    };


    /**
     * Gate for keyed staff screens once the user is signed in: authorized users continue to
     * startToNext, everyone else goes to the authorization screen.
     */
    private void judgeIsAuth(String regularKey) {

        boolean isAuth = SpUtils.judgeIsAuth();
        if (isAuth) {
            startToNext(regularKey);
        } else {
            toAuth();
        }
    }

    private void toAuth() {
        intent = new Intent(mActivity, LiveAuthActivity.class);
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Maps a key to its screen by position in keyNames. For example, keyNames[4] opens
     * FirmNewsActivity. The last key goes through the router and returns early, and an unknown key
     * does nothing because intent stays null.
     */
    private void startToNext(String key) {
        Intent intent = null;
        if (keyNames[0].equals(key)) {
            intent = new Intent(mActivity, LiveAuthInfoActivity.class);
        } else if (keyNames[1].equals(key)) {
            intent = new Intent(mActivity, InnerContactActivity.class);
        } else if (keyNames[2].equals(key)) {
            intent = new Intent(mActivity, RegularActivity.class);
        } else if (keyNames[3].equals(key)) {
            intent = new Intent(mActivity, PolicyActivity.class);
        } else if (keyNames[4].equals(key)) {
            intent = new Intent(mActivity, FirmNewsActivity.class);
        } else if (keyNames[5].equals(key)) {
            intent = new Intent(mActivity, IndustryNewsActivity.class);
        } else if (keyNames[6].equals(key)) {
            ARouterUtils.navigation("/newApp/ClockInActivity");
            return;
        }

        if (intent != null) {
            startActivity(intent);
            mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    /**
     * uid is read again first because the sign-in state may have changed since the screen was
     * built. The guarded buttons pass 4, 2 and 3 to judgeIsSign, the same codes that
     * onActivityResult resumes after a login.
     */
    @Override
    public void onClick(View view) {
        userid = SpUtils.getString("uid", "");
        switch (view.getId()) {

            case R.id.profile_user:
                //判断是否登录登录
                if (userid.equals("")) {
                    // 普通登录
                    isRefresh = true;
                    // 跳登陆界面使用的intent
                    intent = new Intent(mActivity, A0_SigninActivity.class);
                    // Started without a result, unlike JumpToSignin; the reload happens in
                    // onResume through isRefresh instead.
                    startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.push_buttom_in, R.anim.push_buttom_out);
                }
                break;

            case R.id.profile_setting:
                intent = new Intent(mActivity, G0_SettingActivity.class);
                startActivity(intent);
                mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                break;

            case R.id.profile_notify:
                boolean isSign = SpUtils.judgeIsSign(mActivity, 4);
                if (isSign) {
                    toNotify();
                }
                break;

            case R.id.iv_to_myorder:
                boolean checkMyOrder = SpUtils.judgeIsSign(mActivity, 2);
                if (checkMyOrder) {
                    toMyOrder();
                }
                break;

            case R.id.iv_more_news:
                // 企业动态
                currentKey = keyNames[4];
                // The key is stored in currentKey so that a request-code-3 result can resume this
                // same destination after sign-in.
                jumpToNext();
                break;

            case R.id.iv_more_industy:
                // 行业动态
                currentKey = keyNames[5];
                jumpToNext();
                break;

            default:
                break;
        }
    }

    public void toNotify() {
        intent = new Intent(mActivity, G1_NotifyListActivity.class);
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Returns when judgeIsSign fails. If a login later comes back with request code 3,
     * onActivityResult resumes from the saved currentKey.
     */
    public void jumpToNext() {
        boolean checkSigned = SpUtils.judgeIsSign(mActivity, 3);
        if (!checkSigned) {
            return;
        }

        judgeIsAuth(currentKey);
    }

    private void toMyOrder() {
        intent = new Intent(mActivity, E5_MyOrderActivity.class);
        intent.putExtra("page", 0);
        startActivity(intent);
        mActivity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    // 刷新
    @Override
    public void onRefresh(int id) {
        //获取本地用户信息
        userid = SpUtils.getString("uid", "");
        // Pull-to-refresh always reloads the menu. Signed-in users reload info with isRefresh
        // true, so the header stops when the request finishes and the work lists are not
        // downloaded again. Signed-out users get a reset screen, a not-logged-in toast and an
        // immediate stop.
        initStaffService();
        if (!TextUtils.isEmpty(userid)) {
            getUserInfo(true);
        } else {
            //重置个人信息
            resetAll();
            resetUserInfo();
            ECToastUtils.showNotLogin();
            mXListView.stopRefresh();
        }
    }

    /**
     * 不支持加载更多
     */
    @Override
    public void onLoadMore(int id) {

    }

    /**
     * Results without data are ignored. Each request code resumes the action that needed a login,
     * and only when the 'login' extra is true: 1 reloads info, 2 opens orders, 3 resumes the saved
     * staff key and 4 opens notifications.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(data != null){
            boolean login;
            if (1 == requestCode) {
                login = data.getBooleanExtra("login", false);
                ALog.i("login: " + login);
                if (login) {
                    getUserInfo(false);
                }
            }else if(requestCode == 2) {
                login = data.getBooleanExtra("login", false);
                ALog.i("login: " + login);
                if (login) {
                    toMyOrder();
                }
            }else if (requestCode == 3) {
                login = data.getBooleanExtra("login", false);
                ALog.i("login: " + login);
                if (login) {
                    judgeIsAuth(currentKey);
                }
            }else if (requestCode == 4) {
                login = data.getBooleanExtra("login", false);
                ALog.i("login: " + login);
                if (login) {
                    toNotify();
                }
            }
        }

    }


    /**
     * 用户信息页面头部详细布局
     */
    static class HomeHolder {
        /**
         * Header views bound through the generated binding; every id below must exist in the
         * header layout, or binding fails.
         */
        @BindView(R.id.profile_user)
        LinearLayout profileUser;
        @BindView(R.id.profile_head_photo)
        ImageView profileHeadPhoto;     // 用户的头像
        @BindView(R.id.profile_head_name)
        TextView profileHeadName;       // 用户的姓名
        @BindView(R.id.member_level)
        TextView memberLevel;           // 部门

        // 员工服务菜单
        @BindView(R.id.gv_owner)
        MyGridView gvOwner;

        @BindView(R.id.iv_to_myorder)
        ImageView ivMyOrder;    // 我的工单

        @BindView(R.id.iv_title3)
        ImageView ivTitle3;

        @BindView(R.id.tv_news_num)
        TextView tvNewsNum; // 企业动态的数量
        @BindView(R.id.iv_more_news)
        ImageView ivMoreNews;   // 查看更多动态
        @BindView(R.id.lv_news)
        MyListView lvNews;  // 企业动态列表

        @BindView(R.id.iv_title4)
        ImageView ivTitle4;

        @BindView(R.id.tv_industy_num)
        TextView tvIndustyNum; // 行业动态的数量
        @BindView(R.id.iv_more_industy)
        ImageView ivMoreIndusty;    // 查看更多动态
        @BindView(R.id.lv_industy)
        MyListView lvIndusty;   // 行业动态列表

        /**
         * Binding runs in the constructor, so the fields are filled before initData attaches click
         * listeners to them.
         */
        HomeHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Cancels requests tagged with TAG_LOGIN, the tag given to the re-login call, and every
     * request tagged with this fragment, so their callbacks no longer reach its views. It then
     * unregisters from the event bus to balance initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HttpLoaderForPost.cancelRequest(E0_UserFragment.TAG_LOGIN);
        HttpLoader.cancelRequest(this);
        HttpLoaderForPost.cancelRequest(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event-bus handler: a NotifyBean marked as newly triggers a user-info reload with isRefresh
     * true when signed in, which refreshes the unread badge. Other NotifyBean events are ignored.
     */
    public void onEvent(NotifyBean checked) {
        if(checked.isNewly()) {
            userid = SpUtils.getString("uid", "");
            if (!TextUtils.isEmpty(userid)) {
                getUserInfo(true);
            }
        }
    }
}
