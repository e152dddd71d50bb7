/*
 * Connects WorkFirmActivity's annotated fields to views found by id under a root view. The back
 * button gets a debounced listener that forwards to onClick. unbind nulls the fields, detaches the
 * listener, and throws if called a second time.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class WorkFirmActivity_ViewBinding implements Unbinder {
  private WorkFirmActivity target;

  private View ivBackView;

  @UiThread
  public WorkFirmActivity_ViewBinding(WorkFirmActivity target) {
    // Searches the activity window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkFirmActivity_ViewBinding(final WorkFirmActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the back view is missing. The message names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Repeated fast taps on back are collapsed into one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    target.lvName = Utils.findRequiredViewAsType(source, R.id.lv_name, "field 'lvName'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFirmActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.layoutNotData = null;
    target.lvName = null;

    // The separately kept reference allows the listener to be removed after ivBack has been
    // nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
