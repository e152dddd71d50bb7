/*
 * Fills DeviceMaintainActivity's annotated fields with views found in a source view, and sends
 * clicks on the back icon and both tab labels to the activity's onClick. The one-argument
 * constructor uses the window's decor view as the source. unbind clears the fields and listeners
 * and can succeed only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class DeviceMaintainActivity_ViewBinding implements Unbinder {
  private DeviceMaintainActivity target;

  private View ivBackView;

  private View textLeftView;

  private View textRightView;

  @UiThread
  public DeviceMaintainActivity_ViewBinding(DeviceMaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMaintainActivity_ViewBinding(final DeviceMaintainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener lets only the first of two rapid clicks through to doClick, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeft' and method 'onClick'");
    target.textLeft = Utils.castView(view, R.id.text_left, "field 'textLeft'", TextView.class);
    textLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMaintainActivity target = this.target;
    // Nulling target before anything else makes a second unbind throw instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.textLeft = null;
    target.textRight = null;
    target.flContainer = null;

    // Listeners are removed before the view references are dropped, because each listener holds
    // the target activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    textLeftView.setOnClickListener(null);
    textLeftView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
  }
}
