/*
 * Connects the eleven TextViews of a CheckDataDetailActivity.RepairHolder to a repair-result view
 * tree and disconnects them in unbind(). The RepairHolder constructor creates this object by
 * calling ButterKnife.bind(this, view). Each lookup is limited to source, so ids shared with other
 * result layouts, such as orid or er_desc, cause no clash. unbind() nulls the eleven fields and
 * may run once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckDataDetailActivity$RepairHolder_ViewBinding implements Unbinder {
  private CheckDataDetailActivity.RepairHolder target;

  @UiThread
  public CheckDataDetailActivity$RepairHolder_ViewBinding(CheckDataDetailActivity.RepairHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing or the view is not
    // a TextView. Fields listed later are then not assigned.
    target.orid = Utils.findRequiredViewAsType(source, R.id.orid, "field 'orid'", TextView.class);
    target.orLinkman = Utils.findRequiredViewAsType(source, R.id.or_linkman, "field 'orLinkman'", TextView.class);
    target.orTel = Utils.findRequiredViewAsType(source, R.id.or_tel, "field 'orTel'", TextView.class);
    // Uses or_requesttime in all lower case, unlike the main-repair layout's or_requestTime. The
    // two ids must not be swapped.
    target.orRequesttime = Utils.findRequiredViewAsType(source, R.id.or_requesttime, "field 'orRequesttime'", TextView.class);
    target.orLocation = Utils.findRequiredViewAsType(source, R.id.or_location, "field 'orLocation'", TextView.class);
    target.erDesc = Utils.findRequiredViewAsType(source, R.id.er_desc, "field 'erDesc'", TextView.class);
    target.orErrnote = Utils.findRequiredViewAsType(source, R.id.or_errnote, "field 'orErrnote'", TextView.class);
    target.sStates = Utils.findRequiredViewAsType(source, R.id.sStates, "field 'sStates'", TextView.class);
    target.seaIdea = Utils.findRequiredViewAsType(source, R.id.sea_idea, "field 'seaIdea'", TextView.class);
    target.orBillback = Utils.findRequiredViewAsType(source, R.id.or_billback, "field 'orBillback'", TextView.class);
    target.wsCompletetime = Utils.findRequiredViewAsType(source, R.id.ws_completetime, "field 'wsCompletetime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy allows target to be cleared before the fields, and the null check rejects a
    // second call.
    CheckDataDetailActivity.RepairHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the repair layout's views be garbage-collected.
    target.orid = null;
    target.orLinkman = null;
    target.orTel = null;
    target.orRequesttime = null;
    target.orLocation = null;
    target.erDesc = null;
    target.orErrnote = null;
    target.sStates = null;
    target.seaIdea = null;
    target.orBillback = null;
    target.wsCompletetime = null;
  }
}
