/*
 * setStateBarTranslucent makes the status bar see-through and lets the layout extend beneath it.
 * setStateBarDrawable adds a tagged view the height of the status bar to the decor view and paints
 * it. It then sets fitsSystemWindows on the page root so the content is padded down below that
 * view. setStateBarColor wraps a colour in a drawable and takes the same path.
 */
package com.pm.enterprise.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸状态栏：状态栏透明，内容让出状态栏高度，状态栏位置铺上给定的图或颜色
 */
public class StateBarTranslucentUtils {

    /**
     * The tag identifies the added status-bar view so that repeated calls find and reuse it
     * instead of adding another.
     */
    private static final String STATUS_BAR_VIEW_TAG = "state_bar_view";

    /**
     * 状态栏透明，布局延伸到状态栏下
     */
    public static void setStateBarTranslucent(Activity activity) {
        // The KitKat branch only sets the translucent flag, and the system draws its own tinted
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From Lollipop the translucent flag is cleared again, so a fully transparent
                // status bar colour is drawn instead of a system scrim.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // LAYOUT_FULLSCREEN lets content draw under the status bar. LAYOUT_STABLE keeps
                // the insets unchanged when bars are shown or hidden.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * 状态栏位置显示 drawable，页面内容从状态栏下方开始
     */
    public static void setStateBarDrawable(Activity activity, Drawable drawable) {
        // Below KitKat nothing happens, and the page keeps its default status bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // If a call has already added the view, only its background changes, so calling this many
        // times never stacks several bars.
        View statusBarView = decorView.findViewWithTag(STATUS_BAR_VIEW_TAG);
        if (statusBarView == null) {
            statusBarView = new View(activity);
            statusBarView.setTag(STATUS_BAR_VIEW_TAG);
            // The view is as wide as the decor view and as high as DensityUtils.getStatusHeight
            // reports.
            decorView.addView(statusBarView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getStatusHeight(activity)));
        }
        statusBarView.setBackground(drawable);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // If no layout has been set yet, only the bar is painted and no content padding is
        // applied.
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            // fitsSystemWindows pads the root by the status bar inset, so the content starts under
            // the coloured bar instead of behind it. setClipToPadding keeps children from drawing
            // into that padding.
            root.setFitsSystemWindows(true);
            if (root instanceof ViewGroup) {
                ((ViewGroup) root).setClipToPadding(true);
            }
            // Asks the system to send the insets again, so the padding also applies when this is
            // called after the first layout.
            root.requestApplyInsets();
        }
    }

    /**
     * 状态栏位置显示颜色
     */
    public static void setStateBarColor(Activity activity, int color) {
        // Goes through setStateBarDrawable, so the same reuse and padding rules hold.
        setStateBarDrawable(activity, new ColorDrawable(color));
    }
}
