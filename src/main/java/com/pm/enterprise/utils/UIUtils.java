/*
 * Finds the page's root layout under the content frame, and sets a view's margins through
 * WaterUtils.
 */
package com.pm.enterprise.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lantatro.component.commonres.utils.WaterUtils;

/**
 * 页面布局工具
 */
public class UIUtils {

    /**
     * 页面布局的根（setContentView 设置的视图）
     */
    public static ViewGroup getRootView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 of the content frame is the view passed to setContentView. Before a layout is
        // set, getChildAt returns null, and so does this method.
        return (ViewGroup) content.getChildAt(0);
    }

    /**
     * 设置外边距，只对支持外边距的布局参数有效
     */
    public static void setViewMargin(View view, int left, int top, int right, int bottom) {
        // The margins go straight to WaterUtils.setMargins, and the values are passed as given.
        WaterUtils.setMargins(view, left, top, right, bottom);
    }
}
