/*
 * Fills the six view fields of a RepairSelectItemAdapter.ViewHolder (a checkbox and five text
 * cells) from an inflated row, and clears them again on unbind. Each lookup checks the view's id
 * and type, so a row layout missing any of these ids, or holding a different widget type there,
 * fails when the holder is built.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class RepairSelectItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairSelectItemAdapter.ViewHolder target;

  @UiThread
  public RepairSelectItemAdapter$ViewHolder_ViewBinding(RepairSelectItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairSelectItemAdapter.ViewHolder target = this.target;
    // Unbinding may happen only once: a second call finds target null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvName = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvType = null;
  }
}
