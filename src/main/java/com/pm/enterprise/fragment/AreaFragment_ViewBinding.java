/*
 * Binds AreaFragment's region ListView through ButterKnife and nulls it on unbind; unbinding twice
 * throws IllegalStateException.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class AreaFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind to mark the binding as released.
   */
  private AreaFragment target;

  @UiThread
  public AreaFragment_ViewBinding(AreaFragment target, View source) {
    this.target = target;

    // This is a required lookup: the layout must contain lv_area as a ListView, or binding throws.
    target.lvArea = Utils.findRequiredViewAsType(source, R.id.lv_area, "field 'lvArea'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvArea = null;
  }
}
