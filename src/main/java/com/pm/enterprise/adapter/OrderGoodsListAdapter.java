/*
 * Lists the goods of one order, one row each, with name, number, subtotal and an optional picture.
 * The list is set once and held final, so the adapter always shows the instance it was built with,
 * and any change must be made to that same list. Pictures come through the shared Volley
 * ImageLoader. Each holder keeps its latest request so a recycled row can cancel it.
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
import com.pm.enterprise.response.OrderListResponse;
import com.pm.enterprise.utils.DensityUtils;
import com.pm.enterprise.view.ShapeImageView;

import java.util.ArrayList;

public class OrderGoodsListAdapter extends BaseAdapter {

    private final ArrayList<OrderListResponse.GoodOrderBean.OrderGoodListBean> goodsList;
    /**
     * Both bounds equal 100 dp in pixels, computed from the application context when the adapter
     * is created. Pictures are decoded to fit this square.
     */
    int maxWidth = DensityUtils.dip2px(EcmobileApp.application, 100);
    int maxHeight = maxWidth;

    public OrderGoodsListAdapter(ArrayList<OrderListResponse.GoodOrderBean.OrderGoodListBean> goods) {
        this.goodsList = goods;
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public OrderListResponse.GoodOrderBean.OrderGoodListBean getItem(int i) {
        return goodsList.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_goods_list_check, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderListResponse.GoodOrderBean.OrderGoodListBean goods = getItem(position);
        holder.tvGoodsName.setText(goods.getName());
        holder.tvGoodsNumber.setText(goods.getGoods_number());
        holder.tvGoodsPrice.setText(goods.getSubtotal());
        // A picture loads only when the goods has an img object with a non-empty url. A null img
        // or an empty url hides the image view instead.
        if (goods.getImg() != null && !TextUtils.isEmpty(goods.getImg().getUrl())) {
            String url = goods.getImg().getUrl();
            // a recycled row may have had its image hidden
            holder.ivGoodsImg.setVisibility(View.VISIBLE);
            ImageLoader imageLoader = HttpLoader.getImageLoader();
            // This cancels the request left by the row's previous item, so its bitmap cannot
            // arrive later and replace this one.
            if (holder.imageContainer != null) {
                holder.imageContainer.cancelRequest();
            }
            // default_image serves both as the placeholder while loading and as the image shown on
            // failure.
            holder.imageContainer = imageLoader.get(url,
                    ImageLoader.getImageListener(holder.ivGoodsImg, R.drawable.default_image, R.drawable.default_image),
                    maxWidth, maxHeight);
        } else {
            // GONE, not INVISIBLE, so the row gives up the image's space. The branch above sets it
            // back to visible when the row is reused for goods that have a picture.
            holder.ivGoodsImg.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * imageContainer is set by getView, not by ButterKnife, and stays null until this row first
     * loads a picture.
     */
    class ViewHolder {
        @BindView(R.id.iv_goods_img)
        ShapeImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_number)
        TextView tvGoodsNumber;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        ImageLoader.ImageContainer imageContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
