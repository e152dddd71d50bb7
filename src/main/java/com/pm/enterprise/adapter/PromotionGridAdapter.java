/*
 * Supplies grid cells for a list of promotion items, each showing an image, a name, a shop price,
 * a market price and an add-to-cart icon. getView recycles cells through a PromotionHolder stored
 * in the view tag. It fills the texts from the DataBean at that position, starts an image request
 * capped at a fixed size, and resizes the cell to half the screen width. Tapping the cart icon
 * passes the item's id to the ProductToCartListener given to the constructor. setGoodList only
 * swaps the list and does not call notifyDataSetChanged, so callers must refresh the grid
 * themselves.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.network.HttpLoader;
import com.pm.enterprise.response.PromotionListResponse;
import com.pm.enterprise.utils.DensityUtils;

import java.util.List;

public class PromotionGridAdapter extends BaseAdapter {

    private List<PromotionListResponse.DataBean> goodList;
    private ProductToCartListener toCartListener;

    public PromotionGridAdapter(List<PromotionListResponse.DataBean> goodList, ProductToCartListener toCartListener) {
        this.goodList = goodList;
        this.toCartListener = toCartListener;
    }

    /**
     * Pixel limits, from 170 by 175 dp, that are handed to the image loader as the largest size to
     * decode each promotion image at.
     */
    int maxWidth = DensityUtils.dip2px(EcmobileApp.application, 170);
    int maxHeight = DensityUtils.dip2px(EcmobileApp.application, 175);
    /**
     * Cell size is half the screen width after taking off 10 pixels, with a height 1.37 times that
     * width; on a 1080-pixel screen this gives (1080-10)/2 = 535 wide and (int)(535*1.37) = 732
     * high.
     */
    int width = (DensityUtils.getScreenWidthPixels(EcmobileApp.application) - 10) / 2;
    int height = (int) (width * 1.37);

    public void setGoodList(List<PromotionListResponse.DataBean> goodList) {
        this.goodList = goodList;
    }

    @Override
    public int getCount() {
        // goodList is never null-checked, in either the constructor or setGoodList, so a null list
        // throws here.
        return goodList.size();
    }

    @Override
    public PromotionListResponse.DataBean getItem(int position) {
        return goodList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PromotionHolder holder;
        // A null convertView means there is no recycled cell, so one is inflated and its holder is
        // stored in the tag; a recycled cell reuses that holder and skips the view lookups.
        if (null == convertView) {

            convertView = View.inflate(EcmobileApp.application, R.layout.item_promotion, null);
            holder = new PromotionHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (PromotionHolder) convertView.getTag();

        }
        final PromotionListResponse.DataBean proBean = getItem(position);

        holder.tvPromoName.setText(proBean.getName());
        holder.tvMarketPrice.setText("市场价: " + proBean.getMarket_price());
        holder.tvShopPrice.setText(proBean.getShop_price());
        // A recycled cell may still have a request running for its previous item's image;
        // cancelling it stops that older image from landing in this cell after the new one.
        if (null != holder.imageContainer) {
            holder.imageContainer.cancelRequest();
        }
        // default_image shows while the image loads and on error. The container is kept so the
        // next reuse of this cell can cancel the request.
        holder.imageContainer = HttpLoader.getImageLoader().get(proBean.getImg().getUrl(),
                ImageLoader.getImageListener(holder.ivPromoImg, R.drawable.default_image, R.drawable.default_image), maxWidth, maxHeight);
        // On every bind, the computed cell size replaces whatever size the item layout declares.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(width, height);
        holder.rlItemPro.setLayoutParams(params);

        // A new listener is set on every bind so that a click reports the id of the item now
        // shown, not one shown earlier in this recycled cell; with a null listener the click does
        // nothing.
        holder.ivAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != toCartListener) {
                    toCartListener.toCartClick(proBean.getId());
                }
            }
        });

        return convertView;
    }

    class PromotionHolder {

        @BindView(R.id.iv_promo_img)
        ImageView ivPromoImg;
        @BindView(R.id.tv_promo_name)
        TextView tvPromoName;
        @BindView(R.id.tv_shop_price)
        TextView tvShopPrice;
        @BindView(R.id.tv_market_price)
        TextView tvMarketPrice;
        @BindView(R.id.iv_add_to_cart)
        ImageView ivAddToCart;
        @BindView(R.id.rl_item_pro)
        LinearLayout rlItemPro;
        /**
         * Pending image request for the item last bound to this cell, or null before the first
         * bind.
         */
        ImageLoader.ImageContainer imageContainer;

        PromotionHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the add-to-cart icon, receiving the DataBean id of the tapped item.
     */
    public interface ProductToCartListener {

        void toCartClick(String id);

    }
}
