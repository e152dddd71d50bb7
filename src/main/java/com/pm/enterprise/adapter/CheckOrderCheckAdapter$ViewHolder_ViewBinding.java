/*
 * Binds the three text views prcOwner, prcOver and prcNote of an audit row into
 * CheckOrderCheckAdapter.ViewHolder, each found by id with a type check. unbind nulls them again
 * and works only once per binding.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckOrderCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckOrderCheckAdapter.ViewHolder target;

  @UiThread
  public CheckOrderCheckAdapter$ViewHolder_ViewBinding(CheckOrderCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.prcOwner = Utils.findRequiredViewAsType(source, R.id.prc_owner, "field 'prcOwner'", TextView.class);
    target.prcOver = Utils.findRequiredViewAsType(source, R.id.prc_over, "field 'prcOver'", TextView.class);
    target.prcNote = Utils.findRequiredViewAsType(source, R.id.prc_note, "field 'prcNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOrderCheckAdapter.ViewHolder target = this.target;
    // unbind clears the target below, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prcOwner = null;
    target.prcOver = null;
    target.prcNote = null;
  }
}
