/*
 * Connects the empty-data image and the list to the fragment, and sends clicks on the image
 * through a debouncing listener to the fragment's onClick. unbind clears the fields, removes the
 * listener, and may run only once.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class TransReceiveFragment_ViewBinding implements Unbinder {
  private TransReceiveFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View layoutNotDataView;

  @UiThread
  public TransReceiveFragment_ViewBinding(final TransReceiveFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view is reported for
    // both.
    view = Utils.findRequiredView(source, R.id.layout_not_data, "field 'layoutNotData' and method 'onClick'");
    target.layoutNotData = Utils.castView(view, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    layoutNotDataView = view;
    // The debouncing listener drops rapid repeated clicks, so a burst of taps does not start
    // several reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransReceiveFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNotData = null;
    target.lvOrder = null;

    // Detaches the listener so the view no longer calls back into the fragment.
    layoutNotDataView.setOnClickListener(null);
    layoutNotDataView = null;
  }
}
