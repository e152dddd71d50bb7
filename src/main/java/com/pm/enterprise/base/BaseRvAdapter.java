/*
 * RecyclerView adapter base that inflates one layout id for every item, wraps it in an
 * RvViewHolderHelper and lets subclasses fill it through displayContent. The adapter itself is the
 * click and long-click listener of every item view. It stores the bound position as the view's tag
 * so that its handlers can find the item.
 */
package com.pm.enterprise.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：条目按布局 id 建立，条目的 tag 为其位置，点击与长按交给子类
 */
public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<RvViewHolderHelper>
        implements View.OnClickListener, View.OnLongClickListener {

    protected Context context;
    protected List<T> listData;
    protected int layoutId;

    public BaseRvAdapter(Context context, List<T> listData, int layoutId) {
        this.context = context;
        // A null list becomes an empty one, so neither getItemCount nor binding ever sees null.
        this.listData = listData == null ? new ArrayList<T>() : listData;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public RvViewHolderHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RvViewHolderHelper(context, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolderHelper holder, int position) {
        // The tag is set again on every bind because a recycled view gets a new position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
        displayContent(holder, listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * 绑定条目数据
     */
    protected abstract void displayContent(RvViewHolderHelper rvViewHolderHelper, T item);
}
