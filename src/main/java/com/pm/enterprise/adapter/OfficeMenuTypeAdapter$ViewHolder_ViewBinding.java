/*
 * Binds the single menu image of an OfficeMenuTypeAdapter row holder on creation and nulls it on
 * unbind. Binding fails at once if the row layout has no ImageView at iv_menu.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class OfficeMenuTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfficeMenuTypeAdapter.ViewHolder target;

  @UiThread
  public OfficeMenuTypeAdapter$ViewHolder_ViewBinding(OfficeMenuTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeMenuTypeAdapter.ViewHolder target = this.target;
    // A second call throws, because the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
  }
}
