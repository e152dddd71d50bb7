/*
 * Connects a ChildHolder to its child row: the constructor looks up the detail_record_value view
 * as an XWEditText and stores it in the holder, and unbind sets that field back to null.
 */
package com.pm.enterprise.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.XWEditText;

public class TransSelectDetailExpandAdapter$ChildHolder_ViewBinding implements Unbinder {
  private TransSelectDetailExpandAdapter.ChildHolder target;

  @UiThread
  public TransSelectDetailExpandAdapter$ChildHolder_ViewBinding(
      TransSelectDetailExpandAdapter.ChildHolder target, View source) {
    this.target = target;

    target.detailRecordValue = Utils.findRequiredViewAsType(source, R.id.detail_record_value, "field 'detailRecordValue'", XWEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransSelectDetailExpandAdapter.ChildHolder target = this.target;
    // A second unbind finds no target left and fails here, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailRecordValue = null;
  }
}
