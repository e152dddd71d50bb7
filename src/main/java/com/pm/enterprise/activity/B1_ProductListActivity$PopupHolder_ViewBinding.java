/*
 * Binds the ten filter-popup views of PopupHolder from an inflated view and clears them again. The
 * constructor looks up each view by id and casts it to the declared field type; ButterKnife's
 * required lookup fails when a view is absent. unbind nulls the same fields and may run only once
 * per binding.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hhl.library.FlowTagLayout;
import com.pm.enterprise.R;

public class B1_ProductListActivity$PopupHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private B1_ProductListActivity.PopupHolder target;

  /**
   * Each lookup names its field in the description string, so a missing or wrongly typed view is
   * reported against that field.
   */
  @UiThread
  public B1_ProductListActivity$PopupHolder_ViewBinding(B1_ProductListActivity.PopupHolder target,
      View source) {
    this.target = target;

    target.tvTypeBrand = Utils.findRequiredViewAsType(source, R.id.tv_type_brand, "field 'tvTypeBrand'", TextView.class);
    target.flowBrand = Utils.findRequiredViewAsType(source, R.id.flow_brand, "field 'flowBrand'", FlowTagLayout.class);
    target.tvTypePrice = Utils.findRequiredViewAsType(source, R.id.tv_type_price, "field 'tvTypePrice'", TextView.class);
    target.flowPrice = Utils.findRequiredViewAsType(source, R.id.flow_price, "field 'flowPrice'", FlowTagLayout.class);
    target.llHasFilter = Utils.findRequiredViewAsType(source, R.id.ll_has_filter, "field 'llHasFilter'", LinearLayout.class);
    target.llHasBrand = Utils.findRequiredViewAsType(source, R.id.ll_has_brand, "field 'llHasBrand'", LinearLayout.class);
    target.llHasPrice = Utils.findRequiredViewAsType(source, R.id.ll_has_price, "field 'llHasPrice'", LinearLayout.class);
    target.tvNotFilter = Utils.findRequiredViewAsType(source, R.id.tv_not_filter, "field 'tvNotFilter'", TextView.class);
    target.tvFilterReset = Utils.findRequiredViewAsType(source, R.id.tv_filter_reset, "field 'tvFilterReset'", TextView.class);
    target.tvFilterDone = Utils.findRequiredViewAsType(source, R.id.tv_filter_done, "field 'tvFilterDone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    B1_ProductListActivity.PopupHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeBrand = null;
    target.flowBrand = null;
    target.tvTypePrice = null;
    target.flowPrice = null;
    target.llHasFilter = null;
    target.llHasBrand = null;
    target.llHasPrice = null;
    target.tvNotFilter = null;
    target.tvFilterReset = null;
    target.tvFilterDone = null;
  }
}
