/*
 * Looks up the five TextViews of one security-log row inside a source view and stores them into
 * the matching ViewHolder fields. unbind() then nulls those fields and drops the holder, and it
 * may run only once.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class SecurityLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecurityLogAdapter.ViewHolder target;

  @UiThread
  public SecurityLogAdapter$ViewHolder_ViewBinding(SecurityLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not a TextView.
    // The quoted field name goes into that error message.
    target.stidDay = Utils.findRequiredViewAsType(source, R.id.stid_day, "field 'stidDay'", TextView.class);
    target.scMan = Utils.findRequiredViewAsType(source, R.id.sc_man, "field 'scMan'", TextView.class);
    target.scDetail = Utils.findRequiredViewAsType(source, R.id.sc_detail, "field 'scDetail'", TextView.class);
    target.scPubdateDay = Utils.findRequiredViewAsType(source, R.id.sc_pubdate_day, "field 'scPubdateDay'", TextView.class);
    target.exNameDay = Utils.findRequiredViewAsType(source, R.id.ex_name_day, "field 'exNameDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityLogAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stidDay = null;
    target.scMan = null;
    target.scDetail = null;
    target.scPubdateDay = null;
    target.exNameDay = null;
  }
}
