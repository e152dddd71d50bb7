/*
 * Wires TransLoopActivity's views to its fields and click handler, and undoes that wiring on
 * demand. The constructor finds each view under the given root by resource id and stores it in the
 * activity's field. The back icon and both header texts also get a listener that forwards to the
 * activity's onClick; the container is bound without one. unbind is meant to run once after
 * construction: it clears the fields, detaches the listeners and makes any further call fail.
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

public class TransLoopActivity_ViewBinding implements Unbinder {
  private TransLoopActivity target;

  /**
   * Each clickable view is kept here so unbind can remove the listener that was set on it.
   */
  private View view7f090251;

  private View view7f0905fb;

  private View view7f0905fc;

  @UiThread
  public TransLoopActivity_ViewBinding(TransLoopActivity target) {
    // Binds against the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransLoopActivity_ViewBinding(final TransLoopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090251 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeft' and method 'onClick'");
    target.textLeft = Utils.castView(view, R.id.text_left, "field 'textLeft'", TextView.class);
    view7f0905fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    view7f0905fc = view;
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
    TransLoopActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.textLeft = null;
    target.textRight = null;
    target.flContainer = null;

    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f0905fb.setOnClickListener(null);
    view7f0905fb = null;
    view7f0905fc.setOnClickListener(null);
    view7f0905fc = null;
  }
}
