/*
 * Wires the file-name TextView and the icon ImageView of one attachment row into the ViewHolder.
 * unbind() clears both fields and releases the holder.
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

public class SelectAttachAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAttachAdapter.ViewHolder target;

  @UiThread
  public SelectAttachAdapter$ViewHolder_ViewBinding(SelectAttachAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAttachName = Utils.findRequiredViewAsType(source, R.id.tv_attach_name, "field 'tvAttachName'", TextView.class);
    // The field ivAddAttach is filled from the view with id iv_select_attach. The lookup throws if
    // that view is absent or is not an ImageView.
    target.ivAddAttach = Utils.findRequiredViewAsType(source, R.id.iv_select_attach, "field 'ivAddAttach'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAttachAdapter.ViewHolder target = this.target;
    // A repeated unbind() throws here, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAttachName = null;
    target.ivAddAttach = null;
  }
}
