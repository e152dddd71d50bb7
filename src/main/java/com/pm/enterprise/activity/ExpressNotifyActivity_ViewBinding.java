/*
 * Connects ExpressNotifyActivity's view fields to the views in its layout, and sends clicks on the
 * back icon and on the left and right title tabs to the activity's single onClick method. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * activity. The three clickable views are also kept here so that unbind can detach their
 * listeners. unbind undoes all of this and may run only once.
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
import com.pm.enterprise.view.NoScrollViewPager;

public class ExpressNotifyActivity_ViewBinding implements Unbinder {
  private ExpressNotifyActivity target;

  /**
   * Kept only so unbind can remove its click listener; the activity field points to the same view.
   */
  private View ivBackView;

  private View tvLeftTitleView;

  private View tvRightTitleView;

  @UiThread
  public ExpressNotifyActivity_ViewBinding(ExpressNotifyActivity target) {
    // When only the activity is given, views are searched from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressNotifyActivity_ViewBinding(final ExpressNotifyActivity target, View source) {
    this.target = target;

    View view;
    // This fails with an exception if the layout lacks this id; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap reaches
    // onClick once; onClick tells the three views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle' and method 'onClick'");
    target.tvLeftTitle = Utils.castView(view, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    tvLeftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onClick'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leftIndi = Utils.findRequiredView(source, R.id.left_indi, "field 'leftIndi'");
    target.rightIndi = Utils.findRequiredView(source, R.id.right_indi, "field 'rightIndi'");
    target.vpExpress = Utils.findRequiredViewAsType(source, R.id.vp_express, "field 'vpExpress'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressNotifyActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.line = null;
    target.tvLeftTitle = null;
    target.tvRightTitle = null;
    target.leftIndi = null;
    target.rightIndi = null;
    target.vpExpress = null;

    // Removing the listeners stops these views from holding a reference back to the activity
    // through the anonymous classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLeftTitleView.setOnClickListener(null);
    tvLeftTitleView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
  }
}
