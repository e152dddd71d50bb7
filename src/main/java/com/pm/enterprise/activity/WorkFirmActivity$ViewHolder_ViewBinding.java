/*
 * Fills a WorkFirmActivity.ViewHolder's two fields from views inside one list row, and clears them
 * on unbind. There are no click listeners. The row view is passed in directly rather than taken
 * from a window.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class WorkFirmActivity$ViewHolder_ViewBinding implements Unbinder {
  private WorkFirmActivity.ViewHolder target;

  @UiThread
  public WorkFirmActivity$ViewHolder_ViewBinding(WorkFirmActivity.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks either id or holds a view of the wrong type.
    target.authProjectValue = Utils.findRequiredViewAsType(source, R.id.auth_project_value, "field 'authProjectValue'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFirmActivity.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authProjectValue = null;
    target.ivNext = null;
  }
}
