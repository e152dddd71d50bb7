/*
 * Application class that, in every process except the tracking service's remote one, sets up the
 * Baidu map SDK, builds a notification and creates the Baidu trace client with its listeners. The
 * trace handle, service id, entity name and request tag counter are static, so they are shared by
 * all code in the process. Setup order matters: the notification must exist before the Trace is
 * created, because the Trace receives it. getCurrentLocation later reads the flags saved in the
 * track_conf preferences to choose between a corrected latest-point query and a plain real-time
 * location request.
 */
package com.lantatro.module_app.app.base;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.BaseRequest;
import com.baidu.trace.model.OnCustomAttributeListener;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.PushMessage;
import com.lantatro.component.commonsdk.base.BaseApplication;
import com.lantatro.component.commonsdk.utils.ArmsUtils;
import com.lantatro.module_app.R;
import com.lantatro.module_app.app.baidutrack.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class NewApplication  extends BaseApplication {

    /**
     * File name constants kept here for use elsewhere; nothing in this class reads them.
     */
    public static final String MAIN_TIME_SAVE_PATH = "main_save_time.txt";
    public static final String MAIN_SUBMIT_PATH = "mainsubmit.txt";
    public static final String MAIN_MODIFY_SUBMIT_PATH = "mainmodifysubmit.txt";
    public static final String MAIN_SELECT_PATH_PATH = "mainselectpath.txt";
    public static final String MAIN_LIST_PATH = "mainlist.txt";
    public static final String MAIN_LOG_PATH = "mainlog.txt";
    public static final String REPAIR_TRANS_ORDER_PATH = "trans_order.txt";
    public static final String REPAIR_ORDER_PATH = "repair_order.txt";
    public static final String REPAIR_LIST_PATH = "repair_list.txt";
    public static final String REPAIR_SAMPLE_LIST_PATH = "repair_sample_list.txt";
    /**
     * 保洁巡检
     */
    public static final String CLEAN_SUBMIT_PATH = "cleansubmit.txt";
    public static final String CLEAN_SELECT_PATH_PATH = "cleanselectpath.txt";
    public static final String CLEAN_LIST_PATH = "cleanlist.txt";
    public static final String CLEAN_LOG_PATH = "cleanlog.txt";
    /**
     * 安全巡检
     */
    public static final String SECURITY_SUBMIT_PATH = "securitysubmit.txt";
    public static final String SECURITY_SELECT_PATH_PATH = "securityselectpath.txt";
    public static final String SECURITY_LIST_PATH = "securitylist.txt";
    public static final String SECURITY_LOG_PATH = "securitylog.txt";
    /**
     * 流转
     */
    public static final String TRANS_LOOP_SUBMIT_PATH = "transloopsubmit.txt";
    /**
     * 邮件收件人
     */
    public static final String EMAIL_RECIPIENT_PATH = "email_recipient.txt";
    public static final String CHECK_SUBMIT_PATH = "checksubmit.txt";
    public static final String CHECK_MODIFY_SUBMIT_PATH = "checkmodifysubmit.txt";
    public static final String CHECK_SAVE_PATH = "checksave.txt";
    public static final String CHECK_MODIFY_PATH_SAVE = "checkmodifypathsave.txt";
    public static final String CHECK_PATH_SAVE = "checkpathsave.txt";
    public static final String CHECK_SELECT_PATH_PATH = "checkselectpath.txt";
    public static final String CHECK_LIST_PATH = "checklist.txt";
    public static final String CHECK_LOG_PATH = "checklog.txt";

    //保存轨迹服务ID
    public static long serviceId = 0L;
    //保存被追踪的实体名称
    public static String entityName = "";

    //请求标识的序列生成器
    protected static AtomicInteger mSequenceGenerator = new AtomicInteger();
    //保存追踪辅助接口
    public static Trace mTrace = null;
    //设备屏幕宽度
    public static int screenWidth = 0;
    //设备屏幕高度
    public static int screenHeight = 0;
    /**
     * Built once in initTraceClient with the value serviceId holds at that moment; changing
     * serviceId afterwards does not change this request.
     */
    protected LocRequest locRequest = null;
    /**
     * Stays null until initNotification runs, and initTraceClient hands it to the Trace, so
     * initNotification has to run first.
     */
    protected Notification notification = null;
    /**
     * Assigned before the process check, so it is set in every process, while the trace fields
     * below stay null in the remote process.
     */
    public Context mContext = null;
    //用于保存SharedPreferences数据
    public SharedPreferences trackConf = null;
    //初始化轨迹服务客户端
    public LBSTraceClient mClient = null;
    //用于保存BroadcastReceiver状态
    public boolean isRegisterReceiver = false;
    //用于保存OnTraceListener状态
    public boolean isTraceStarted = false;
    //用于保存OnRecordListener状态
    public boolean isGatherStarted = false;

    @Override
    public void onCreate() {
        // The base class initializes first, before this class reads the application context or the
        // process name.
        super.onCreate();
        mContext = getApplicationContext();
        //轨迹跟踪服务在单独的进程（com.baidu.track:remote）中运行，该进程无需执行下面的初始化
        if ("com.baidu.track:remote".equals(ArmsUtils.getCurProcessName(mContext))){
            return;
        }
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(mContext);
        //创建通知
        initNotification();
        //初始化轨迹服务客户端
        initTraceClient();

    }

    /**
     * The static mTrace acts as a run-once guard: after the first call, later calls in the same
     * process do nothing, so the client and its listeners are registered only once.
     */
    public void initTraceClient() {
        if (mTrace == null) {
            //初始化轨迹服务客户端
            mClient = new LBSTraceClient(mContext);
            // Uses the current static serviceId and entityName, which default to 0 and an empty
            // string; values assigned later do not reach this Trace.
            mTrace = new Trace(serviceId, entityName);
            //通知栏
            mTrace.setNotification(notification);
            //初始化轨迹服务配置
            trackConf = getSharedPreferences("track_conf", MODE_PRIVATE);
            //初始化实时定位请求
            locRequest = new LocRequest(serviceId);
            //设置自定义属性回调
            mClient.setOnCustomAttributeListener(new OnCustomAttributeListener() {

                @Override
                public Map<String, String> onTrackAttributeCallback() {
                    return new HashMap<>();
                }

                @Override
                public Map<String, String> onTrackAttributeCallback(long locTime) {
                    System.out.println("onTrackAttributeCallback, locTime : " + locTime);
                    return new HashMap<>();
                }
            });
            //设置监听
            mClient.setOnTraceListener(new OnTraceListener() {

                //绑定服务回调接口
                @Override
                public void onBindServiceCallback(int errorNo, String message) {
                    Timber.i("onBindServiceCallback err:" + errorNo + " des:" + message);
                }

                //开启服务回调接口
                @Override
                public void onStartTraceCallback(int errorNo, String message) {
                    Timber.i("onStartTraceCallback err:" + errorNo + " des:" + message);
                    // The flag is true only when errorNo is 0, and gathering is started only after
                    // the trace service has started successfully; the null argument means no
                    // per-call listener for that start.
                    isTraceStarted = errorNo == 0;
                    if (isTraceStarted) {
                        mClient.startGather(null);
                    }
                }

                //停止服务回调接口
                @Override
                public void onStopTraceCallback(int errorNo, String message) {
                    Timber.i("onStopTraceCallback err:" + errorNo + " des:" + message);
                }

                //开启采集回调接口
                @Override
                public void onStartGatherCallback(int errorNo, String message) {
                    Timber.i("onStartGatherCallback err:" + errorNo + " des:" + message);
                }

                //停止采集回调接口
                @Override
                public void onStopGatherCallback(int errorNo, String message) {
                    Timber.i("onStopGatherCallback err:" + errorNo + " des:" + message);
                }

                //推送消息回调接口
                @Override
                public void onPushCallback(byte messageType, PushMessage pushMessage) {
                    Timber.i("onPushCallback message:" + pushMessage.getMessage());
                }

                @Override
                public void onInitBOSCallback(int errorNo, String message) {
                    Timber.i("onInitBOSCallback err:" + errorNo + " des:" + message);
                }
            });
            //清除Trace状态
            clearTraceStatus();
        }
    }

    /**
     * Notification.Builder.build() needs API level 16, which this annotation declares.
     */
    @TargetApi(16)
    protected void initNotification() {
        Notification.Builder builder = new Notification.Builder(this);
        Intent notificationIntent = new Intent();
        // The PendingIntent wraps an empty Intent with request code 0 and no flags.
        PendingIntent intent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.public_logo_ic_small);
        builder.setContentIntent(intent)
                .setLargeIcon(icon)
                .setContentTitle("上班打开")
                .setSmallIcon(R.mipmap.public_logo_ic_small)
                .setContentText("服务正在运行...")
                .setWhen(System.currentTimeMillis());
        notification = builder.build(); // 获取通知
        // Assigning defaults replaces any other default flags, so only the default sound is set.
        notification.defaults = Notification.DEFAULT_SOUND; // 设置为默认的声音
    }

    /**
     * 清除Trace状态：移除trackConf中保存的is_trace_started和is_gather_started字段
     */
    protected void clearTraceStatus() {
        // The editor is only opened when at least one of the two keys exists; apply() writes the
        // removal asynchronously.
        if (trackConf.contains("is_trace_started") || trackConf.contains("is_gather_started")) {
            SharedPreferences.Editor editor = trackConf.edit();
            editor.remove("is_trace_started");
            editor.remove("is_gather_started");
            editor.apply();
        }
    }

    /**
     * 初始化请求公共参数
     */
    public void initRequest(BaseRequest request) {
        // Each call draws a new tag from the shared counter, so two requests set up this way never
        // get the same tag unless the counter wraps.
        request.setTag(getTag());
        request.setServiceId(serviceId);
    }

    /**
     * 生成请求标识
     */
    public static int getTag() {
        // Atomic increment, safe across threads: the first call returns 1, then 2, and so on,
        // wrapping to a negative value after Integer.MAX_VALUE.
        return mSequenceGenerator.incrementAndGet();
    }

    /**
     * 根据网络状态和轨迹服务状态，查询实时位置
     */
    public void getCurrentLocation(OnEntityListener entityListener, OnTrackListener trackListener) {

        //网络连接正常，开启了服务且正在采集，则查询纠偏后实时位置；否则进行实时定位
        if (NetUtils.isNetworkAvailable(mContext) && trackConf.contains("is_trace_started") && trackConf.contains("is_gather_started") && trackConf.getBoolean("is_trace_started", false) && trackConf.getBoolean("is_gather_started", false)) {
            // This branch needs a network connection and both flags present and true. For example,
            // is_trace_started true with is_gather_started missing falls to the real-time branch.
            LatestPointRequest request = new LatestPointRequest(getTag(), serviceId, entityName);
            // Requests denoising with a radius threshold of 100 for the latest-point result.
            ProcessOption processOption = new ProcessOption();
            //设置需要纠偏
            processOption.setNeedDenoise(true);
            processOption.setRadiusThreshold(100);
            request.setProcessOption(processOption);
            // The answer arrives through trackListener here but through entityListener in the
            // other branch, so callers must pass both.
            mClient.queryLatestPoint(request, trackListener);
        } else {
            mClient.queryRealTimeLoc(locRequest, entityListener);
        }
    }

    /**
     * Has no body; calling it has no effect.
     */
    public void clear() {}

}
