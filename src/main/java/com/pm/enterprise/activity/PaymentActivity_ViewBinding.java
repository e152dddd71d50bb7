/*
 * Connects PaymentActivity's annotated fields to views in its layout and sends clicks on the back
 * button and both tabs to the activity's onClick. The constructor resolves each id under the
 * source view and casts it to the field's type. If a view is absent or of another type, it fails
 * with an error naming the field. References to the three clickable views are held here so unbind
 * can strip their listeners. unbind then nulls every bound field on the activity and may be called
 * only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks a binding that has already been released.
   */
  private PaymentActivity target;

  private View ivBackView;

  private View textLeftView;

  private View textRightView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Searches from the decor view, so it works only after PaymentActivity has set its content
    // view, as its initView does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a View so the listener and the cast field refer to the same instance.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All three listeners forward to the single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_left, "field 'textLeft' and method 'onClick'");
    target.textLeft = Utils.castView(view, R.id.text_left, "field 'textLeft'", TextView.class);
    textLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so no reference to them is kept in this object.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.rlBottomPay = Utils.findRequiredViewAsType(source, R.id.rl_Bottom_pay, "field 'rlBottomPay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.textLeft = null;
    target.textRight = null;
    target.flContainer = null;
    target.checkbox = null;
    target.tvSumMoney = null;
    target.tvPay = null;
    target.rlBottomPay = null;

    // Removing the listeners drops their hold on the activity before the view references are
    // cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    textLeftView.setOnClickListener(null);
    textLeftView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
  }
}
