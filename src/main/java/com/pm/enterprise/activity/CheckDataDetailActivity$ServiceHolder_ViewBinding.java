/*
 * Wires nine TextViews of a CheckDataDetailActivity.ServiceHolder to a service-result view tree
 * and unwires them in unbind(). Construction comes from ButterKnife.bind(this, view) in the
 * ServiceHolder constructor. Each id is searched only under source and cast to TextView. unbind()
 * sets the same nine fields to null. A second unbind() throws because target is then null.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckDataDetailActivity$ServiceHolder_ViewBinding implements Unbinder {
  private CheckDataDetailActivity.ServiceHolder target;

  @UiThread
  public CheckDataDetailActivity$ServiceHolder_ViewBinding(CheckDataDetailActivity.ServiceHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException with the quoted field description if no TextView carries this
    // id under source. Later lookups do not run.
    target.said = Utils.findRequiredViewAsType(source, R.id.said, "field 'said'", TextView.class);
    target.kiName = Utils.findRequiredViewAsType(source, R.id.ki_name, "field 'kiName'", TextView.class);
    target.cuName = Utils.findRequiredViewAsType(source, R.id.cu_name, "field 'cuName'", TextView.class);
    target.poName = Utils.findRequiredViewAsType(source, R.id.po_name, "field 'poName'", TextView.class);
    target.reco = Utils.findRequiredViewAsType(source, R.id.reco, "field 'reco'", TextView.class);
    target.sysDate = Utils.findRequiredViewAsType(source, R.id.sys_date, "field 'sysDate'", TextView.class);
    target.prcOwner = Utils.findRequiredViewAsType(source, R.id.prc_owner, "field 'prcOwner'", TextView.class);
    target.prcDonetime = Utils.findRequiredViewAsType(source, R.id.prc_donetime, "field 'prcDonetime'", TextView.class);
    target.cuState = Utils.findRequiredViewAsType(source, R.id.cu_state, "field 'cuState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Holds target in a local so the instance field can be cleared before the fields are reset.
    CheckDataDetailActivity.ServiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the inflated service views.
    target.said = null;
    target.kiName = null;
    target.cuName = null;
    target.poName = null;
    target.reco = null;
    target.sysDate = null;
    target.prcOwner = null;
    target.prcDonetime = null;
    target.cuState = null;
  }
}
