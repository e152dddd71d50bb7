/*
 * Receives click and long-click events on a RecyclerView row, with the row's view and position.
 */
package com.pm.enterprise.listener;

import android.view.View;

/**
 * RecyclerView 条目的点击和长按
 */
public interface OnRecyclerItemListener {

    void onItemClicked(View view, int position);

    void onItemLongClicked(View view, int position);
}
