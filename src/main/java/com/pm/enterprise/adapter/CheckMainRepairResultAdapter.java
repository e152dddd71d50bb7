/*
 * Shows repair-result records in rows inflated from item_work_order_check, the same layout
 * CheckMainResultAdapter uses. It implements the inflate, holder and bind hooks of HolderAdapter.
 * Each row puts getEr_desc, getSStates, getOr_linkman and getOr_requestTime into the content,
 * result, man and date views.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.CheckMainRepairResultResponse;

import java.util.List;

public class CheckMainRepairResultAdapter extends HolderAdapter<CheckMainRepairResultResponse.NoteBean, CheckMainRepairResultAdapter.ViewHolder> {
    /**
     * The list is raw-typed, so elements are cast to NoteBean only when a row for them is built or
     * bound; any other element type fails with ClassCastException at that point.
     */
    public CheckMainRepairResultAdapter(Context mContext, List mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, CheckMainRepairResultResponse.NoteBean item, int pos) {
        return inflater.inflate(R.layout.item_work_order_check, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, CheckMainRepairResultResponse.NoteBean item, int pos) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, CheckMainRepairResultResponse.NoteBean orderBean, int pos) {
        holder.content.setText(orderBean.getEr_desc());
        holder.result.setText(orderBean.getSStates());
        // Set visible on every bind, so the result column shows whatever visibility the shared
        // layout gives it by default.
        holder.result.setVisibility(View.VISIBLE);
        holder.man.setText(orderBean.getOr_linkman());
        holder.date.setText(orderBean.getOr_requestTime());

    }


    class ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.result)
        TextView result;
        @BindView(R.id.man)
        TextView man;
        @BindView(R.id.date)
        TextView date;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
