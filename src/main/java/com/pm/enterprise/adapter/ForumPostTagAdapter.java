/*
 * Feeds tag views built from tag_item_forum to a com.hhl.library flow layout and tells it which
 * tags start selected. Items are added with onlyAddAll or clearAndAddAll, and both end in
 * notifyDataSetChanged. getView shows text only for String items. isSelectedPosition checks
 * membership in the integers list supplied at construction.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hhl.library.OnInitSelectedPosition;
import com.pm.enterprise.R;

import java.util.ArrayList;
import java.util.List;

public class ForumPostTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private List<Integer> integers;
    /**
     * Starts empty; its contents change only through the two add methods below.
     */
    private final List<T> mDataList;

    public ForumPostTagAdapter(Context context, List<Integer> integers) {
        this.mContext = context;
        this.integers=integers;
        this.mDataList = new ArrayList<>();
    }
    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item_forum, null);
        TextView textView = view.findViewById(R.id.tv_tag);

        //获取bean
        T bean = mDataList.get(position);
        // Non-String items keep the layout's default text in tv_tag.
        if (bean instanceof String) {
            textView.setText((String) bean);
        }

        return view;
    }

    public void onlyAddAll(List<T> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> list) {
        // Emptying before delegating means the list ends up holding only the new items, with a
        // single change notification.
        mDataList.clear();
        onlyAddAll(list);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Matches positions by value, so with integers [1], only position 1 starts selected. The
        // caller's list is used directly, without copying.
        return integers.contains(new Integer(position));
    }
}
