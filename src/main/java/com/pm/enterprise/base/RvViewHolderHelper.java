/*
 * ViewHolder that looks up each child view by id once and keeps it in a SparseArray, so later
 * lookups on a recycled item skip findViewById. setImage loads a picture into a child view through
 * GlideUtils.
 */
package com.pm.enterprise.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pm.enterprise.utils.GlideUtils;

/**
 * RecyclerView 通用 ViewHolder：按 id 缓存子控件
 */
public class RvViewHolderHelper extends RecyclerView.ViewHolder {

    private SparseArray<View> views = new SparseArray<>();
    private Context context;

    public RvViewHolderHelper(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    /**
     * 按地址加载图片
     */
    public void setImage(int viewId, String url) {
        ImageView imageView = getView(viewId);
        GlideUtils.loadImage(context, imageView, url, false);
    }
}
