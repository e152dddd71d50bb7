/*
 * Connects the activity's @BindView fields and its toolbar click handler to real views. The
 * constructor looks up each id in the source view, which defaults to the window's decor view,
 * casts it and stores it on the activity; a missing id or wrong type throws. unbind clears those
 * fields and removes the click listener, and a second unbind throws IllegalStateException.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.lantatro.module_app.R;

public class ApplyForApprovalActivity_ViewBinding implements Unbinder {
  private ApplyForApprovalActivity target;

  private View publicToolbarRightView;

  @UiThread
  public ApplyForApprovalActivity_ViewBinding(ApplyForApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForApprovalActivity_ViewBinding(final ApplyForApprovalActivity target, View source) {
    this.target = target;

    View view;
    // The description string only serves as the error message if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.public_toolbar_right, "field 'publicToolbarRight' and method 'onViewClicked'");
    target.publicToolbarRight = Utils.castView(view, R.id.public_toolbar_right, "field 'publicToolbarRight'", TextView.class);
    // Kept so unbind can detach the listener from the same view.
    publicToolbarRightView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyForApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other work makes any later unbind hit the null check above.
    this.target = null;

    target.publicToolbarRight = null;
    target.mSegmentTabLayout = null;
    target.publicToolbar = null;

    publicToolbarRightView.setOnClickListener(null);
    publicToolbarRightView = null;
  }
}
