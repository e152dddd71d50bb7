/*
 * Binds the six views of the product dialog's ProductHolder from an inflated layout, then clears
 * them. The constructor looks up each id under source and casts it to the field's type. unbind()
 * releases the holder and nulls every field.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyListView;

public class B2_ProductDetailActivity$ProductHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind() sets it to null, which is how a second unbind is
   * detected.
   */
  private B2_ProductDetailActivity.ProductHolder target;

  @UiThread
  public B2_ProductDetailActivity$ProductHolder_ViewBinding(
      B2_ProductDetailActivity.ProductHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.lvGoodsType = Utils.findRequiredViewAsType(source, R.id.lv_goods_type, "field 'lvGoodsType'", MyListView.class);
    target.ivShopPhoto = Utils.findRequiredViewAsType(source, R.id.iv_shop_photo, "field 'ivShopPhoto'", ImageView.class);
    target.tvAddToCartGood = Utils.findRequiredViewAsType(source, R.id.tv_add_to_cart_good, "field 'tvAddToCartGood'", TextView.class);
    target.tvToBuyGood = Utils.findRequiredViewAsType(source, R.id.tv_to_buy_good, "field 'tvToBuyGood'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    B2_ProductDetailActivity.ProductHolder target = this.target;
    // A repeated unbind() finds target null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvShopName = null;
    target.lvGoodsType = null;
    target.ivShopPhoto = null;
    target.tvAddToCartGood = null;
    target.tvToBuyGood = null;
  }
}
