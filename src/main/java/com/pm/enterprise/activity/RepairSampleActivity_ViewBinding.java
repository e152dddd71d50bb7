/*
 * Wires RepairSampleActivity's views and click handling. The constructor looks up each bound view
 * by id under the given root, stores it in the activity's field, and attaches a click listener
 * that forwards back, clear and manage taps to onViewClicked. It keeps the three clickable views
 * so unbind can detach their listeners. unbind clears every field the constructor set, and a
 * second call throws IllegalStateException.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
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
import com.pm.enterprise.view.MyListView;

public class RepairSampleActivity_ViewBinding implements Unbinder {
  private RepairSampleActivity target;

  private View topViewBackView;

  private View flCleanWordView;

  private View tvManageView;

  @UiThread
  public RepairSampleActivity_ViewBinding(RepairSampleActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairSampleActivity_ViewBinding(final RepairSampleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the root; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onViewClicked'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_clean_word, "field 'flCleanWord' and method 'onViewClicked'");
    target.flCleanWord = Utils.castView(view, R.id.fl_clean_word, "field 'flCleanWord'", FrameLayout.class);
    flCleanWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBbsSearch = Utils.findRequiredViewAsType(source, R.id.iv_bbs_search, "field 'ivBbsSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairSampleActivity target = this.target;
    // target is nulled just below, so a repeated unbind reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.etInput = null;
    target.flCleanWord = null;
    target.ivBbsSearch = null;
    target.tvManage = null;
    target.layoutNotData = null;
    target.listview = null;
    target.llInfo = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    flCleanWordView.setOnClickListener(null);
    flCleanWordView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
  }
}
