package com.pm.enterprise.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.VolleyError;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.base.BaseActivity;
import com.pm.enterprise.base.BaseFragment;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.engine.CheckVersionNetwork;
import com.pm.enterprise.fragment.D0_ControlFragment;
import com.pm.enterprise.fragment.E0_UserFragment;
import com.pm.enterprise.jpush.MyJpushUtils;
import com.pm.enterprise.network.HttpLoaderForPost;
import com.pm.enterprise.request.OnlySessionRequest;
import com.pm.enterprise.response.CheckVersionResponse;
import com.pm.enterprise.response.ConfigInfoResponse;
import com.pm.enterprise.response.ECResponse;
import com.pm.enterprise.response.LoginResponse;
import com.pm.enterprise.service.MyMapTraceService;
import com.pm.enterprise.utils.AppUpdateUtil;
import com.pm.enterprise.utils.BadgeUtils;
import com.pm.enterprise.utils.CommonUtils;
import com.pm.enterprise.utils.DataCleanManager;
import com.pm.enterprise.utils.DialogHelper;
import com.pm.enterprise.utils.ECCommonUtils;
import com.pm.enterprise.utils.ECToastUtils;
import com.pm.enterprise.utils.GsonUtils;
import com.umeng.analytics.MobclickAgent;
import com.lantatro.component.commonsdk.utils.SpUtils;
import com.lantatro.module_app.app.base.NewApplication;

import java.io.File;
import java.util.HashMap;

import org.seny.android.utils.ALog;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 设置界面
 */
@RuntimePermissions
public class G0_SettingActivity extends PropertyBaseActivity {

    private String currentVersion;
    /**
     * Service phone and site address are filled only by a successful config response and stay null
     * until then, so the click handlers check them with TextUtils.isEmpty before using them.
     */
    private String servicePhone;
    private String siteUrl;
    private HashMap<String, String> params;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private Notification notification;
    /**
     * Both set by initFile; the download writes only to cache_file and renames it to file on
     * success, so an existing file means an earlier download finished.
     */
    private File file, cache_file;
    /**
     * Message codes for handler: progress update, finished, failed.
     */
    private static final int DOWN_LOADING = 0;
    private static final int DOWN_OK = 1;
    private static final int DOWN_ERROR = 2;
    /**
     * Set from the chosen version's URL in the download dialog just before the permission-checked
     * download starts.
     */
    private String downloadUrl;
    /**
     * Built when the activity is constructed, so it is bound to the main thread's looper; download
     * callbacks post here to update the notification.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case DOWN_LOADING:
                    // obj carries the boxed int percent computed in onLoading.
                    int progress = (int) message.obj;
                    builder.setProgress(100, progress, false);
                    builder.setContentText("下载进度:" + progress + "%");
                    notification = builder.build();
                    // The progress notification (id 1) cannot be swiped away while the download
                    // runs.
                    notification.flags = Notification.FLAG_NO_CLEAR;
                    notificationManager.notify(1, notification);
                    break;
                case DOWN_OK:
                    // Removes the progress notification and posts the completion notice under id
                    // 2, which auto-cancels when tapped.
                    notificationManager.cancel(1);
                    // 下载完成后清除所有下载信息，执行安装提示
                    builder.setProgress(0, 0, false);
                    builder.setContentText("下载完成");
                    notification = builder.build();
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notificationManager.notify(2, notification);
                    // Installation starts only if the rename succeeds; on failure the .tmp file
                    // stays and no install is offered.
                    if (cache_file.renameTo(file)) {
                        ALog.i("apk名称恢复成功");
                        AppUpdateUtil.installApk(G0_SettingActivity.this, file);
                    } else {
                        ALog.i("apk名称恢复失败");
                    }
                    break;
                case DOWN_ERROR:
                    builder.setContentText("下载失败");
                    notification = builder.build();
                    // Reuses id 1, so the failure text replaces the progress notification; this
                    // freshly built notification does not carry FLAG_NO_CLEAR.
                    notificationManager.notify(1, notification);
                    break;
            }
            return false;
        }
    });
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.ll_version)
    LinearLayout llVersion;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.setting_push)
    LinearLayout settingPush;
    @BindView(R.id.iv_jpush_state)
    ImageView ivJpushState;
    @BindView(R.id.setting_cache)
    LinearLayout settingCache;
    @BindView(R.id.setting_mobile_layout)
    LinearLayout settingMobileLayout;
    @BindView(R.id.setting_exitLogin)
    TextView settingExitLogin;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_version_num)
    TextView tvVersionNum;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.setting_mobile)
    TextView settingMobile;
    @BindView(R.id.setting_official_web)
    LinearLayout settingOfficialWeb;
    /**
     * Preference key for the push switch; a missing value counts as on.
     */
    private final String IS_OPEN_JPUSH = "isOpenJpush";

    /**
     * Intent, binder and connection for the trace service, used only by the logout path to stop
     * location tracing.
     */
    private Intent serviceIntent;
    private MyMapTraceService.MyBinder myBinder;
    private boolean isStartTrace;
    private EcmobileApp trackApp;
    private MyConn conn;

    @Override
    protected void initView() {
        setContentView(R.layout.g0_setting);
        ButterKnife.bind(this);
    }

    /**
     * Returns the activity's content frame, the parent of the layout set in initView.
     */
    public ViewGroup getRootView(Activity activity) {
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    @Override
    protected void initData() {
        topViewText.setText(mResources.getString(R.string.settings));
        currentVersion = CommonUtils.getPackageVersion(EcmobileApp.application);
        tvVersionNum.setText("当前版本：" + currentVersion);
        // The logout button is shown only when a uid is stored, meaning a session exists.
        if (SpUtils.getString("uid", "").equals("")) {
            settingExitLogin.setVisibility(View.GONE);
        } else {
            settingExitLogin.setVisibility(View.VISIBLE);
        }
        // Starts the config request, which shows the progress dialog, before the local setup steps
        // run.
        getConfigInfo();
        showCache();
        initNotification();
        // 初始化JpushTag状态
        switchState(SpUtils.getBoolean(IS_OPEN_JPUSH, true));

        trackApp=EcmobileApp.application;
        // stopTrace depends on serviceIntent and conn created here; logging out before initData
        // runs would bind with null values.
        serviceIntent=new Intent(EcmobileApp.application,MyMapTraceService.class);
        conn=new MyConn();

    }

    /**
     * 切换ImageView状态
     *
     * @param isOpen
     */
    private void switchState(boolean isOpen) {
        if (isOpen) {
            ivJpushState.setImageResource(R.drawable.psw_remeber_on);
        } else {
            ivJpushState.setImageResource(R.drawable.psw_remeber_off);
        }
    }

    /**
     * 初始化下载保存的文件
     *
     * @param newVersion 服务器最新版本号
     */
    private void initFile(int newVersion) {
        // Example: version 3 gives the file names APK_NAME_3.apk and APK_NAME_3.tmp in the
        // download directory. A fractional remote version such as 2.7 has already been truncated
        // to 2 by the caller.
        String downDir = EcmobileApp.APK_DOWNLOAD_DIR;
        file = new File(downDir, EcmobileApp.APK_NAME + "_" + newVersion + ".apk");
        cache_file = new File(downDir, EcmobileApp.APK_NAME + "_" + newVersion + ".tmp");
    }

    /**
     * 初始化Notification
     */
    private void initNotification() {
        notificationManager = (NotificationManager) EcmobileApp.application.getSystemService(NOTIFICATION_SERVICE);
        // This builder is reused by every handler message, so title, icons and priority are set
        // once here.
        builder = new NotificationCompat.Builder(EcmobileApp.application);
        builder.setContentTitle(mResources.getString(R.string.app_name))
                .setSmallIcon(R.drawable.wwzs_logo)
                .setLargeIcon(BitmapFactory.decodeResource(mResources, R.drawable.wwzs_logo))
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(false);
        notification = builder.build();
    }

    private void showCache() {
        try {
            // If reading the size throws, the label keeps its previous text.
            String cacheSize = DataCleanManager.getTotalCacheSize(this);
            tvCache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取配置信息
     * 官网、客服电话
     */
    private void getConfigInfo() {
        // The progress dialog is dismissed in both response callbacks.
        pd.show();
        params = new HashMap<>();
        OnlySessionRequest request = new OnlySessionRequest();
        String uid = SpUtils.getString("uid", "");
        String sid = SpUtils.getString("sid", "");
        // Sends the stored uid and sid as the session; when logged out both are empty strings.
        request.setSession(new LoginResponse.DataBean.SessionBean(uid, sid));
        params.put("json", GsonUtils.toJson(request));
        // Request code 6 is passed in and checked again in the callback, so a response carrying
        // another code is ignored apart from dismissing the dialog.
        HttpLoaderForPost.post("https://203.0.113.16/app/ecmobile/?url=/config", params, ConfigInfoResponse.class, 6, new HttpLoaderForPost.ResponseListener() {
            @Override
            public void onGetResponseSuccess(int requestCode, ECResponse response) {
                if (requestCode == 6 && response instanceof ConfigInfoResponse) {
                    ConfigInfoResponse configInfoResponse = (ConfigInfoResponse) response;
                    LoginResponse.StatusBean statusBean = configInfoResponse.getStatus();
                    if (statusBean == null) {
                        ALog.e("statusBean==null!!");
                    } else {
                        // Only succeed == 1 updates the phone and website; other values are only
                        // logged.
                        if (1 == statusBean.getSucceed()) {
                            ALog.i("获取配置信息成功");
                            ConfigInfoResponse.ConfigBean configBean = configInfoResponse.getData();
                            if (configBean != null) {
                                siteUrl = configBean.getSite_url();
                                servicePhone = configBean.getService_phone();
                                settingMobile.setText(servicePhone);
                                tvWebsite.setText(siteUrl);
                            }
                        } else {
                            ALog.d("Error_code:" + statusBean.getError_code() + ", Error_desc:" + statusBean.getError_desc());
                        }
                    }
                }
                // Runs for every successful HTTP response, whatever the status, so the dialog
                // never stays open.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onGetResponseError(int requestCode, VolleyError error) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                ECToastUtils.showNetworkFail();
            }
        }).setTag(this);
    }

    /**
     * One handler for all tappable rows, dispatched by view id.
     */
    @OnClick({R.id.top_view_back, R.id.ll_version, R.id.iv_jpush_state, R.id.setting_cache,
            R.id.setting_mobile_layout, R.id.setting_official_web, R.id.setting_exitLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_cache:
                toAlertCache();
                break;
            case R.id.ll_version:
                checkVersion();
                break;
            case R.id.top_view_back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.setting_exitLogin:
                toAlertExit();
                break;
            case R.id.setting_official_web:
                // Before the config response arrives, or when it has no site, a toast is shown
                // instead of opening the web page.
                if (TextUtils.isEmpty(siteUrl)) {
                    ECToastUtils.showEctoast(mResources.getString(R.string.setting_not_website));
                } else {
                    Intent intent = new Intent(EcmobileApp.application, MyWebViewActivity.class);
                    intent.putExtra("title", "官方网站");
                    intent.putExtra("url", siteUrl);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                }
                break;
            case R.id.iv_jpush_state: // JPush的开关
                // 获取当前状态
                boolean isOpen = SpUtils.getBoolean(IS_OPEN_JPUSH, true);
                if (isOpen) { // 需要关闭
                    JPushInterface.stopPush(EcmobileApp.application);
                    SpUtils.setBoolean(IS_OPEN_JPUSH, false);
                } else { // 需要打开
                    JPushInterface.resumePush(EcmobileApp.application);
                    SpUtils.setBoolean(IS_OPEN_JPUSH, true);
                }
                // 切换ImageView状态
                switchState(!isOpen);
                break;
            case R.id.setting_mobile_layout:
                mResources.getString(R.string.call_or_not);
                // Without a service phone from config a toast is shown; otherwise a call
                // confirmation is shown.
                if (TextUtils.isEmpty(servicePhone)) {
                    ECToastUtils.showEctoast(mResources.getString(R.string.setting_not_service));
                } else {
                    ECCommonUtils.toAlertTel(this, servicePhone);
                }
                break;
        }
    }

    private void toAlertExit() {
        DialogHelper.getConfirmDialog(this, mResources.getString(R.string.app_tip), mResources.getString(R.string.ensure_exit),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logout runs only after the user confirms; the negative button does
                        // nothing.
                        toDeleteAccount();
                    }
                }, null).show();
    }

    /**
     * Clears every stored session and identity string, the static company ids held by the base
     * classes, and the trace flags, so screens opened later treat the user as logged out.
     */
    private void toDeleteAccount() {
        SpUtils.setString("uid", "");
        SpUtils.setString("sid", "");
        SpUtils.setString("coid", "");
        SpUtils.setString("usid", "");
        SpUtils.setString("leid", "");
        SpUtils.setString("psd", "");
        SpUtils.setString("workerName", "");
        SpUtils.setString("waterText", "");
        BaseFragment.coid = "";
        BaseActivity.coid = "";
        PropertyBaseActivity.coid = "";
        trackApp.isTraceStarted = false;
        trackApp.isGatherStarted = false;
        trackApp.isRegisterReceiver = false;
        NewApplication.entityName = "";
        // Resets the launcher badge count to zero.
        BadgeUtils.from(this).setBadgeNumber(0);
        MobclickAgent.onProfileSignOff();
        // Binding is asynchronous, so the actual stop in MyConn may run after the sign-in screen
        // has opened.
        stopTrace();
        // Sets an empty push tag; only on success is isFirstSetTag set to true, while a failure is
        // ignored.
        MyJpushUtils.newInstance(EcmobileApp.application).setJpushTag("", new MyJpushUtils.MyJpushListener() {
            @Override
            public void setSuccess() {
                SpUtils.setBoolean("isFirstSetTag", true);
            }

            @Override
            public void alertError() {
            }
        });
        // Flags the user and control fragments to reload their data when shown again.
        E0_UserFragment.isRefresh = true;
        D0_ControlFragment.isRefresh = true;
        startActivity(new Intent(G0_SettingActivity.this, A0_SigninActivity.class));
        finish();
    }

    private void stopTrace() {
        //停止服务就 是 关闭工人的实时上传
        try {
            ALog.i("is_trace_started: " + trackApp.trackConf.getBoolean("is_trace_started", false));
            // Clearing isStartTrace before binding makes MyConn take the stop branch when it
            // connects.
            isStartTrace = false;
            // BIND_AUTO_CREATE creates the service if needed, so a binder is delivered even when
            // tracing was not running.
            EcmobileApp.application.bindService(serviceIntent, conn, BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the trace service's binder after stopTrace binds; it is the only place the trace is
     * stopped and the static trace state is cleared.
     */
    private class MyConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            System.out.println("在Activity得到了服务返回的代理人对象,IBinder");
            myBinder= (MyMapTraceService.MyBinder) iBinder;
            if (myBinder!=null){
                // With isStartTrace false it stops tracing and unbinds this same connection, then
                // stops the service only if isServiceRunning reported it running.
                if(!isStartTrace){
                    boolean isRunning=CommonUtils.isServiceRunning(EcmobileApp.application,MyMapTraceService.class.getName());
                    ALog.i("服务是否开启着: "+isRunning);
                    try {
                        myBinder.stopTrace();
                        EcmobileApp.application.unbindService(conn);
                        if (isRunning){
                            stopService(serviceIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The static trace name, trace object and client are cleared whenever a binder
                // arrives, even if the stop branch was skipped.
                EcmobileApp.entityName = "";
                EcmobileApp.mTrace=null;
                EcmobileApp.application.mClient=null;
                ALog.i("mTrace == null: "+(EcmobileApp.mTrace==null));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }

    /**
     * 确实清空缓存
     */
    private void toAlertCache() {
        DialogHelper.getConfirmDialog(this, mResources.getString(R.string.app_tip), "确认清除本地缓存？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears the internal cache, then re-reads the size so the label shows the
                        // new total.
                        DataCleanManager.cleanInternalCache(G0_SettingActivity.this);
                        showCache();
                    }
                }, null).show();
    }

    /**
     * 检查版本
     */
    private void checkVersion() {
        CheckVersionNetwork.checkVersion(1, G0_SettingActivity.this, new CheckVersionNetwork.CheckVersionCallBack() {
            @Override
            public void loadBefore() {
                pd.show();
            }

            @Override
            public void loadFailure(String errorCode) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                ALog.i("checkversion: " + errorCode);
                ECToastUtils.showEctoast(errorCode);
            }

            @Override
            public void loadSucceedCallBack(CheckVersionResponse.NoteBean versionBean) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                if (versionBean != null) {
                    String newVersion = versionBean.getVersion();
                    // The remote version string is compared numerically with the installed version
                    // code.
                    double oldVersion = CommonUtils.getVersionCode(EcmobileApp.application);
                    double dRemoteVersion = 0.0;
                    try {
                        // A non-numeric remote version leaves 0.0, which is never greater than a
                        // positive installed code, so the user is told they are up to date.
                        dRemoteVersion = Double.parseDouble(newVersion);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Example: remote "3" with installed code 2 gives 3.0 > 2.0, so files for
                    // version 3 are prepared; remote "2" with code 2 takes the up-to-date branch.
                    if (dRemoteVersion > oldVersion) {
                        initFile((int) dRemoteVersion);
                        // A complete .apk from an earlier download is installed directly, without
                        // downloading again.
                        if (file.exists()) {
                            toAlertInstall(versionBean);
                        } else {
                            toAlertDownload(versionBean);
                        }
                    } else {
                        toAlertNone();
                    }
                }
            }

        });
    }

    private void toAlertNone() {
        DialogHelper.getMessageDialog(this, "升级提示", "当前已经是最新版本", null).show();
    }

    private void toAlertInstall(CheckVersionResponse.NoteBean versionBean) {
        // Only isForced "0" offers a later option; any other value, null included, shows a single
        // non-cancelable install button.
        if ("0".equals(versionBean.getIsForced())) {
            DialogHelper.getConfirmDialog(this, "发现新版本", versionBean.getUpgradeLog(), "立即安装", "稍后再说",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppUpdateUtil.installApk(G0_SettingActivity.this, file);
                        }
                    }, null).setCancelable(false).show();
        } else {
            DialogHelper.getDialog(this).setTitle("发现新版本").setMessage(versionBean.getUpgradeLog()).setPositiveButton("立即安装",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppUpdateUtil.installApk(G0_SettingActivity.this, file);
                        }
                    }).setCancelable(false).show();
        }
    }

    private void toAlertDownload(CheckVersionResponse.NoteBean versionBean) {
        // Same forced rule as toAlertInstall, but the positive action starts the download.
        if ("0".equals(versionBean.getIsForced())) {
            DialogHelper.getConfirmDialog(this, "发现新版本", versionBean.getUpgradeLog(), "立即下载", "稍后再说",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            downloadUrl = versionBean.getURL();
                            G0_SettingActivityPermissionsDispatcher.toDownLoadWithCheck(G0_SettingActivity.this);
                        }
                    }, null).setCancelable(false).show();
        } else {
            DialogHelper.getDialog(this).setTitle("发现新版本").setMessage(versionBean.getUpgradeLog()).setPositiveButton("立即下载",
                    (dialog, which) -> {
                        downloadUrl = versionBean.getURL();
                        G0_SettingActivityPermissionsDispatcher.toDownLoadWithCheck(G0_SettingActivity.this);
                    }).setCancelable(false).show();
        }
    }

    /**
     * 实际下载任务
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE})
    void toDownLoad() {
        // Progress is shown both in this horizontal dialog (0 to 100) and in the notification
        // through handler.
        final ProgressDialog waitDialog = DialogHelper.getWaitDialog(this, "下载中");
        waitDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        waitDialog.setMax(100);
        waitDialog.show();
        HttpUtils httpUtils = new HttpUtils();
        // Downloads to the .tmp path, which needs initFile to have run; the .apk name appears only
        // after the rename in handler.
        httpUtils.download(downloadUrl, cache_file.getAbsolutePath(), new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                // The finished message is queued before the dialog closes; the rename and install
                // then run on the main thread.
                Message message = Message.obtain();
                message.what = DOWN_OK;
                handler.sendMessage(message);
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
                Toast.makeText(G0_SettingActivity.this, "下载成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                ALog.i("HttpException:" + error);
                ALog.i("String:" + msg);
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
                Message message = Message.obtain();
                message.what = DOWN_ERROR;
                handler.sendMessage(message);
                Toast.makeText(G0_SettingActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                // Example: 512000 of 1024000 bytes gives 0.5 * 100 = 50 percent, shown in the
                // dialog and sent to the notification.
                int percent = (int) (((1.0 * current) / total) * 100);
                waitDialog.setProgress(percent);
                Message message = Message.obtain();
                message.what = DOWN_LOADING;
                message.obj = percent;
                handler.sendMessage(message);
                super.onLoading(total, current, isUploading);
            }
        });
    }

    /**
     * 提示获取存储卡权限
     *
     * @param request 提示
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaleForRecord(final PermissionRequest request) {
        // Proceeding repeats the system permission request; cancelling leads to the denied
        // handler.
        DialogHelper.getConfirmDialog(this, "下载功能需要申请以下权限", new DialogInterface.OnClickListener() {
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

    /**
     * 权限拒绝
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRecordDenied() {
        // Denial only shows a toast; no download happens.
        ECToastUtils.showCommonToast("拒绝权限将无法进行下载");
    }

    /**
     * 权限拒绝后不再询问
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE})
    void onRecordNeverAskAgain() {
        // Offers to open the app's system settings, since the system will no longer prompt for the
        // permission.
        DialogHelper.getConfirmDialog(this, "您已经禁止了权限，是否现在去开启？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUtils.startAppSettings(G0_SettingActivity.this);
            }
        }).setCancelable(false).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        G0_SettingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending config request tagged in getConfigInfo so its callback does not
        // touch this destroyed screen.
        HttpLoaderForPost.cancelRequest(this);
    }

}
