package com.lantatro.component.commonsdk.utils;

import android.content.Context;

/**
 * Facts of the device's screen.
 */
public class DeviceUtils {

    /**
     * Height of the status bar in pixels, 0 when the system names none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
