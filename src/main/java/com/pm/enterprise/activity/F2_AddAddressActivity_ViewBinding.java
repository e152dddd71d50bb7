/*
 * Connects the add/edit-address screen's layout to its activity. It looks up each required view
 * from the given root and stores it in the activity's matching field. Clicks on the back button,
 * the area row and the submit button all go to the activity's single onClick handler. Those three
 * clickable views are also kept here so unbind can detach their listeners. Unbind then nulls every
 * field the constructor filled, and it can run only once per binding.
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
import com.pm.enterprise.view.XWEditText;

public class F2_AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets it to null, which is how a second unbind call is detected.
   */
  private F2_AddAddressActivity target;

  /**
   * Back button view, held only so unbind can remove its click listener.
   */
  private View view7f090619;

  private View view7f090052;

  private View view7f090050;

  /**
   * Binds against the activity's decor view, so every id is searched for across the whole window.
   */
  @UiThread
  public F2_AddAddressActivity_ViewBinding(F2_AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public F2_AddAddressActivity_ViewBinding(final F2_AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method if the layout lacks this id, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    view7f090619 = view;
    // The debouncing listener drops rapid repeat clicks. All three clickable views share
    // target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.addAddressName = Utils.findRequiredViewAsType(source, R.id.add_address_name, "field 'addAddressName'", EditText.class);
    target.addAddressTelNum = Utils.findRequiredViewAsType(source, R.id.add_address_telNum, "field 'addAddressTelNum'", EditText.class);
    target.addAddressAddress = Utils.findRequiredViewAsType(source, R.id.add_address_address, "field 'addAddressAddress'", TextView.class);
    target.ivSelectAdd = Utils.findRequiredViewAsType(source, R.id.iv_select_add, "field 'ivSelectAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_address_area, "field 'addAddressArea' and method 'onClick'");
    target.addAddressArea = Utils.castView(view, R.id.add_address_area, "field 'addAddressArea'", LinearLayout.class);
    view7f090052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addAddressDetail = Utils.findRequiredViewAsType(source, R.id.add_address_detail, "field 'addAddressDetail'", XWEditText.class);
    view = Utils.findRequiredView(source, R.id.add_address_add, "field 'addAddressAdd' and method 'onClick'");
    target.addAddressAdd = Utils.castView(view, R.id.add_address_add, "field 'addAddressAdd'", TextView.class);
    view7f090050 = view;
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
    // The target is copied locally and cleared before the fields, so a repeated call hits the
    // check below and throws.
    F2_AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.addAddressName = null;
    target.addAddressTelNum = null;
    target.addAddressAddress = null;
    target.ivSelectAdd = null;
    target.addAddressArea = null;
    target.addAddressDetail = null;
    target.addAddressAdd = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity, from the
    // views.
    view7f090619.setOnClickListener(null);
    view7f090619 = null;
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
  }
}
