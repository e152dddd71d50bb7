/*
 * Binds the eight TextViews of a CheckDataDetailActivity.PosSetHolder to a pos-set view tree and
 * releases them in unbind(). The PosSetHolder constructor creates this object through
 * ButterKnife.bind(this, view). It uses the same eight ids as the clean binding. Lookups search
 * only the given source, so the two layouts can share those ids without conflict.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckDataDetailActivity$PosSetHolder_ViewBinding implements Unbinder {
  private CheckDataDetailActivity.PosSetHolder target;

  @UiThread
  public CheckDataDetailActivity$PosSetHolder_ViewBinding(CheckDataDetailActivity.PosSetHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException with the quoted field name if this id is missing under source
    // or its view is not a TextView. The remaining fields then stay unset.
    target.syName = Utils.findRequiredViewAsType(source, R.id.sy_name, "field 'syName'", TextView.class);
    target.taName = Utils.findRequiredViewAsType(source, R.id.ta_name, "field 'taName'", TextView.class);
    target.leName = Utils.findRequiredViewAsType(source, R.id.le_name, "field 'leName'", TextView.class);
    target.poName = Utils.findRequiredViewAsType(source, R.id.po_name, "field 'poName'", TextView.class);
    target.taUnit = Utils.findRequiredViewAsType(source, R.id.ta_unit, "field 'taUnit'", TextView.class);
    target.stName = Utils.findRequiredViewAsType(source, R.id.st_name, "field 'stName'", TextView.class);
    target.seWorkload = Utils.findRequiredViewAsType(source, R.id.se_workload, "field 'seWorkload'", TextView.class);
    target.scPubdate = Utils.findRequiredViewAsType(source, R.id.sc_pubdate, "field 'scPubdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDataDetailActivity.PosSetHolder target = this.target;
    // Detects a repeated unbind(), since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every field the constructor assigned, leaving the holder without view references.
    target.syName = null;
    target.taName = null;
    target.leName = null;
    target.poName = null;
    target.taUnit = null;
    target.stName = null;
    target.seWorkload = null;
    target.scPubdate = null;
  }
}
