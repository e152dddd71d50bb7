/*
 * Binds A1_OfficeFragment's list, title views and notification badge views from an inflated view
 * through ButterKnife. unbind nulls them so the fragment stops referencing the old view tree.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class A1_OfficeFragment_ViewBinding implements Unbinder {
  private A1_OfficeFragment target;

  @UiThread
  public A1_OfficeFragment_ViewBinding(A1_OfficeFragment target, View source) {
    // The target is kept so that unbind can null the same fields it sets here.
    this.target = target;

    target.mXListView = Utils.findRequiredViewAsType(source, R.id.property_list, "field 'mXListView'", XListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    // The three badge views are bound as required, so a layout lacking notify_num, notify_num_bg
    // or profile_notify fails here rather than later.
    target.notifyNum = Utils.findRequiredViewAsType(source, R.id.notify_num, "field 'notifyNum'", TextView.class);
    target.notifyNumBg = Utils.findRequiredViewAsType(source, R.id.notify_num_bg, "field 'notifyNumBg'", LinearLayout.class);
    target.profileNotify = Utils.findRequiredViewAsType(source, R.id.profile_notify, "field 'profileNotify'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    A1_OfficeFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXListView = null;
    target.tvTitle = null;
    target.flTitle = null;
    target.notifyNum = null;
    target.notifyNumBg = null;
    target.profileNotify = null;
  }
}
