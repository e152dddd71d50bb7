/*
 * Shows a read-only list of RepairSampleResponse.NoteBean rows with price, name, spec, a number
 * and Fu_stufffrom, and sets no click handling. The HolderAdapter base is given the row layout, a
 * ButterKnife holder and the per-row binding. Which bean field fills the number cell depends on
 * the type passed to the constructor.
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
import com.pm.enterprise.response.RepairSampleResponse;

import java.util.ArrayList;

public class RepairShowSampleAdapter extends HolderAdapter<RepairSampleResponse.NoteBean, RepairShowSampleAdapter.ViewHolder> {

    /**
     * A value of 1 shows getNum in the number cell; any other value shows getFu_feqty. The
     * constructor always overwrites the initial 1.
     */
    private int type = 1;

    public RepairShowSampleAdapter(Context mContext, ArrayList<RepairSampleResponse.NoteBean> listData, int type) {
        super(mContext, listData);
        this.type = type;
    }

    @Override
    public View buildConvertView(LayoutInflater mInflater, RepairSampleResponse.NoteBean mData, int position) {
        return mInflater.inflate(R.layout.item_show_select_sample, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, RepairSampleResponse.NoteBean mData, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, RepairSampleResponse.NoteBean mData, int position) {
        // The price goes through %s after a ¥ sign, so for example "8" reads ¥8.
        holder.tvPrice.setText(String.format("¥%s",mData.getFe_price()));
        holder.tvName.setText(mData.getFe_name());
        holder.tvSpec.setText(mData.getFe_type());
        // Example: with type 1 and a getNum of 3 the cell reads "3"; with type 2 it shows
        // getFu_feqty as returned.
        if (type == 1) {
            holder.tvNum.setText(String.valueOf(mData.getNum()));
        } else {
            holder.tvNum.setText(mData.getFu_feqty());
        }
        // Unlike the selectable list, an empty Fu_stufffrom leaves this cell blank, with no
        // prompt.
        holder.tvType.setText(mData.getFu_stufffrom());
    }

    public static class ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_spec)
        public TextView tvSpec;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_num)
        public TextView tvNum;
        @BindView(R.id.tv_type)
        public TextView tvType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
