/*
 * Binds the six TextViews of a check-item row holder to the views of its row layout and clears
 * them again on unbind; the holder's constructor triggers this binding through ButterKnife.bind.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckLogDetailActivity$CheckHolder_ViewBinding implements Unbinder {
  private CheckLogDetailActivity.CheckHolder target;

  @UiThread
  public CheckLogDetailActivity$CheckHolder_ViewBinding(CheckLogDetailActivity.CheckHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView, so the
    // layout and these fields must stay in step.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.tvMothod = Utils.findRequiredViewAsType(source, R.id.tv_mothod, "field 'tvMothod'", TextView.class);
    target.tvDgName = Utils.findRequiredViewAsType(source, R.id.tv_dg_name, "field 'tvDgName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckLogDetailActivity.CheckHolder target = this.target;
    // A second unbind call fails here instead of quietly nulling fields of an already released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTitle = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvPos = null;
    target.tvMothod = null;
    target.tvDgName = null;
  }
}
