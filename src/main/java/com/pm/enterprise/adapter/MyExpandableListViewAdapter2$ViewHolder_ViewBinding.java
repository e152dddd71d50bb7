/*
 * Wires the payment-log child row's views into an adapter ViewHolder and clears them again. The
 * constructor looks up each view in the inflated row by id and stores it in the holder. unbind()
 * then nulls those fields and drops the holder, and it can run only once per binding.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class MyExpandableListViewAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private MyExpandableListViewAdapter2.ViewHolder target;

  @UiThread
  public MyExpandableListViewAdapter2$ViewHolder_ViewBinding(
      MyExpandableListViewAdapter2.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not a
    // TextView, so a layout change fails here rather than when text is set.
    target.payProjectValue = Utils.findRequiredViewAsType(source, R.id.pay_project_value, "field 'payProjectValue'", TextView.class);
    target.paySumValue = Utils.findRequiredViewAsType(source, R.id.pay_sum_value, "field 'paySumValue'", TextView.class);
    target.payBeginTime = Utils.findRequiredViewAsType(source, R.id.pay_begin_time, "field 'payBeginTime'", TextView.class);
    target.payEndTime = Utils.findRequiredViewAsType(source, R.id.pay_end_time, "field 'payEndTime'", TextView.class);
    target.payDateTime = Utils.findRequiredViewAsType(source, R.id.pay_date_time, "field 'payDateTime'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExpandableListViewAdapter2.ViewHolder target = this.target;
    // A second unbind() reaches this throw because the reference was already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that this binding keeps no hold on the holder
    // afterwards.
    this.target = null;

    target.payProjectValue = null;
    target.paySumValue = null;
    target.payBeginTime = null;
    target.payEndTime = null;
    target.payDateTime = null;
    target.layout = null;
  }
}
