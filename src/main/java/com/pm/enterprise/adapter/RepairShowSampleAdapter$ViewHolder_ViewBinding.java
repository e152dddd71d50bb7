/*
 * Fills the five TextView fields of a RepairShowSampleAdapter.ViewHolder from an inflated row and
 * clears them again on unbind. Each lookup checks the view's id and its TextView type, so a row
 * layout missing tv_name, tv_price, tv_spec, tv_num or tv_type fails when the holder is built.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class RepairShowSampleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairShowSampleAdapter.ViewHolder target;

  @UiThread
  public RepairShowSampleAdapter$ViewHolder_ViewBinding(RepairShowSampleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairShowSampleAdapter.ViewHolder target = this.target;
    // Unbinding may happen only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvSpec = null;
    target.tvNum = null;
    target.tvType = null;
  }
}
