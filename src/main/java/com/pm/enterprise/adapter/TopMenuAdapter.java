/*
 * Shows top-level store categories as simple_list_item_1 rows and marks one row as current. The
 * row at currentPos gets a white background and blue text; every other row gets a grey background
 * and the common text colour. currentPos starts at 0, so the first row is marked until
 * setCurrentPos is called. Neither setter redraws, so the caller has to call notifyDataSetChanged
 * after setTopList or setCurrentPos.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.TopLevelResponse;

import java.util.List;

/**
 * Top-level store categories; the row at currentPos is shown as selected.
 */
public class TopMenuAdapter extends BaseAdapter {
    private List<TopLevelResponse.DataBean> topList;
    /**
     * An index into topList. A value outside 0 to size-1 matches no position, so no row is marked.
     */
    private int currentPos;

    public TopMenuAdapter(List<TopLevelResponse.DataBean> topList) {
        this.topList = topList;
    }

    public void setTopList(List<TopLevelResponse.DataBean> topList) {
        this.topList = topList;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
        return topList == null ? 0 : topList.size();
    }

    @Override
    public TopLevelResponse.DataBean getItem(int position) {
        return topList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, android.R.layout.simple_list_item_1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row text is the category name of the bean at this position.
        holder.tvName.setText(getItem(position).getName());
        // Both states are set on every bind, because a recycled row may carry the other one.
        if (position == currentPos) {
            convertView.setBackgroundColor(EcmobileApp.application.getResources().getColor(R.color.white));
            holder.tvName.setTextColor(EcmobileApp.application.getResources().getColor(R.color.public_default_color_3296FA));
        } else {
            convertView.setBackgroundColor(EcmobileApp.application.getResources().getColor(R.color.public_default_color_E5E5E5));
            holder.tvName.setTextColor(EcmobileApp.application.getResources().getColor(R.color.common_text_color));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
