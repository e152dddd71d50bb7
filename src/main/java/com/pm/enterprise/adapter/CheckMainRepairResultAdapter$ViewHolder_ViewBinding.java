/*
 * Binds the content, result, man and date text views of a repair-result row into
 * CheckMainRepairResultAdapter.ViewHolder. Each is looked up by id with a type check, and unbind
 * clears them. unbind nulls the stored target first, so it can run only once per binding.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckMainRepairResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckMainRepairResultAdapter.ViewHolder target;

  @UiThread
  public CheckMainRepairResultAdapter$ViewHolder_ViewBinding(CheckMainRepairResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckMainRepairResultAdapter.ViewHolder target = this.target;
    // A second call finds the target already null and throws IllegalStateException instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.result = null;
    target.man = null;
    target.date = null;
  }
}
