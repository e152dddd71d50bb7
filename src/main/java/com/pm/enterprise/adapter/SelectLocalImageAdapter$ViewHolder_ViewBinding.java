/*
 * Binds the picture ImageView and the remove button of one image grid cell into the ViewHolder.
 * unbind() releases both and forgets the holder.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class SelectLocalImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectLocalImageAdapter.ViewHolder target;

  @UiThread
  public SelectLocalImageAdapter$ViewHolder_ViewBinding(SelectLocalImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // The remove button is looked up as an ImageView. The lookup throws if the id is missing or
    // the view has another type.
    target.ibRemove = Utils.findRequiredViewAsType(source, R.id.ib_remove, "field 'ibRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocalImageAdapter.ViewHolder target = this.target;
    // Calling unbind() a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView1 = null;
    target.ibRemove = null;
  }
}
