package com.pm.enterprise.speech.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pm.enterprise.speech.recognization.IStatus;

/**
 * The speech log: each line goes to logcat and, when a Handler is set, to that Handler as a
 * status message (what = IStatus.WHAT_MESSAGE_STATUS, obj = the line).
 */
public class Logger {

    private static final String TAG = "speech";
    private static Handler handler;

    public static void setHandler(Handler h) {
        handler = h;
    }

    public static void info(String message) {
        info(TAG, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
        sendMessage(message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
        sendMessage(message);
    }

    private static void sendMessage(String message) {
        Handler h = handler;
        if (h != null) {
            Message msg = Message.obtain(h, IStatus.WHAT_MESSAGE_STATUS, message);
            h.sendMessage(msg);
        }
    }
}
