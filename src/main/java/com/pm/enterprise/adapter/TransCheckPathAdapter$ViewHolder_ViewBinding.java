/*
 * Finds the path label and scan icon in a check-path row and stores them in the holder. unbind
 * nulls both fields, and it must not be called twice.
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

public class TransCheckPathAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransCheckPathAdapter.ViewHolder target;

  @UiThread
  public TransCheckPathAdapter$ViewHolder_ViewBinding(TransCheckPathAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tvPath'", TextView.class);
    target.ivScanPath = Utils.findRequiredViewAsType(source, R.id.iv_scan_path, "field 'ivScanPath'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransCheckPathAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPath = null;
    target.ivScanPath = null;
  }
}
