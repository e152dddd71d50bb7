/*
 * Binds TracingActivity's views in one constructor. It finds the toolbar title, the name, the date
 * row, the punch-time and date texts and the map view under the given root, and casts each to its
 * field's type. It gives the date row a debounced click listener that calls onViewClicked. unbind
 * clears all seven fields and that one listener, and a second call throws.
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

import com.baidu.mapapi.map.MapView;
import com.lantatro.module_app.R;

public class TracingActivity_ViewBinding implements Unbinder {
  private TracingActivity target;

  private View view7f0b0121;

  @UiThread
  public TracingActivity_ViewBinding(TracingActivity target) {
    // Views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TracingActivity_ViewBinding(final TracingActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The date row is found once and serves both as the llSelectDate field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onViewClicked'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    view7f0b0121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no view argument, because only this one row triggers it.
        target.onViewClicked();
      }
    });
    target.tvOfficeHours = Utils.findRequiredViewAsType(source, R.id.tv_office_hours, "field 'tvOfficeHours'", TextView.class);
    target.tvClosingTime = Utils.findRequiredViewAsType(source, R.id.tv_closing_time, "field 'tvClosingTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TracingActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.tvName = null;
    target.llSelectDate = null;
    target.tvOfficeHours = null;
    target.tvClosingTime = null;
    target.tvTime = null;
    target.clTitle = null;

    view7f0b0121.setOnClickListener(null);
    view7f0b0121 = null;
  }
}
