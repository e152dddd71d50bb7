/*
 * Connects the fifteen views of a check-item row to its holder's fields: three text labels, six
 * radio buttons and their group, a record label, an XWEditText for the log value, and three
 * image-picking views. The constructor resolves every id from the root view and throws on any that
 * is missing or of another type. unbind nulls each field once, so the holder no longer keeps the
 * views.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.HorizontalListView;
import com.pm.enterprise.view.XWEditText;

public class CheckSecondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckSecondAdapter.ViewHolder target;

  @UiThread
  public CheckSecondAdapter$ViewHolder_ViewBinding(CheckSecondAdapter.ViewHolder target,
      View source) {
    // Only the holder is stored; the source view is used for the lookups and then dropped.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The six buttons are looked up in the order ok, no, imp, 4, 5, 6, which matches the order of
    // index zero to five that the adapter uses for its button and id arrays.
    target.rbRecordOk = Utils.findRequiredViewAsType(source, R.id.rb_record_ok, "field 'rbRecordOk'", RadioButton.class);
    target.rbRecordNo = Utils.findRequiredViewAsType(source, R.id.rb_record_no, "field 'rbRecordNo'", RadioButton.class);
    target.rbRecordImp = Utils.findRequiredViewAsType(source, R.id.rb_record_imp, "field 'rbRecordImp'", RadioButton.class);
    target.rbRecord4 = Utils.findRequiredViewAsType(source, R.id.rb_record_4, "field 'rbRecord4'", RadioButton.class);
    target.rbRecord5 = Utils.findRequiredViewAsType(source, R.id.rb_record_5, "field 'rbRecord5'", RadioButton.class);
    target.rbRecord6 = Utils.findRequiredViewAsType(source, R.id.rb_record_6, "field 'rbRecord6'", RadioButton.class);
    target.rgIsRecord = Utils.findRequiredViewAsType(source, R.id.rg_is_record, "field 'rgIsRecord'", RadioGroup.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.maintainLogValue = Utils.findRequiredViewAsType(source, R.id.maintain_log_value, "field 'maintainLogValue'", XWEditText.class);
    target.ivSelectImage = Utils.findRequiredViewAsType(source, R.id.iv_select_image, "field 'ivSelectImage'", ImageView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    // HorizontalListView is a view class from this project, so the type check is made against that
    // class.
    target.hlvImage = Utils.findRequiredViewAsType(source, R.id.hlv_image, "field 'hlvImage'", HorizontalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSecondAdapter.ViewHolder target = this.target;
    // Nulling target first turns a repeated unbind into an IllegalStateException instead of a
    // silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.maintainLogValue = null;
    target.ivSelectImage = null;
    target.llPhoto = null;
    target.hlvImage = null;
  }
}
