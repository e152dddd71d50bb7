/*
 * Binds the three views of one rental list row into a HouseRentActivity.ViewHolder, looking each
 * id up in the row view and checking its type, and clears those fields again on unbind. The
 * ViewHolder constructor reaches this class through ButterKnife.bind.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.ShapeImageView;

public class HouseRentActivity$ViewHolder_ViewBinding implements Unbinder {
  private HouseRentActivity.ViewHolder target;

  @UiThread
  public HouseRentActivity$ViewHolder_ViewBinding(HouseRentActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.ivRentImg = Utils.findRequiredViewAsType(source, R.id.iv_rent_img, "field 'ivRentImg'", ShapeImageView.class);
    target.tvRentTitle = Utils.findRequiredViewAsType(source, R.id.tv_rent_title, "field 'tvRentTitle'", TextView.class);
    target.tvRentState = Utils.findRequiredViewAsType(source, R.id.tv_rent_state, "field 'tvRentState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseRentActivity.ViewHolder target = this.target;
    // Nulling target first makes a second unbind call fail here instead of clearing an already
    // released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRentImg = null;
    target.tvRentTitle = null;
    target.tvRentState = null;
  }
}
