/*
 * Attaches the check box of one cancel-reason row to its holder field and detaches it again. The
 * constructor fills cbItem from the row view, and unbind clears it. unbind may run only once per
 * binding.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class TransCancelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransCancelAdapter.ViewHolder target;

  @UiThread
  public TransCancelAdapter$ViewHolder_ViewBinding(TransCancelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransCancelAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItem = null;
  }
}
