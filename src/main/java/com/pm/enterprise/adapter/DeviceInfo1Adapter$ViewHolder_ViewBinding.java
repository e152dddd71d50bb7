/*
 * Binds and releases the twenty-two TextViews of DeviceInfo1Adapter.ViewHolder. The constructor
 * finds each one under the row view by resource id with ButterKnife's Utils and stores it in the
 * matching holder field. unbind nulls the same fields in the same order. Each holder field has one
 * lookup here and one reset in unbind, so adding a view to the holder needs a line in both places.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class DeviceInfo1Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which marks the binding as released.
   */
  private DeviceInfo1Adapter.ViewHolder target;

  @UiThread
  public DeviceInfo1Adapter$ViewHolder_ViewBinding(DeviceInfo1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup fails at once if the row layout has no view with the id, or the view is of another
    // class. The error names the field, so a renamed id in item_device_info1 surfaces here rather
    // than as a later null.
    target.asidc = Utils.findRequiredViewAsType(source, R.id.asidc, "field 'asidc'", TextView.class);
    target.asSerial = Utils.findRequiredViewAsType(source, R.id.as_serial, "field 'asSerial'", TextView.class);
    target.asName = Utils.findRequiredViewAsType(source, R.id.as_name, "field 'asName'", TextView.class);
    target.obNameObType = Utils.findRequiredViewAsType(source, R.id.ob_name_ob_type, "field 'obNameObType'", TextView.class);
    target.asNo = Utils.findRequiredViewAsType(source, R.id.as_no, "field 'asNo'", TextView.class);
    target.asServer = Utils.findRequiredViewAsType(source, R.id.as_server, "field 'asServer'", TextView.class);
    target.asNumb = Utils.findRequiredViewAsType(source, R.id.as_numb, "field 'asNumb'", TextView.class);
    target.obSyid = Utils.findRequiredViewAsType(source, R.id.ob_syid, "field 'obSyid'", TextView.class);
    target.obClid = Utils.findRequiredViewAsType(source, R.id.ob_clid, "field 'obClid'", TextView.class);
    target.obName = Utils.findRequiredViewAsType(source, R.id.ob_name, "field 'obName'", TextView.class);
    target.asLocaName = Utils.findRequiredViewAsType(source, R.id.as_loca_name, "field 'asLocaName'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", TextView.class);
    target.maName = Utils.findRequiredViewAsType(source, R.id.ma_name, "field 'maName'", TextView.class);
    target.maAddress = Utils.findRequiredViewAsType(source, R.id.ma_address, "field 'maAddress'", TextView.class);
    target.maZipcode = Utils.findRequiredViewAsType(source, R.id.ma_zipcode, "field 'maZipcode'", TextView.class);
    target.maPhone = Utils.findRequiredViewAsType(source, R.id.ma_phone, "field 'maPhone'", TextView.class);
    target.maFax = Utils.findRequiredViewAsType(source, R.id.ma_fax, "field 'maFax'", TextView.class);
    target.maContact = Utils.findRequiredViewAsType(source, R.id.ma_contact, "field 'maContact'", TextView.class);
    target.asFire = Utils.findRequiredViewAsType(source, R.id.as_fire, "field 'asFire'", TextView.class);
    target.asYearCheck = Utils.findRequiredViewAsType(source, R.id.as_yearCheck, "field 'asYearCheck'", TextView.class);
    target.asRecorder = Utils.findRequiredViewAsType(source, R.id.as_recorder, "field 'asRecorder'", TextView.class);
    target.asRecordtime = Utils.findRequiredViewAsType(source, R.id.as_recordtime, "field 'asRecordtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfo1Adapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer keeps the row's views reachable.
    target.asidc = null;
    target.asSerial = null;
    target.asName = null;
    target.obNameObType = null;
    target.asNo = null;
    target.asServer = null;
    target.asNumb = null;
    target.obSyid = null;
    target.obClid = null;
    target.obName = null;
    target.asLocaName = null;
    target.qrCode = null;
    target.maName = null;
    target.maAddress = null;
    target.maZipcode = null;
    target.maPhone = null;
    target.maFax = null;
    target.maContact = null;
    target.asFire = null;
    target.asYearCheck = null;
    target.asRecorder = null;
    target.asRecordtime = null;
  }
}
