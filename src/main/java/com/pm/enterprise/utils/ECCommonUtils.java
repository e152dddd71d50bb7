/*
 * Helpers for reading a notification's payload, dialing phone numbers, tidying date strings and
 * checking phone-number input. getPushInfo turns the JSON in an Intent extra into a PushTypeBean.
 * toSelectTel and toAlertTel show dialogs built by DialogHelper, and their click handlers end in
 * makingACall, which opens the system dialer instead of placing the call. Failures and input
 * errors are reported with toasts, either through ECToastUtils or directly through Toast.
 */
package com.pm.enterprise.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.pm.enterprise.jpush.PushTypeBean;

public class ECCommonUtils {
    /**
     * 获取点击通知 携带的数据
     * @param intent
     * @return
     */
    public static PushTypeBean getPushInfo(Intent intent) {
        // Stays null when the intent is null, the "attribute" extra is absent or empty, or JSON
        // parsing throws. A parsing exception is printed and swallowed.
        PushTypeBean bitmaskPush = null;
        if (null != intent) {
            String attribute = intent.getStringExtra("attribute");
            if (!TextUtils.isEmpty(attribute)) {
                try {
                    bitmaskPush = GsonUtils.fromJson(attribute, PushTypeBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmaskPush;
    }

    /**
     * 多个电话拨打
     * @param context
     * @param telList
     */
    public static void toSelectTel(Context context, final String[] telList) {
        //多个电话拨打
        DialogHelper.getSelectDialog(context, "拨打电话", telList, (dialog, which) -> {
            try {
                // Removes every run of Latin letters before dialing, so "Office12345" becomes
                // "12345". Digits, spaces and other symbols are kept.
                String tel = telList[which].replaceAll("[A-Za-z]+", "");
                ECCommonUtils.makingACall(context, tel);
            } catch (Exception e) {
                e.printStackTrace();
                ECToastUtils.showCommonToast("您的设备没有此功能");
            }
        }).show();
    }

    /**
     * 当个手机号码直接拨打
     * @param context
     * @param tel
     */
    public static void toAlertTel(Context context, final String tel) {
        DialogHelper.getConfirmDialog(context, "确认拨打" + tel, (dialog, which) -> makingACall(context, tel), null).show();
    }

    /**
     * 拨打电话（跳转到拨号界面）
     *
     * @param context
     * @param phoneNum 电话号码
     */
    public static void makingACall(Context context, String phoneNum) {
        try {
            Intent intent = new Intent();
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is involved.
            intent.setAction("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + phoneNum));
            // If no activity handles the intent, the exception is caught below and a toast is
            // shown instead.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "您的设备没有此功能", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 过滤日期
     *
     * @param date
     * @return
     */
    public static String removeInvalidDate(String date) {
        // Returns "" for null or empty input, for the two 1900 placeholder forms, and for any
        // string that contains "1970" anywhere in it.
        if (TextUtils.isEmpty(date) || "1900/1/1".equals(date) ||  "1900-1-1".equals(date)|| date.contains("1970")) {
            return "";
        } else {
            return date;
        }
    }

    /**
     * 将 2018/5/6 格式 转成 5月6日
     *
     * @param timeStr
     * @return
     */
    public static String DateTransfer2(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }
        // Needs exactly three slash-separated parts. The last part is used verbatim, so "2018/5/6
        // 10:00" becomes "5月6 10:00日".
        String[] times = timeStr.split("\\/");
        if (times.length == 3) {
            return times[1] + "月" + times[2] + "日";
        } else {
            return timeStr;
        }
    }

    /**
     * 将 2018-5-6 格式 转成 5月6日
     *
     * @param timeStr
     * @return
     */
    public static String DateTransfer(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }
        // Same as DateTransfer2 but splits on '-'. Leading zeros are kept, so "2018-05-06" becomes
        // "05月06日".
        String[] times = timeStr.split("\\-");
        if (times.length == 3) {
            return times[1] + "月" + times[2] + "日";
        } else {
            return timeStr;
        }
    }

    /**
     * 判断电话号码是否满足要求
     *
     * @param phoneNums 手机号码
     * @return
     */
    public static boolean judgePhoneNums(String phoneNums) {
        // Only the length is checked, so any 11 characters pass. A null argument reaches
        // str.isEmpty() and throws NullPointerException, so the "请输入手机号码" toast is shown only for
        // an empty string.
        if (isMatchLength(phoneNums, 11)) {
            return true;
        }
        if (TextUtils.isEmpty(phoneNums)) {
            ECToastUtils.showEctoast("请输入手机号码");
        } else {
            ECToastUtils.showEctoast("手机号码输入有误！");
        }
        return false;
    }

    /**
     * 判断字符串是否达到指定长度
     *
     * @param str    输入的字符串
     * @param length 指定的长度
     */
    private static boolean isMatchLength(String str, int length) {
        if (str.isEmpty()) {
            return false;
        } else {
            return str.length() == length;
        }
    }

    // 验证手机号码
    private static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // Matches 11 digits that start with 1, followed by 3, 5, 7 or 8. For example,
        // "13800000000" matches.
        return mobiles.matches("[1][3578]\\d{9}");
    }
}
