/*
 * Fills and clears the name TextView and scan-code ImageView of a TransLoopSampleExpandAdapter
 * group-row holder. The constructor resolves each id under the row view and casts it to the
 * field's type. unbind nulls both fields and the target, so calling it twice throws.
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

public class TransLoopSampleExpandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransLoopSampleExpandAdapter.ViewHolder target;

  @UiThread
  public TransLoopSampleExpandAdapter$ViewHolder_ViewBinding(
      TransLoopSampleExpandAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSampleName = Utils.findRequiredViewAsType(source, R.id.tv_sample_name, "field 'tvSampleName'", TextView.class);
    // Fails with an exception that names the field if the id is absent from source.
    target.ivScanCode = Utils.findRequiredViewAsType(source, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransLoopSampleExpandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSampleName = null;
    target.ivScanCode = null;
  }
}
