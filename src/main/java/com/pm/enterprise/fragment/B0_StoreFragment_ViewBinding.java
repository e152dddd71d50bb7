/*
 * Binds seven views of the store home layout to B0_StoreFragment's fields in the constructor and
 * clears them again in unbind. Each lookup is required, so a missing id or a view of another type
 * throws at binding time, with the field name in the message.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

/**
 * Binds the views of fragment_store_home to B0_StoreFragment's fields.
 */
public class B0_StoreFragment_ViewBinding implements Unbinder {
  private B0_StoreFragment target;

  @UiThread
  public B0_StoreFragment_ViewBinding(B0_StoreFragment target, View source) {
    this.target = target;

    // The search control is bound as a FrameLayout, and the lookup requires that type.
    target.ivStoreSearch = Utils.findRequiredViewAsType(source, R.id.iv_store_search, "field 'ivStoreSearch'", FrameLayout.class);
    target.ivStoreMenu = Utils.findRequiredViewAsType(source, R.id.iv_store_menu, "field 'ivStoreMenu'", ImageView.class);
    target.ivShoppingcart = Utils.findRequiredViewAsType(source, R.id.iv_shoppingcart, "field 'ivShoppingcart'", ImageView.class);
    target.goodListShoppingCartNum = Utils.findRequiredViewAsType(source, R.id.good_list_shopping_cart_num, "field 'goodListShoppingCartNum'", TextView.class);
    target.goodListShoppingCartNumBg = Utils.findRequiredViewAsType(source, R.id.good_list_shopping_cart_num_bg, "field 'goodListShoppingCartNumBg'", LinearLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.home_listview, "field 'mXListView'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    B0_StoreFragment target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding drops its own reference to the
    // fragment.
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding on to them.
    target.ivStoreSearch = null;
    target.ivStoreMenu = null;
    target.ivShoppingcart = null;
    target.goodListShoppingCartNum = null;
    target.goodListShoppingCartNumBg = null;
    target.flTitle = null;
    target.mXListView = null;
  }
}
