/*
 * Wires the five fields of a MainLogAdapter.ViewHolder to views inside a row view: the item title,
 * name, state text, state row and log text. unbind clears them again and may run only once, since
 * the target is nulled at its start.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class MainLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainLogAdapter.ViewHolder target;

  @UiThread
  public MainLogAdapter$ViewHolder_ViewBinding(MainLogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or has the wrong view type.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tvLog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLogAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here, not silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTitle = null;
    target.tvName = null;
    target.tvState = null;
    target.llState = null;
    target.tvLog = null;
  }
}
