/*
 * ListView adapter base that recycles item views. getView builds a view and a holder only when no
 * view is offered for reuse, and stores the holder in the view's tag. When a view is reused, the
 * holder is taken back from the tag. Binding runs on every call, so bindViewDatas must set every
 * field it shows.
 */
package com.pm.enterprise.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewHolder 模式的列表适配器基类：子类建条目视图、建 holder、绑定数据
 *
 * @param <T> 条目数据
 * @param <H> 条目的 ViewHolder
 */
public abstract class HolderAdapter<T, H> extends BaseAdapter {

    protected Context context;
    protected List<T> listData;
    private LayoutInflater inflater;

    public HolderAdapter(Context context, List<T> listData) {
        this.context = context;
        this.listData = listData == null ? new ArrayList<T>() : listData;
        this.inflater = LayoutInflater.from(context);
    }

    public List<T> getListData() {
        return listData;
    }

    /**
     * This only swaps the list, so callers still need notifyDataSetChanged to make the list view
     * redraw.
     */
    public void setListData(List<T> listData) {
        this.listData = listData == null ? new ArrayList<T>() : listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public T getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items shift.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T data = listData.get(position);
        H holder;
        if (convertView == null) {
            convertView = buildConvertView(inflater, data, position);
            holder = buildHolder(convertView, data, position);
            convertView.setTag(holder);
        } else {
            // This assumes every recycled view was built by this adapter and carries a holder of
            // type H in its tag.
            holder = (H) convertView.getTag();
        }
        bindViewDatas(holder, data, position);
        return convertView;
    }

    /**
     * 建立条目视图
     */
    public abstract View buildConvertView(LayoutInflater inflater, T data, int position);

    /**
     * 建立条目的 holder
     */
    public abstract H buildHolder(View convertView, T data, int position);

    /**
     * 绑定条目数据
     */
    public abstract void bindViewDatas(H holder, T data, int position);
}
