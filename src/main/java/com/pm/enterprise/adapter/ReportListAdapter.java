/*
 * Lists report reasons by name through HolderAdapter's three steps. buildConvertView inflates the
 * platform simple_list_item_1 row, buildHolder wraps it in a ViewHolder, and bindViewDatas writes
 * the reason's name into text1. The context and the list go to the HolderAdapter constructor.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.ReportTypeResponse;

import java.util.List;

/**
 * Report reasons offered in the report dialog of an article.
 */
public class ReportListAdapter extends HolderAdapter<ReportTypeResponse.DataBean, ReportListAdapter.ViewHolder> {

    public ReportListAdapter(Context context, List<ReportTypeResponse.DataBean> reportList) {
        super(context, reportList);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, ReportTypeResponse.DataBean data, int position) {
        // No parent is passed, so the row is not attached to any container here.
        return inflater.inflate(android.R.layout.simple_list_item_1, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, ReportTypeResponse.DataBean data, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, ReportTypeResponse.DataBean data, int position) {
        // Only the name of the reason is shown in the row.
        holder.tvName.setText(data.getName());
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
