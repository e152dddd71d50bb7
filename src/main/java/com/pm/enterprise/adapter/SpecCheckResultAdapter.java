/*
 * Binds inspection result beans to item_work_order_check rows. It writes the area name, result,
 * inspector and dateB field into four text views. Rows are recycled through a ViewHolder kept in
 * the view's tag, and inflation uses the application context held by EcmobileApp.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.SpecCheckResultResponse;

import java.util.List;

/**
 * Inspection and daily-report results: item, result, inspector and date.
 */
public class SpecCheckResultAdapter extends BaseAdapter {
    private List<SpecCheckResultResponse.NoteBean> dataList;

    public SpecCheckResultAdapter(Context context, List<SpecCheckResultResponse.NoteBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // The row count is the list's size, with no extra header or footer rows.
        return dataList.size();
    }

    @Override
    public SpecCheckResultResponse.NoteBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_work_order_check, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Reusing the tagged holder avoids four findViewById calls on every rebind.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SpecCheckResultResponse.NoteBean bean = getItem(position);
        viewHolder.content.setText(bean.getAr_name());
        viewHolder.result.setText(bean.getPa_result());
        // Set visible on every bind, so this adapter shows the result column whatever state the
        // row layout or an earlier bind left it in.
        viewHolder.result.setVisibility(View.VISIBLE);
        viewHolder.man.setText(bean.getPa_man());
        // Of the bean's dates, only the dateB field is shown in the date column.
        viewHolder.date.setText(bean.getPa_dateB());
        return convertView;
    }

    /**
     * Caches the four text views of one inflated row.
     */
    static class ViewHolder {
        TextView content;
        TextView result;
        TextView man;
        TextView date;

        ViewHolder(View view) {
            content = (TextView) view.findViewById(R.id.content);
            result = (TextView) view.findViewById(R.id.result);
            man = (TextView) view.findViewById(R.id.man);
            date = (TextView) view.findViewById(R.id.date);
        }
    }
}
