/*
 * Wires the two image views of a NoteSelectImageAdapter row holder to their views in the inflated
 * row, and nulls them again on unbind. The holder's constructor starts this binding through
 * ButterKnife.bind.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class NoteSelectImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoteSelectImageAdapter.ViewHolder target;

  @UiThread
  public NoteSelectImageAdapter$ViewHolder_ViewBinding(NoteSelectImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the layout lacks the id or the view is not an
    // ImageView, rather than leaving a null field to fail later.
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.ibRemove = Utils.findRequiredViewAsType(source, R.id.ib_remove, "field 'ibRemove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteSelectImageAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any second call is rejected here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView1 = null;
    target.ibRemove = null;
  }
}
