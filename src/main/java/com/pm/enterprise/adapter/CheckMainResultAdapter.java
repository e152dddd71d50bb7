/*
 * Shows maintenance-result records in rows built from item_work_order_check, which is shared with
 * CheckMainRepairResultAdapter. It implements HolderAdapter's inflate, holder and bind hooks. Each
 * row puts getPm_name, getPm_inteval, getEp_asidc_New and getEp_EdTime into the content, result,
 * man and date views.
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
import com.pm.enterprise.response.CheckMainResultResponse;

import java.util.List;

public class CheckMainResultAdapter extends HolderAdapter<CheckMainResultResponse.NoteBean, CheckMainResultAdapter.ViewHolder> {
    /**
     * Raw-typed list: its elements are cast to NoteBean only when a row is built or bound, so a
     * wrong element type fails there.
     */
    public CheckMainResultAdapter(Context mContext, List mDatas) {
        super(mContext, mDatas);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, CheckMainResultResponse.NoteBean item, int pos) {
        return inflater.inflate(R.layout.item_work_order_check, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, CheckMainResultResponse.NoteBean item, int pos) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, CheckMainResultResponse.NoteBean orderBean, int pos) {
        holder.content.setText(orderBean.getPm_name());
        holder.result.setText(orderBean.getPm_inteval());
        // Forced visible on each bind so the result column appears whatever default the shared
        // layout sets.
        holder.result.setVisibility(View.VISIBLE);
        holder.man.setText(orderBean.getEp_asidc_New());
        holder.date.setText(orderBean.getEp_EdTime());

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
