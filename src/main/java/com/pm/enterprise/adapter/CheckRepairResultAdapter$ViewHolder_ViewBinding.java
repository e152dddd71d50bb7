/*
 * Finds the four text views of a repair-result row inside the given root view and stores them in
 * the holder's fields; unbind clears them again. Each lookup throws if its id is missing or the
 * view has another type, so the row layout must contain all four.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckRepairResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckRepairResultAdapter.ViewHolder target;

  @UiThread
  public CheckRepairResultAdapter$ViewHolder_ViewBinding(CheckRepairResultAdapter.ViewHolder target,
      View source) {
    // The holder is kept only so unbind can null the same four fields later.
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckRepairResultAdapter.ViewHolder target = this.target;
    // Clearing the target before the fields makes a second unbind call throw instead of quietly
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.result = null;
    target.man = null;
    target.date = null;
  }
}
