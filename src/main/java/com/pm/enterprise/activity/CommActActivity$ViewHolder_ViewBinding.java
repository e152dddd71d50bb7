/*
 * Binds the six views of one activity list row into a CommActActivity.ViewHolder. Each view is
 * looked up by id under the row view passed in and cast to its field type, and the binding throws
 * if an id is missing or the class differs. unbind clears the fields and throws if it is called
 * again.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.ShapeImageView;

public class CommActActivity$ViewHolder_ViewBinding implements Unbinder {
  private CommActActivity.ViewHolder target;

  @UiThread
  public CommActActivity$ViewHolder_ViewBinding(CommActActivity.ViewHolder target, View source) {
    this.target = target;

    target.ivActivImg = Utils.findRequiredViewAsType(source, R.id.iv_activ_img, "field 'ivActivImg'", ShapeImageView.class);
    target.tvActivDate = Utils.findRequiredViewAsType(source, R.id.tv_activ_date, "field 'tvActivDate'", TextView.class);
    target.tvActivTitle = Utils.findRequiredViewAsType(source, R.id.tv_activ_title, "field 'tvActivTitle'", TextView.class);
    target.tvActivContent = Utils.findRequiredViewAsType(source, R.id.tv_activ_content, "field 'tvActivContent'", TextView.class);
    target.ivActivDetail = Utils.findRequiredViewAsType(source, R.id.iv_activ_detail, "field 'ivActivDetail'", ImageView.class);
    target.tvActivPartake = Utils.findRequiredViewAsType(source, R.id.tv_activ_partake, "field 'tvActivPartake'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommActActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeated unbind hits the guard above.
    this.target = null;

    target.ivActivImg = null;
    target.tvActivDate = null;
    target.tvActivTitle = null;
    target.tvActivContent = null;
    target.ivActivDetail = null;
    target.tvActivPartake = null;
  }
}
