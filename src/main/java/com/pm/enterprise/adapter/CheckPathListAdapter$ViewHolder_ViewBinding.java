/*
 * Binds the nine view fields of a CheckPathListAdapter.ViewHolder to views found by id under a
 * source view, and nulls them again in unbind. The constructor fills the fields, and unbind may
 * run only once. After it runs, the holder's fields are null and a second call throws.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckPathListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CheckPathListAdapter.ViewHolder target;

  @UiThread
  public CheckPathListAdapter$ViewHolder_ViewBinding(CheckPathListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the source view has no child with this id, or if that child is not of
    // the requested type, so the row layout must supply all nine ids.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.tvDgName = Utils.findRequiredViewAsType(source, R.id.tv_dg_name, "field 'tvDgName'", TextView.class);
    target.tvMothod = Utils.findRequiredViewAsType(source, R.id.tv_mothod, "field 'tvMothod'", TextView.class);
    target.tvQrcode = Utils.findRequiredViewAsType(source, R.id.tv_qrcode, "field 'tvQrcode'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.llQrCode = Utils.findRequiredViewAsType(source, R.id.ll_qr_code, "field 'llQrCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPathListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later unbind fails at the check above instead of
    // nulling an already cleared holder.
    this.target = null;

    target.tvNameTitle = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvPos = null;
    target.tvDgName = null;
    target.tvMothod = null;
    target.tvQrcode = null;
    target.ivImage = null;
    target.llQrCode = null;
  }
}
