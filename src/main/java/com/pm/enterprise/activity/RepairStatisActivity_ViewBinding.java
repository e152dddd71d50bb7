/*
 * Binds RepairStatisActivity's views into its fields when constructed and clears them again in
 * unbind. The constructor looks up each required id under the given root and casts it to the
 * field's type. For the back button it also installs a debouncing click listener that passes the
 * clicked view to the activity's onClick. That view is also kept in this binding, so unbind can
 * detach the listener after the activity's fields are nulled.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.pm.enterprise.R;

/**
 * Binds the views of activity_repair_statis to RepairStatisActivity's fields and sends clicks on
 * top_view_back to its onClick.
 */
public class RepairStatisActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the bindings are already
   * cleared, so a second unbind throws.
   */
  private RepairStatisActivity target;

  private View topViewBackView;

  @UiThread
  public RepairStatisActivity_ViewBinding(RepairStatisActivity target) {
    // Binding against the window's decor view lets ids anywhere in the activity's view tree be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairStatisActivity_ViewBinding(final RepairStatisActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws with a message that names this field and
    // handler, so the field is never left null.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // The debouncing listener suppresses rapid repeated taps, so a quick double tap reaches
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
    target.mChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mChart'", CombinedChart.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairStatisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.mChart = null;
    target.layoutNotData = null;
    target.llInfo = null;

    // The anonymous listener holds the activity, so it is removed before the kept view reference
    // is dropped.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
  }
}
