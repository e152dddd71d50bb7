/*
 * Connects a CheckOrderNewDetailActivity.PathHolder to the path-name text and the scan icon inside
 * one path row, and later releases them. The constructor looks both views up by id and fails if
 * either is missing or of another type; unbind clears both references and may run only once.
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

public class CheckOrderNewDetailActivity$PathHolder_ViewBinding implements Unbinder {
  private CheckOrderNewDetailActivity.PathHolder target;

  @UiThread
  public CheckOrderNewDetailActivity$PathHolder_ViewBinding(CheckOrderNewDetailActivity.PathHolder target,
      View source) {
    this.target = target;

    target.tvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tvPath'", TextView.class);
    target.ivScanPath = Utils.findRequiredViewAsType(source, R.id.iv_scan_path, "field 'ivScanPath'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOrderNewDetailActivity.PathHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPath = null;
    target.ivScanPath = null;
  }
}
