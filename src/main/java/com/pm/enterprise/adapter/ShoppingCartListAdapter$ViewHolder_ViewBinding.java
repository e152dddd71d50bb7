/*
 * Wires the eight views of a shopping-cart row into ShoppingCartListAdapter.ViewHolder and
 * releases them again. The constructor resolves each id in the row view with
 * Utils.findRequiredViewAsType, which fails naming the field if the id is missing or the view has
 * another type. unbind clears the target reference first and then sets every field to null, so the
 * holder stops holding the views.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.ShapeImageView;

public class ShoppingCartListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartListAdapter.ViewHolder target;

  @UiThread
  public ShoppingCartListAdapter$ViewHolder_ViewBinding(ShoppingCartListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbGoodsCheck = Utils.findRequiredViewAsType(source, R.id.cb_goods_check, "field 'cbGoodsCheck'", CheckBox.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ShapeImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsAttr = Utils.findRequiredViewAsType(source, R.id.tv_goods_attr, "field 'tvGoodsAttr'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    // Both quantity buttons are looked up as ImageView, matching the field types in ViewHolder.
    target.btnCartDeleteNum = Utils.findRequiredViewAsType(source, R.id.btn_cart_delete_num, "field 'btnCartDeleteNum'", ImageView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.btnCartAddNum = Utils.findRequiredViewAsType(source, R.id.btn_cart_add_num, "field 'btnCartAddNum'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartListAdapter.ViewHolder target = this.target;
    // The nulled target doubles as the already-unbound marker, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbGoodsCheck = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsAttr = null;
    target.tvGoodsPrice = null;
    target.btnCartDeleteNum = null;
    target.tvGoodsNumber = null;
    target.btnCartAddNum = null;
  }
}
