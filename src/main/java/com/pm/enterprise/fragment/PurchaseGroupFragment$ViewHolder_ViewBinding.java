/*
 * Finds the content, result, man and date text views of one purchase-group row by resource id and
 * stores them in the row holder, and clears them all again in unbind.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class PurchaseGroupFragment$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseGroupFragment.ViewHolder target;

  @UiThread
  public PurchaseGroupFragment$ViewHolder_ViewBinding(PurchaseGroupFragment.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks one of these ids, so the layout must
    // define all four as TextViews.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseGroupFragment.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.result = null;
    target.man = null;
    target.date = null;
  }
}
