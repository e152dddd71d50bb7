/*
 * Binds a TransNoneListAdapter.ViewHolder to its row view and releases it through the ButterKnife
 * Unbinder contract. The constructor resolves the fourteen widgets by R.id and stores them in the
 * holder's fields. unbind() clears the same fields and the target. Any widget added to the holder
 * needs a lookup here and a matching null assignment in unbind(). Its id must also be present in
 * the layout, since a required lookup fails when the view is absent.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class TransNoneListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransNoneListAdapter.ViewHolder target;

  @UiThread
  public TransNoneListAdapter$ViewHolder_ViewBinding(TransNoneListAdapter.ViewHolder target,
      View source) {
    // Keeping the target lets unbind() clear the fields later; it is the only state this object
    // holds.
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.tvOrid = Utils.findRequiredViewAsType(source, R.id.tv_orid, "field 'tvOrid'", TextView.class);
    target.tvTelTime = Utils.findRequiredViewAsType(source, R.id.tv_tel_time, "field 'tvTelTime'", TextView.class);
    target.ivTransClass = Utils.findRequiredViewAsType(source, R.id.iv_trans_class, "field 'ivTransClass'", ImageView.class);
    target.tvTransTime = Utils.findRequiredViewAsType(source, R.id.tv_trans_time, "field 'tvTransTime'", TextView.class);
    target.tvTransType = Utils.findRequiredViewAsType(source, R.id.tv_trans_type, "field 'tvTransType'", TextView.class);
    target.tvGetOffice = Utils.findRequiredViewAsType(source, R.id.tv_get_office, "field 'tvGetOffice'", TextView.class);
    target.tvGetMan = Utils.findRequiredViewAsType(source, R.id.tv_get_man, "field 'tvGetMan'", TextView.class);
    target.tvGetPos = Utils.findRequiredViewAsType(source, R.id.tv_get_pos, "field 'tvGetPos'", TextView.class);
    target.tvPutOffice = Utils.findRequiredViewAsType(source, R.id.tv_put_office, "field 'tvPutOffice'", TextView.class);
    target.tvPutMan = Utils.findRequiredViewAsType(source, R.id.tv_put_man, "field 'tvPutMan'", TextView.class);
    target.tvPutPos = Utils.findRequiredViewAsType(source, R.id.tv_put_pos, "field 'tvPutPos'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llPutInfo = Utils.findRequiredViewAsType(source, R.id.ll_put_info, "field 'llPutInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransNoneListAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrid = null;
    target.tvTelTime = null;
    target.ivTransClass = null;
    target.tvTransTime = null;
    target.tvTransType = null;
    target.tvGetOffice = null;
    target.tvGetMan = null;
    target.tvGetPos = null;
    target.tvPutOffice = null;
    target.tvPutMan = null;
    target.tvPutPos = null;
    target.tvAccept = null;
    target.tvCancel = null;
    target.llPutInfo = null;
  }
}
