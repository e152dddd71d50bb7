/*
 * Binds the four views of HouseRentActivity, taken from its window's decor view, and routes
 * back-button clicks to the activity's onClick. unbind clears those fields and removes the click
 * listener. ButterKnife.bind(this) in initView reaches the one-argument constructor.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class HouseRentActivity_ViewBinding implements Unbinder {
  private HouseRentActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still detach the listener after the target's
   * fields are cleared.
   */
  private View ivBackView;

  @UiThread
  public HouseRentActivity_ViewBinding(HouseRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseRentActivity_ViewBinding(final HouseRentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.rent_list, "field 'mXListView'", XListView.class);
    target.bgHeadList = Utils.findRequiredViewAsType(source, R.id.bg_head_list, "field 'bgHeadList'", ImageView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseRentActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mXListView = null;
    target.bgHeadList = null;
    target.layoutNotData = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
