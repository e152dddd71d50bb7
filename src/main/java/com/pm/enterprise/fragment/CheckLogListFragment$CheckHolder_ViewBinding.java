/*
 * Binds the four TextViews of a CheckHolder to views found by id under a given root, failing at
 * once if an id is missing or has the wrong type, and nulls them again in unbind. The constructor
 * fills the fields. Only the first unbind succeeds, and any later call throws
 * IllegalStateException.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckLogListFragment$CheckHolder_ViewBinding implements Unbinder {
  private CheckLogListFragment.CheckHolder target;

  @UiThread
  public CheckLogListFragment$CheckHolder_ViewBinding(CheckLogListFragment.CheckHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.tvMothod = Utils.findRequiredViewAsType(source, R.id.tv_mothod, "field 'tvMothod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckLogListFragment.CheckHolder target = this.target;
    // The target is cleared on the first unbind, so this check makes a repeated unbind fail loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
    target.tvPos = null;
    target.tvMothod = null;
  }
}
