/*
 * Fills the two ImageView fields of a RepairSelectImageAdapter.ViewHolder from an inflated row and
 * clears them again. The constructor looks up each view by id and checks its type, so a row layout
 * lacking imageView1 or ib_remove fails as soon as it is bound.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class RepairSelectImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairSelectImageAdapter.ViewHolder target;

  @UiThread
  public RepairSelectImageAdapter$ViewHolder_ViewBinding(RepairSelectImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.ibRemove = Utils.findRequiredViewAsType(source, R.id.ib_remove, "field 'ibRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairSelectImageAdapter.ViewHolder target = this.target;
    // Unbinding may happen only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView1 = null;
    target.ibRemove = null;
  }
}
