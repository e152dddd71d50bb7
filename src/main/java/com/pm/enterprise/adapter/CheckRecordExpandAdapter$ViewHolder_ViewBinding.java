/*
 * Binds the fifteen views of a group row to the fields of CheckRecordExpandAdapter.ViewHolder, and
 * clears them again on unbind. Each field is looked up by id inside the row passed as source and
 * cast to its declared type; the description string names the field in the error raised when the
 * view is missing or has another type. Unbind must be called at most once: it takes the stored
 * holder, throws if that is already null, then nulls the reference and every bound field.
 */
package com.pm.enterprise.adapter;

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

public class CheckRecordExpandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CheckRecordExpandAdapter.ViewHolder target;

  @UiThread
  public CheckRecordExpandAdapter$ViewHolder_ViewBinding(CheckRecordExpandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The six radio buttons and their RadioGroup are bound as separate fields; the adapter labels
    // and shows the buttons individually but reads and sets the checked id through the group.
    target.rbRecordOk = Utils.findRequiredViewAsType(source, R.id.rb_record_ok, "field 'rbRecordOk'", RadioButton.class);
    target.rbRecordNo = Utils.findRequiredViewAsType(source, R.id.rb_record_no, "field 'rbRecordNo'", RadioButton.class);
    target.rbRecordImp = Utils.findRequiredViewAsType(source, R.id.rb_record_imp, "field 'rbRecordImp'", RadioButton.class);
    target.rbRecord4 = Utils.findRequiredViewAsType(source, R.id.rb_record_4, "field 'rbRecord4'", RadioButton.class);
    target.rbRecord5 = Utils.findRequiredViewAsType(source, R.id.rb_record_5, "field 'rbRecord5'", RadioButton.class);
    target.rbRecord6 = Utils.findRequiredViewAsType(source, R.id.rb_record_6, "field 'rbRecord6'", RadioButton.class);
    target.rgIsRecord = Utils.findRequiredViewAsType(source, R.id.rg_is_record, "field 'rgIsRecord'", RadioGroup.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvToRepair = Utils.findRequiredViewAsType(source, R.id.tv_to_repair, "field 'tvToRepair'", TextView.class);
    target.ivScanDevice = Utils.findRequiredViewAsType(source, R.id.iv_scan_device, "field 'ivScanDevice'", ImageView.class);
    // Both edit fields use the project's XWEditText type, so the cast fails if the layout declares
    // a different widget under these ids.
    target.checkPosValue = Utils.findRequiredViewAsType(source, R.id.check_pos_value, "field 'checkPosValue'", XWEditText.class);
    target.checkMethodValue = Utils.findRequiredViewAsType(source, R.id.check_method_value, "field 'checkMethodValue'", XWEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckRecordExpandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer refers to the row's views after unbinding.
    target.tvTitle = null;
    target.tvName = null;
    target.tvContent = null;
    target.rbRecordOk = null;
    target.rbRecordNo = null;
    target.rbRecordImp = null;
    target.rbRecord4 = null;
    target.rbRecord5 = null;
    target.rbRecord6 = null;
    target.rgIsRecord = null;
    target.tvRecord = null;
    target.tvToRepair = null;
    target.ivScanDevice = null;
    target.checkPosValue = null;
    target.checkMethodValue = null;
  }
}
