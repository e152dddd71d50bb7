// Small working replacement of org.seny.android.utils, written from this project's callers.
package org.seny.android.utils;

import android.util.Log;

/** App log: every message goes to android.util.Log under one tag. */
public final class ALog {

    private static final String TAG = "ALog";

    private ALog() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
