/*
 * Fills the text fields of a DeviceInfo3Adapter.ViewHolder from an inflated item view, and clears
 * them again later. The constructor looks up each of the ten views by resource ID in source and
 * assigns it to the matching holder field. unbind drops the holder reference and nulls those same
 * fields. The holder must come from a layout that contains every listed ID, and unbind may run
 * only once per instance.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class DeviceInfo3Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind, so it shows whether the bindings are still
   * live.
   */
  private DeviceInfo3Adapter.ViewHolder target;

  @UiThread
  public DeviceInfo3Adapter$ViewHolder_ViewBinding(DeviceInfo3Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the ID is absent from source, or the view is not a TextView,
    // ButterKnife throws with the quoted field description in the message.
    target.asName = Utils.findRequiredViewAsType(source, R.id.as_name, "field 'asName'", TextView.class);
    target.asLocaName = Utils.findRequiredViewAsType(source, R.id.as_loca_name, "field 'asLocaName'", TextView.class);
    target.ycrTime = Utils.findRequiredViewAsType(source, R.id.ycr_time, "field 'ycrTime'", TextView.class);
    target.ycrNextdate = Utils.findRequiredViewAsType(source, R.id.ycr_nextdate, "field 'ycrNextdate'", TextView.class);
    target.ycrMan = Utils.findRequiredViewAsType(source, R.id.ycr_man, "field 'ycrMan'", TextView.class);
    target.ycrDept = Utils.findRequiredViewAsType(source, R.id.ycr_dept, "field 'ycrDept'", TextView.class);
    target.ycrResult = Utils.findRequiredViewAsType(source, R.id.ycr_result, "field 'ycrResult'", TextView.class);
    target.ycrQualityId = Utils.findRequiredViewAsType(source, R.id.ycr_qualityId, "field 'ycrQualityId'", TextView.class);
    target.ycrFilesaveman = Utils.findRequiredViewAsType(source, R.id.ycr_filesaveman, "field 'ycrFilesaveman'", TextView.class);
    target.ycrRemark = Utils.findRequiredViewAsType(source, R.id.ycr_remark, "field 'ycrRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfo3Adapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asName = null;
    target.asLocaName = null;
    target.ycrTime = null;
    target.ycrNextdate = null;
    target.ycrMan = null;
    target.ycrDept = null;
    target.ycrResult = null;
    target.ycrQualityId = null;
    target.ycrFilesaveman = null;
    target.ycrRemark = null;
  }
}
