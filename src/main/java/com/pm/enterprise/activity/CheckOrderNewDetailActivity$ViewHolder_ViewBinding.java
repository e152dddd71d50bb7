/*
 * Connects a CheckOrderNewDetailActivity.ViewHolder to five views of one item layout: name and
 * content text, a device scan icon, and two XWEditText fields for position and method. The
 * constructor looks each view up by id and fails if one is missing or of another type; unbind
 * nulls all five references.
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
import com.pm.enterprise.view.XWEditText;

public class CheckOrderNewDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private CheckOrderNewDetailActivity.ViewHolder target;

  @UiThread
  public CheckOrderNewDetailActivity$ViewHolder_ViewBinding(CheckOrderNewDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivScanDevice = Utils.findRequiredViewAsType(source, R.id.iv_scan_device, "field 'ivScanDevice'", ImageView.class);
    target.checkPosValue = Utils.findRequiredViewAsType(source, R.id.check_pos_value, "field 'checkPosValue'", XWEditText.class);
    target.checkMethodValue = Utils.findRequiredViewAsType(source, R.id.check_method_value, "field 'checkMethodValue'", XWEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOrderNewDetailActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
    target.ivScanDevice = null;
    target.checkPosValue = null;
    target.checkMethodValue = null;
  }
}
