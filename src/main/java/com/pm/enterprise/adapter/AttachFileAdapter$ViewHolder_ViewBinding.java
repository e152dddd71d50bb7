/*
 * Looks up the order label, name label and download icon of an AttachFileAdapter row holder and
 * stores them in its fields. unbind nulls the same three fields and throws if called a second
 * time, since the target is cleared on the first call.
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

public class AttachFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttachFileAdapter.ViewHolder target;

  @UiThread
  public AttachFileAdapter$ViewHolder_ViewBinding(AttachFileAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with that id.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachFileAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvName = null;
    target.ivDown = null;
  }
}
