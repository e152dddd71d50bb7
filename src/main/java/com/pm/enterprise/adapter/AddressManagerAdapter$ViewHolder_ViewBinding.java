/*
 * Binds the seven views of one address row to AddressManagerAdapter.ViewHolder's fields by id, and
 * clears them on unbind. The holder's constructor reaches this through ButterKnife.bind, with
 * source being the inflated row view.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class AddressManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressManagerAdapter.ViewHolder target;

  @UiThread
  public AddressManagerAdapter$ViewHolder_ViewBinding(AddressManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type, so the
    // layout and the field types must match.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressDesc = Utils.findRequiredViewAsType(source, R.id.tv_address_desc, "field 'tvAddressDesc'", TextView.class);
    target.cbDefaultSet = Utils.findRequiredViewAsType(source, R.id.cb_default_set, "field 'cbDefaultSet'", CheckBox.class);
    target.ivAddressEdit = Utils.findRequiredViewAsType(source, R.id.iv_address_edit, "field 'ivAddressEdit'", ImageView.class);
    target.ivAddressDelete = Utils.findRequiredViewAsType(source, R.id.iv_address_delete, "field 'ivAddressDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerAdapter.ViewHolder target = this.target;
    // unbind may run once; the cleared target reference makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared; this binding sets no listeners, so nothing else needs
    // detaching.
    target.llAddress = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressDesc = null;
    target.cbDefaultSet = null;
    target.ivAddressEdit = null;
    target.ivAddressDelete = null;
  }
}
