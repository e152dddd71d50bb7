/*
 * Wires a list row's holder to its layout. The constructor looks up seven required TextViews in
 * the row view by resource id and stores them in the holder's fields, and unbind clears them
 * again.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class MaintainOrderFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MaintainOrderFragment.ViewHolder target;

  @UiThread
  public MaintainOrderFragment$ViewHolder_ViewBinding(MaintainOrderFragment.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView. The quoted field name appears in that error message.
    target.tvPmName = Utils.findRequiredViewAsType(source, R.id.tv_pm_name, "field 'tvPmName'", TextView.class);
    target.tvPmCycle = Utils.findRequiredViewAsType(source, R.id.tv_pm_cycle, "field 'tvPmCycle'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.sbName = Utils.findRequiredViewAsType(source, R.id.sb_name, "field 'sbName'", TextView.class);
    target.sbAddress = Utils.findRequiredViewAsType(source, R.id.sb_address, "field 'sbAddress'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainOrderFragment.ViewHolder target = this.target;
    // A repeated call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPmName = null;
    target.tvPmCycle = null;
    target.tvId = null;
    target.tvDate = null;
    target.sbName = null;
    target.sbAddress = null;
    target.tvSubmit = null;
  }
}
