/*
 * Binds the single CheckBox of an EmailReceiverAdapter.ViewHolder by ID, and clears it on unbind;
 * a second unbind call throws.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class EmailReceiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmailReceiverAdapter.ViewHolder target;

  @UiThread
  public EmailReceiverAdapter$ViewHolder_ViewBinding(EmailReceiverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if cb_item is missing from source or is not a CheckBox.
    target.cbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'cbItem'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailReceiverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItem = null;
  }
}
