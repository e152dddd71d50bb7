/*
 * Connects an ActiveDetailActivity to its views: it finds the list and the back image, and sends
 * back clicks to the activity's onClick. On unbind it clears the fields and removes the listener.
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

/**
 * Binds the views of activity_active_detail to ActiveDetailActivity's fields and sends clicks on
 * iv_back to its onClick.
 */
public class ActiveDetailActivity_ViewBinding implements Unbinder {
  private ActiveDetailActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as root, so it must run after setContentView or the lookups
   * throw.
   */
  @UiThread
  public ActiveDetailActivity_ViewBinding(ActiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveDetailActivity_ViewBinding(final ActiveDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.detail_list, "field 'mXListView'", XListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debounced listener ignores repeated clicks until the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXListView = null;
    target.ivBack = null;

    // Removing the listener drops the view's reference to the activity it captures.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
