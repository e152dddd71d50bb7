/*
 * Binds SignInQueryActivity's views. The constructor finds the department and date text views and
 * the two select rows under the given root view. It gives both rows a debounced click listener
 * that passes the clicked view to onViewClicked. unbind undoes this once, clearing the fields and
 * listeners, and throws if it is called again.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lantatro.module_app.R;

public class SignInQueryActivity_ViewBinding implements Unbinder {
  private SignInQueryActivity target;

  private View view7f0b0122;

  private View view7f0b0121;

  @UiThread
  public SignInQueryActivity_ViewBinding(SignInQueryActivity target) {
    // The lookup root is the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInQueryActivity_ViewBinding(final SignInQueryActivity target, View source) {
    this.target = target;

    View view;
    target.tvSelectDepartment = Utils.findRequiredViewAsType(source, R.id.tv_select_department, "field 'tvSelectDepartment'", TextView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_department, "method 'onViewClicked'");
    view7f0b0122 = view;
    // Both rows share one handler and pass the tapped view, so the handler receives which row was
    // clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
    view7f0b0121 = view;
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
    SignInQueryActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here instead
    // of touching views that were let go.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectDepartment = null;
    target.tvSelectDate = null;

    view7f0b0122.setOnClickListener(null);
    view7f0b0122 = null;
    view7f0b0121.setOnClickListener(null);
    view7f0b0121 = null;
  }
}
