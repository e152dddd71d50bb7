/*
 * Binds A0_PropertyFragment's list, title text and title frame from an inflated view through
 * ButterKnife, and clears them again on unbind.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class A0_PropertyFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private A0_PropertyFragment target;

  @UiThread
  public A0_PropertyFragment_ViewBinding(A0_PropertyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all three views.
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.property_list, "field 'mXListView'", XListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    A0_PropertyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXListView = null;
    target.tvTitle = null;
    target.flTitle = null;
  }
}
