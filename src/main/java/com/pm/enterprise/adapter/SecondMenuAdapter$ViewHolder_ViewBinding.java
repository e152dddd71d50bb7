/*
 * Fills the image and name views of a SecondMenuAdapter.ViewHolder from an inflated row and clears
 * them again on unbind. Each lookup checks the view's id and type, so a row layout missing
 * iv_second_img or tv_second_name fails when the holder is built.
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

public class SecondMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecondMenuAdapter.ViewHolder target;

  @UiThread
  public SecondMenuAdapter$ViewHolder_ViewBinding(SecondMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSecondImg = Utils.findRequiredViewAsType(source, R.id.iv_second_img, "field 'ivSecondImg'", ImageView.class);
    target.tvSecondName = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'tvSecondName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondMenuAdapter.ViewHolder target = this.target;
    // Unbinding may happen only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSecondImg = null;
    target.tvSecondName = null;
  }
}
