package com.lantatro.component.commonsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lantatro.component.commonsdk.base.BaseApplication;

/**
 * The signed-in user's settings that both app packages share ("uid", "sid", "coid", "usid",
 * "leid", "username", ...), in the preferences file "userInfo" that the app also opens by name.
 */
public class SpUtils {

    public static final String PREFERENCES_NAME = "userInfo";

    private static SharedPreferences preferences() {
        return BaseApplication.mApplication.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return preferences().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public static void setInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    /**
     * True when a user is signed in (a "uid" is stored). Otherwise the sign-in screen opens and
     * false is returned; with a requestCode of 0 or more it is opened for a result, and the
     * caller's onActivityResult gets the code back with the extra "login" set to true once the
     * user has signed in.
     */
    public static boolean judgeIsSign(Activity activity, int requestCode) {
        if (!TextUtils.isEmpty(getString("uid", ""))) {
            return true;
        }
        ARouter.getInstance().build("/app/A0_SigninActivity").navigation(activity, requestCode);
        return false;
    }

    /**
     * True when the signed-in user is authenticated as staff: the staff authentication stores a
     * "usid", and withdrawing it or signing out clears it.
     */
    public static boolean judgeIsAuth() {
        return !TextUtils.isEmpty(getString("usid", ""));
    }
}
