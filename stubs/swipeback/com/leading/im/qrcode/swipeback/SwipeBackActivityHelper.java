// Small working replacement of the swipe-back classes of com.leading.im, written from this project's callers.
package com.leading.im.qrcode.swipeback;

import android.app.Activity;

/**
 * Gives an activity its {@link SwipeBackLayout}: made in onCreate, put around the window's
 * content in onPostCreate, once the content exists.
 */
public class SwipeBackActivityHelper {

    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void onActivtyCreate() {
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    public void onPostCreate() {
        swipeBackLayout.attachToActivity(activity);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
