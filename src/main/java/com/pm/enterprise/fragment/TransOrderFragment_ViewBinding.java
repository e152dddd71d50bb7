/*
 * Finds TransOrderFragment's search field, search and clear icons, search container, placeholder
 * image and list view in the inflated layout, and assigns each to the matching fragment field.
 * Each lookup is required, so a layout missing any of these ids, or holding a different view type
 * under one, fails during binding. No click listeners are attached, so unbind only has to clear
 * the fields.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class TransOrderFragment_ViewBinding implements Unbinder {
  private TransOrderFragment target;

  @UiThread
  public TransOrderFragment_ViewBinding(TransOrderFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransOrderFragment target = this.target;
    // Calling unbind again after the target was cleared throws rather than nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivSearch = null;
    target.ivClean = null;
    target.llSearch = null;
    target.layoutNotData = null;
    target.lvOrder = null;
  }
}
