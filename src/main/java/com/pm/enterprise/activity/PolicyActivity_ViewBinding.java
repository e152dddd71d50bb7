/*
 * Connects PolicyActivity's title, back button, header background, list and no-data image to their
 * views by id. It also routes back-button clicks to the activity's onClick through a debouncing
 * listener. The clicked view is kept so unbind() can remove the listener after clearing the
 * fields.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class PolicyActivity_ViewBinding implements Unbinder {
  private PolicyActivity target;

  private View ivBackClickView;

  @UiThread
  public PolicyActivity_ViewBinding(PolicyActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyActivity_ViewBinding(final PolicyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener passes the click on through doClick, and repeated taps in quick
    // succession do not all reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.bgHeadList = Utils.findRequiredViewAsType(source, R.id.bg_head_list, "field 'bgHeadList'", ImageView.class);
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.notify_list, "field 'mXListView'", XListView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.bgHeadList = null;
    target.mXListView = null;
    target.layoutNotData = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
