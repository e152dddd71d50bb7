/*
 * Looks up the picture view and remove button of a ShowLocalImageAdapter row as ImageViews and
 * stores them in its ViewHolder; a missing id or wrong view type fails with the field name. unbind
 * clears the target and then both fields, and a repeated call throws IllegalStateException instead
 * of running twice.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class ShowLocalImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowLocalImageAdapter.ViewHolder target;

  @UiThread
  public ShowLocalImageAdapter$ViewHolder_ViewBinding(ShowLocalImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.ibRemove = Utils.findRequiredViewAsType(source, R.id.ib_remove, "field 'ibRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowLocalImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView1 = null;
    target.ibRemove = null;
  }
}
