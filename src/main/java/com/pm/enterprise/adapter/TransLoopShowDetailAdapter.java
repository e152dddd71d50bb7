/*
 * Lists the selected NoteBeans as a single-column table. Position 0 is a fixed header, and each
 * later position shows one bean's stand content with its note in brackets. Rows alternate two
 * background colors, and the number column and divider of the shared row layout stay hidden.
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

public class TransLoopShowDetailAdapter extends BaseAdapter {


    private ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> selectItem;

    /**
     * Two row backgrounds, resolved once from resources in the constructor.
     */
    private final int[] colors;

    public TransLoopShowDetailAdapter(Context context, ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> selectItem) {
        colors = new int[]{context.getResources().getColor(R.color.trans_detail_item1), context.getResources().getColor(R.color.trans_detail_item2)};

        this.selectItem = selectItem;
    }

    /**
     * Only swaps the reference, without notifying the adapter.
     */
    public void setSelectItem(ArrayList<TransLoopOrderResponse.ArrBean.NoteBean> selectItem) {
        this.selectItem = selectItem;
    }

    // Row 0 is the header row
    @Override
    public int getCount() {
        return selectItem.size() + 1;
    }

    @Override
    public TransLoopOrderResponse.ArrBean.NoteBean getItem(int position) {
        // Position n maps to selectItem index n - 1. The header at 0 has no bean and gives null.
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
        // Hidden on every bind, so recycled rows never show the number or the divider.
        viewHolder.tvNum.setVisibility(View.GONE);
        viewHolder.viewDivider.setVisibility(View.GONE);
        // Even positions, the header included, take colors[0]: positions 0 and 2 get the first
        // color, and 1 and 3 get the second.
        viewHolder.llItem.setBackgroundColor(position % 2 == 0 ? colors[0] : colors[1]);
        if (position == 0) {
            viewHolder.tvName.setText("标本类型");
        } else {
            TransLoopOrderResponse.ArrBean.NoteBean bean = getItem(position);
            String demo = bean.getDemo();
            // A demo of "x" turns the name into name(x); an empty or null demo adds nothing.
            String demoStr = TextUtils.isEmpty(demo) ? "" : "(" + demo + ")";
            viewHolder.tvName.setText(bean.getStandContent() + demoStr);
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
