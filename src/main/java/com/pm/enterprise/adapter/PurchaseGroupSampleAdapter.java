/*
 * Lists the line items of a group purchase as a table whose first row is a fixed header. Position
 * 0 maps to no data and shows column titles, and every later position p shows listData entry p-1,
 * so the count is one more than the list size. getView recycles rows through a ViewHolder kept in
 * the view tag and sets text and sizes again on each bind, because a recycled row may have been
 * the header or a data row before. setTextSize covers five columns, and the usage column is sized
 * separately.
 */
package com.pm.enterprise.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.R;
import com.pm.enterprise.response.PurchaseGroupDetailResponse;

import java.util.List;

import org.seny.android.utils.ALog;

public class PurchaseGroupSampleAdapter extends BaseAdapter {

    private Context context;
    private List<PurchaseGroupDetailResponse.ArrBean> listData;

    /**
     * Pixel sizes read once from dimension resources: header rows use titleSize, data rows use
     * textSize, and the usage column of data rows uses smallSize.
     */
    private final float titleSize;
    private final float textSize;
    private final float smallSize;

    public PurchaseGroupSampleAdapter(Context context, List<PurchaseGroupDetailResponse.ArrBean> listData) {
        this.context = context;
        this.listData = listData;
        titleSize = context.getResources().getDimension(R.dimen.text_size_14);
        textSize = context.getResources().getDimension(R.dimen.text_size_12);
        smallSize = context.getResources().getDimension(R.dimen.text_size_10);
    }

    @Override
    public int getCount() {
        // The extra one is the header row, so an empty list still gives a count of 1 and the
        // header always shows; the size is logged on every call.
        int size = listData.size() + 1;
        ALog.i("size: " + size);
        return size;
    }

    @Override
    public PurchaseGroupDetailResponse.ArrBean getItem(int position) {
        // Position 0 returns null, so callers must handle it; any other position p returns
        // listData entry p-1, for example position 3 returns index 2.
        if (position == 0) {
            return null;
        }
        return listData.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_purchase_group_sample, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Header titles, in Chinese, are name, unit price, specification, quantity, usage and
        // requested amount.
        if (position == 0) {
            holder.tvName.setText("名称");
            holder.tvUnit.setText("单价");
            holder.tvSpec.setText("规格");
            holder.tvNum.setText("数量");
            holder.tvDemo.setText("用途");
            holder.tvMoney.setText("申请金额");

            // Sizes are set here as well because this row may be recycled from a data row that was
            // given smaller text.
            setTextSize(holder, titleSize);
            holder.tvDemo.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            // Returning early keeps the data code below from reading the null item of position 0.
            return convertView;
        }

        PurchaseGroupDetailResponse.ArrBean bean = getItem(position);
        holder.tvName.setText(bean.getMe_name());
        holder.tvSpec.setText(bean.getMe_spec());
        holder.tvUnit.setText(bean.getSk_price());
        holder.tvNum.setText(bean.getSk_number());
        holder.tvMoney.setText(bean.getSk_Amount());
        holder.tvDemo.setText(bean.getAp_memo());
        setTextSize(holder, textSize);
        // In data rows the usage column takes the smallest size, while in the header it matches
        // the other columns.
        holder.tvDemo.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize);

        return convertView;
    }

    /**
     * Sets the given pixel size on every column except tvDemo, which getView sizes on its own.
     */
    public void setTextSize(ViewHolder holder, float size) {
        holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        holder.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        holder.tvSpec.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        holder.tvNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        holder.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

    }

    static class ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_demo)
        TextView tvDemo;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
