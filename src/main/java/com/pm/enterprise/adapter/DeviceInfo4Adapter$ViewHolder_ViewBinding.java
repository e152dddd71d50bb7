/*
 * Fills the seven text fields of a DeviceInfo4Adapter.ViewHolder from an inflated row and clears
 * them again. The constructor looks each view up by ID in source and stores it on the holder.
 * unbind forgets the holder, nulls the same seven fields, and may be called only once.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class DeviceInfo4Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live; unbind uses it to detect a repeated call.
   */
  private DeviceInfo4Adapter.ViewHolder target;

  @UiThread
  public DeviceInfo4Adapter$ViewHolder_ViewBinding(DeviceInfo4Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // These are required lookups: a missing ID, or a view that is not a TextView, makes
    // ButterKnife throw with the quoted field description.
    target.asName = Utils.findRequiredViewAsType(source, R.id.as_name, "field 'asName'", TextView.class);
    target.orid = Utils.findRequiredViewAsType(source, R.id.orid, "field 'orid'", TextView.class);
    target.wsRequesttime = Utils.findRequiredViewAsType(source, R.id.ws_requesttime, "field 'wsRequesttime'", TextView.class);
    target.wsOtherdesc = Utils.findRequiredViewAsType(source, R.id.ws_otherdesc, "field 'wsOtherdesc'", TextView.class);
    target.wsOver = Utils.findRequiredViewAsType(source, R.id.ws_over, "field 'wsOver'", TextView.class);
    target.wsWorker = Utils.findRequiredViewAsType(source, R.id.ws_worker, "field 'wsWorker'", TextView.class);
    target.wsCompletetime = Utils.findRequiredViewAsType(source, R.id.ws_completetime, "field 'wsCompletetime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfo4Adapter.ViewHolder target = this.target;
    // Because this.target is cleared before the fields, a second call fails above rather than
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asName = null;
    target.orid = null;
    target.wsRequesttime = null;
    target.wsOtherdesc = null;
    target.wsOver = null;
    target.wsWorker = null;
    target.wsCompletetime = null;
  }
}
