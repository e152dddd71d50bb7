/*
 * Sets the launcher icon's unread count in the launcher-specific way each public method targets,
 * then posts the given notification under notifyId in every case. Three methods hand the count to
 * the launcher directly, through a content-provider call or a broadcast carrying the package and
 * number. The fourth writes the count into the notification itself by reflection before it is
 * posted. Exceptions from the provider call or the reflection are only printed, so the
 * notification is still shown.
 */
package com.pm.enterprise.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 各厂商桌面的角标：设置角标数字并发出通知
 */
public class BadgeNumUtils {

    public static void setBadgeOfHuaWei(Context context, Notification notification, int notifyId, int num) {
        try {
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            extra.putString("class", getLauncherClassName(context));
            extra.putInt("badgenumber", num);
            // Any exception from this call lands in the catch below, and the notification still
            // goes out after it.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notify(context, notification, notifyId);
    }

    public static void setBadgeOfVIVO(Context context, Notification notification, int notifyId, int num) {
        Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        intent.putExtra("packageName", context.getPackageName());
        intent.putExtra("className", getLauncherClassName(context));
        intent.putExtra("notificationNum", num);
        context.sendBroadcast(intent);
        notify(context, notification, notifyId);
    }

    public static void setBadgeOfOPPO(Context context, Notification notification, int notifyId, int num) {
        Intent intent = new Intent("com.oppo.unsettledevent");
        intent.putExtra("pakeageName", context.getPackageName());
        intent.putExtra("number", num);
        // The same count is sent under both number keys.
        intent.putExtra("upgradeNumber", num);
        context.sendBroadcast(intent);
        notify(context, notification, notifyId);
    }

    /**
     * 小米桌面从通知中读取未读数，所以数字写入通知后再发出
     */
    public static void setBadgeOfXiaomi(Context context, Notification notification, int notifyId, int num) {
        try {
            // The field and method are looked up by name on the runtime classes. A missing field
            // or method, or a null field value, throws into the catch, and the notification is
            // then posted without a count.
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notify(context, notification, notifyId);
    }

    private static void notify(Context context, Notification notification, int notifyId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, in which case nothing is posted.
        if (manager != null) {
            manager.notify(notifyId, notification);
        }
    }

    private static String getLauncherClassName(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        // An empty class name is used when the package has no launch intent or that intent has no
        // component, so the extra is never null.
        return component == null ? "" : component.getClassName();
    }
}
