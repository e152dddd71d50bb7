/*
 * Binds the six views of a NotifyListAdapter row holder when it is created and nulls them all on
 * unbind. These are two ImageViews, a FrameLayout and three TextViews for the head title, date and
 * "by" line. Each lookup uses findRequiredViewAsType, which fails at bind time if the row layout
 * lacks the id or the view has another type.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class NotifyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotifyListAdapter.ViewHolder target;

  @UiThread
  public NotifyListAdapter$ViewHolder_ViewBinding(NotifyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.ivTipRead = Utils.findRequiredViewAsType(source, R.id.iv_tip_read, "field 'ivTipRead'", ImageView.class);
    // flImage is bound as a FrameLayout, not an ImageView, so the layout must declare that type at
    // fl_image.
    target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", FrameLayout.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.tvHeadDate = Utils.findRequiredViewAsType(source, R.id.tv_head_date, "field 'tvHeadDate'", TextView.class);
    target.tvHeadBy = Utils.findRequiredViewAsType(source, R.id.tv_head_by, "field 'tvHeadBy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind reaches the null check above and
    // throws instead of running twice.
    this.target = null;

    target.ivHeadImg = null;
    target.ivTipRead = null;
    target.flImage = null;
    target.tvHeadTitle = null;
    target.tvHeadDate = null;
    target.tvHeadBy = null;
  }
}
