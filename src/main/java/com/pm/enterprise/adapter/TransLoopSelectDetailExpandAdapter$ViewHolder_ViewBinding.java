/*
 * Fills and clears the five views of a TransLoopSelectDetailExpandAdapter group-row holder:
 * checkbox, name, number input, unit label and the record link. The constructor resolves each id
 * under the row view and casts it to the field's declared type. unbind nulls every field and the
 * target.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class TransLoopSelectDetailExpandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransLoopSelectDetailExpandAdapter.ViewHolder target;

  @UiThread
  public TransLoopSelectDetailExpandAdapter$ViewHolder_ViewBinding(
      TransLoopSelectDetailExpandAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvTransName = Utils.findRequiredViewAsType(source, R.id.tv_trans_name, "field 'tvTransName'", TextView.class);
    // Bound even though the adapter hides this field and the unit label on every group bind.
    target.etTransNum = Utils.findRequiredViewAsType(source, R.id.et_trans_num, "field 'etTransNum'", EditText.class);
    target.tvTransUnit = Utils.findRequiredViewAsType(source, R.id.tv_trans_unit, "field 'tvTransUnit'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransLoopSelectDetailExpandAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvTransName = null;
    target.etTransNum = null;
    target.tvTransUnit = null;
    target.tvRecord = null;
  }
}
