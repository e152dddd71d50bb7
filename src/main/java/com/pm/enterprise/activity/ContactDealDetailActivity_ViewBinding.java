/*
 * Binds ContactDealDetailActivity's views by id from a root view and sends clicks on the back and
 * submit views to its onClick. Each required lookup fails with an exception naming the field if
 * the view is missing or has the wrong type. unbind clears every bound field and both click
 * listeners, and it works only once; a second call throws IllegalStateException.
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

public class ContactDealDetailActivity_ViewBinding implements Unbinder {
  private ContactDealDetailActivity target;

  /**
   * Kept so unbind can remove the click listener of the iv_back view.
   */
  private View view2131296849;

  /**
   * Kept so unbind can remove the click listener of the apply_commit view.
   */
  private View view2131296351;

  @UiThread
  public ContactDealDetailActivity_ViewBinding(ContactDealDetailActivity target) {
    // The activity form binds against the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactDealDetailActivity_ViewBinding(final ContactDealDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296849 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then forwards the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvApplyMan = Utils.findRequiredViewAsType(source, R.id.tv_apply_man, "field 'tvApplyMan'", TextView.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
    target.tvWorkClass = Utils.findRequiredViewAsType(source, R.id.tv_work_class, "field 'tvWorkClass'", TextView.class);
    target.tvRequesttime = Utils.findRequiredViewAsType(source, R.id.tv_requesttime, "field 'tvRequesttime'", TextView.class);
    target.tvPrcOwner = Utils.findRequiredViewAsType(source, R.id.tv_prc_owner, "field 'tvPrcOwner'", TextView.class);
    target.tvPlEndTime = Utils.findRequiredViewAsType(source, R.id.tv_pl_end_time, "field 'tvPlEndTime'", TextView.class);
    target.maintainStatusText = Utils.findRequiredViewAsType(source, R.id.maintain_status_text, "field 'maintainStatusText'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.txtmsg, "field 'editText'", EditText.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.apply_commit, "field 'applyCommit' and method 'onClick'");
    target.applyCommit = Utils.castView(view, R.id.apply_commit, "field 'applyCommit'", TextView.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDealDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the exception above instead of nulling
    // fields twice.
    this.target = null;

    target.ivBack = null;
    target.tvApplyMan = null;
    target.tvWorkName = null;
    target.tvWorkClass = null;
    target.tvRequesttime = null;
    target.tvPrcOwner = null;
    target.tvPlEndTime = null;
    target.maintainStatusText = null;
    target.editText = null;
    target.llInfo = null;
    target.applyCommit = null;
    target.lvFile = null;

    // Removing the listeners stops the views from reaching the activity through their click
    // callbacks.
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
