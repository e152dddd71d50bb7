/*
 * Connects TransLoopSelectDetailActivity's annotated fields to the views in its layout. Clicks on
 * the back and submit views are sent to the activity's onClick. The constructor finds each id
 * under the source view and casts it to the field type. It keeps the two clickable views so unbind
 * can detach their listeners; unbind clears every field and may run only once.
 */
package com.pm.enterprise.activity;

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
import com.pm.enterprise.view.CustomExpandableListView;

public class TransLoopSelectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; null marks the binding as already released.
   */
  private TransLoopSelectDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View topViewBackView;
  private View tvSubmitView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public TransLoopSelectDetailActivity_ViewBinding(TransLoopSelectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransLoopSelectDetailActivity_ViewBinding(final TransLoopSelectDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with a message naming the field and method.
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", CustomExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransLoopSelectDetailActivity target = this.target;
    // A second unbind fails here instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.layoutNotData = null;
    target.expandablelistview = null;
    target.tvSubmit = null;
    target.llInfo = null;

    // The listeners are held by the saved views, so they are removed there after the fields are
    // cleared.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
