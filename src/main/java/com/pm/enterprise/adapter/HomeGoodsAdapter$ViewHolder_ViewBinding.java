/*
 * Connects a HomeGoodsAdapter.ViewHolder to the views of a two-product promotion row. The
 * constructor looks up all twelve ids in source and assigns them to the holder's fields; unbind
 * then nulls them. unbind works once only: after the first call the stored target is null, and a
 * second call throws.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class HomeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGoodsAdapter.ViewHolder target;

  @UiThread
  public HomeGoodsAdapter$ViewHolder_ViewBinding(HomeGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field text is the name ButterKnife puts in its error when an id is absent from
    // source or its view is not of the given class.
    target.gooditemPhoto = Utils.findRequiredViewAsType(source, R.id.gooditem_photo, "field 'gooditemPhoto'", ImageView.class);
    target.goodDesc = Utils.findRequiredViewAsType(source, R.id.good_desc, "field 'goodDesc'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
    target.promotePrice = Utils.findRequiredViewAsType(source, R.id.promote_price, "field 'promotePrice'", TextView.class);
    target.rlItemPro = Utils.findRequiredViewAsType(source, R.id.rl_item_pro, "field 'rlItemPro'", LinearLayout.class);
    target.gooditemPhotoTwo = Utils.findRequiredViewAsType(source, R.id.gooditem_photo_two, "field 'gooditemPhotoTwo'", ImageView.class);
    target.goodDescTwo = Utils.findRequiredViewAsType(source, R.id.good_desc_two, "field 'goodDescTwo'", TextView.class);
    target.shopPriceTwo = Utils.findRequiredViewAsType(source, R.id.shop_price_two, "field 'shopPriceTwo'", TextView.class);
    target.promotePriceTwo = Utils.findRequiredViewAsType(source, R.id.promote_price_two, "field 'promotePriceTwo'", TextView.class);
    target.rlItemProTwo = Utils.findRequiredViewAsType(source, R.id.rl_item_pro_two, "field 'rlItemProTwo'", LinearLayout.class);
    target.ivAddToCart = Utils.findRequiredViewAsType(source, R.id.iv_add_to_cart, "field 'ivAddToCart'", ImageView.class);
    target.ivAddToCartTwo = Utils.findRequiredViewAsType(source, R.id.iv_add_to_cart_two, "field 'ivAddToCartTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGoodsAdapter.ViewHolder target = this.target;
    // Checked before nulling so a double unbind fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views once it is unbound.
    target.gooditemPhoto = null;
    target.goodDesc = null;
    target.shopPrice = null;
    target.promotePrice = null;
    target.rlItemPro = null;
    target.gooditemPhotoTwo = null;
    target.goodDescTwo = null;
    target.shopPriceTwo = null;
    target.promotePriceTwo = null;
    target.rlItemProTwo = null;
    target.ivAddToCart = null;
    target.ivAddToCartTwo = null;
  }
}
