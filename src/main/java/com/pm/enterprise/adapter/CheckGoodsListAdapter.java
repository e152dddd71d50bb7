/*
 * Shows cart goods one row per entry: name, quantity, subtotal and an optional thumbnail fetched
 * through a Volley ImageLoader. getView reuses rows through a ViewHolder stored as the view's tag.
 * Each holder keeps its pending image request, so a recycled row can cancel it before loading the
 * next item's picture. The list passed to the constructor is kept by reference, so later changes
 * to it show once the adapter is told the data changed.
 */
package com.pm.enterprise.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.CartListResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.view.ShapeImageView;

import java.util.ArrayList;

public class CheckGoodsListAdapter extends BaseAdapter {


    private ArrayList<CartListResponse.CartListBean.GoodsListBean> goodsList;
    /**
     * Result of DensityUtils.dip2px for 100, used as both the max width and the max height of
     * every image request.
     */
    int maxWidth = DensityUtils.dip2px(EcmobileApp.application, 100);
    int maxHeight = DensityUtils.dip2px(EcmobileApp.application, 100);

    public CheckGoodsListAdapter(ArrayList<CartListResponse.CartListBean.GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public CartListResponse.CartListBean.GoodsListBean getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no view to recycle; the holder then travels
        // with the view as its tag.
        if (convertView == null) {

            convertView = View.inflate(EcmobileApp.application, R.layout.item_goods_list_check, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CartListResponse.CartListBean.GoodsListBean item = getItem(position);

        String goods_name = item.getGoods_name();
        holder.tvGoodsName.setText(goods_name);


        String goods_number = item.getGoods_number();
        holder.tvGoodsNumber.setText(goods_number);


        String subtotal = item.getSubtotal();
        // The subtotal string is shown as received, prefixed with the yuan sign; no number
        // formatting happens here.
        holder.tvGoodsPrice.setText("￥" + subtotal);

        // Cancel the request left over from the item this recycled row showed before; otherwise a
        // slower earlier response could paint the wrong picture into this row.
        if (holder.imageContainer != null) {
            holder.imageContainer.cancelRequest();
            holder.imageContainer = null;
        }
        // A missing image object or an empty URL hides the view instead of showing the
        // placeholder; imageContainer stays null, so the next bind has nothing to cancel.
        if (item.getImg() == null || TextUtils.isEmpty(item.getImg().getUrl())) {
            holder.ivGoodsImg.setVisibility(View.GONE);
        } else {
            holder.ivGoodsImg.setVisibility(View.VISIBLE);
            String imgUrl = item.getImg().getUrl();
            // default_image is shown while loading and again if the load fails; the bitmap
            // replaces it on success.
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(holder.ivGoodsImg, R.drawable.default_image, R.drawable.default_image);
            // Kept in the holder so the next bind of this row can cancel it.
            holder.imageContainer = HttpLoader.getImageLoader().get(imgUrl, listener, maxWidth, maxHeight);


        }

        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.iv_goods_img)
        ShapeImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_number)
        TextView tvGoodsNumber;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        /**
         * Pending image request for this row, or null when none was started; not filled by
         * ButterKnife.
         */
        ImageLoader.ImageContainer imageContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
