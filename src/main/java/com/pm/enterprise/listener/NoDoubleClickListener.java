/*
 * Accepts a click only when more than MIN_CLICK_DELAY_TIME ms of wall-clock time have passed since
 * the last accepted one. lastClickTime belongs to each instance and starts at 0, so the first
 * click always passes. Dropped clicks don't move it, so a click 1001 ms after the last accepted
 * one passes.
 */
package com.pm.enterprise.listener;

import android.view.View;

/**
 * 防止重复点击：与上一次被接受的点击相隔不足 MIN_CLICK_DELAY_TIME 的点击被忽略
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View view);
}
