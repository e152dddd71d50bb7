/*
 * Binds the seven TextViews of one maintenance-log row to a row holder, and clears them again. The
 * constructor looks up each view by id in the row view and stores it in the matching holder field.
 * unbind nulls those fields and forgets the holder, so a binding can be cleared only once.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class MaintainLogFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is how a second unbind is detected.
   */
  private MaintainLogFragment.ViewHolder target;

  @UiThread
  public MaintainLogFragment$ViewHolder_ViewBinding(MaintainLogFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and be a TextView. The quoted field name appears in
    // the error raised when it is not.
    target.logId = Utils.findRequiredViewAsType(source, R.id.log_id, "field 'logId'", TextView.class);
    target.orState = Utils.findRequiredViewAsType(source, R.id.or_state, "field 'orState'", TextView.class);
    target.sbNumber = Utils.findRequiredViewAsType(source, R.id.sb_number, "field 'sbNumber'", TextView.class);
    target.logDone = Utils.findRequiredViewAsType(source, R.id.log_done, "field 'logDone'", TextView.class);
    target.sbName = Utils.findRequiredViewAsType(source, R.id.sb_name, "field 'sbName'", TextView.class);
    target.sbAddress = Utils.findRequiredViewAsType(source, R.id.sb_address, "field 'sbAddress'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainLogFragment.ViewHolder target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logId = null;
    target.orState = null;
    target.sbNumber = null;
    target.logDone = null;
    target.sbName = null;
    target.sbAddress = null;
    target.tvSubmit = null;
  }
}
