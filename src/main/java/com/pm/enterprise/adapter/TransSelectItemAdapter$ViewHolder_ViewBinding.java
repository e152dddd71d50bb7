/*
 * Fills a TransSelectItemAdapter row holder with its checkbox, name, quantity field, unit and
 * position views, and sets them back to null on unbind. Each lookup throws, naming the field, when
 * the id is missing or the view has another type. So a holder is either fully filled or not built
 * at all.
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

public class TransSelectItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransSelectItemAdapter.ViewHolder target;

  @UiThread
  public TransSelectItemAdapter$ViewHolder_ViewBinding(TransSelectItemAdapter.ViewHolder target,
      View source) {
    // Kept for unbind, which also uses it to detect that the bindings were already cleared.
    this.target = target;

    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvTransName = Utils.findRequiredViewAsType(source, R.id.tv_trans_name, "field 'tvTransName'", TextView.class);
    target.etTransNum = Utils.findRequiredViewAsType(source, R.id.et_trans_num, "field 'etTransNum'", EditText.class);
    target.tvTransUnit = Utils.findRequiredViewAsType(source, R.id.tv_trans_unit, "field 'tvTransUnit'", TextView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransSelectItemAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvTransName = null;
    target.etTransNum = null;
    target.tvTransUnit = null;
    target.tvPos = null;
  }
}
