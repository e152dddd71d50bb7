/*
 * Binds the five TextViews of a ViewHolder, one row of the offline list, to views found by id
 * under a row root. It fails at once if an id is absent or of another type, and it nulls the
 * fields on unbind. Only the first unbind succeeds, and a second call throws.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckLogListFragment$ViewHolder_ViewBinding implements Unbinder {
  private CheckLogListFragment.ViewHolder target;

  @UiThread
  public CheckLogListFragment$ViewHolder_ViewBinding(CheckLogListFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.logId = Utils.findRequiredViewAsType(source, R.id.log_id, "field 'logId'", TextView.class);
    target.orState = Utils.findRequiredViewAsType(source, R.id.or_state, "field 'orState'", TextView.class);
    target.poName = Utils.findRequiredViewAsType(source, R.id.po_name, "field 'poName'", TextView.class);
    target.logDate = Utils.findRequiredViewAsType(source, R.id.log_date, "field 'logDate'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckLogListFragment.ViewHolder target = this.target;
    // Clearing this.target before the fields are nulled means any later unbind finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logId = null;
    target.orState = null;
    target.poName = null;
    target.logDate = null;
    target.tvSubmit = null;
  }
}
