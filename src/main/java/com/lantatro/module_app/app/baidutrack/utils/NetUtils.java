/*
 * Reports whether the device is online by asking the system connectivity service for its active
 * network; a null context, a missing service or no active network all count as offline.
 */
package com.lantatro.module_app.app.baidutrack.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state for the track service.
 */
public class NetUtils {

    /** Whether a network connection is up. */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // getActiveNetworkInfo gives null when no network is active, and the next line treats that
        // as offline too.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
