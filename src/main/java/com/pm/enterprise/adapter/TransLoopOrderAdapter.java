/*
 * Lists loop orders with their name and class, with an arrow on each row. HolderAdapter calls
 * buildConvertView to inflate a row and buildHolder to attach the holder. It calls bindViewDatas
 * to show getAr_name and getAr_class of the ArrBean at that position.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.base.HolderAdapter;
import com.pm.enterprise.response.TransLoopOrderResponse;

import java.util.List;

public class TransLoopOrderAdapter extends HolderAdapter<TransLoopOrderResponse.ArrBean, TransLoopOrderAdapter.ViewHolder> {

    public TransLoopOrderAdapter(Context context, List<TransLoopOrderResponse.ArrBean> datas) {
        super(context, datas);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, TransLoopOrderResponse.ArrBean item, int position) {
        return inflater.inflate(R.layout.item_maintain_list, null);
    }

    @Override
    public ViewHolder buildHolder(View convertView, TransLoopOrderResponse.ArrBean item, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final TransLoopOrderResponse.ArrBean item, int position) {
        // The arrow is set visible on each bind, so every row shows it whatever the layout default
        // is.
        holder.viewArrow.setVisibility(View.VISIBLE);
        holder.orderName.setText(item.getAr_name());
        holder.tvClass.setText(item.getAr_class());
    }


    static class ViewHolder {
        @BindView(R.id.order_name)
        TextView orderName;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.view_arrow)
        ImageView viewArrow;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
