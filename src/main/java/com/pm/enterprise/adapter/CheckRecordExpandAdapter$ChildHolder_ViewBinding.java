/*
 * Binds the four views of a child row to the fields of CheckRecordExpandAdapter.ChildHolder, and
 * clears them again on unbind. The constructor looks up each view by id inside the inflated row
 * and casts it to the declared type; the description string names the field in the error raised
 * when the view is missing. Unbind works once: it takes the stored holder, throws if that is
 * already null, then nulls the reference and every bound field.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.HorizontalListView;
import com.pm.enterprise.view.XWEditText;

public class CheckRecordExpandAdapter$ChildHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same holder; null once unbound.
   */
  private CheckRecordExpandAdapter.ChildHolder target;

  @UiThread
  public CheckRecordExpandAdapter$ChildHolder_ViewBinding(CheckRecordExpandAdapter.ChildHolder target,
      View source) {
    this.target = target;

    target.maintainLogValue = Utils.findRequiredViewAsType(source, R.id.maintain_log_value, "field 'maintainLogValue'", XWEditText.class);
    target.ivSelectImage = Utils.findRequiredViewAsType(source, R.id.iv_select_image, "field 'ivSelectImage'", ImageView.class);
    target.horizontalListView = Utils.findRequiredViewAsType(source, R.id.hlv_image, "field 'horizontalListView'", HorizontalListView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckRecordExpandAdapter.ChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maintainLogValue = null;
    target.ivSelectImage = null;
    target.horizontalListView = null;
    target.llPhoto = null;
  }
}
