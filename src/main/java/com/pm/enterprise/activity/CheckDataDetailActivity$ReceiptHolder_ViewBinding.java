/*
 * Assigns fourteen TextViews from a receipt-result view tree to a
 * CheckDataDetailActivity.ReceiptHolder and clears them in unbind(). ButterKnife.bind(this, view)
 * in the ReceiptHolder constructor creates this object. Each constructor line finds one id under
 * source, checks that it is a TextView and stores it in the holder field of the quoted name.
 * unbind() nulls the same fourteen fields. It is allowed once per binding.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckDataDetailActivity$ReceiptHolder_ViewBinding implements Unbinder {
  private CheckDataDetailActivity.ReceiptHolder target;

  @UiThread
  public CheckDataDetailActivity$ReceiptHolder_ViewBinding(CheckDataDetailActivity.ReceiptHolder target,
      View source) {
    this.target = target;

    // If an id is absent or names a view of another type, IllegalStateException is thrown with the
    // quoted field description. Lookups after it are skipped.
    target.poName = Utils.findRequiredViewAsType(source, R.id.po_name, "field 'poName'", TextView.class);
    target.itName = Utils.findRequiredViewAsType(source, R.id.it_name, "field 'itName'", TextView.class);
    target.frBeginT = Utils.findRequiredViewAsType(source, R.id.fr_beginT, "field 'frBeginT'", TextView.class);
    target.frEndT = Utils.findRequiredViewAsType(source, R.id.fr_endT, "field 'frEndT'", TextView.class);
    target.itUnit = Utils.findRequiredViewAsType(source, R.id.it_unit, "field 'itUnit'", TextView.class);
    target.frPric = Utils.findRequiredViewAsType(source, R.id.fr_pric, "field 'frPric'", TextView.class);
    target.frAmou = Utils.findRequiredViewAsType(source, R.id.fr_amou, "field 'frAmou'", TextView.class);
    target.derateAmou = Utils.findRequiredViewAsType(source, R.id.derate_amou, "field 'derateAmou'", TextView.class);
    // qfja and ysja are used exactly as the layout ids and field names spell them.
    target.qfja = Utils.findRequiredViewAsType(source, R.id.qfja, "field 'qfja'", TextView.class);
    target.ysja = Utils.findRequiredViewAsType(source, R.id.ysja, "field 'ysja'", TextView.class);
    // The id FAS_derateType keeps its capitals, and the field is FASDerateType. Both must match
    // for the lookup to find the view.
    target.FASDerateType = Utils.findRequiredViewAsType(source, R.id.FAS_derateType, "field 'FASDerateType'", TextView.class);
    target.fasAmou = Utils.findRequiredViewAsType(source, R.id.fas_amou, "field 'fasAmou'", TextView.class);
    target.frNote = Utils.findRequiredViewAsType(source, R.id.fr_note, "field 'frNote'", TextView.class);
    target.faMan = Utils.findRequiredViewAsType(source, R.id.fa_man, "field 'faMan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and then clears the instance field. Any later unbind() hits the
    // null check.
    CheckDataDetailActivity.ReceiptHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing all fourteen references lets the receipt views be collected independently of the
    // holder.
    target.poName = null;
    target.itName = null;
    target.frBeginT = null;
    target.frEndT = null;
    target.itUnit = null;
    target.frPric = null;
    target.frAmou = null;
    target.derateAmou = null;
    target.qfja = null;
    target.ysja = null;
    target.FASDerateType = null;
    target.fasAmou = null;
    target.frNote = null;
    target.faMan = null;
  }
}
