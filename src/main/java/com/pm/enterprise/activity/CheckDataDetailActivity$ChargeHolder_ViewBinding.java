/*
 * Binds the thirteen TextView fields of a CheckDataDetailActivity.ChargeHolder to views in an
 * inflated charge layout, and releases them again. ButterKnife.bind(holder, view) in the
 * ChargeHolder constructor creates this object. Its constructor looks up each id under source and
 * stores the view in the matching holder field. unbind() nulls the same thirteen fields. It must
 * come after construction and may run only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckDataDetailActivity$ChargeHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private CheckDataDetailActivity.ChargeHolder target;

  @UiThread
  public CheckDataDetailActivity$ChargeHolder_ViewBinding(CheckDataDetailActivity.ChargeHolder target,
      View source) {
    this.target = target;

    // Searches source's view tree for the id and casts the view to TextView. If the id is absent
    // or the view is not a TextView, it throws IllegalStateException, and the message uses the
    // quoted field description. The first failure stops the remaining lookups, so the inflated
    // layout must contain every id used below.
    target.faDate = Utils.findRequiredViewAsType(source, R.id.fa_date, "field 'faDate'", TextView.class);
    target.cuName = Utils.findRequiredViewAsType(source, R.id.cu_name, "field 'cuName'", TextView.class);
    target.itName = Utils.findRequiredViewAsType(source, R.id.it_name, "field 'itName'", TextView.class);
    target.poName = Utils.findRequiredViewAsType(source, R.id.po_name, "field 'poName'", TextView.class);
    target.frCount = Utils.findRequiredViewAsType(source, R.id.fr_count, "field 'frCount'", TextView.class);
    target.frPric = Utils.findRequiredViewAsType(source, R.id.fr_pric, "field 'frPric'", TextView.class);
    target.frAmou = Utils.findRequiredViewAsType(source, R.id.fr_amou, "field 'frAmou'", TextView.class);
    target.fasAmou = Utils.findRequiredViewAsType(source, R.id.fas_amou, "field 'fasAmou'", TextView.class);
    target.derateAmou = Utils.findRequiredViewAsType(source, R.id.derate_amou, "field 'derateAmou'", TextView.class);
    target.frOwe = Utils.findRequiredViewAsType(source, R.id.fr_owe, "field 'frOwe'", TextView.class);
    target.faInvoice = Utils.findRequiredViewAsType(source, R.id.fa_invoice, "field 'faInvoice'", TextView.class);
    target.frDate = Utils.findRequiredViewAsType(source, R.id.fr_date, "field 'frDate'", TextView.class);
    target.faNote = Utils.findRequiredViewAsType(source, R.id.fa_note, "field 'faNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDataDetailActivity.ChargeHolder target = this.target;
    // A null target means unbind() already ran, so a second release fails at once instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the holder's references lets the inflated views be garbage-collected even if the
    // holder object lives on.
    target.faDate = null;
    target.cuName = null;
    target.itName = null;
    target.poName = null;
    target.frCount = null;
    target.frPric = null;
    target.frAmou = null;
    target.fasAmou = null;
    target.derateAmou = null;
    target.frOwe = null;
    target.faInvoice = null;
    target.frDate = null;
    target.faNote = null;
  }
}
