/*
 * Fills the shared work-order-check row with device records: device name in the content slot,
 * device code in the result slot, project name in the person slot and location name in the date
 * slot. The slot ids come from the shared layout, so their names do not match what they show here.
 * Rows are recycled via a ViewHolder kept in each row's tag, and all four texts are rewritten on
 * every bind.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.CheckDeviceRecordResultResponse;

import java.util.List;

/**
 * Device records: device name, code, project and location.
 */
public class CheckDeviceRecordResultAdapter extends BaseAdapter {
    /**
     * Must be non-null; getCount reads its size without a check.
     */
    private List<CheckDeviceRecordResultResponse.ArrBean> dataList;

    public CheckDeviceRecordResultAdapter(Context context, List<CheckDeviceRecordResultResponse.ArrBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CheckDeviceRecordResultResponse.ArrBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions only, so they shift when entries are added or removed.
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
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CheckDeviceRecordResultResponse.ArrBean bean = getItem(position);
        viewHolder.content.setText(bean.getAs_name());
        viewHolder.result.setText(bean.getAsidc());
        // Set visible on each bind, so a recycled row always shows the device code.
        viewHolder.result.setVisibility(View.VISIBLE);
        viewHolder.man.setText(bean.getPy_name());
        // The slot named date carries the location name here; a change to the layout's date slot
        // changes where the location appears.
        viewHolder.date.setText(bean.getAs_loca_name());
        return convertView;
    }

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
