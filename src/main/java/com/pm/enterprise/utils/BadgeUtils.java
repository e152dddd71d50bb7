/*
 * Reports the app's unread count to the launcher with one broadcast naming the package and, when
 * found, the launcher activity class. from() wraps the application context, so the helper can be
 * created from any screen.
 */
package com.pm.enterprise.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标（未读数）：以通用的 BADGE_COUNT_UPDATE 广播告知桌面
 */
public class BadgeUtils {

    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    private final Context context;

    private BadgeUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static BadgeUtils from(Context context) {
        return new BadgeUtils(context);
    }

    /**
     * 设置角标数字，0 为清除
     */
    public void setBadgeNumber(int number) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        // Math.max turns a negative count such as -3 into 0, the clearing value.
        intent.putExtra("badge_count", Math.max(number, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        // Without a launch component, the class-name extra is left out rather than sent empty.
        if (component != null) {
            intent.putExtra("badge_count_class_name", component.getClassName());
        }
        context.sendBroadcast(intent);
    }
}
