/*
 * Binds the ten views of one maintenance-item row into a ViewHolder and releases them again. Every
 * lookup is done inside the row view passed to the constructor, so ids that also exist in the
 * activity layout resolve to this row's own views. A missing view or a view of the wrong class
 * throws at bind time. unbind nulls every field and throws if the bindings were already cleared.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.XWEditText;

public class MainOrderDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private MainOrderDetailActivity.ViewHolder target;

  @UiThread
  public MainOrderDetailActivity$ViewHolder_ViewBinding(MainOrderDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message, so a failure says which field could
    // not be bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMaintainPro = Utils.findRequiredViewAsType(source, R.id.tv_maintain_pro, "field 'tvMaintainPro'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.rbRecordOk = Utils.findRequiredViewAsType(source, R.id.rb_record_ok, "field 'rbRecordOk'", RadioButton.class);
    target.rbRecordNo = Utils.findRequiredViewAsType(source, R.id.rb_record_no, "field 'rbRecordNo'", RadioButton.class);
    target.rgIsRecord = Utils.findRequiredViewAsType(source, R.id.rg_is_record, "field 'rgIsRecord'", RadioGroup.class);
    target.maintainLogValue = Utils.findRequiredViewAsType(source, R.id.maintain_log_value, "field 'maintainLogValue'", XWEditText.class);
    target.ivScanDevice = Utils.findRequiredViewAsType(source, R.id.iv_scan_device, "field 'ivScanDevice'", ImageView.class);
    target.maintainDeviceInfo = Utils.findRequiredViewAsType(source, R.id.maintain_device_info, "field 'maintainDeviceInfo'", XWEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOrderDetailActivity.ViewHolder target = this.target;
    // Setting target to null before clearing the fields is what makes a repeated unbind fail here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMaintainPro = null;
    target.tvContent = null;
    target.tvRecord = null;
    target.rbRecordOk = null;
    target.rbRecordNo = null;
    target.rgIsRecord = null;
    target.maintainLogValue = null;
    target.ivScanDevice = null;
    target.maintainDeviceInfo = null;
  }
}
