/*
 * Classifies a device as a tablet from the screen-size bits of its configuration.
 */
package com.pm.enterprise.utils;

import android.content.Context;
import android.content.res.Configuration;

public class SystemUtil {

    /**
     * 是否为平板（屏幕尺寸为 large 及以上）
     */
    public static boolean isPad(Context context) {
        // The mask keeps only the size class. The size constants increase from small to xlarge, so
        // ≥ LARGE accepts both large and xlarge screens.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
