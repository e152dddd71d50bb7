/*
 * Binds the five text views of a loop-log row to its holder fields and later clears them. The
 * constructor looks up each view by id, and unbind nulls them in the same order. A binding can be
 * unbound only once.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class TransLoopLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransLoopLogAdapter.ViewHolder target;

  @UiThread
  public TransLoopLogAdapter$ViewHolder_ViewBinding(TransLoopLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, so the
    // layout must contain all five views.
    target.logId = Utils.findRequiredViewAsType(source, R.id.log_id, "field 'logId'", TextView.class);
    target.orState = Utils.findRequiredViewAsType(source, R.id.or_state, "field 'orState'", TextView.class);
    target.poName = Utils.findRequiredViewAsType(source, R.id.po_name, "field 'poName'", TextView.class);
    target.logDate = Utils.findRequiredViewAsType(source, R.id.log_date, "field 'logDate'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransLoopLogAdapter.ViewHolder target = this.target;
    // This check is what makes the second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logId = null;
    target.orState = null;
    target.poName = null;
    target.logDate = null;
    target.tvSubmit = null;
  }
}
