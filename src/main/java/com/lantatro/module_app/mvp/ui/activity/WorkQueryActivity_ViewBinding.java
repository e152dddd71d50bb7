/*
 * Finds the activity's views by id and wires the three filter cells to onViewClicked, and unbind
 * undoes all of it. The one-argument constructor searches from the window's decor view. Each
 * required lookup throws if the id is missing from the layout, with a message naming the field or
 * method. Clicks go through a debouncing listener, so rapid repeat taps are ignored.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.module_app.R;

public class WorkQueryActivity_ViewBinding implements Unbinder {
  private WorkQueryActivity target;

  private View view2131427618;

  private View view2131427619;

  private View view2131427617;

  @UiThread
  public WorkQueryActivity_ViewBinding(WorkQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkQueryActivity_ViewBinding(final WorkQueryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tabLine = Utils.findRequiredViewAsType(source, R.id.tab_line, "field 'tabLine'", TextView.class);
    target.tvSystemComposition = Utils.findRequiredViewAsType(source, R.id.tv_system_composition, "field 'tvSystemComposition'", TextView.class);
    // ll_system_composition is both a field and a click target, so it is looked up once, cast to
    // LinearLayout, kept in view2131427619 for unbinding and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_system_composition, "field 'llSystemComposition' and method 'onViewClicked'");
    target.llSystemComposition = Utils.castView(view, R.id.ll_system_composition, "field 'llSystemComposition'", LinearLayout.class);
    view2131427619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbDepartment = Utils.findRequiredViewAsType(source, R.id.rb_Department, "field 'rbDepartment'", TextView.class);
    // The department cell is handled the same way and kept in view2131427618.
    view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'llSelectDepartment' and method 'onViewClicked'");
    target.llSelectDepartment = Utils.castView(view, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
    view2131427618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // ll_select_date has no field; it is kept in view2131427617 only so its listener can be
    // cleared later.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
    view2131427617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkQueryActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tabLine = null;
    target.tvSystemComposition = null;
    target.llSystemComposition = null;
    target.rbDepartment = null;
    target.llSelectDepartment = null;
    target.llTab = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    view2131427619.setOnClickListener(null);
    view2131427619 = null;
    view2131427618.setOnClickListener(null);
    view2131427618 = null;
    view2131427617.setOnClickListener(null);
    view2131427617 = null;
  }
}
