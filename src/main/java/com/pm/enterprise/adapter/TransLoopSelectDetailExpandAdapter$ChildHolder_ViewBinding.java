/*
 * Fills and clears the single XWEditText note field of a TransLoopSelectDetailExpandAdapter
 * child-row holder. The constructor resolves detail_record_value under the row view and casts it
 * to XWEditText. unbind nulls the field and the target, so a second call throws.
 */
package com.pm.enterprise.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.XWEditText;

public class TransLoopSelectDetailExpandAdapter$ChildHolder_ViewBinding implements Unbinder {
  private TransLoopSelectDetailExpandAdapter.ChildHolder target;

  @UiThread
  public TransLoopSelectDetailExpandAdapter$ChildHolder_ViewBinding(
      TransLoopSelectDetailExpandAdapter.ChildHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing.
    target.detailRecordValue = Utils.findRequiredViewAsType(source, R.id.detail_record_value, "field 'detailRecordValue'", XWEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransLoopSelectDetailExpandAdapter.ChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailRecordValue = null;
  }
}
