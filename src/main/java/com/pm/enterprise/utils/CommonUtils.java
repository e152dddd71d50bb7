/*
 * Gathers unrelated static helpers used across the app. These cover rewriting request URLs to a
 * server named by a system property, building query strings, reading package version info, network
 * and service checks, and small UI helpers for text, keyboard, settings and exiting. The only
 * state the methods share is a Random used for colours; otherwise each call works from the Context
 * or arguments it is given.
 */
package com.pm.enterprise.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lantatro.component.commonsdk.utils.ArmsUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;

/**
 * 通用工具
 */
public class CommonUtils {

    /**
     * 服务器地址设置：System 属性 pm.server（如 http://127.0.0.1:8080）。
     */
    public static final String SERVER_PROPERTY = "pm.server";

    /**
     * 商城接口的状态码：会话过期，需要重新登录
     */
    public static final int SESSION_EXPIRES = 100;

    /**
     * Shared by every getRandomColor call.
     */
    private static final Random RANDOM = new Random();

    /**
     * 设置了 pm.server 时，把地址的 scheme://host:port 换成它，路径和参数不变；未设置时原样返回。
     * 应用里每个网络栈（Volley 的 GsonRequest、OkHttpUtils、下载）都经过这里。
     */
    public static String serverUrl(String url) {
        // The property is read on every call, so a value set later applies to the next URL passed
        // through.
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server) || url == null) {
            return url;
        }
        // A trailing slash is stripped so that joining with the path, which keeps its leading "/",
        // does not produce a double slash.
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        // The pattern matches scheme and authority case-insensitively up to the first '/', '?' or
        // '#', and only that prefix is replaced, so "/api?x=1" is kept after the new server. A URL
        // without an http or https scheme is returned unchanged. quoteReplacement keeps any '$' or
        // '\' in the server value literal.
        return url.replaceFirst("^(?i)https?://[^/?#]*", Matcher.quoteReplacement(server));
    }

    /**
     * 网络是否可用
     */
    public static boolean CheckNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network counts only if it is present and connected; getActiveNetworkInfo returns null
        // when there is no default network.
        return info != null && info.isConnected();
    }

    public static boolean isSessionExpires(int errorCode) {
        return errorCode == SESSION_EXPIRES;
    }

    /**
     * 把参数拼为 URL 查询串：{a=1, b="", c="x y"} 得 "?a=1&c=x+y"，空键或空值跳过，null 得 ""
     */
    public static String buildGetParam(Map<String, String> params) {
        if (params == null) {
            return "";
        }
        // Because the builder starts with '?', an empty map, or one whose entries are all skipped,
        // returns "?"; only a null map gives "".
        StringBuilder param = new StringBuilder("?");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                // An encoding failure skips only that entry.
                try {
                    param.append(URLEncoder.encode(key, "UTF-8")).append("=")
                            .append(URLEncoder.encode(value, "UTF-8")).append("&");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        String pStr = param.toString();
        // Drops the single trailing '&' left by the loop.
        if (pStr.length() > 1 && pStr.endsWith("&")) {
            return pStr.substring(0, pStr.length() - 1);
        }
        return pStr;
    }

    /**
     * 把参数拼为 key=value&key=value（value 用 Uri.encode 编码），用于本地保存
     */
    public static String getParamsString(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (builder.length() > 0) {
                    builder.append("&");
                }
                // Unlike buildGetParam, keys are written unencoded and no entry is skipped. For
                // example, {a="x y"} gives "a=x%20y", because Uri.encode writes %20 for a space
                // where URLEncoder writes '+'.
                builder.append(entry.getKey()).append("=").append(Uri.encode(entry.getValue()));
            }
        }
        return builder.toString();
    }

    /**
     * 数字前补零到指定位数，如 (5, 2) 得 "05"
     */
    public static String frontCompWithZore(int number, int length) {
        return ArmsUtils.frontCompWithZore(number, length);
    }

    public static String getCurProcessName(Context context) {
        return ArmsUtils.getCurProcessName(context);
    }

    /**
     * 版本号（versionCode），取不到时为 0
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 版本名（versionName），取不到时为 ""
     */
    public static String getPackageVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Both version getters go through this method; a missing package yields null, which they map
     * to 0 or "".
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 随机颜色，如 "#3A7F0C"
     */
    public static String getRandomColor() {
        // nextInt(0x1000000) gives 0 to 0xFFFFFF, and %06X pads it to six uppercase hex digits, so
        // 0xABC prints as "#000ABC".
        return String.format("#%06X", RANDOM.nextInt(0x1000000));
    }

    /**
     * 文字加下划线
     */
    public static void addTextviewUnderline(TextView textView) {
        // The underline flag is ORed in so the paint's existing flags are kept.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    /**
     * html 文字后接一张图片（drawableId），图片按 width x height 像素显示
     */
    public static Spanned getFromHtmlAndImg(final Context context, String html, final int drawableId,
                                            final int width, final int height) {
        // The drawable's resource id travels as the img src and is parsed back by the ImageGetter.
        // A null html becomes empty, so only the image shows.
        String source = (html == null ? "" : html) + "<img src='" + drawableId + "'/>";
        return Html.fromHtml(source, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String src) {
                Drawable drawable = context.getResources().getDrawable(Integer.parseInt(src));
                // Bounds fix the drawn size to width x height whatever the drawable's intrinsic
                // size.
                drawable.setBounds(0, 0, width, height);
                return drawable;
            }
        }, null);
    }

    /**
     * 收起软键盘
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view's window token is used so the keyboard can
            // still be hidden.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 打开本应用的系统设置页（开启权限）
     */
    public static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 指定类名的服务是否在运行
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                // The comparison uses the full class name exactly, so a short name without the
                // package never matches.
                if (info.service.getClassName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 退出应用：回到桌面并结束进程
     */
    public static void exitApp(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The home screen is started first and the process is then killed, so nothing after this
        // call runs.
        context.startActivity(home);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
