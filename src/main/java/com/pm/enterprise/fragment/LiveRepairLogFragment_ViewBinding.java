/*
 * Binds LiveRepairLogFragment's list and no-data image from its inflated layout. unbind clears
 * both fields once; a second call throws IllegalStateException.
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

public class LiveRepairLogFragment_ViewBinding implements Unbinder {
  private LiveRepairLogFragment target;

  @UiThread
  public LiveRepairLogFragment_ViewBinding(LiveRepairLogFragment target, View source) {
    this.target = target;

    // Both views are required, so a layout without lv_news or layout_not_data fails here rather
    // than later in initData.
    target.lvNews = Utils.findRequiredViewAsType(source, R.id.lv_news, "field 'lvNews'", XListView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRepairLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNews = null;
    target.layoutNotData = null;
  }
}
