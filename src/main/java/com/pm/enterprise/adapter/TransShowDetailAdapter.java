/*
 * Shows the selected detail items of a transport order as a table. Position 0 is a caption row,
 * and each later position maps to selectItem at position minus one. Every item_trans_detail_show
 * row takes one of two colours, fetched once in the constructor and alternated by position. The
 * name and quantity cells are filled from the bean, or with the fixed captions on row 0.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.TransSelectDetailResponse;

import java.util.ArrayList;

/**
 * The selected detail items of a transport order, with their counts, under a header row.
 */
public class TransShowDetailAdapter extends BaseAdapter {

    private ArrayList<TransSelectDetailResponse.NoteBean> selectItem;

    /**
     * Index 0 colours even positions and index 1 odd ones.
     */
    private final int[] colors;

    public TransShowDetailAdapter(Context context, ArrayList<TransSelectDetailResponse.NoteBean> selectItem) {
        // Two row colours, alternated by position.
        colors = new int[]{context.getResources().getColor(R.color.trans_detail_item1), context.getResources().getColor(R.color.trans_detail_item2)};
        this.selectItem = selectItem;
    }

    // Row 0 is the header row
    @Override
    public int getCount() {
        // Three selected items give four rows, the caption row plus one per item.
        return selectItem.size() + 1;
    }

    @Override
    public TransSelectDetailResponse.NoteBean getItem(int position) {
        // Position 0 has no bean and yields null; position 3 yields selectItem.get(2).
        if (position > 0) {
            return selectItem.get(position - 1);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_trans_detail_show, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both are reset to visible on every bind, so every row shows the quantity cell and
        // divider whatever a recycled row carried.
        viewHolder.tvNum.setVisibility(View.VISIBLE);
        viewHolder.viewDivider.setVisibility(View.VISIBLE);
        // The caption row at 0 and the second item at 2 share colors[0], while the first item at 1
        // uses colors[1].
        viewHolder.llItem.setBackgroundColor(position % 2 == 0 ? colors[0] : colors[1]);
        if (position == 0) {
            // The fixed name and quantity captions head the two columns.
            viewHolder.tvName.setText("名称");
            viewHolder.tvNum.setText("数量");
        } else {
            TransSelectDetailResponse.NoteBean bean = getItem(position);
            viewHolder.tvName.setText(bean.getDo_name());
            String unit = bean.getDo_unit();
            // The unit follows the number without a space, and a null unit is dropped: 5 with kg
            // shows 5kg, and 5 with no unit shows 5.
            viewHolder.tvNum.setText(bean.getDo_num() + (unit == null ? "" : unit));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        View viewDivider;
        TextView tvNum;
        LinearLayout llItem;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            viewDivider = view.findViewById(R.id.view_divider);
            tvNum = (TextView) view.findViewById(R.id.tv_num);
            llItem = (LinearLayout) view.findViewById(R.id.ll_item);
        }
    }
}
