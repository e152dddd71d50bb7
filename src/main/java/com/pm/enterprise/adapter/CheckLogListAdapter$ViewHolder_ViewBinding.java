/*
 * Looks up the eleven views of a check-log row by id and stores them in
 * CheckLogListAdapter.ViewHolder, then clears those fields in unbind. Each lookup also checks the
 * view's class, so the row layout must hold every id with a matching widget, including the
 * MyListView and the LinearLayout. Binding and unbinding pair up one to one: unbind forgets the
 * target, so a second call throws.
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
import com.pm.enterprise.view.MyListView;

public class CheckLogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckLogListAdapter.ViewHolder target;

  @UiThread
  public CheckLogListAdapter$ViewHolder_ViewBinding(CheckLogListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.logId = Utils.findRequiredViewAsType(source, R.id.log_id, "field 'logId'", TextView.class);
    target.orState = Utils.findRequiredViewAsType(source, R.id.or_state, "field 'orState'", TextView.class);
    target.poName = Utils.findRequiredViewAsType(source, R.id.po_name, "field 'poName'", TextView.class);
    target.logDate = Utils.findRequiredViewAsType(source, R.id.log_date, "field 'logDate'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.checkNameValue = Utils.findRequiredViewAsType(source, R.id.check_name_value, "field 'checkNameValue'", TextView.class);
    target.checkClassValue = Utils.findRequiredViewAsType(source, R.id.check_class_value, "field 'checkClassValue'", TextView.class);
    target.checkPosValue = Utils.findRequiredViewAsType(source, R.id.check_pos_value, "field 'checkPosValue'", TextView.class);
    target.checkManValue = Utils.findRequiredViewAsType(source, R.id.check_man_value, "field 'checkManValue'", TextView.class);
    // Cast to MyListView; a view of another class under this id fails the type check and
    // construction throws.
    target.lvCheck = Utils.findRequiredViewAsType(source, R.id.lv_check, "field 'lvCheck'", MyListView.class);
    target.llNewsDetail = Utils.findRequiredViewAsType(source, R.id.ll_news_detail, "field 'llNewsDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckLogListAdapter.ViewHolder target = this.target;
    // The target is cleared just below, so a repeated call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views, so a holder that
    // outlives its row does not keep them alive.
    target.logId = null;
    target.orState = null;
    target.poName = null;
    target.logDate = null;
    target.tvSubmit = null;
    target.checkNameValue = null;
    target.checkClassValue = null;
    target.checkPosValue = null;
    target.checkManValue = null;
    target.lvCheck = null;
    target.llNewsDetail = null;
  }
}
