/*
 * Binds the four view fields of E5_MyOrderActivity by resource id and sends back-icon clicks to
 * its onClick. unbind nulls the fields and removes that listener, and it may run only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pm.enterprise.R;

public class E5_MyOrderActivity_ViewBinding implements Unbinder {
  private E5_MyOrderActivity target;

  /**
   * Holds the back icon so unbind can clear its click listener.
   */
  private View view7f090210;

  @UiThread
  public E5_MyOrderActivity_ViewBinding(E5_MyOrderActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public E5_MyOrderActivity_ViewBinding(final E5_MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Fails fast if the back icon id is absent; the text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090210 = view;
    // The debouncing listener ignores repeat clicks that come too quickly before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpagerOrder = Utils.findRequiredViewAsType(source, R.id.viewpager_order, "field 'viewpagerOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    E5_MyOrderActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvTitle = null;
    target.tablayout = null;
    target.viewpagerOrder = null;

    view7f090210.setOnClickListener(null);
    view7f090210 = null;
  }
}
