/*
 * Connects the name label, divider, count label and row container of a detail row to the holder.
 * unbind clears all four and fails if the binding was already cleared.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class TransLoopLogDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransLoopLogDetailAdapter.ViewHolder target;

  @UiThread
  public TransLoopLogDetailAdapter$ViewHolder_ViewBinding(
      TransLoopLogDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The divider is looked up without a cast because the holder stores it as a plain View.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransLoopLogDetailAdapter.ViewHolder target = this.target;
    // Clearing target first turns any repeat unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.viewDivider = null;
    target.tvNum = null;
    target.llItem = null;
  }
}
