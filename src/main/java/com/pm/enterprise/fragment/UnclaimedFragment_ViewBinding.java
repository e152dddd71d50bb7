/*
 * Binds the fragment's list and its no-data image by id after the fragment's view is inflated, and
 * nulls both on unbind. A second unbind throws because target is cleared first. Both lookups are
 * required, so the fragment's layout must contain both ids.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class UnclaimedFragment_ViewBinding implements Unbinder {
  private UnclaimedFragment target;

  @UiThread
  public UnclaimedFragment_ViewBinding(UnclaimedFragment target, View source) {
    this.target = target;

    target.mXListView = Utils.findRequiredViewAsType(source, R.id.unclaimed_list, "field 'mXListView'", XListView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnclaimedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXListView = null;
    target.layoutNotData = null;
  }
}
