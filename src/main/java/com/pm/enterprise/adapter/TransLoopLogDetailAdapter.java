/*
 * Shows a header row followed by one row per log entry, with alternating background colors.
 * Position 0 is the header, and position n maps to list entry n − 1, so getCount and getItem both
 * shift by one. setSelectItem swaps the list, and the next getView reads the new one. Rows are
 * recycled through the holder stored in the view tag.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.TransLoopOrderResponse;

import java.util.ArrayList;

public class TransLoopLogDetailAdapter extends BaseAdapter {

    /**
     * The two row colors, used by even and odd positions.
     */
    private final int[] colors;
    private ArrayList<TransLoopOrderResponse.ArrBean.NoteBean.LogBean> selectItem;

    public TransLoopLogDetailAdapter(Context context,
                                     ArrayList<TransLoopOrderResponse.ArrBean.NoteBean.LogBean> logBeans) {
        colors = new int[]{context.getResources().getColor(R.color.trans_detail_item1),
                context.getResources().getColor(R.color.trans_detail_item2)};
        selectItem = logBeans;
    }

    public void setSelectItem(ArrayList<TransLoopOrderResponse.ArrBean.NoteBean.LogBean> selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        // The extra row is the header. An empty list still yields one row, and a null list throws.
        return selectItem.size() + 1;
    }

    @Override
    public TransLoopOrderResponse.ArrBean.NoteBean.LogBean getItem(int position) {
        // The header has no bean, so position 0 returns null.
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
        ViewHolder holder;
        if(convertView == null) {
            // A new row is inflated only when there is none to reuse. The holder goes into the tag
            // so later calls skip the view lookups.
            convertView = View.inflate(EcmobileApp.application, R.layout.item_trans_detail_show, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The count label and divider are hidden on every row this adapter shows.
        holder.tvNum.setVisibility(View.GONE);
        holder.viewDivider.setVisibility(View.GONE);

        //隔行变色
        int color;
        // Even positions, including the header, use the first color. For example, position 3 uses
        // the second color.
        if (position % 2 == 0) {
            color = colors[0];
        } else {
            color = colors[1];
        }
        holder.llItem.setBackgroundColor(color);
        if (position == 0) {
            holder.tvName.setText("标本类型");
        } else {
            TransLoopOrderResponse.ArrBean.NoteBean.LogBean logBean = getItem(position);
            String demo = logBean.getDemo();
            String text = "";
            // A demo of "x" adds the suffix "(x)". An empty or null demo adds nothing.
            if(!TextUtils.isEmpty(demo)){
                text = "(" + demo + ")";
            }
            holder.tvName.setText(logBean.getStandContent() + text);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.view_divider)
        View viewDivider;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
