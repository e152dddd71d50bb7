/*
 * Shows each region bean's name as one text row on the platform's simple_list_item_1 layout,
 * reading the list handed to the constructor by reference. getView inflates a row only when the
 * list view offers no recycled one, and keeps a ViewHolder in the row's tag so the text view is
 * looked up once per inflated row.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.response.RegionResponse;

import java.util.List;

/**
 * Region names of one level of the address picker.
 */
public class AreaListAdapter extends BaseAdapter {
    /**
     * May be null; getCount then reports zero rows, so getItem is not reached.
     */
    private List<RegionResponse.RegionData.RegionBean> regions;

    public AreaListAdapter(List<RegionResponse.RegionData.RegionBean> regions) {
        this.regions = regions;
    }

    @Override
    public int getCount() {
        return regions == null ? 0 : regions.size();
    }

    @Override
    public RegionResponse.RegionData.RegionBean getItem(int position) {
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the root's layout params from the XML are not applied;
            // the application context supplies the resources.
            convertView = View.inflate(EcmobileApp.application, android.R.layout.simple_list_item_1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RegionResponse.RegionData.RegionBean bean = getItem(position);
        holder.tvName.setText(bean.getName());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
