/*
 * Fills the shared work-order-check row with special service results: service kind name, customer
 * state, person and system date, in slot order. The list is taken by reference with no null check,
 * and getView reuses recycled rows through a ViewHolder kept in each row's tag, rewriting all four
 * text views on every bind.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.CheckServiceResultResponse;

import java.util.List;

/**
 * Special service results: service, state, person and date.
 */
public class CheckServiceResultAdapter extends BaseAdapter {
    /**
     * Must not be null: getCount and getItem read it directly.
     */
    private List<CheckServiceResultResponse.NoteBean> dataList;

    public CheckServiceResultAdapter(List<CheckServiceResultResponse.NoteBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CheckServiceResultResponse.NoteBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids equal positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with no parent and the application context, so the root's layout params
            // from the XML are not applied.
            convertView = View.inflate(EcmobileApp.application, R.layout.item_work_order_check, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CheckServiceResultResponse.NoteBean bean = getItem(position);
        viewHolder.content.setText(bean.getKi_name());
        viewHolder.result.setText(bean.getCu_state());
        // Made visible on every bind, so a recycled row always shows the state text.
        viewHolder.result.setVisibility(View.VISIBLE);
        viewHolder.man.setText(bean.getPo_name());
        viewHolder.date.setText(bean.getSys_date());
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
