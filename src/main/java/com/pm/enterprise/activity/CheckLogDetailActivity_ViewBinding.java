/*
 * Connects CheckLogDetailActivity's annotated fields to the views of its layout and routes clicks
 * on the back and check views to its onClick, keeping those two views so unbind can detach their
 * listeners. Construction binds everything at once; unbind releases the fields and listeners and
 * may be called only once.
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
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;

public class CheckLogDetailActivity_ViewBinding implements Unbinder {
  private CheckLogDetailActivity target;

  private View backClickView;
  private View orderCheckClickView;

  @UiThread
  public CheckLogDetailActivity_ViewBinding(CheckLogDetailActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckLogDetailActivity_ViewBinding(final CheckLogDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; the description names both for the
    // error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept only so unbind can remove the listener later.
    backClickView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_check, "field 'tvOrderCheck' and method 'onClick'");
    target.tvOrderCheck = Utils.castView(view, R.id.tv_order_check, "field 'tvOrderCheck'", TextView.class);
    orderCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkNameValue = Utils.findRequiredViewAsType(source, R.id.check_name_value, "field 'checkNameValue'", TextView.class);
    target.checkClassValue = Utils.findRequiredViewAsType(source, R.id.check_class_value, "field 'checkClassValue'", TextView.class);
    target.checkPosValue = Utils.findRequiredViewAsType(source, R.id.check_pos_value, "field 'checkPosValue'", TextView.class);
    target.checkManValue = Utils.findRequiredViewAsType(source, R.id.check_man_value, "field 'checkManValue'", TextView.class);
    target.lvCheck = Utils.findRequiredViewAsType(source, R.id.lv_check, "field 'lvCheck'", MyListView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckLogDetailActivity target = this.target;
    // Calling unbind a second time fails here rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvOrderName = null;
    target.tvOrderCheck = null;
    target.checkNameValue = null;
    target.checkClassValue = null;
    target.checkPosValue = null;
    target.checkManValue = null;
    target.lvCheck = null;
    target.listview = null;
    target.gridView = null;
    target.llImg = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    backClickView.setOnClickListener(null);
    backClickView = null;
    orderCheckClickView.setOnClickListener(null);
    orderCheckClickView = null;
  }
}
