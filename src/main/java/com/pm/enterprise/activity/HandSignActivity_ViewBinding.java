/*
 * Binds HandSignActivity's views and click handlers. The constructor looks up each required view
 * under the source view, casts it to the field's type and stores it in the activity's field. The
 * back, save and clear views are routed to the activity's onClick through debouncing listeners.
 * unbind reverses every step and may run only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.LinePathView;

public class HandSignActivity_ViewBinding implements Unbinder {
  private HandSignActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View ivBackView;
  private View tvSaveView;
  private View tvClearView;

  @UiThread
  public HandSignActivity_ViewBinding(HandSignActivity target) {
    // With no source view given, lookups start at the window's decor view, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandSignActivity_ViewBinding(final HandSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string is
    // used in that error's message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards the view to the
    // activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views have no click handler, so only the field is assigned.
    target.viewSign = Utils.findRequiredViewAsType(source, R.id.view_sign, "field 'viewSign'", LinePathView.class);
    target.ivLog = Utils.findRequiredViewAsType(source, R.id.iv_log, "field 'ivLog'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandSignActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSave = null;
    target.tvClear = null;
    target.viewSign = null;
    target.ivLog = null;
    target.progress = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
