/*
 * Connects PowerLogFragment's annotated fields to views found in the inflated layout, and sends
 * clicks on the month row and the empty-data image to the fragment's onClick. The constructor does
 * the binding. unbind reverses it by nulling the fragment's fields and removing both click
 * listeners, and it can succeed only once.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class PowerLogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already released.
   */
  private PowerLogFragment target;

  /**
   * Both views are kept only so unbind can detach their click listeners.
   */
  private View llTypeClickView;
  private View layoutNotDataClickView;

  @UiThread
  public PowerLogFragment_ViewBinding(final PowerLogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout mismatch fails at bind time.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeClickView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap opens the
    // picker or retries the load only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_not_data, "field 'layoutNotData' and method 'onClick'");
    target.layoutNotData = Utils.castView(view, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    layoutNotDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'mListView'", XListView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerLogFragment target = this.target;
    // A second unbind call throws instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.llType = null;
    target.layoutNotData = null;
    target.mListView = null;
    target.llInfo = null;

    // Removing the listeners drops the views' references to the anonymous listeners that capture
    // the fragment.
    llTypeClickView.setOnClickListener(null);
    llTypeClickView = null;
    layoutNotDataClickView.setOnClickListener(null);
    layoutNotDataClickView = null;
  }
}
