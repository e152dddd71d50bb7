/*
 * Finds the consignee name, phone and address-description TextViews of one address row and stores
 * them into the ViewHolder's fields. unbind() nulls them and drops the holder reference.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class SelectAddressAdpter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAddressAdpter.ViewHolder target;

  @UiThread
  public SelectAddressAdpter$ViewHolder_ViewBinding(SelectAddressAdpter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from the row or the view has another
    // type, and it names the field in the error message.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressDesc = Utils.findRequiredViewAsType(source, R.id.tv_address_desc, "field 'tvAddressDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressAdpter.ViewHolder target = this.target;
    // Blocks a second unbind(), which would otherwise try to null the fields of a holder that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressDesc = null;
  }
}
