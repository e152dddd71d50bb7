/*
 * Binds each check order awaiting review to the shared maintain-list row, filling the order name
 * and class. Row creation, holder creation and binding are split across HolderAdapter's three
 * hooks, and the list goes to HolderAdapter's constructor rather than to a field here.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.CheckCheckListResponse;

import java.util.List;

/**
 * Daily check orders awaiting review: name and class of each, on the order-list row.
 */
public class CheckCheckListAdapter extends HolderAdapter<CheckCheckListResponse.NoteBean, CheckCheckListAdapter.ViewHolder> {

    public CheckCheckListAdapter(Context context, List<CheckCheckListResponse.NoteBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, CheckCheckListResponse.NoteBean data, int position) {
        // Inflated with no parent, so the root's layout params from the XML are dropped.
        return inflater.inflate(R.layout.item_maintain_list, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, CheckCheckListResponse.NoteBean data, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, CheckCheckListResponse.NoteBean data, int position) {
        // Both visibilities are set on every bind, so a recycled row of this shared layout always
        // shows the arrow and hides the submit label, whatever state it was left in.
        holder.viewArrow.setVisibility(View.VISIBLE);
        holder.tvSubmit.setVisibility(View.GONE);
        holder.orderName.setText(data.getAr_name());
        holder.tvClass.setText(data.getAr_class());
    }

    static class ViewHolder {
        TextView orderName;
        TextView tvClass;
        View viewArrow;
        TextView tvSubmit;

        ViewHolder(View view) {
            orderName = (TextView) view.findViewById(R.id.order_name);
            tvClass = (TextView) view.findViewById(R.id.tv_class);
            viewArrow = view.findViewById(R.id.view_arrow);
            tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        }
    }
}
