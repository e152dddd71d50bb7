/*
 * Fills a list-row holder's project label and arrow image from a row view, and clears them on
 * unbind. Both ids must exist in the row layout with the stated types, or the constructor throws.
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

public class WorkUnitActivity$ViewHolder_ViewBinding implements Unbinder {
  private WorkUnitActivity.ViewHolder target;

  @UiThread
  public WorkUnitActivity$ViewHolder_ViewBinding(WorkUnitActivity.ViewHolder target, View source) {
    this.target = target;

    target.authProjectValue = Utils.findRequiredViewAsType(source, R.id.auth_project_value, "field 'authProjectValue'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkUnitActivity.ViewHolder target = this.target;
    // Nulling the target first makes a repeated unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authProjectValue = null;
    target.ivNext = null;
  }
}
