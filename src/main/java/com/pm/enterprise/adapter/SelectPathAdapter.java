/*
 * Shows the selectable feedback paths, one type name per row of the platform simple_list_item_1
 * layout. getView inflates only when no recycled row is given; otherwise it reuses the ViewHolder
 * kept in the row's tag.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.response.CheckPathResponse;

import java.util.List;

/**
 * Work feedback paths to choose from.
 */
public class SelectPathAdapter extends BaseAdapter {
    private List<CheckPathResponse.NoteBean> pathList;

    public SelectPathAdapter(List<CheckPathResponse.NoteBean> pathList) {
        this.pathList = pathList;
    }

    @Override
    public int getCount() {
        // A null path list means no rows, so the adapter can be attached before the paths arrive.
        return pathList == null ? 0 : pathList.size();
    }

    @Override
    public CheckPathResponse.NoteBean getItem(int position) {
        return pathList.get(position);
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
        CheckPathResponse.NoteBean bean = getItem(position);
        // Each row shows the path's type name, while getItem returns the full bean for that
        // position.
        holder.tvName.setText(bean.getTy_name());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
