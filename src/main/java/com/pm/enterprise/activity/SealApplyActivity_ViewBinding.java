/*
 * Binds the seal application screen's views from its layout onto the activity's fields and routes
 * clicks to the activity. The constructor looks up each id under the given root and casts the view
 * to the field's type. Five views also get a debounced click listener, and all five call the same
 * target.onClick, so that method must tell them apart by view id. unbind() clears every field and
 * listener, and it may run only once per binding.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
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

public class SealApplyActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind(). That null is how a second unbind() is detected.
   */
  private SealApplyActivity target;

  /**
   * This and the other View fields below hold only the clickable views, so that unbind() can
   * detach their listeners after the target's fields are cleared.
   */
  private View topViewBackView;

  private View llSealNameView;

  private View llUseTimeView;

  private View llPathView;

  private View applyCommitView;

  @UiThread
  public SealApplyActivity_ViewBinding(SealApplyActivity target) {
    // The decor view is the lookup root, so any id in the activity's whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SealApplyActivity_ViewBinding(final SealApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, which guards
    // against double submission or double navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.llSealUnit = Utils.findRequiredViewAsType(source, R.id.ll_seal_unit, "field 'llSealUnit'", LinearLayout.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvSealName = Utils.findRequiredViewAsType(source, R.id.tv_seal_name, "field 'tvSealName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_seal_name, "field 'llSealName' and method 'onClick'");
    target.llSealName = Utils.castView(view, R.id.ll_seal_name, "field 'llSealName'", LinearLayout.class);
    llSealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.llApplyTime = Utils.findRequiredViewAsType(source, R.id.ll_apply_time, "field 'llApplyTime'", LinearLayout.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_use_time, "field 'llUseTime' and method 'onClick'");
    target.llUseTime = Utils.castView(view, R.id.ll_use_time, "field 'llUseTime'", LinearLayout.class);
    llUseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    // The cast checks that the layout view really is a MyListView. A different widget type fails
    // here at bind time rather than later.
    target.lvAttach = Utils.findRequiredViewAsType(source, R.id.lv_attach, "field 'lvAttach'", MyListView.class);
    target.tvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tvPath'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_path, "field 'llPath' and method 'onClick'");
    target.llPath = Utils.castView(view, R.id.ll_path, "field 'llPath'", LinearLayout.class);
    llPathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // applyCommit is a TextView used as the submit button. It shares onClick with the other four
    // clickable views.
    view = Utils.findRequiredView(source, R.id.apply_commit, "field 'applyCommit' and method 'onClick'");
    target.applyCommit = Utils.castView(view, R.id.apply_commit, "field 'applyCommit'", TextView.class);
    applyCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llInfo is bound as a field only, with no click handling.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SealApplyActivity target = this.target;
    // Calling unbind() twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.tvUnit = null;
    target.llSealUnit = null;
    target.tvMan = null;
    target.tvSealName = null;
    target.llSealName = null;
    target.etNum = null;
    target.tvApplyTime = null;
    target.llApplyTime = null;
    target.tvUseTime = null;
    target.llUseTime = null;
    target.etReason = null;
    target.lvAttach = null;
    target.tvPath = null;
    target.llPath = null;
    target.applyCommit = null;
    target.llInfo = null;

    // The listeners capture the target, so they are removed to stop the views from keeping the
    // activity reachable after unbinding.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    llSealNameView.setOnClickListener(null);
    llSealNameView = null;
    llUseTimeView.setOnClickListener(null);
    llUseTimeView = null;
    llPathView.setOnClickListener(null);
    llPathView = null;
    applyCommitView.setOnClickListener(null);
    applyCommitView = null;
  }
}
