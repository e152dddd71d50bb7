/*
 * Connects WorkRemindDetailActivity's back button, its eight plan-detail text views and the info
 * container to the activity's fields, and sends back-button clicks to its onClick. All lookups
 * happen in the constructor, so construction throws unless each id is in the inflated layout with
 * a matching type. unbind clears every field and the listener, and it can be called only once.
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

public class WorkRemindDetailActivity_ViewBinding implements Unbinder {
  private WorkRemindDetailActivity target;

  /**
   * Holds the back view so unbind can detach the listener it set.
   */
  private View ivBackView;

  @UiThread
  public WorkRemindDetailActivity_ViewBinding(WorkRemindDetailActivity target) {
    // The decor view covers the whole window, so views added by setContentView are found from
    // here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkRemindDetailActivity_ViewBinding(final WorkRemindDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // Reuses the view found just above and only checks its type, so there is no second lookup.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing wrapper drops a second click that arrives before the main thread runs again,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPlName = Utils.findRequiredViewAsType(source, R.id.tv_pl_name, "field 'tvPlName'", TextView.class);
    target.tvPlCrucial = Utils.findRequiredViewAsType(source, R.id.tv_pl_crucial, "field 'tvPlCrucial'", TextView.class);
    target.tvPlIsSys = Utils.findRequiredViewAsType(source, R.id.tv_pl_is_sys, "field 'tvPlIsSys'", TextView.class);
    target.tvItContent = Utils.findRequiredViewAsType(source, R.id.tv_it_content, "field 'tvItContent'", TextView.class);
    target.tvPlaim = Utils.findRequiredViewAsType(source, R.id.tv_plaim, "field 'tvPlaim'", TextView.class);
    target.tvItChargeMen = Utils.findRequiredViewAsType(source, R.id.tv_it_charge_men, "field 'tvItChargeMen'", TextView.class);
    target.tvItBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_it_begin_date, "field 'tvItBeginDate'", TextView.class);
    target.tvItEndDate = Utils.findRequiredViewAsType(source, R.id.tv_it_end_date, "field 'tvItEndDate'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRemindDetailActivity target = this.target;
    // The target is read into a local and the field is nulled first, so a repeated call sees null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPlName = null;
    target.tvPlCrucial = null;
    target.tvPlIsSys = null;
    target.tvItContent = null;
    target.tvPlaim = null;
    target.tvItChargeMen = null;
    target.tvItBeginDate = null;
    target.tvItEndDate = null;
    target.llInfo = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
