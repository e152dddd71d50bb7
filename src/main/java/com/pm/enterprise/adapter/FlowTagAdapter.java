/*
 * Supplies tag views to a flow layout from com.hhl.library and reports which positions start
 * selected. Data enters through onlyAddAll or clearAndAddAll, which notify observers. getView
 * inflates a tag_item view and shows the item's text when the item is a String. isSelectedPosition
 * answers from the integers list passed to the constructor.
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

public class FlowTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private List<Integer> integers;
    /**
     * Created empty by the adapter and changed only through onlyAddAll and clearAndAddAll.
     */
    private final List<T> mDataList;

    public FlowTagAdapter(Context context, List<Integer> integers) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item, null);
        TextView textView = view.findViewById(R.id.tv_tag);

        //获取bean
        T bean = mDataList.get(position);
        // An item that is not a String leaves the TextView with whatever text the layout defines.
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
        mDataList.clear();
        // Clears first, then delegates, so one notifyDataSetChanged covers both steps.
        onlyAddAll(list);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Compares with Integer.equals, so with integers [0, 2], positions 0 and 2 start selected
        // and 1 does not. The list is kept by reference, so the caller's later edits change the
        // answers.
        return integers.contains(new Integer(position));
    }
}
