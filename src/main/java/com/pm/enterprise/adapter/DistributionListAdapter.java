/*
 * Lists the shipping methods of the order being checked out on simple_list_item_1 rows, one text
 * line per method. The list may be null, which shows as no rows. getView reuses recycled rows
 * through a ViewHolder kept in the row's tag, so the text view is looked up once per inflated row.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.response.FlowCheckOrderResponse;

import java.util.List;

/**
 * Shipping methods of the order being checked out, each with its fee.
 */
public class DistributionListAdapter extends BaseAdapter {
    private List<FlowCheckOrderResponse.CheckOrderData.ShippingBean> shippingList;

    public DistributionListAdapter(List<FlowCheckOrderResponse.CheckOrderData.ShippingBean> shippingList) {
        this.shippingList = shippingList;
    }

    @Override
    public int getCount() {
        return shippingList == null ? 0 : shippingList.size();
    }

    @Override
    public FlowCheckOrderResponse.CheckOrderData.ShippingBean getItem(int position) {
        return shippingList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the root's layout params from the XML are dropped.
            convertView = View.inflate(EcmobileApp.application, android.R.layout.simple_list_item_1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FlowCheckOrderResponse.CheckOrderData.ShippingBean bean = getItem(position);
        // Joins the name, a wide space, a currency sign and the fee; no number formatting happens
        // here, so the fee shows exactly as the bean's getter returns it.
        holder.tvName.setText(bean.getShipping_name() + "　￥" + bean.getShipping_fee());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
