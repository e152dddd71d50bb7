/*
 * Finds the image, title, author and date views of a news row inside the given root view and
 * stores them in the holder. unbind clears them again. Each lookup throws when its id is missing
 * or the view has another type, so both news row layouts that use this holder need all four ids.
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

public class CityNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityNewsAdapter.ViewHolder target;

  @UiThread
  public CityNewsAdapter$ViewHolder_ViewBinding(CityNewsAdapter.ViewHolder target, View source) {
    // The holder reference is kept only for unbind.
    this.target = target;

    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.tvHeadBy = Utils.findRequiredViewAsType(source, R.id.tv_head_by, "field 'tvHeadBy'", TextView.class);
    target.tvHeadDate = Utils.findRequiredViewAsType(source, R.id.tv_head_date, "field 'tvHeadDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityNewsAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImg = null;
    target.tvHeadTitle = null;
    target.tvHeadBy = null;
    target.tvHeadDate = null;
  }
}
