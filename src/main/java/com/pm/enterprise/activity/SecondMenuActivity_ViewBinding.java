/*
 * ButterKnife binding for SecondMenuActivity: the constructor looks up seven views by id in the
 * given root, assigns them to the activity's fields and routes clicks on the back and post views
 * to its onClick; unbind reverses this.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.viewpagerindicator.TabPageIndicator;

public class SecondMenuActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private SecondMenuActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View ivBackClickView;

  private View btnPostClickView;

  @UiThread
  public SecondMenuActivity_ViewBinding(SecondMenuActivity target) {
    // Convenience form that binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondMenuActivity_ViewBinding(final SecondMenuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in the message,
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // dispatched, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_menu, "field 'indicator'", TabPageIndicator.class);
    target.vpMenu = Utils.findRequiredViewAsType(source, R.id.vp_menu, "field 'vpMenu'", ViewPager.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llVpi = Utils.findRequiredViewAsType(source, R.id.ll_vpi, "field 'llVpi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onClick'");
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", ImageView.class);
    btnPostClickView = view;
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
    SecondMenuActivity target = this.target;
    // A second unbind call fails here rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.indicator = null;
    target.vpMenu = null;
    target.tvNoData = null;
    target.llVpi = null;
    target.btnPost = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnPostClickView.setOnClickListener(null);
    btnPostClickView = null;
  }
}
