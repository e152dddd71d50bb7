/*
 * Adapts a list of image strings to rows that show each one in R.id.iv_image, and reports clicks
 * to an OnImageRvListener. Clicks arrive through onClick, which reads the position from the
 * clicked view's tag, so that tag must hold an Integer. Long presses are not handled.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.View;

import com.pm.enterprise.R;
import com.pm.enterprise.base.BaseRvAdapter;
import com.pm.enterprise.base.RvViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

public class ShowImageRvAdapter extends BaseRvAdapter<String> {

    private OnImageRvListener imageListener;

    public ShowImageRvAdapter(Context context, List<String> listData, int layoutId) {
        super(context, listData, layoutId);
    }

    @Override
    public void onClick(View v) {
        if (imageListener != null) {
            // Because the listener gets its own list, it may keep or modify it without changing
            // the adapter's data.
            imageListener.onImage(new ArrayList<String>(listData), (Integer) v.getTag()); //复制list
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    protected void displayContent(RvViewHolderHelper rvViewHolderHelper, String image) {
        rvViewHolderHelper.setImage(R.id.iv_image, image);
    }

    public void setOnImageRvListener(OnImageRvListener imageListener) {
        this.imageListener = imageListener;
    }

    public interface OnImageRvListener {
        void onImage(ArrayList<String> images, int position);
    }
}
