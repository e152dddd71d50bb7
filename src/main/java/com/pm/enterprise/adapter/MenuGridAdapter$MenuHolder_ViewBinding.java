/*
 * Connects a MenuGridAdapter.MenuHolder to its cell view. The constructor finds the icon and name
 * views by id and stores them in the holder, and unbind() clears them. unbind() must follow the
 * constructor and may run only once.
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

public class MenuGridAdapter$MenuHolder_ViewBinding implements Unbinder {
  private MenuGridAdapter.MenuHolder target;

  @UiThread
  public MenuGridAdapter$MenuHolder_ViewBinding(MenuGridAdapter.MenuHolder target, View source) {
    this.target = target;
    // Throws if the cell has no view with this id or the view has another type.
    target.ivItemImg = Utils.findRequiredViewAsType(source, R.id.iv_item_img, "field 'ivItemImg'",
        ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuGridAdapter.MenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target is cleared first, so a repeated unbind() fails at the check above.
    this.target = null;

    target.ivItemImg = null;
    target.tvItemName = null;
  }
}
