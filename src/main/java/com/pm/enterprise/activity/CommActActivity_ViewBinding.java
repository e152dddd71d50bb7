/*
 * Binds CommActActivity's back button, list, header background and empty-state image from the
 * activity's decor view. Back-button clicks go through a debouncing listener to onClick. unbind
 * clears the four fields, detaches that listener and throws if called a second time.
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

public class CommActActivity_ViewBinding implements Unbinder {
  private CommActActivity target;

  private View ivBackClickView;

  @UiThread
  public CommActActivity_ViewBinding(CommActActivity target) {
    // Searches the decor view, so the content view must be set first; CommActActivity.initView
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommActActivity_ViewBinding(final CommActActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound as XListView, so a plain ListView at this id fails the cast.
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.community_list, "field 'mXListView'", XListView.class);
    target.bgHeadList = Utils.findRequiredViewAsType(source, R.id.bg_head_list, "field 'bgHeadList'", ImageView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommActActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mXListView = null;
    target.bgHeadList = null;
    target.layoutNotData = null;

    // The listener is removed through the saved view because target.ivBack was already nulled
    // above.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
