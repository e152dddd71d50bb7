/*
 * Registers a connectivity receiver for as long as the service lives. On each change it works out
 * none, mobile or Wi-Fi and passes the result to whatever listener PmMainActivity.evevt holds at
 * that moment. onBind returns null, so the service runs only when started.
 */
package com.pm.enterprise.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import com.pm.enterprise.activity.PmMainActivity;

/**
 * 监听网络变化，把当前网络类型告知主界面（PmMainActivity.evevt）
 */
public class NetworkStateService extends Service {

    /**
     * 没有连接网络
     */
    public static final int NETWORK_NONE = -1;
    /**
     * 移动网络
     */
    public static final int NETWORK_MOBILE = 0;
    /**
     * 无线网络
     */
    public static final int NETWORK_WIFI = 1;

    /**
     * The static field is read on each broadcast, so a listener set after the service started is
     * still reached, and a null one is skipped.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                NetEvevt netEvent = PmMainActivity.evevt;
                if (netEvent != null) {
                    netEvent.onNetChange(getNetWorkState(context));
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and removed in onDestroy; the two calls must stay paired or the receiver
        // leaks or unregistering fails.
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network and a network that is not yet connected both count as NETWORK_NONE.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Every connected type other than Wi-Fi, Ethernet included, is reported as NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    /**
     * 网络变化的接收者
     */
    public interface NetEvevt {
        void onNetChange(int netMobile);
    }
}
