/*
 * Wires the six view fields of a PromotionGridAdapter.PromotionHolder to the views inside one
 * promotion item layout, and clears them again. The constructor looks up each view by id in the
 * source view and casts it to the field's type. unbind drops the target and nulls those same
 * fields, and it may run only once per binding.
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

public class PromotionGridAdapter$PromotionHolder_ViewBinding implements Unbinder {
  private PromotionGridAdapter.PromotionHolder target;

  @UiThread
  public PromotionGridAdapter$PromotionHolder_ViewBinding(PromotionGridAdapter.PromotionHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id or the view there
    // has another type, so the item layout must contain all six ids with matching view classes.
    target.ivPromoImg = Utils.findRequiredViewAsType(source, R.id.iv_promo_img, "field 'ivPromoImg'", ImageView.class);
    target.tvPromoName = Utils.findRequiredViewAsType(source, R.id.tv_promo_name, "field 'tvPromoName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.ivAddToCart = Utils.findRequiredViewAsType(source, R.id.iv_add_to_cart, "field 'ivAddToCart'", ImageView.class);
    target.rlItemPro = Utils.findRequiredViewAsType(source, R.id.rl_item_pro, "field 'rlItemPro'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionGridAdapter.PromotionHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPromoImg = null;
    target.tvPromoName = null;
    target.tvShopPrice = null;
    target.tvMarketPrice = null;
    target.ivAddToCart = null;
    target.rlItemPro = null;
  }
}
