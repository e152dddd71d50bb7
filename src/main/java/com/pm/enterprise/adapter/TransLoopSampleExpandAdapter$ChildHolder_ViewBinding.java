/*
 * Fills and clears the three TextView fields of a TransLoopSampleExpandAdapter child-row holder.
 * The constructor looks each id up under the row view and stores it on the holder. unbind nulls
 * the same fields and its own target, so a second call fails.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class TransLoopSampleExpandAdapter$ChildHolder_ViewBinding implements Unbinder {
  private TransLoopSampleExpandAdapter.ChildHolder target;

  @UiThread
  public TransLoopSampleExpandAdapter$ChildHolder_ViewBinding(
      TransLoopSampleExpandAdapter.ChildHolder target, View source) {
    this.target = target;

    target.tvPutName = Utils.findRequiredViewAsType(source, R.id.tv_put_name, "field 'tvPutName'", TextView.class);
    target.tvPutCode = Utils.findRequiredViewAsType(source, R.id.tv_put_code, "field 'tvPutCode'", TextView.class);
    target.tvPutTime = Utils.findRequiredViewAsType(source, R.id.tv_put_time, "field 'tvPutTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransLoopSampleExpandAdapter.ChildHolder target = this.target;
    // The target is nulled just below, so any second unbind throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPutName = null;
    target.tvPutCode = null;
    target.tvPutTime = null;
  }
}
