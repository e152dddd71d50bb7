/*
 * Wires the six text fields of a PurchaseGroupSampleAdapter.ViewHolder to the matching views in
 * one row layout, and clears them again. The constructor finds each view by id in the source view
 * and casts it to TextView. unbind nulls the same fields and refuses to run twice.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class PurchaseGroupSampleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseGroupSampleAdapter.ViewHolder target;

  @UiThread
  public PurchaseGroupSampleAdapter$ViewHolder_ViewBinding(PurchaseGroupSampleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any id missing from source, or a view there that is not a TextView, makes the lookup throw
    // with the field name in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvDemo = Utils.findRequiredViewAsType(source, R.id.tv_demo, "field 'tvDemo'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseGroupSampleAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields it no longer
    // owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSpec = null;
    target.tvUnit = null;
    target.tvNum = null;
    target.tvDemo = null;
    target.tvMoney = null;
  }
}
