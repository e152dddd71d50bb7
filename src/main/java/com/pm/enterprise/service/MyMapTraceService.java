/*
 * Runs a foreground service so trace upload keeps going, and hands out a MyBinder whose calls
 * start and stop the trace held by EcmobileApp. onStartCommand puts the service in the foreground
 * with its notification. stopTrace leaves the foreground but does not stop the service itself. The
 * binder works on the app's shared mClient, mTrace and trackConf, and records the trace state in
 * trackConf under is_trace_started and is_gather_started.
 */
package com.pm.enterprise.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;

import org.seny.android.utils.ALog;

/**
 * 工人实时轨迹上传的前台服务。页面先 startService（或 startForegroundService），
 * 再绑定，经 MyBinder 开启或停止百度鹰眼轨迹（EcmobileApp 的 mClient 与 mTrace）。
 */
public class MyMapTraceService extends Service {

    /**
     * A fixed id, so repeated onStartCommand calls update the same notification rather than adding
     * new ones.
     */
    private static final int NOTIFY_ID = 1008;
    private static final String CHANNEL_ID = "trace";

    private final MyBinder binder = new MyBinder();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request. On Android O and later, a service begun with
        // startForegroundService must call startForeground soon or the system raises an error.
        startForeground(NOTIFY_ID, buildNotification());
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent. The intent is never read here, so that case
        // needs no handling.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private Notification buildNotification() {
        Notification.Builder builder;
        // Notification channels exist only from API 26 (O). Creating a channel whose id already
        // exists does not duplicate it, so doing this on every start is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(R.drawable.wwzs_logo)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("服务正在运行...")
                .setWhen(System.currentTimeMillis())
                .build();
    }

    public class MyBinder extends Binder {

        /**
         * 开启轨迹服务（客户端已被清空时重新建立），开启成功后由应用的轨迹监听开始采集
         */
        public void startTrace() {
            EcmobileApp app = EcmobileApp.application;
            // If either one is missing, control goes to initTraceClient, which must leave both
            // set, because the next line calls mClient without a check.
            if (app.mClient == null || EcmobileApp.mTrace == null) {
                EcmobileApp.mTrace = null;
                app.initTraceClient();
            }
            app.mClient.startTrace(EcmobileApp.mTrace, null);
            // Marked as started as soon as the request is sent, not on success, since no result
            // listener is passed.
            app.trackConf.edit().putBoolean("is_trace_started", true).apply();
            ALog.i("startTrace: " + EcmobileApp.entityName);
        }

        /**
         * 停止采集与轨迹服务，并退出前台
         */
        public void stopTrace() {
            EcmobileApp app = EcmobileApp.application;
            if (app.mClient != null) {
                app.mClient.stopGather(null);
                app.mClient.stopTrace(EcmobileApp.mTrace, null);
            }
            // Guarded, unlike in startTrace, so stopping still works when trackConf was never set
            // up.
            if (app.trackConf != null) {
                app.trackConf.edit().putBoolean("is_trace_started", false)
                        .putBoolean("is_gather_started", false).apply();
            }
            // true also removes the notification; the service itself is not stopped here.
            stopForeground(true);
            ALog.i("stopTrace");
        }
    }
}
