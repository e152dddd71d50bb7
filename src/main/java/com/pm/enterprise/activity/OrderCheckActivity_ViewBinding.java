/*
 * Binds the order-check screen's views to fields on OrderCheckActivity and sends clicks on its
 * back icon and commit button to the activity's onClick. The constructor looks up each view under
 * a root view, checks its type and stores it in the activity. It keeps the two clickable views in
 * its own fields so that unbind can later detach their listeners. After unbind clears the activity
 * fields, the binding can't be used again.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.XWEditText;

public class OrderCheckActivity_ViewBinding implements Unbinder {
  private OrderCheckActivity target;

  private View ivBackView;

  private View checkCommitView;

  @UiThread
  public OrderCheckActivity_ViewBinding(OrderCheckActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCheckActivity_ViewBinding(final OrderCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent. The view is also kept
    // in ivBackView so that unbind can remove the click listener it gets here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a fast
    // double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast to the expected class in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbOpinionOk = Utils.findRequiredViewAsType(source, R.id.rb_opinion_ok, "field 'rbOpinionOk'", RadioButton.class);
    target.rbOpinionNo = Utils.findRequiredViewAsType(source, R.id.rb_opinion_no, "field 'rbOpinionNo'", RadioButton.class);
    target.rgOpinionState = Utils.findRequiredViewAsType(source, R.id.rg_opinion_state, "field 'rgOpinionState'", RadioGroup.class);
    target.maintainStatusText = Utils.findRequiredViewAsType(source, R.id.maintain_status_text, "field 'maintainStatusText'", TextView.class);
    target.opinionValue = Utils.findRequiredViewAsType(source, R.id.opinion_value, "field 'opinionValue'", XWEditText.class);
    view = Utils.findRequiredView(source, R.id.check_commit, "field 'checkCommit' and method 'onClick'");
    target.checkCommit = Utils.castView(view, R.id.check_commit, "field 'checkCommit'", TextView.class);
    checkCommitView = view;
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
    OrderCheckActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rbOpinionOk = null;
    target.rbOpinionNo = null;
    target.rgOpinionState = null;
    target.maintainStatusText = null;
    target.opinionValue = null;
    target.checkCommit = null;

    // Listeners are removed as well as fields nulled, so the views no longer hold a reference to
    // the activity through the anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    checkCommitView.setOnClickListener(null);
    checkCommitView = null;
  }
}
