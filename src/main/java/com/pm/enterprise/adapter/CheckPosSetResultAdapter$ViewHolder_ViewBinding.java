/*
 * Binds the content, result, man and date text views of a CheckPosSetResultAdapter.ViewHolder by
 * id under a source view, and nulls them in unbind. A second unbind throws because the target is
 * already cleared.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class CheckPosSetResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckPosSetResultAdapter.ViewHolder target;

  @UiThread
  public CheckPosSetResultAdapter$ViewHolder_ViewBinding(CheckPosSetResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type, so the row layout must contain
    // all four ids.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPosSetResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above.
    this.target = null;

    target.content = null;
    target.result = null;
    target.man = null;
    target.date = null;
  }
}
