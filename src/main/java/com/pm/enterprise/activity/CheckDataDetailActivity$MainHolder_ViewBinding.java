/*
 * Copies eight TextView references from a main-result view tree into a
 * CheckDataDetailActivity.MainHolder and removes them in unbind(). ButterKnife.bind(this, view),
 * called by the MainHolder constructor, creates this object. Every lookup is by id under source,
 * with a cast to TextView. After unbind(), target is null, and any further unbind() throws.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckDataDetailActivity$MainHolder_ViewBinding implements Unbinder {
  private CheckDataDetailActivity.MainHolder target;

  @UiThread
  public CheckDataDetailActivity$MainHolder_ViewBinding(CheckDataDetailActivity.MainHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is not found under source or
    // is not a TextView.
    target.epNumb = Utils.findRequiredViewAsType(source, R.id.ep_Numb, "field 'epNumb'", TextView.class);
    target.epAsidcNew = Utils.findRequiredViewAsType(source, R.id.ep_asidc_New, "field 'epAsidcNew'", TextView.class);
    target.pmName = Utils.findRequiredViewAsType(source, R.id.pm_name, "field 'pmName'", TextView.class);
    target.pmInteval = Utils.findRequiredViewAsType(source, R.id.pm_inteval, "field 'pmInteval'", TextView.class);
    target.epBgDate = Utils.findRequiredViewAsType(source, R.id.ep_bgDate, "field 'epBgDate'", TextView.class);
    // ep_bgDate and ep_bgDate_new are separate ids. Each needs its own view in the layout.
    target.epBgDateNew = Utils.findRequiredViewAsType(source, R.id.ep_bgDate_new, "field 'epBgDateNew'", TextView.class);
    target.epEdTime = Utils.findRequiredViewAsType(source, R.id.ep_EdTime, "field 'epEdTime'", TextView.class);
    target.epRecUser = Utils.findRequiredViewAsType(source, R.id.ep_RecUser, "field 'epRecUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDataDetailActivity.MainHolder target = this.target;
    // Prevents a second unbind() from running, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.epNumb = null;
    target.epAsidcNew = null;
    target.pmName = null;
    target.pmInteval = null;
    target.epBgDate = null;
    target.epBgDateNew = null;
    target.epEdTime = null;
    target.epRecUser = null;
  }
}
