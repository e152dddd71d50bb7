/*
 * Wires a LiveMenuAdapter.MenuHolder's image and name fields to views looked up by id in a row
 * view, and nulls them again on unbind. Only the first unbind succeeds, because the target
 * reference is cleared there.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class LiveMenuAdapter$MenuHolder_ViewBinding implements Unbinder {
  private LiveMenuAdapter.MenuHolder target;

  @UiThread
  public LiveMenuAdapter$MenuHolder_ViewBinding(LiveMenuAdapter.MenuHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or has another view type,
    // and its message names the field.
    target.ivItemImg = Utils.findRequiredViewAsType(source, R.id.iv_item_img, "field 'ivItemImg'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMenuAdapter.MenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemImg = null;
    target.tvItemName = null;
  }
}
