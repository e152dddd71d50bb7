/*
 * Wires the review screen's views to the activity's fields by id and routes clicks on the back and
 * submit views to its onClick; unbind reverses all of it. Each lookup fails fast with an exception
 * that names the field when a view is missing or has the wrong type. The two clicked views are
 * kept so their listeners can be removed later.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;

public class SealCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null afterwards marks the binding as released.
   */
  private SealCheckDetailActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View ivBackView;

  private View applyCommitView;

  @UiThread
  public SealCheckDetailActivity_ViewBinding(SealCheckDetailActivity target) {
    // Uses the window's decor view as root, so the content must already be set when binding
    // happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SealCheckDetailActivity_ViewBinding(final SealCheckDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description text goes into the exception thrown when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks on bound views until a runnable posted by the first
    // click runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvSealName = Utils.findRequiredViewAsType(source, R.id.tv_seal_name, "field 'tvSealName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.rbOpinionOk = Utils.findRequiredViewAsType(source, R.id.rb_opinion_ok, "field 'rbOpinionOk'", RadioButton.class);
    target.rbOpinionNo = Utils.findRequiredViewAsType(source, R.id.rb_opinion_no, "field 'rbOpinionNo'", RadioButton.class);
    target.rgOpinionState = Utils.findRequiredViewAsType(source, R.id.rg_opinion_state, "field 'rgOpinionState'", RadioGroup.class);
    target.maintainStatusText = Utils.findRequiredViewAsType(source, R.id.maintain_status_text, "field 'maintainStatusText'", TextView.class);
    target.opinionValue = Utils.findRequiredViewAsType(source, R.id.opinion_value, "field 'opinionValue'", XWEditText.class);
    view = Utils.findRequiredView(source, R.id.apply_commit, "field 'applyCommit' and method 'onClick'");
    // castView checks the view's type and reports the field name on a mismatch.
    target.applyCommit = Utils.castView(view, R.id.apply_commit, "field 'applyCommit'", TextView.class);
    applyCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOpinion = Utils.findRequiredViewAsType(source, R.id.ll_opinion, "field 'llOpinion'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SealCheckDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvUnit = null;
    target.tvMan = null;
    target.tvSealName = null;
    target.tvNum = null;
    target.tvApplyTime = null;
    target.tvUseTime = null;
    target.tvReason = null;
    target.rbOpinionOk = null;
    target.rbOpinionNo = null;
    target.rgOpinionState = null;
    target.maintainStatusText = null;
    target.opinionValue = null;
    target.applyCommit = null;
    target.llOpinion = null;
    target.llInfo = null;
    target.lvFile = null;

    // Listeners are removed so the views no longer reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    applyCommitView.setOnClickListener(null);
    applyCommitView = null;
  }
}
