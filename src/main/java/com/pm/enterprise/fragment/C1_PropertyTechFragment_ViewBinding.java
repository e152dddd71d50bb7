/*
 * Binds the property-tech fragment's views from a root view and sends clicks on the notification
 * frame to the fragment's onClick. unbind undoes both steps. The clicked view is kept in
 * profileNotifyClickView so that unbind can detach its listener, and a second unbind throws.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.FrameLayout;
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

public class C1_PropertyTechFragment_ViewBinding implements Unbinder {
  private C1_PropertyTechFragment target;

  /**
   * Held only so that unbind can remove the click listener from this view.
   */
  private View profileNotifyClickView;

  @UiThread
  public C1_PropertyTechFragment_ViewBinding(final C1_PropertyTechFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.notifyNum = Utils.findRequiredViewAsType(source, R.id.notify_num, "field 'notifyNum'", TextView.class);
    target.notifyNumBg = Utils.findRequiredViewAsType(source, R.id.notify_num_bg, "field 'notifyNumBg'", LinearLayout.class);
    View view;
    // The view is found once and then cast, because the same view is both a field and a click
    // source; the message names both in any lookup error.
    view = Utils.findRequiredView(source, R.id.profile_notify, "field 'profileNotify' and method 'onClick'");
    target.profileNotify = Utils.castView(view, R.id.profile_notify, "field 'profileNotify'", FrameLayout.class);
    profileNotifyClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding each remaining
    // click to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.property_list, "field 'mXListView'", XListView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C1_PropertyTechFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.notifyNum = null;
    target.notifyNumBg = null;
    target.profileNotify = null;
    target.flTitle = null;
    target.mXListView = null;
    target.layoutNotData = null;

    // Removing the listener ends the view's reference to the fragment, which the anonymous
    // listener captures.
    profileNotifyClickView.setOnClickListener(null);
    profileNotifyClickView = null;
  }
}
