/*
 * Looks up the checkout screen's views under a root view, stores them in the activity's
 * package-visible fields, and sends clicks on eight of them to the activity's single onClick
 * method. The constructor must run after the activity's layout is in place, because every lookup
 * is required and fails if an id is missing or the view has another type. Each clickable view is
 * also kept in a private field here so that unbind can later detach its listener. unbind clears
 * every field it set and may run only once per instance; a second call throws.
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
import com.pm.enterprise.view.XWEditText;

public class C2_CheckOutActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind nulls it, so a null value marks
   * bindings that were already cleared.
   */
  private C2_CheckOutActivity target;

  /**
   * This field and the View fields after it each hold one clickable view, kept only so that unbind
   * can remove the listener attached to it.
   */
  private View view7f08032f;

  private View view7f080479;

  private View view7f080480;

  private View view7f080481;

  private View view7f080493;

  private View view7f080495;

  private View view7f080497;

  private View view7f080522;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window and
   * setContentView must already have been called.
   */
  @UiThread
  public C2_CheckOutActivity_ViewBinding(C2_CheckOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C2_CheckOutActivity_ViewBinding(final C2_CheckOutActivity target, View source) {
    this.target = target;

    // Shared temporary for each clickable view, which is needed both as a typed field and as the
    // click source.
    View view;
    // Throws with a message naming 'llContent' when the id is absent or the view is not a
    // LinearLayout; the quoted text only feeds that error message.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Clickable views are fetched untyped first and then cast, so the same reference can be saved
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f08032f = view;
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable step posted by the previous click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here funnels into this same onClick, so the activity must tell the
        // sources apart by the view's id.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.balanceName = Utils.findRequiredViewAsType(source, R.id.balance_name, "field 'balanceName'", TextView.class);
    target.balancePhoneNum = Utils.findRequiredViewAsType(source, R.id.balance_phoneNum, "field 'balancePhoneNum'", TextView.class);
    target.balanceAddress = Utils.findRequiredViewAsType(source, R.id.balance_address, "field 'balanceAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.balance_user, "field 'balanceUser' and method 'onClick'");
    target.balanceUser = Utils.castView(view, R.id.balance_user, "field 'balanceUser'", LinearLayout.class);
    view7f080479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // goodsListview is bound as the project's MyListView type, and the type check uses that exact
    // class.
    target.goodsListview = Utils.findRequiredViewAsType(source, R.id.goods_listview, "field 'goodsListview'", MyListView.class);
    target.balancePayType = Utils.findRequiredViewAsType(source, R.id.balance_pay_type, "field 'balancePayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.balance_pay, "field 'balancePay' and method 'onClick'");
    target.balancePay = Utils.castView(view, R.id.balance_pay, "field 'balancePay'", LinearLayout.class);
    view7f080480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.balanceDisType = Utils.findRequiredViewAsType(source, R.id.balance_dis_type, "field 'balanceDisType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.balance_dis, "field 'balanceDis' and method 'onClick'");
    target.balanceDis = Utils.castView(view, R.id.balance_dis, "field 'balanceDis'", LinearLayout.class);
    view7f080481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.balanceInvoiceMessage = Utils.findRequiredViewAsType(source, R.id.balance_invoice_message, "field 'balanceInvoiceMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.balance_invoice, "field 'balanceInvoice' and method 'onClick'");
    target.balanceInvoice = Utils.castView(view, R.id.balance_invoice, "field 'balanceInvoice'", LinearLayout.class);
    view7f080493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The red paper and score rows each bind a label, a value text and an arrow image before their
    // clickable container.
    target.textBalanceRedPaper = Utils.findRequiredViewAsType(source, R.id.text_balance_redPaper, "field 'textBalanceRedPaper'", TextView.class);
    target.balanceRedPaperName = Utils.findRequiredViewAsType(source, R.id.balance_redPaper_name, "field 'balanceRedPaperName'", TextView.class);
    target.arrowBalanceRedpocket = Utils.findRequiredViewAsType(source, R.id.arrow_balance_redpocket, "field 'arrowBalanceRedpocket'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.balance_redPaper, "field 'balanceRedPaper' and method 'onClick'");
    target.balanceRedPaper = Utils.castView(view, R.id.balance_redPaper, "field 'balanceRedPaper'", LinearLayout.class);
    view7f080495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textBalanceScore = Utils.findRequiredViewAsType(source, R.id.text_balance_score, "field 'textBalanceScore'", TextView.class);
    target.balanceScoreNum = Utils.findRequiredViewAsType(source, R.id.balance_score_num, "field 'balanceScoreNum'", TextView.class);
    target.arrowBalanceScore = Utils.findRequiredViewAsType(source, R.id.arrow_balance_score, "field 'arrowBalanceScore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.balance_score, "field 'balanceScore' and method 'onClick'");
    target.balanceScore = Utils.castView(view, R.id.balance_score, "field 'balanceScore'", LinearLayout.class);
    view7f080497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.balanceGoodsPrice = Utils.findRequiredViewAsType(source, R.id.balance_goods_price, "field 'balanceGoodsPrice'", TextView.class);
    target.balanceTransportation = Utils.findRequiredViewAsType(source, R.id.balance_transportation, "field 'balanceTransportation'", TextView.class);
    // The remark field is bound as XWEditText, so the layout must declare that type at et_remark.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", XWEditText.class);
    target.balanceRental = Utils.findRequiredViewAsType(source, R.id.balance_rental, "field 'balanceRental'", TextView.class);
    // The submit text is the last clickable view bound; like the others, it is stored in a private
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_submit, "field 'tvOrderSubmit' and method 'onClick'");
    target.tvOrderSubmit = Utils.castView(view, R.id.tv_order_submit, "field 'tvOrderSubmit'", TextView.class);
    view7f080522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it nulls every bound field in the activity, then detaches and drops
   * each click listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the instance field can be nulled at once while the activity's
    // fields are still reachable.
    C2_CheckOutActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.iconBack = null;
    target.tvTitle = null;
    target.balanceName = null;
    target.balancePhoneNum = null;
    target.balanceAddress = null;
    target.balanceUser = null;
    target.goodsListview = null;
    target.balancePayType = null;
    target.balancePay = null;
    target.balanceDisType = null;
    target.balanceDis = null;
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
    target.balanceGoodsPrice = null;
    target.balanceTransportation = null;
    target.etRemark = null;
    target.balanceRental = null;
    target.tvOrderSubmit = null;

    // Setting each listener to null breaks the anonymous listeners' hold on the activity, so the
    // views no longer keep it reachable through them.
    view7f08032f.setOnClickListener(null);
    view7f08032f = null;
    view7f080479.setOnClickListener(null);
    view7f080479 = null;
    view7f080480.setOnClickListener(null);
    view7f080480 = null;
    view7f080481.setOnClickListener(null);
    view7f080481 = null;
    view7f080493.setOnClickListener(null);
    view7f080493 = null;
    view7f080495.setOnClickListener(null);
    view7f080495 = null;
    view7f080497.setOnClickListener(null);
    view7f080497 = null;
    view7f080522.setOnClickListener(null);
    view7f080522 = null;
  }
}
