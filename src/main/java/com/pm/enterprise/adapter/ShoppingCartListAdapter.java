/*
 * Shows the lines of a shopping cart, one row per GoodsListBean, and forwards row actions to a
 * ShoppingCartStateChangeListener. getView reuses rows through a ViewHolder kept in the view tag
 * and fills in name, quantity, price, joined attributes and a Volley-loaded image. It then
 * installs fresh click listeners that capture the row's position and quantity. Ticking the
 * checkbox writes the new state into the bean before notifying, while the add and remove buttons
 * only report the click. The list must be non-null, and setGoodsList does not refresh the view on
 * its own.
 */
package com.pm.enterprise.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import java.util.List;

public class ShoppingCartListAdapter extends BaseAdapter {

    /**
     * Image request bounds in pixels: 100 dp converted through DensityUtils, with the height equal
     * to the width, so images fit a square limit.
     */
    int maxWidth = DensityUtils.dip2px(EcmobileApp.application, 100);
    int maxHeight = maxWidth;

    private ArrayList<CartListResponse.CartListBean.GoodsListBean> goodsList;
    private ShoppingCartStateChangeListener cartChangeListener;

    public ShoppingCartListAdapter(ArrayList<CartListResponse.CartListBean.GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGoodsList(ArrayList<CartListResponse.CartListBean.GoodsListBean> goodsList) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(EcmobileApp.application, R.layout.item_shopping_cart, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CartListResponse.CartListBean.GoodsListBean goodsBean = getItem(position);
        holder.tvGoodsName.setText(goodsBean.getGoods_name());
        final String goodsNumber = goodsBean.getGoods_number();
        holder.tvGoodsNumber.setText(goodsNumber);
        holder.tvGoodsPrice.setText(goodsBean.getGoods_price());
        Object goods_attr = goodsBean.getGoods_attr();
        // goods_attr is typed Object, so only a List is read as attributes; any other value,
        // including null, hides the attribute text.
        if (goods_attr instanceof List) {
            List<CartListResponse.CartListBean.GoodsListBean.GoodsAttrBean> goodsAttrList = (List<CartListResponse.CartListBean.GoodsListBean.GoodsAttrBean>) goods_attr;
            // INVISIBLE, unlike GONE, keeps the text's layout space, so rows with and without
            // attributes keep the same height.
            if (goodsAttrList == null || goodsAttrList.size() == 0) {
                holder.tvGoodsAttr.setVisibility(View.INVISIBLE);
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                for (CartListResponse.CartListBean.GoodsListBean.GoodsAttrBean goodsAttrBean : goodsAttrList) {
                    // Example: values "Red" and "XL" build "Red,XL,", and the trailing comma is
                    // trimmed below to give "Red,XL".
                    stringBuilder.append(goodsAttrBean.getValue() + ",");
                }
                String attrs = stringBuilder.toString();
                if (!TextUtils.isEmpty(attrs) && attrs.endsWith(",")) {
                    attrs = attrs.substring(0, attrs.length() - 1);
                }
                holder.tvGoodsAttr.setText(attrs);
                // Visibility is set again explicitly because a reused row may have been hidden for
                // an earlier item.
                holder.tvGoodsAttr.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvGoodsAttr.setVisibility(View.INVISIBLE);
        }
        if (goodsBean.getImg() != null && !TextUtils.isEmpty(goodsBean.getImg().getUrl())) {
            String url = goodsBean.getImg().getUrl();
            holder.ivGoodsImg.setVisibility(View.VISIBLE);
            // Cancels any request still pending from the item this reused row showed before, so
            // its image cannot overwrite the new one.
            if (holder.imageContainer != null) {
                holder.imageContainer.cancelRequest();
            }
            holder.imageContainer = HttpLoader.getImageLoader().get(url, ImageLoader.getImageListener(holder.ivGoodsImg, R.drawable.default_image, R.drawable.default_image), maxWidth, maxHeight);
        } else {
            // With no image object or an empty URL, the image view is removed from the layout.
            holder.ivGoodsImg.setVisibility(View.GONE);
        }
        // setChecked does not fire the OnClickListener below, so restoring the state here does not
        // call back into the listener.
        holder.cbGoodsCheck.setChecked(goodsBean.isChecked());
        final ViewHolder finalHolder = holder;
        // Listeners are replaced on every bind, so a reused row reports its current position
        // rather than the one it was created for.
        holder.cbGoodsCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the CheckBox has already toggled itself, so isChecked
                // gives the new state.
                goodsBean.setIsChecked(finalHolder.cbGoodsCheck.isChecked());
                if (cartChangeListener != null) {
                    cartChangeListener.onItemCheckChange(position, finalHolder.cbGoodsCheck.isChecked());
                }
            }
        });
        holder.btnCartAddNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cartChangeListener != null) {
                    // goodsNumber is the quantity string captured when the row was bound; it is
                    // passed to the listener unchanged.
                    cartChangeListener.onDoAddNum(position, goodsNumber);
                }
            }
        });
      
        holder.btnCartDeleteNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cartChangeListener != null) {
                    cartChangeListener.onDodeleteNum(position, goodsNumber);
                }
            }
        });
        return convertView;
    }

    /**
     * Can be set after rows are shown, because the click handlers read this field only when
     * clicked; with it null, only the checkbox's write to the bean still happens.
     */
    public void setCartChangeListener(ShoppingCartStateChangeListener cartChangeListener) {
        this.cartChangeListener = cartChangeListener;
    }

    /**
     * Holds one row's views and its pending image request; one is made per inflated row and reused
     * along with it.
     */
    class ViewHolder {
        @BindView(R.id.cb_goods_check)
        CheckBox cbGoodsCheck;
        @BindView(R.id.iv_goods_img)
        ShapeImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_attr)
        TextView tvGoodsAttr;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.btn_cart_delete_num)
        ImageView btnCartDeleteNum;
        @BindView(R.id.tv_goods_number)
        TextView tvGoodsNumber;
        @BindView(R.id.btn_cart_add_num)
        ImageView btnCartAddNum;
        /**
         * Handle of the row's last Volley image request, kept so the next bind can cancel it.
         */
        ImageLoader.ImageContainer imageContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row callbacks; pos is the adapter position of the row that was clicked.
     */
    public interface ShoppingCartStateChangeListener {

        void onItemCheckChange(int pos, boolean isChecked);

        /**
         * goodsNum is the row's goods_number string as it was when the row was bound.
         */
        void onDoAddNum(int pos,String  goodsNum);
        void onDodeleteNum(int pos, String goodsNum);


    }
}
