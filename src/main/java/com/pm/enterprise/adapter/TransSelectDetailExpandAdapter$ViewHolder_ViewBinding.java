/*
 * Fills a group-row ViewHolder with the six views of its row layout and sets them back to null on
 * unbind. Each lookup throws an exception naming the field if the id is absent or the view has
 * another type. A layout missing any of these ids therefore cannot produce a half-filled holder.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class TransSelectDetailExpandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransSelectDetailExpandAdapter.ViewHolder target;

  @UiThread
  public TransSelectDetailExpandAdapter$ViewHolder_ViewBinding(
      TransSelectDetailExpandAdapter.ViewHolder target, View source) {
    // The target is kept so unbind can reach the holder later. Its being non-null is also the sign
    // that the bindings are still live.
    this.target = target;

    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvTransName = Utils.findRequiredViewAsType(source, R.id.tv_trans_name, "field 'tvTransName'", TextView.class);
    target.etTransNum = Utils.findRequiredViewAsType(source, R.id.et_trans_num, "field 'etTransNum'", EditText.class);
    target.tvTransUnit = Utils.findRequiredViewAsType(source, R.id.tv_trans_unit, "field 'tvTransUnit'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.ivScanCode = Utils.findRequiredViewAsType(source, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransSelectDetailExpandAdapter.ViewHolder target = this.target;
    // Unbind works once; calling it again throws instead of clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvTransName = null;
    target.etTransNum = null;
    target.tvTransUnit = null;
    target.tvRecord = null;
    target.ivScanCode = null;
  }
}
