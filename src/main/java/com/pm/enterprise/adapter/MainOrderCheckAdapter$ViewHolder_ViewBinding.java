/*
 * Wires the owner, completion and note TextViews of a MainOrderCheckAdapter.ViewHolder to views in
 * a row view by id. unbind nulls them and may run only once.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class MainOrderCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainOrderCheckAdapter.ViewHolder target;

  @UiThread
  public MainOrderCheckAdapter$ViewHolder_ViewBinding(MainOrderCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at construction if any of the three ids is missing from the row or is not a TextView.
    target.prcOwner = Utils.findRequiredViewAsType(source, R.id.prc_owner, "field 'prcOwner'", TextView.class);
    target.prcOver = Utils.findRequiredViewAsType(source, R.id.prc_over, "field 'prcOver'", TextView.class);
    target.prcNote = Utils.findRequiredViewAsType(source, R.id.prc_note, "field 'prcNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOrderCheckAdapter.ViewHolder target = this.target;
    // Catches a repeated unbind, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prcOwner = null;
    target.prcOver = null;
    target.prcNote = null;
  }
}
