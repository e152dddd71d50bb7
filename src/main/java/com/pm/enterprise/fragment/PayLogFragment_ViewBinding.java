/*
 * Assigns PayLogFragment's list and empty-state image from the inflated layout and clears them on
 * unbind. Both lookups are required, and unbind throws if called after the bindings were already
 * cleared.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class PayLogFragment_ViewBinding implements Unbinder {
  private PayLogFragment target;

  @UiThread
  public PayLogFragment_ViewBinding(PayLogFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type.
    target.elvList = Utils.findRequiredViewAsType(source, R.id.elv_list, "field 'elvList'", ExpandableListView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvList = null;
    target.layoutNotData = null;
  }
}
