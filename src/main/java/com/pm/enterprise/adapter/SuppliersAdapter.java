/*
 * Binds shop search results to item_suppliers rows, each showing the shop name and, inside
 * ll_goods, one generated TextView per good labelled with its name and shop price. A tap on a
 * good's text passes its id to the optional GoodsClickListener. The listener is read at click
 * time, so one set after binding still receives the clicks. Rows are recycled through the
 * ViewHolder in the view's tag, and setSuppliersList swaps the backing list.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.GoodsSearchResponse;
import com.pm.enterprise.response.SuppliersListResponse;

import java.util.List;

/**
 * Shops found by a search, each with the goods it lists; tapping a good hands its id to the
 * goods click listener, tapping the shop row is the caller's item click.
 */
public class SuppliersAdapter extends BaseAdapter {
    private List<SuppliersListResponse.SuppliersBean> suppliersList;
    /**
     * May stay null; taps on goods then do nothing.
     */
    private GoodsClickListener goodsClickListener;

    public SuppliersAdapter(List<SuppliersListResponse.SuppliersBean> suppliersList) {
        this.suppliersList = suppliersList;
    }

    public interface GoodsClickListener {
        void goodsClick(String id);
    }

    public void setGoodsClickListener(GoodsClickListener goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
    }

    /**
     * Swaps the list reference only; notifyDataSetChanged must follow for the view to redraw.
     */
    public void setSuppliersList(List<SuppliersListResponse.SuppliersBean> suppliersList) {
        this.suppliersList = suppliersList;
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
        return suppliersList == null ? 0 : suppliersList.size();
    }

    @Override
    public SuppliersListResponse.SuppliersBean getItem(int position) {
        return suppliersList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_suppliers, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SuppliersListResponse.SuppliersBean bean = getItem(position);
        holder.tvSuppliersName.setText(bean.getSuppliers_name());
        // The goods rows are rebuilt on every bind, since a recycled row holds another shop's.
        holder.llGoods.removeAllViews();
        List<GoodsSearchResponse.SimplegoodsBean> goodsList = bean.getGoods_list();
        if (goodsList != null) {
            // goods is final so the anonymous click listener can capture it; each text view thus
            // keeps its own good.
            for (final GoodsSearchResponse.SimplegoodsBean goods : goodsList) {
                TextView tvGoods = new TextView(EcmobileApp.application);
                tvGoods.setText(goods.getName() + "　￥" + goods.getShop_price());
                tvGoods.setTextColor(EcmobileApp.application.getResources().getColor(R.color.common_text_color));
                // Padding is in raw pixels, 8 above and below, and is not scaled for screen
                // density.
                tvGoods.setPadding(0, 8, 0, 8);
                tvGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked at click time, so a listener set or cleared after this bind is
                        // what gets the call.
                        if (goodsClickListener != null) {
                            goodsClickListener.goodsClick(goods.getGoods_id());
                        }
                    }
                });
                holder.llGoods.addView(tvGoods);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvSuppliersName;
        LinearLayout llGoods;

        ViewHolder(View view) {
            tvSuppliersName = (TextView) view.findViewById(R.id.tv_suppliers_name);
            llGoods = (LinearLayout) view.findViewById(R.id.ll_goods);
        }
    }
}
