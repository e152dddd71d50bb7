/*
 * Fills the two TextView fields of a ScanCodeInfoAdapter.ViewHolder from an inflated row and nulls
 * them again on unbind. Each lookup checks the view's id and type, so a row layout missing
 * tv_put_office or tv_put_pos fails when the holder is built.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class ScanCodeInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScanCodeInfoAdapter.ViewHolder target;

  @UiThread
  public ScanCodeInfoAdapter$ViewHolder_ViewBinding(ScanCodeInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPutOffice = Utils.findRequiredViewAsType(source, R.id.tv_put_office, "field 'tvPutOffice'", TextView.class);
    target.tvPutPos = Utils.findRequiredViewAsType(source, R.id.tv_put_pos, "field 'tvPutPos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeInfoAdapter.ViewHolder target = this.target;
    // Unbinding may happen only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPutOffice = null;
    target.tvPutPos = null;
  }
}
