/*
 * Binds OrderFragment's list view and placeholder image from the root view, failing if either is
 * missing, and clears both fields on unbind.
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

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // Each lookup must find a view with the given id and the given type; the text names the field
    // in the error raised when it does not.
    target.orderListview = Utils.findRequiredViewAsType(source, R.id.order_listview, "field 'orderListview'", XListView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListview = null;
    target.layoutNotData = null;
  }
}
