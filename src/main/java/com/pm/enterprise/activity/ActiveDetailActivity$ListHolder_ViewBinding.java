/*
 * Wires the three views of one applicant row into a ListHolder and later lets them go. The
 * constructor looks up each view by id inside the row and stores it on the holder. unbind clears
 * those same fields.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class ActiveDetailActivity$ListHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind is called, and is null after that.
   */
  private ActiveDetailActivity.ListHolder target;

  @UiThread
  public ActiveDetailActivity$ListHolder_ViewBinding(ActiveDetailActivity.ListHolder target,
      View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemDate = Utils.findRequiredViewAsType(source, R.id.tv_item_date, "field 'tvItemDate'", TextView.class);
    target.rlItemApply = Utils.findRequiredViewAsType(source, R.id.rl_item_apply, "field 'rlItemApply'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveDetailActivity.ListHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvItemDate = null;
    target.rlItemApply = null;
  }
}
