/*
 * Wires the views inside B3_SuppliersDetailActivity's list header into a HeaderHolder and clears
 * them again. The constructor looks up each id under source and writes the result straight into
 * the holder's package-private fields, so the holder and this binding share those fields. unbind
 * can follow only a successful construction and may run once; after it the holder's view fields
 * are all null.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class B3_SuppliersDetailActivity$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private B3_SuppliersDetailActivity.HeaderHolder target;

  /**
   * Every lookup here is required, so a header layout that lacks any of these ids, or holds one
   * with the wrong view type, makes Utils throw instead of leaving a null field. The quoted
   * strings only name the field in that error message.
   */
  @UiThread
  public B3_SuppliersDetailActivity$HeaderHolder_ViewBinding(B3_SuppliersDetailActivity.HeaderHolder target,
      View source) {
    this.target = target;

    target.ivSuppliersBg = Utils.findRequiredViewAsType(source, R.id.iv_suppliers_bg, "field 'ivSuppliersBg'", ImageView.class);
    target.ivSuppliersLogo = Utils.findRequiredViewAsType(source, R.id.iv_suppliers_logo, "field 'ivSuppliersLogo'", ImageView.class);
    target.tvSuppliersName = Utils.findRequiredViewAsType(source, R.id.tv_suppliers_name, "field 'tvSuppliersName'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.flInfo = Utils.findRequiredViewAsType(source, R.id.fl_info, "field 'flInfo'", FrameLayout.class);
    target.tvTabOne = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tvTabOne'", TextView.class);
    target.ivTabOne = Utils.findRequiredViewAsType(source, R.id.iv_tab_one, "field 'ivTabOne'", ImageView.class);
    target.llTabOne = Utils.findRequiredViewAsType(source, R.id.ll_tab_one, "field 'llTabOne'", LinearLayout.class);
    target.tvTabTwo = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tvTabTwo'", TextView.class);
    target.ivTabTwo = Utils.findRequiredViewAsType(source, R.id.iv_tab_two, "field 'ivTabTwo'", ImageView.class);
    target.llTabTwo = Utils.findRequiredViewAsType(source, R.id.ll_tab_two, "field 'llTabTwo'", LinearLayout.class);
    target.tvTabThree = Utils.findRequiredViewAsType(source, R.id.tv_tab_three, "field 'tvTabThree'", TextView.class);
    target.ivTabThree = Utils.findRequiredViewAsType(source, R.id.iv_tab_three, "field 'ivTabThree'", ImageView.class);
    target.llTabThree = Utils.findRequiredViewAsType(source, R.id.ll_tab_three, "field 'llTabThree'", LinearLayout.class);
    target.tvTabFour = Utils.findRequiredViewAsType(source, R.id.tv_tab_four, "field 'tvTabFour'", TextView.class);
    target.ivTabFour = Utils.findRequiredViewAsType(source, R.id.iv_tab_four, "field 'ivTabFour'", ImageView.class);
    target.llTabFour = Utils.findRequiredViewAsType(source, R.id.ll_tab_four, "field 'llTabFour'", LinearLayout.class);
    // The four triangle markers are typed as plain View, so they are fetched without a type cast.
    target.filterTriangleTabone = Utils.findRequiredView(source, R.id.filter_triangle_tabone, "field 'filterTriangleTabone'");
    target.filterTriangleTabtwo = Utils.findRequiredView(source, R.id.filter_triangle_tabtwo, "field 'filterTriangleTabtwo'");
    target.filterTriangleTabthree = Utils.findRequiredView(source, R.id.filter_triangle_tabthree, "field 'filterTriangleTabthree'");
    target.filterTriangleTabfour = Utils.findRequiredView(source, R.id.filter_triangle_tabfour, "field 'filterTriangleTabfour'");
    // The header layout must also contain a goodslist_toolbar id, because this lookup is required
    // like the others.
    target.goodslistToolbar = Utils.findRequiredViewAsType(source, R.id.goodslist_toolbar, "field 'goodslistToolbar'", RelativeLayout.class);
  }

  /**
   * CallSuper makes any subclass override call through to this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    B3_SuppliersDetailActivity.HeaderHolder target = this.target;
    // A second call finds target already null and fails at once, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so after this call the binding no
    // longer holds the holder.
    this.target = null;

    target.ivSuppliersBg = null;
    target.ivSuppliersLogo = null;
    target.tvSuppliersName = null;
    target.tvGoodsCount = null;
    target.flInfo = null;
    target.tvTabOne = null;
    target.ivTabOne = null;
    target.llTabOne = null;
    target.tvTabTwo = null;
    target.ivTabTwo = null;
    target.llTabTwo = null;
    target.tvTabThree = null;
    target.ivTabThree = null;
    target.llTabThree = null;
    target.tvTabFour = null;
    target.ivTabFour = null;
    target.llTabFour = null;
    target.filterTriangleTabone = null;
    target.filterTriangleTabtwo = null;
    target.filterTriangleTabthree = null;
    target.filterTriangleTabfour = null;
    target.goodslistToolbar = null;
  }
}
