/*
 * Binds the four text views of an AuditListAdapter row holder (handler line, finish time, result
 * and note) from the inflated row, and unbind later nulls them. The holder reference is cleared on
 * the first unbind, so a second call throws IllegalStateException rather than nulling the fields
 * twice.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class AuditListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AuditListAdapter.ViewHolder target;

  @UiThread
  public AuditListAdapter$ViewHolder_ViewBinding(AuditListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks that id or the view there is not a TextView.
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvPrcDonetime = Utils.findRequiredViewAsType(source, R.id.tv_prc_donetime, "field 'tvPrcDonetime'", TextView.class);
    target.tvPrcResult = Utils.findRequiredViewAsType(source, R.id.tv_prc_result, "field 'tvPrcResult'", TextView.class);
    target.tvPrcNote = Utils.findRequiredViewAsType(source, R.id.tv_prc_note, "field 'tvPrcNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMan = null;
    target.tvPrcDonetime = null;
    target.tvPrcResult = null;
    target.tvPrcNote = null;
  }
}
