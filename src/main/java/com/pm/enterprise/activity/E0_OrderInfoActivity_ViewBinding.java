/*
 * Connects E0_OrderInfoActivity's annotated view fields to views found by id in a source view. It
 * also routes clicks on the back icon and the cancel text to the activity's shared onClick. The
 * constructor performs every lookup at once and keeps references to the two clickable views.
 * unbind nulls every field and removes both listeners, and it can run only once.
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
import com.pm.enterprise.view.MyListView;

public class E0_OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private E0_OrderInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View iconBackView;

  private View tvCancelView;

  @UiThread
  public E0_OrderInfoActivity_ViewBinding(E0_OrderInfoActivity target) {
    // With no explicit source, lookups run against the window's decor view, so the content view
    // must already be set; the activity calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public E0_OrderInfoActivity_ViewBinding(final E0_OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names both the field and the
    // method, so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it.
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields have no click handler, so findRequiredViewAsType does the lookup and the type
    // check in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.balanceName = Utils.findRequiredViewAsType(source, R.id.balance_name, "field 'balanceName'", TextView.class);
    target.balancePhoneNum = Utils.findRequiredViewAsType(source, R.id.balance_phoneNum, "field 'balancePhoneNum'", TextView.class);
    target.balanceUser = Utils.findRequiredViewAsType(source, R.id.balance_user, "field 'balanceUser'", LinearLayout.class);
    target.goodsListview = Utils.findRequiredViewAsType(source, R.id.goods_listview, "field 'goodsListview'", MyListView.class);
    target.balanceTimeValue = Utils.findRequiredViewAsType(source, R.id.balance_time_value, "field 'balanceTimeValue'", TextView.class);
    target.balanceTime = Utils.findRequiredViewAsType(source, R.id.balance_time, "field 'balanceTime'", LinearLayout.class);
    target.balancePeopleValue = Utils.findRequiredViewAsType(source, R.id.balance_people_value, "field 'balancePeopleValue'", TextView.class);
    target.balancePeople = Utils.findRequiredViewAsType(source, R.id.balance_people, "field 'balancePeople'", LinearLayout.class);
    target.balanceInvoiceMessage = Utils.findRequiredViewAsType(source, R.id.balance_invoice_message, "field 'balanceInvoiceMessage'", TextView.class);
    target.balanceInvoice = Utils.findRequiredViewAsType(source, R.id.balance_invoice, "field 'balanceInvoice'", LinearLayout.class);
    target.textBalanceRedPaper = Utils.findRequiredViewAsType(source, R.id.text_balance_redPaper, "field 'textBalanceRedPaper'", TextView.class);
    target.balanceRedPaperName = Utils.findRequiredViewAsType(source, R.id.balance_redPaper_name, "field 'balanceRedPaperName'", TextView.class);
    target.arrowBalanceRedpocket = Utils.findRequiredViewAsType(source, R.id.arrow_balance_redpocket, "field 'arrowBalanceRedpocket'", ImageView.class);
    target.balanceRedPaper = Utils.findRequiredViewAsType(source, R.id.balance_redPaper, "field 'balanceRedPaper'", LinearLayout.class);
    target.textBalanceScore = Utils.findRequiredViewAsType(source, R.id.text_balance_score, "field 'textBalanceScore'", TextView.class);
    target.balanceScoreNum = Utils.findRequiredViewAsType(source, R.id.balance_score_num, "field 'balanceScoreNum'", TextView.class);
    target.arrowBalanceScore = Utils.findRequiredViewAsType(source, R.id.arrow_balance_score, "field 'arrowBalanceScore'", ImageView.class);
    target.balanceScore = Utils.findRequiredViewAsType(source, R.id.balance_score, "field 'balanceScore'", LinearLayout.class);
    target.balanceIndepValue = Utils.findRequiredViewAsType(source, R.id.balance_indep_value, "field 'balanceIndepValue'", TextView.class);
    target.balanceIndep = Utils.findRequiredViewAsType(source, R.id.balance_indep, "field 'balanceIndep'", LinearLayout.class);
    target.balanceGoodsPrice = Utils.findRequiredViewAsType(source, R.id.balance_goods_price, "field 'balanceGoodsPrice'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Same pattern as the back icon: the view is kept for unbind, and its clicks go to the shared
    // onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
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
    E0_OrderInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Dropping these references lets the views be released even while the activity object is still
    // referenced.
    target.iconBack = null;
    target.tvTitle = null;
    target.balanceName = null;
    target.balancePhoneNum = null;
    target.balanceUser = null;
    target.goodsListview = null;
    target.balanceTimeValue = null;
    target.balanceTime = null;
    target.balancePeopleValue = null;
    target.balancePeople = null;
    target.balanceInvoiceMessage = null;
    target.balanceInvoice = null;
    target.textBalanceRedPaper = null;
    target.balanceRedPaperName = null;
    target.arrowBalanceRedpocket = null;
    target.balanceRedPaper = null;
    target.textBalanceScore = null;
    target.balanceScoreNum = null;
    target.arrowBalanceScore = null;
    target.balanceScore = null;
    target.balanceIndepValue = null;
    target.balanceIndep = null;
    target.balanceGoodsPrice = null;
    target.etRemark = null;
    target.llContent = null;
    target.tvCancel = null;

    // Removing the listeners breaks the link from each view back to the target, which every
    // listener captures.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
