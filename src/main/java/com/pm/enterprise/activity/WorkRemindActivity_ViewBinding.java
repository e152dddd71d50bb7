/*
 * Binds WorkRemindActivity's header views, manage label, empty-state image and XListView from a
 * layout root onto the activity's fields, and sends back-image clicks to the activity's onClick.
 * All lookups run in the constructor, so every id listed must exist in the layout with the stated
 * type. unbind reverses this by nulling the fields and detaching the click listener, and it may
 * run only once.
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

public class WorkRemindActivity_ViewBinding implements Unbinder {
  private WorkRemindActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View topViewBackView;

  @UiThread
  public WorkRemindActivity_ViewBinding(WorkRemindActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkRemindActivity_ViewBinding(final WorkRemindActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the message names both the field and the
    // onClick method that depend on it.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.XListView, "field 'mXListView'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRemindActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.layoutNotData = null;
    target.mXListView = null;

    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
  }
}
