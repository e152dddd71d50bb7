/*
 * Uses the same time gate as the plain click listener, but for list rows. One lastClickTime per
 * listener covers every row, so a tap on row 3 within a second of an accepted tap on row 1 is
 * dropped too.
 */
package com.pm.enterprise.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * 防止列表条目重复点击：与上一次被接受的点击相隔不足 MIN_CLICK_DELAY_TIME 的点击被忽略
 */
public abstract class NoDoubleItemClickListener implements AdapterView.OnItemClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = System.currentTimeMillis();
        // The test is strictly greater than, so a tap exactly 1000 ms after the last accepted one
        // is still ignored.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(parent, view, position, id);
        }
    }

    protected abstract void onNoDoubleClick(AdapterView<?> parent, View itemView, int position, long id);
}
