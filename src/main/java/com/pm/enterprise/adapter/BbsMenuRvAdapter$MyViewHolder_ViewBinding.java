/*
 * Finds the icon, title and item container of a BbsMenuRvAdapter row holder in its item view and
 * stores them in the holder's fields. unbind nulls all three and may be called once; a second call
 * throws IllegalStateException because the stored target is already null.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.ShapeImageView;

public class BbsMenuRvAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BbsMenuRvAdapter.MyViewHolder target;

  @UiThread
  public BbsMenuRvAdapter$MyViewHolder_ViewBinding(BbsMenuRvAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The icon is looked up as ShapeImageView, so the layout must use that view type for iv_menu.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ShapeImageView.class);
    target.tvMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
    target.rlItemMenu = Utils.findRequiredViewAsType(source, R.id.rl_item_menu, "field 'rlItemMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsMenuRvAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.tvMenuTitle = null;
    target.rlItemMenu = null;
  }
}
