/*
 * Binds OnGoingActivity's annotated fields to the views under a root view and sends back-button
 * clicks to the activity's onClick. Each lookup goes through ButterKnife's Utils, which fails if
 * the id is missing or the view has another type. unbind clears every bound field and the one
 * listener, and throws if it is called again.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class OnGoingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value means the bindings are already cleared.
   */
  private OnGoingActivity target;

  /**
   * Kept only so that unbind can remove the back button's listener.
   */
  private View topViewBackView;

  @UiThread
  public OnGoingActivity_ViewBinding(OnGoingActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnGoingActivity_ViewBinding(final OnGoingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // The debouncing listener filters out repeated rapid clicks and forwards the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The other views are found and cast in one step and get no listeners.
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.layoutOnDoing = Utils.findRequiredViewAsType(source, R.id.layout_on_doing, "field 'layoutOnDoing'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnGoingActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.progressBar = null;
    target.llContent = null;
    target.layoutOnDoing = null;

    // Detaching the listener drops its reference to the activity.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
  }
}
