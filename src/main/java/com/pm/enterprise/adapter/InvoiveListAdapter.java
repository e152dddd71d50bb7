/*
 * Lists invoice types one per row, each showing its value text next to an icon whose enabled state
 * marks a single row. The marked row is chosen by priority. First comes flag, a public position
 * that callers may set. Failing that, the constructor's type_id is matched against each bean's id,
 * or the first row is marked when type_id is -1. Rows are recycled through a tagged ViewHolder.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.FlowCheckOrderResponse;

import java.util.ArrayList;

public class InvoiveListAdapter extends BaseAdapter {
    private ArrayList<FlowCheckOrderResponse.CheckOrderData.InvListBean> invTypeList;
    private int type_id;
    /**
     * Public so callers can mark a row by position; -1 means no position has been chosen, and
     * type_id decides instead.
     */
    public int flag = -1;

    public InvoiveListAdapter(ArrayList<FlowCheckOrderResponse.CheckOrderData.InvListBean> invTypeList, int type_id) {
        this.invTypeList = invTypeList;
        this.type_id = type_id;
    }

    @Override
    public int getCount() {
        return invTypeList.size();
    }

    @Override
    public FlowCheckOrderResponse.CheckOrderData.InvListBean getItem(int position) {
        return invTypeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvoiveListAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_invoice_type, null);
            holder = new InvoiveListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (InvoiveListAdapter.ViewHolder) convertView.getTag();
        }

        final FlowCheckOrderResponse.CheckOrderData.InvListBean invoiceTypeBean = getItem(position);
        holder.tvInvo.setText(invoiceTypeBean.getValue());
        // Both branches set enabled explicitly because recycled rows keep the previous row's
        // state. With flag 2, only position 2 is disabled.
        if (flag != -1) {
            if (flag == position)
                holder.ivInvo.setEnabled(false);
            else
                holder.ivInvo.setEnabled(true);
        } else {
            // With no flag and type_id -1, the first row is the marked one.
            if (type_id == -1) {
                if (position == 0)
                    holder.ivInvo.setEnabled(false);
                else
                    holder.ivInvo.setEnabled(true);
            } else {
                // Matches by id rather than position. For example, with type_id 3 and the bean at
                // position 1 having id 3, position 1 is disabled and all others enabled; if no id
                // matches, none is disabled.
                if (type_id == invoiceTypeBean.getId())
                    holder.ivInvo.setEnabled(false);
                else
                    holder.ivInvo.setEnabled(true);
            }
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_invo)
        ImageView ivInvo;

        @BindView(R.id.tv_invo)
        TextView tvInvo;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
