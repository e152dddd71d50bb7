/*
 * Shows each payment method of a checkout order as one row of the platform's simple_list_item_1
 * layout, with the method's pay name in its text1 view. getView inflates only when no recycled row
 * is given and otherwise reuses the ViewHolder kept in the row's tag.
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
 * Payment methods of the order being checked out.
 */
public class PaymentListAdapter extends BaseAdapter {
    private List<FlowCheckOrderResponse.CheckOrderData.PaymentBean> paymentList;

    public PaymentListAdapter(List<FlowCheckOrderResponse.CheckOrderData.PaymentBean> paymentList) {
        this.paymentList = paymentList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before the order data is
        // set.
        return paymentList == null ? 0 : paymentList.size();
    }

    @Override
    public FlowCheckOrderResponse.CheckOrderData.PaymentBean getItem(int position) {
        // Returns the whole payment bean, not just the name shown in the row.
        return paymentList.get(position);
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
        FlowCheckOrderResponse.CheckOrderData.PaymentBean bean = getItem(position);
        holder.tvName.setText(bean.getPay_name());
        return convertView;
    }

    /**
     * Holds the single text view of the built-in row layout.
     */
    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
