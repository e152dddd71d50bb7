/*
 * Lays out promotion entries two per grid-like row in a BaseAdapter: row p pairs list element 2p
 * with element 2p+1. Row views are recycled through a tagged ViewHolder, and both halves get name,
 * shop price, labelled market price and a GlideUtils-loaded image. Row taps send the whole
 * DataBean, and cart-icon taps send its getId value, to an optional GoodsItemClickListener.
 * setGoodList swaps the shared list reference, which getCount and getView read directly.
 */
package com.pm.enterprise.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.PromotionListResponse;
import com.pm.enterprise.utils.GlideUtils;

import java.util.List;

public class HomeGoodsAdapter extends BaseAdapter {
    private List<PromotionListResponse.DataBean> goodList;
    private Activity mActivity;
    private GoodsItemClickListener itemClickListener;

    public HomeGoodsAdapter(Activity activity, List<PromotionListResponse.DataBean> list) {
        this.mActivity = activity;
        this.goodList = list;
    }

    /**
     * Does not redraw anything by itself; a null list would make getCount throw.
     */
    public void setGoodList(List<PromotionListResponse.DataBean> list) {
        this.goodList = list;
    }

    /**
     * Ceiling of size/2: 7 entries give 3 plus 1 for the odd remainder, so 4 rows, and 0 entries
     * give 0 rows.
     */
    @Override
    public int getCount() {
        int size = goodList.size();
        if (size % 2 == 0)
            return size / 2;

        return size / 2 + 1;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView already carries its holder in the tag, so inflation happens only
        // for new rows and every field is rewritten below.
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.promotion_product_call, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int index = 2 * position;
        int secondIndex = index + 1;
        // Hides the right half when the odd last entry has no partner. For example, with 7
        // entries, row 3 gives secondIndex 7, which is past index 6. INVISIBLE keeps the slot's
        // space so the left item does not stretch.
        if (secondIndex > goodList.size() - 1) {
            holder.rlItemProTwo.setVisibility(View.INVISIBLE);
        } else {
            // Restored because a recycled row may still be invisible from a previous odd last row.
            holder.rlItemProTwo.setVisibility(View.VISIBLE);
            final PromotionListResponse.DataBean simplegoodsBean1 = goodList.get(secondIndex);
            holder.goodDescTwo.setText(simplegoodsBean1.getName());
            holder.shopPriceTwo.setText(simplegoodsBean1.getShop_price());
            holder.promotePriceTwo.setText("市场价: " + simplegoodsBean1.getMarket_price());
            String photo = simplegoodsBean1.getImg().getUrl();
            GlideUtils.autoLoad(mActivity, holder.gooditemPhotoTwo, photo, false);

            // New listeners on each bind keep a recycled row tied to its current entry. Each one
            // checks the listener field when tapped, so it may be set or changed after binding.
            holder.rlItemProTwo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.itemClick(simplegoodsBean1);
                    }
                }
            });

            holder.ivAddToCartTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Sends the promotion entry's getId value, not a separate goods id.
                        itemClickListener.toCartClick(simplegoodsBean1.getId());
                    }
                }
            });
        }

        // index is at most size-1 for any position below getCount, so this get cannot go out of
        // range.
        final PromotionListResponse.DataBean simplegoodsBean = goodList.get(index);
        holder.goodDesc.setText(simplegoodsBean.getName());
        holder.shopPrice.setText(simplegoodsBean.getShop_price());
        holder.promotePrice.setText("市场价: " + simplegoodsBean.getMarket_price());
        String photo = simplegoodsBean.getImg().getUrl();
        GlideUtils.autoLoad(mActivity, holder.gooditemPhoto, photo, false);

        holder.rlItemPro.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.itemClick(simplegoodsBean);
                }
            }
        });

        holder.ivAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.toCartClick(simplegoodsBean.getId());
                }
            }
        });

        return convertView;
    }

    public void setGoodsItemClickListener(GoodsItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface GoodsItemClickListener{
        void itemClick(PromotionListResponse.DataBean simplegoods);
        void toCartClick(String goodsId);
    }

    class ViewHolder {
        @BindView(R.id.gooditem_photo)
        ImageView gooditemPhoto;
        @BindView(R.id.good_desc)
        TextView goodDesc;
        @BindView(R.id.shop_price)
        TextView shopPrice;
        @BindView(R.id.promote_price)
        TextView promotePrice;
        @BindView(R.id.rl_item_pro)
        LinearLayout rlItemPro;
        @BindView(R.id.iv_add_to_cart)
        ImageView ivAddToCart;

        @BindView(R.id.gooditem_photo_two)
        ImageView gooditemPhotoTwo;
        @BindView(R.id.good_desc_two)
        TextView goodDescTwo;
        @BindView(R.id.shop_price_two)
        TextView shopPriceTwo;
        @BindView(R.id.promote_price_two)
        TextView promotePriceTwo;
        @BindView(R.id.rl_item_pro_two)
        LinearLayout rlItemProTwo;
        @BindView(R.id.iv_add_to_cart_two)
        ImageView ivAddToCartTwo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
