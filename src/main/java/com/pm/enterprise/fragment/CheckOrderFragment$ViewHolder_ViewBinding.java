/*
 * Binds the four row-view fields of a check-order list ViewHolder to views found in a row layout,
 * and clears them again on unbind.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckOrderFragment$ViewHolder_ViewBinding implements Unbinder {
  private CheckOrderFragment.ViewHolder target;

  @UiThread
  public CheckOrderFragment$ViewHolder_ViewBinding(CheckOrderFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each view is required: a missing id or a wrong view type makes the lookup fail instead of
    // leaving the field null, and the quoted text names the field in that error.
    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.viewArrow = Utils.findRequiredViewAsType(source, R.id.view_arrow, "field 'viewArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOrderFragment.ViewHolder target = this.target;
    // Target is nulled on the first call, so a second unbind throws and callers must unbind only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderName = null;
    target.tvClass = null;
    target.tvSubmit = null;
    target.viewArrow = null;
  }
}
