/*
 * Connects PurchaseSelfCheckActivity's annotated fields to the views with matching ids, and routes
 * clicks on the back and commit views to its onClick. The constructor looks up each view under a
 * root view and stores it in the activity field; it also keeps the two clickable views in its own
 * fields. unbind later nulls every activity field it set and removes those two listeners. A
 * binding can be cleared only once, because the target reference also serves as the bound flag.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class PurchaseSelfCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value means the bindings are
   * already cleared.
   */
  private PurchaseSelfCheckActivity target;

  /**
   * The back and commit views are held here so unbind can detach their click listeners after the
   * activity fields are nulled.
   */
  private View topViewBackView;

  private View applyCommitView;

  @UiThread
  public PurchaseSelfCheckActivity_ViewBinding(PurchaseSelfCheckActivity target) {
    // Without an explicit root, the window's decor view is searched, so ids anywhere in the
    // activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseSelfCheckActivity_ViewBinding(final PurchaseSelfCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout without the
    // back view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup both finds and casts the view, throwing with the field name if the view is
    // missing or of another type.
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.topViewMenu = Utils.findRequiredViewAsType(source, R.id.top_view_menu, "field 'topViewMenu'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.lvForm = Utils.findRequiredViewAsType(source, R.id.lv_form, "field 'lvForm'", MyListView.class);
    target.lvAudit = Utils.findRequiredViewAsType(source, R.id.lv_audit, "field 'lvAudit'", MyListView.class);
    target.llAudit = Utils.findRequiredViewAsType(source, R.id.ll_audit, "field 'llAudit'", LinearLayout.class);
    target.rbOpinionOk = Utils.findRequiredViewAsType(source, R.id.rb_opinion_ok, "field 'rbOpinionOk'", RadioButton.class);
    target.rbOpinionNo = Utils.findRequiredViewAsType(source, R.id.rb_opinion_no, "field 'rbOpinionNo'", RadioButton.class);
    target.rgOpinionState = Utils.findRequiredViewAsType(source, R.id.rg_opinion_state, "field 'rgOpinionState'", RadioGroup.class);
    target.maintainStatusText = Utils.findRequiredViewAsType(source, R.id.maintain_status_text, "field 'maintainStatusText'", TextView.class);
    target.opinionValue = Utils.findRequiredViewAsType(source, R.id.opinion_value, "field 'opinionValue'", XWEditText.class);
    // The commit view is bound like back; its debounced listener adds to tosubmit disabling the
    // button, so one tap burst sends one decision.
    view = Utils.findRequiredView(source, R.id.apply_commit, "field 'applyCommit' and method 'onClick'");
    target.applyCommit = Utils.castView(view, R.id.apply_commit, "field 'applyCommit'", TextView.class);
    applyCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOpinion = Utils.findRequiredViewAsType(source, R.id.ll_opinion, "field 'llOpinion'", LinearLayout.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvNotForm = Utils.findRequiredViewAsType(source, R.id.tv_not_form, "field 'tvNotForm'", TextView.class);
    target.tvNotAudit = Utils.findRequiredViewAsType(source, R.id.tv_not_audit, "field 'tvNotAudit'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.llForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llForm'", LinearLayout.class);
    target.tvApid = Utils.findRequiredViewAsType(source, R.id.tv_apid, "field 'tvApid'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.tvUsinfo = Utils.findRequiredViewAsType(source, R.id.tv_usinfo, "field 'tvUsinfo'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseSelfCheckActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as cleared from this point
    // on.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.topViewMenu = null;
    target.tvManage = null;
    target.progressBar = null;
    target.lvForm = null;
    target.lvAudit = null;
    target.llAudit = null;
    target.rbOpinionOk = null;
    target.rbOpinionNo = null;
    target.rgOpinionState = null;
    target.maintainStatusText = null;
    target.opinionValue = null;
    target.applyCommit = null;
    target.llOpinion = null;
    target.layoutNotData = null;
    target.llInfo = null;
    target.tvNotForm = null;
    target.tvNotAudit = null;
    target.tvSum = null;
    target.llForm = null;
    target.tvApid = null;
    target.result = null;
    target.tvUsinfo = null;
    target.tvType = null;
    target.tvMethod = null;
    target.tvMan = null;
    target.tvDate = null;
    target.tvRemark = null;

    // Listeners are removed through the saved views, because the activity's own fields are already
    // null at this point.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    applyCommitView.setOnClickListener(null);
    applyCommitView = null;
  }
}
