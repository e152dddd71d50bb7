/*
 * Binds and releases the ten TextViews of DeviceInfo2Adapter.ViewHolder. The constructor looks up
 * each one under the row view by resource id with ButterKnife's Utils and stores it in the holder.
 * unbind runs once: it clears target first and then every field the constructor set.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class DeviceInfo2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceInfo2Adapter.ViewHolder target;

  @UiThread
  public DeviceInfo2Adapter$ViewHolder_ViewBinding(DeviceInfo2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the row layout lacks a view with this id, or the view is of another class, the lookup
    // throws with the quoted field name in the message.
    target.asName = Utils.findRequiredViewAsType(source, R.id.as_name, "field 'asName'", TextView.class);
    target.pmName = Utils.findRequiredViewAsType(source, R.id.pm_name, "field 'pmName'", TextView.class);
    target.epBgDate = Utils.findRequiredViewAsType(source, R.id.ep_bgDate, "field 'epBgDate'", TextView.class);
    target.epBgDateNew = Utils.findRequiredViewAsType(source, R.id.ep_bgDate_new, "field 'epBgDateNew'", TextView.class);
    target.epStates = Utils.findRequiredViewAsType(source, R.id.ep_states, "field 'epStates'", TextView.class);
    target.epWorkName = Utils.findRequiredViewAsType(source, R.id.ep_WorkName, "field 'epWorkName'", TextView.class);
    target.epTotTime = Utils.findRequiredViewAsType(source, R.id.ep_TotTime, "field 'epTotTime'", TextView.class);
    target.epCurr = Utils.findRequiredViewAsType(source, R.id.ep_Curr, "field 'epCurr'", TextView.class);
    target.epSartup = Utils.findRequiredViewAsType(source, R.id.ep_sartup, "field 'epSartup'", TextView.class);
    target.epReUser = Utils.findRequiredViewAsType(source, R.id.ep_ReUser, "field 'epReUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfo2Adapter.ViewHolder target = this.target;
    // A second unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asName = null;
    target.pmName = null;
    target.epBgDate = null;
    target.epBgDateNew = null;
    target.epStates = null;
    target.epWorkName = null;
    target.epTotTime = null;
    target.epCurr = null;
    target.epSartup = null;
    target.epReUser = null;
  }
}
