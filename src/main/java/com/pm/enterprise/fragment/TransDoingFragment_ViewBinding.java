/*
 * Binds `TransDoingFragment`'s `layoutNotData` and `lvOrder` fields from the inflated view and
 * sends `layout_not_data` clicks to its `onClick`. `unbind` clears both fields and the listener,
 * and may run only once per binding.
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

public class TransDoingFragment_ViewBinding implements Unbinder {
  private TransDoingFragment target;

  private View view7f0902e4;

  @UiThread
  public TransDoingFragment_ViewBinding(final TransDoingFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws with this description if the id is absent, so a layout without the
    // view fails at bind time.
    view = Utils.findRequiredView(source, R.id.layout_not_data, "field 'layoutNotData' and method 'onClick'");
    target.layoutNotData = Utils.castView(view, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    view7f0902e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransDoingFragment target = this.target;
    // A second `unbind` fails here instead of dereferencing the already-cleared `view7f0902e4`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNotData = null;
    target.lvOrder = null;

    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
  }
}
