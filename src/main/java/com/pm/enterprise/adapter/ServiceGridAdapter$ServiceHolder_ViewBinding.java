/*
 * Binds and clears the single image field of ServiceGridAdapter.ServiceHolder. The constructor
 * looks up R.id.iv_item in the row view and stores it as a ShapeImageView. unbind nulls the target
 * and then that field, so a second call throws instead of running twice.
 */
package com.pm.enterprise.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.ShapeImageView;

public class ServiceGridAdapter$ServiceHolder_ViewBinding implements Unbinder {
  private ServiceGridAdapter.ServiceHolder target;

  @UiThread
  public ServiceGridAdapter$ServiceHolder_ViewBinding(ServiceGridAdapter.ServiceHolder target,
      View source) {
    this.target = target;

    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ShapeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceGridAdapter.ServiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
  }
}
