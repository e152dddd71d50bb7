/*
 * Fills the four view fields of a headline list row holder from the row view passed in, and clears
 * them again on unbind.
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

public class HeadListActivity$ViewHolder_ViewBinding implements Unbinder {
  private HeadListActivity.ViewHolder target;

  @UiThread
  public HeadListActivity$ViewHolder_ViewBinding(HeadListActivity.ViewHolder target, View source) {
    this.target = target;

    // The source here is the inflated row, not a window, so each row gets its own lookups, and a
    // missing id throws.
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.tvHeadBy = Utils.findRequiredViewAsType(source, R.id.tv_head_by, "field 'tvHeadBy'", TextView.class);
    target.tvHeadDate = Utils.findRequiredViewAsType(source, R.id.tv_head_date, "field 'tvHeadDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadListActivity.ViewHolder target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImg = null;
    target.tvHeadTitle = null;
    target.tvHeadBy = null;
    target.tvHeadDate = null;
  }
}
