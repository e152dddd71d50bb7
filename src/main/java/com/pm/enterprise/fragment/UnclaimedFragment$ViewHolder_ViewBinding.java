/*
 * Wires each row holder of the unclaimed-express list to its views: the constructor looks up eight
 * child views of the row by id and stores them in the holder's fields, and unbind clears them
 * again. findRequiredViewAsType throws if a view is missing or has another type, so the row layout
 * must contain every id used here.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.FocusedTextView;
import com.pm.enterprise.view.ShapeImageView;

public class UnclaimedFragment$ViewHolder_ViewBinding implements Unbinder {
  private UnclaimedFragment.ViewHolder target;

  @UiThread
  public UnclaimedFragment$ViewHolder_ViewBinding(UnclaimedFragment.ViewHolder target, View source) {
    this.target = target;

    target.ivExpress = Utils.findRequiredViewAsType(source, R.id.iv_express, "field 'ivExpress'", ShapeImageView.class);
    target.tvOddNum = Utils.findRequiredViewAsType(source, R.id.tv_odd_num, "field 'tvOddNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tvExpressTip = Utils.findRequiredViewAsType(source, R.id.tv_express_tip, "field 'tvExpressTip'", FocusedTextView.class);
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tvPostTime'", TextView.class);
    target.btnClaim = Utils.findRequiredViewAsType(source, R.id.btn_claim, "field 'btnClaim'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnclaimedFragment.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the binding one-shot, and afterwards the holder
    // keeps none of the row's views.
    this.target = null;

    target.ivExpress = null;
    target.tvOddNum = null;
    target.tvPhone = null;
    target.tvOwner = null;
    target.tvExpressTip = null;
    target.tvPostName = null;
    target.tvPostTime = null;
    target.btnClaim = null;
  }
}
