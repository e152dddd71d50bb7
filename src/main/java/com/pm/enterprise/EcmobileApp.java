/*
 * Sets up the application process at startup. It records the application instance and main-thread
 * objects in static fields, starts the push, sharing, analytics, X5 web and Baidu map SDKs, and
 * resolves ten image and download directories into static path fields that other code reads.
 * onCreate fixes the order of these steps, because initFile reads application and initUMeng and
 * initBaiduSDK read mContext, both assigned earlier in onCreate. getResources resets the
 * configuration on every call, so the font scale stays at the default whatever the system setting.
 * getEntityLocation forwards entity queries to mClient.
 */
package com.pm.enterprise;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.trace.api.entity.EntityListRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.mob.MobSDK;
import com.mob.tools.proguard.ProtectedMemberKeeper;
import com.pm.enterprise.utils.CommonUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.lantatro.module_app.app.base.NewApplication;

import java.io.File;

public class EcmobileApp extends NewApplication implements ProtectedMemberKeeper
{
    public static final String WX_APPID = "YOUR_WX_APP_ID";
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";
    private static Handler mMainThreadHandler;
    private static int mMainThreadId;
    private static Thread mMainThread;
    private static Looper mMainThreadLooper;
    /**
     * Passed to JPush as its debug mode in onCreate.
     */
    public static final boolean ISDEBUG = true;
    /**
     * Assigned in onCreate, so it stays null until onCreate has run; mContext below holds the same
     * instance.
     */
    public static EcmobileApp application;
    /**
     * These directory fields are filled by initFile with absolute paths from either external or
     * internal app storage.
     */
    public static String APK_DOWNLOAD_DIR;
    public static String APK_NAME;
    public static String APP_SD_DIR;
    public static String MAIN_ORDER_IMG_DIR;
    public static String CHECK_ORDER_IMG_DIR;
    public static String MAIN_MODIFY_ORDER_IMG_DIR;
    public static String CHECK_MODIFY_ORDER_IMG_DIR;
    public static String SEAL_APPLY_IMG_DIR;
    public static String DOCUMENT_APPLY_IMG_DIR;
    public static String LIVE_REPARE_IMG_DIR;
    public static String POST_NOTE_IMG_DIR;
    public static final String JUMP_KEYS = "attribute";

    private static EcmobileApp mContext;
    public static boolean IS_DAREN_PPT = false;

    public static boolean CHECK_DEFAULT_ITEM = true;

    @Override
    public void onCreate() {
        super.onCreate();
        android7Judge();
        // mApplication comes from NewApplication, so this cast must follow super.onCreate;
        // initFile later reads application.
        application = (EcmobileApp) mApplication;
        MobSDK.init(this);
        mContext = this;
        mMainThreadId = android.os.Process.myTid();
        mMainThread = Thread.currentThread();
        // Created on the thread running onCreate, which is the main thread, so anything posted to
        // it runs on the main looper.
        mMainThreadHandler = new Handler();
        mMainThreadLooper = getMainLooper();
        JPushInterface.setDebugMode(ISDEBUG);
        JPushInterface.init(this);
        initFile();
        initUMeng();
        initX5Webview();
        initBaiduSDK();
    }

    private void android7Judge() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.detectFileUriExposure();
        }
    }

    private void initBaiduSDK() {
        // 在使用 SDK 各组间之前初始化 context 信息，传入 ApplicationContext
        String cur = CommonUtils.getCurProcessName(mContext);
        // Application onCreate runs in every process of the app. The Baidu trace service's remote
        // process stops here, so the map SDK, the notification and the preferences are set up only
        // in other processes.
        if ("com.baidu.track:remote".equals(cur)) {
            return;
        }
        SDKInitializer.initialize(mContext);
        // 初始化通知栏
        initNotification();
        trackConf = this.getSharedPreferences("track_conf", MODE_PRIVATE);
    }

    public static EcmobileApp getApplication() {
        return mContext;
    }

    public void initFile() {
        EcmobileApp mApp = application;
        // Internal storage is used only when external storage is both unmounted and removable;
        // otherwise the external per-app directories are tried.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) { //如果外部存储不可用
            createFilesDir(mApp);
        } else {//如果外部存储可用
            // getExternalFilesDir can return null, and getAbsolutePath then throws. The catch
            // overwrites any paths already set with internal ones, so all ten fields are assigned
            // in either branch.
            try {
                APK_DOWNLOAD_DIR = mApp.getExternalFilesDir("apkUpgrade").getAbsolutePath();
                APP_SD_DIR = mApp.getExternalFilesDir("ImgCache").getAbsolutePath();
                MAIN_ORDER_IMG_DIR = mApp.getExternalFilesDir("mainorder").getAbsolutePath();
                MAIN_MODIFY_ORDER_IMG_DIR = mApp.getExternalFilesDir("mainmodifyorder").getAbsolutePath();
                CHECK_ORDER_IMG_DIR = mApp.getExternalFilesDir("checkorder").getAbsolutePath();
                CHECK_MODIFY_ORDER_IMG_DIR = mApp.getExternalFilesDir("checkmodifyorder").getAbsolutePath();
                SEAL_APPLY_IMG_DIR = mApp.getExternalFilesDir("sealapply").getAbsolutePath();
                DOCUMENT_APPLY_IMG_DIR = mApp.getExternalFilesDir("documentapply").getAbsolutePath();
                LIVE_REPARE_IMG_DIR = mApp.getExternalFilesDir("liverepair").getAbsolutePath();
                POST_NOTE_IMG_DIR = mApp.getExternalFilesDir("postnote").getAbsolutePath();
            } catch (Exception e) {
                createFilesDir(mApp);
                e.printStackTrace();
            }
        }
        // Runs after both branches, so each path is created on disk whichever storage was chosen.
        creatCacheDir(APK_DOWNLOAD_DIR);
        creatCacheDir(APP_SD_DIR);
        creatCacheDir(MAIN_ORDER_IMG_DIR);
        creatCacheDir(MAIN_MODIFY_ORDER_IMG_DIR);
        creatCacheDir(CHECK_ORDER_IMG_DIR);
        creatCacheDir(CHECK_MODIFY_ORDER_IMG_DIR);
        creatCacheDir(SEAL_APPLY_IMG_DIR);
        creatCacheDir(DOCUMENT_APPLY_IMG_DIR);
        creatCacheDir(LIVE_REPARE_IMG_DIR);
        creatCacheDir(POST_NOTE_IMG_DIR);
        APK_NAME = "pm_pmmaster";
    }

    public void createFilesDir(EcmobileApp mApp) {
        String path = mApp.getFilesDir().getAbsolutePath();
        // For example, if getFilesDir is /x/files, MAIN_ORDER_IMG_DIR becomes /x/files/mainorder.
        APK_DOWNLOAD_DIR = path + "/apkUpgrade";
        APP_SD_DIR = path + "/ImgCache";
        MAIN_ORDER_IMG_DIR = path + "/mainorder";
        MAIN_MODIFY_ORDER_IMG_DIR = path + "/mainmodifyorder";
        CHECK_ORDER_IMG_DIR = path + "/checkorder";
        CHECK_MODIFY_ORDER_IMG_DIR = path + "/checkmodifyorder";
        SEAL_APPLY_IMG_DIR = path + "/sealapply";
        DOCUMENT_APPLY_IMG_DIR = path + "/documentapply";
        LIVE_REPARE_IMG_DIR = path + "/liverepair";
        POST_NOTE_IMG_DIR = path + "/postnote";
    }

    public void creatCacheDir(String path) {
        File dir = new File(path);
        // mkdirs also creates missing parents. Its result is ignored, so a failure leaves the
        // directory absent without any error.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    private void initX5Webview() {
        // 初始化 X5 内核
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                // Logs whether the X5 view finished initialising; onCoreInitFinished does nothing.
                Log.d("app", " onViewInitFinished is " + b);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };

        QbSdk.initX5Environment(getApplicationContext(), cb);
    }


    private void initUMeng() {
        // 友盟
        UMConfigure.init(
            mContext, // context
            UMConfigure.DEVICE_TYPE_PHONE, //手机和PAD
            null  // Push推送模块中，该函数需要传入Push key
        );
        // In manual page mode, page views are recorded only where code reports them.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {//app字体大小不受手机系统字体控制
        // A non-default font scale triggers getResources, which resets the configuration to
        // defaults before the superclass handles the change.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        // setToDefaults sets fontScale to 1, so every resource lookup through this method undoes a
        // system font size change; for example, a system fontScale of 1.3 becomes 1.0 here.
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    // 查询实体位置
    public void getEntityLocation(EntityListRequest entityListRequest, OnEntityListener mEntityListener) {
        // Results are delivered to mEntityListener rather than returned to the caller.
        mClient.queryEntityList(entityListRequest, mEntityListener);
    }
}
