/*
 * Converts dp and sp values to pixels using the display metrics, and reads screen, status bar and
 * navigation bar sizes. Screen width and status bar height are delegated to the ArmsUtils and
 * DeviceUtils helpers.
 */
package com.pm.enterprise.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;

import com.lantatro.component.commonsdk.utils.ArmsUtils;
import com.lantatro.component.commonsdk.utils.DeviceUtils;

/**
 * 尺寸换算与屏幕尺寸
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font size setting, so sp values grow with it.
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getScreenWidthPixels(Context context) {
        return ArmsUtils.getScreenWidth(context);
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight(Context context) {
        return DeviceUtils.getStatusBarHeight(context);
    }

    /**
     * 导航栏高度（px），系统未给出时为 0
     */
    public static int getNavigationHeight(Context context) {
        Resources resources = context.getResources();
        // The dimension is looked up by name in the framework resources, giving 0 when it is
        // absent. The result is that resource's size, not a check on whether a bar is currently
        // shown.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 图片资源的宽高（px），不解码像素
     */
    public static int[] getImageWidthHeight(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeResource fill only outWidth and outHeight, without
        // allocating a bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
