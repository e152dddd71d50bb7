/*
 * Connects the cart activity's view fields and click handlers to its layout, and undoes that in
 * unbind. The constructor finds each required view by id and casts it to the field's type. For the
 * back icon and the pay button it also keeps the view and sets a debouncing listener that forwards
 * to target.onClick. unbind clears the target, the fields and those listeners; calling it a second
 * time throws IllegalStateException.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class C0_ShoppingCartActivity_ViewBinding implements Unbinder {
  private C0_ShoppingCartActivity target;

  /**
   * Kept so that unbind can remove the listener from this view.
   */
  private View view7f090210;

  private View view7f0906d1;

  @UiThread
  public C0_ShoppingCartActivity_ViewBinding(C0_ShoppingCartActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C0_ShoppingCartActivity_ViewBinding(final C0_ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string goes into that error.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090210 = view;
    // The debouncing listener ignores rapid repeated clicks before calling through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xlistView = Utils.findRequiredViewAsType(source, R.id.cart_listview, "field 'xlistView'", XListView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    target.cbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_to_pay, "field 'tvGoToPay' and method 'onClick'");
    target.tvGoToPay = Utils.castView(view, R.id.tv_go_to_pay, "field 'tvGoToPay'", TextView.class);
    view7f0906d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottomCart = Utils.findRequiredViewAsType(source, R.id.ll_bottom_cart, "field 'llBottomCart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C0_ShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.iconBack = null;
    target.xlistView = null;
    target.layoutNotData = null;
    target.cbCheckAll = null;
    target.tvTotalPrice = null;
    target.tvGoToPay = null;
    target.llBottomCart = null;

    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f0906d1.setOnClickListener(null);
    view7f0906d1 = null;
  }
}
