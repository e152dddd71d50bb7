/*
 * Wires the two image views of an ArticleSelectImageAdapter row holder from an inflated row and
 * clears them again: the constructor fills the holder's fields, unbind nulls them, and unbind may
 * run only once per binding.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class ArticleSelectImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleSelectImageAdapter.ViewHolder target;

  @UiThread
  public ArticleSelectImageAdapter$ViewHolder_ViewBinding(
      ArticleSelectImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with that id or holds another view type
    // there.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.ibRemove = Utils.findRequiredViewAsType(source, R.id.ib_remove, "field 'ibRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleSelectImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView1 = null;
    target.ibRemove = null;
  }
}
