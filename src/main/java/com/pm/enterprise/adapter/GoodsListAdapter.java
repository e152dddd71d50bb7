/*
 * Shows product search results two per row in a list-style container: row p shows list element 2p
 * on the left and 2p+1 on the right. getView reuses a ViewHolder kept in the row's tag and fills
 * each half with name, shop price, a labelled market price and an image loaded through GlideUtils.
 * It also routes taps to the optional GoodsItemClickListener. The list reference is read on every
 * getCount and getView, so a list passed to setGoodsList shows up on the next layout pass.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.R;
import com.pm.enterprise.response.GoodsSearchResponse;
import com.pm.enterprise.utils.GlideUtils;

import java.util.ArrayList;

public class GoodsListAdapter extends BaseAdapter {
    private ArrayList<GoodsSearchResponse.SimplegoodsBean> goodsList;
    private FragmentActivity mActivity;
    private GoodsItemClickListener itemClickListener;

    /**
     * Only swaps the reference and does not refresh the view itself; a null list makes the next
     * getCount throw.
     */
    public void setGoodsList(ArrayList<GoodsSearchResponse.SimplegoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public GoodsListAdapter(FragmentActivity activity, ArrayList<GoodsSearchResponse.SimplegoodsBean> goodsList) {
        this.mActivity = activity;
        this.goodsList = goodsList;
    }

    /**
     * Rounds up so an odd last product still gets a row. For example, 5 products give 5/2 = 2 plus
     * 1 for the remainder, so 3 rows; 4 give exactly 2; an empty list gives 0.
     */
    @Override
    public int getCount() {
        int size = goodsList.size();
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
        // Inflates only when no recycled row is offered; otherwise the tagged holder is reused, so
        // everything below must rewrite each view's content on every call.
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.b1_product_call, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int index = 2 * position;
        int secondIndex = index + 1;
        // With 5 products, row 2 has index 4 and secondIndex 5, which is past the last index 4.
        // The right half is therefore hidden as INVISIBLE, which keeps its space in the layout.
        if (secondIndex > goodsList.size() - 1) {
            holder.rlItemProTwo.setVisibility(View.INVISIBLE);
        } else {
            // Set back explicitly because a recycled row may have been hidden earlier while
            // showing a short last row.
            holder.rlItemProTwo.setVisibility(View.VISIBLE);
            final GoodsSearchResponse.SimplegoodsBean simplegoodsBean1 = goodsList.get(secondIndex);
            holder.goodDescTwo.setText(simplegoodsBean1.getName());
            holder.shopPriceTwo.setText(simplegoodsBean1.getShop_price());
            holder.promotePriceTwo.setText("市场价: " + simplegoodsBean1.getMarket_price());
            String photo = simplegoodsBean1.getImg().getUrl();
            GlideUtils.autoLoad(mActivity, holder.gooditemPhotoTwo, photo, false);

            // Listeners are replaced on every bind so a reused row reports the product it now
            // shows. The listener field is read at tap time, so a listener set after binding still
            // receives the click.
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
                        itemClickListener.toCartClick(simplegoodsBean1.getGoods_id());
                    }
                }
            });
        }

        // The left product always exists, because position is below getCount and so index never
        // passes the last element.
        final GoodsSearchResponse.SimplegoodsBean simplegoodsBean = goodsList.get(index);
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
                    itemClickListener.toCartClick(simplegoodsBean.getGoods_id());
                }
            }
        });

        return convertView;
    }

    public void setGoodsItemClickListener(GoodsItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * itemClick receives the whole bean; toCartClick receives only its goods id string.
     */
    public interface GoodsItemClickListener {
        void itemClick(GoodsSearchResponse.SimplegoodsBean simplegoods);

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
