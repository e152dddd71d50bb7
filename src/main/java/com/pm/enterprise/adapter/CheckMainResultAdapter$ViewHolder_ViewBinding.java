/*
 * Binds the content, result, man and date text views of a maintenance-result row into
 * CheckMainResultAdapter.ViewHolder, each found by id and type-checked. unbind clears the same
 * four fields. A binding can be unbound once only, since unbind forgets its target.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckMainResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckMainResultAdapter.ViewHolder target;

  @UiThread
  public CheckMainResultAdapter$ViewHolder_ViewBinding(CheckMainResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckMainResultAdapter.ViewHolder target = this.target;
    // Reaching here with a null target means unbind already ran; throwing keeps the double call
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.result = null;
    target.man = null;
    target.date = null;
  }
}
