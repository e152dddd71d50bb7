/*
 * Shows the line items of a self purchase as a table, with the first row fixed as a header of
 * column titles and each later position p bound to listData entry p-1. Rows are recycled through a
 * ViewHolder in the view tag, and each bind sets both the texts and the text sizes again, since a
 * reused row may have been the header before. The row layout is the same one the group-purchase
 * table uses; the usage column here shows the bean's ad_memo.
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
import com.pm.enterprise.response.PurchaseSelfDetailResponse;

import java.util.List;

public class PurchaseSelfSampleAdapter extends BaseAdapter {

    private Context context;
    private List<PurchaseSelfDetailResponse.ArrBean> listData;

    /**
     * Pixel sizes read once from dimension resources: titleSize for header rows, textSize for data
     * rows, and smallSize for the usage column of data rows.
     */
    private final float titleSize;
    private final float textSize;
    private final float smallSize;

    public PurchaseSelfSampleAdapter(Context context, List<PurchaseSelfDetailResponse.ArrBean> listData) {
        this.context = context;
        this.listData = listData;
        titleSize = context.getResources().getDimension(R.dimen.text_size_14);
        textSize = context.getResources().getDimension(R.dimen.text_size_12);
        smallSize = context.getResources().getDimension(R.dimen.text_size_10);
    }

    @Override
    public int getCount() {
        // One row more than the data for the header, so an empty list still shows a header.
        return listData.size() + 1;
    }

    @Override
    public PurchaseSelfDetailResponse.ArrBean getItem(int position) {
        // Position 0 has no item and returns null; position p otherwise returns index p-1, for
        // example position 1 returns the first entry.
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

            // The row reuses the group-purchase item layout, so both adapters depend on the same
            // view ids.
            convertView = View.inflate(context, R.layout.item_purchase_group_sample, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position == 0) {
            holder.tvName.setText("名称");
            holder.tvUnit.setText("单价");
            holder.tvSpec.setText("规格");
            holder.tvNum.setText("数量");
            holder.tvDemo.setText("用途");
            holder.tvMoney.setText("申请金额");

            // Header sizes must be set again because the row may come from a data row that was
            // given smaller text.
            setTextSize(holder, titleSize);
            holder.tvDemo.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            // Returning here keeps the null item of position 0 away from the getters below.
            return convertView;
        }

        PurchaseSelfDetailResponse.ArrBean bean = getItem(position);
        holder.tvName.setText(bean.getMe_name());
        holder.tvSpec.setText(bean.getMe_spec());
        holder.tvUnit.setText(bean.getSk_price());
        holder.tvNum.setText(bean.getSk_number());
        holder.tvMoney.setText(bean.getSk_Amount());
        // The usage column reads ad_memo from this bean type.
        holder.tvDemo.setText(bean.getAd_memo());

        setTextSize(holder, textSize);
        // Data rows give the usage column the smallest size; the header gives it titleSize.
        holder.tvDemo.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize);

        return convertView;
    }

    /**
     * Applies one pixel size to five columns, leaving tvDemo for the caller to size.
     */
    public void setTextSize(ViewHolder holder, float size) {
        holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        holder.tvSpec.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        holder.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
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
