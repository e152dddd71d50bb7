/*
 * Connects the region picker's layout to its activity. It finds the toolbar views and the fragment
 * container in the given root, stores them in the activity's fields, and sends back-button clicks
 * to the activity's onClick. Unbind clears those fields and the back button's listener, and throws
 * if it is called a second time.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class F3_SelectAreaActivity_ViewBinding implements Unbinder {
  private F3_SelectAreaActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view7f090619;

  @UiThread
  public F3_SelectAreaActivity_ViewBinding(F3_SelectAreaActivity target) {
    // Uses the decor view, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public F3_SelectAreaActivity_ViewBinding(final F3_SelectAreaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    view7f090619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    // The container F3_SelectAreaActivity replaces with each level's AreaFragment. The lookup
    // throws if the layout lacks it.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    F3_SelectAreaActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.flContent = null;

    view7f090619.setOnClickListener(null);
    view7f090619 = null;
  }
}
