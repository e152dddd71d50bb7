/*
 * Attaches seven TextViews from a client-result view tree to a
 * CheckDataDetailActivity.ClientHolder and detaches them again in unbind(). ButterKnife.bind(this,
 * view) in the ClientHolder constructor creates this object. Each lookup stays inside source, and
 * unbind() nulls exactly the fields the constructor set.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckDataDetailActivity$ClientHolder_ViewBinding implements Unbinder {
  private CheckDataDetailActivity.ClientHolder target;

  @UiThread
  public CheckDataDetailActivity$ClientHolder_ViewBinding(CheckDataDetailActivity.ClientHolder target,
      View source) {
    this.target = target;

    target.leName = Utils.findRequiredViewAsType(source, R.id.le_name, "field 'leName'", TextView.class);
    target.poName = Utils.findRequiredViewAsType(source, R.id.po_name, "field 'poName'", TextView.class);
    // R constants keep the layout's exact spelling, including the mixed case of se_CuName, so the
    // layout must use these same ids. Otherwise the lookup throws IllegalStateException with the
    // quoted field name.
    target.seCuName = Utils.findRequiredViewAsType(source, R.id.se_CuName, "field 'seCuName'", TextView.class);
    target.seType = Utils.findRequiredViewAsType(source, R.id.se_Type, "field 'seType'", TextView.class);
    target.seRecMemoDate = Utils.findRequiredViewAsType(source, R.id.se_RecMemo_Date, "field 'seRecMemoDate'", TextView.class);
    target.seRecMan = Utils.findRequiredViewAsType(source, R.id.se_RecMan, "field 'seRecMan'", TextView.class);
    target.seDisposal = Utils.findRequiredViewAsType(source, R.id.se_disposal, "field 'seDisposal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is read into a local and then cleared, so the null check below detects any
    // later second call.
    CheckDataDetailActivity.ClientHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leName = null;
    target.poName = null;
    target.seCuName = null;
    target.seType = null;
    target.seRecMemoDate = null;
    target.seRecMan = null;
    target.seDisposal = null;
  }
}
