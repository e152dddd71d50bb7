/*
 * Connects the five text views of a CheckChargeResultAdapter row holder (content, result, name,
 * person and date) to views found in a row, and nulls them again in unbind. The target is cleared
 * on the first unbind, so a second call throws IllegalStateException instead of silently
 * repeating.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckChargeResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckChargeResultAdapter.ViewHolder target;

  @UiThread
  public CheckChargeResultAdapter$ViewHolder_ViewBinding(
      CheckChargeResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with that id or the view there is not a
    // TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckChargeResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.result = null;
    target.tvName = null;
    target.man = null;
    target.date = null;
  }
}
