/*
 * Lists the departments of a receiver group, one department name per row of the platform's
 * simple_list_item_1 layout. Rows are recycled through a ViewHolder stored as the view's tag, and
 * the department list is read straight from the reference the caller passed in.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.response.ReceiverInfoResponse;

import java.util.List;

/**
 * Departments under the chosen mail receiver group.
 */
public class ReceiverDepartAdapter extends BaseAdapter {
    private List<ReceiverInfoResponse.NoteBean.SecondBean> departList;

    public ReceiverDepartAdapter(List<ReceiverInfoResponse.NoteBean.SecondBean> departList) {
        this.departList = departList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows rather than an exception.
        return departList == null ? 0 : departList.size();
    }

    @Override
    public ReceiverInfoResponse.NoteBean.SecondBean getItem(int position) {
        return departList.get(position);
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
        ReceiverInfoResponse.NoteBean.SecondBean bean = getItem(position);
        // Only the department name is shown; getItem still hands out the whole bean for the
        // position.
        holder.tvName.setText(bean.getDe_name());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
