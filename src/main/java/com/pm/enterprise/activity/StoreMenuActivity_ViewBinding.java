/*
 * Binds the views of StoreMenuActivity with ButterKnife. The constructor looks up the back icon,
 * the search frame and the cart icon, stores them in the activity's fields, and routes their taps
 * to the activity's onClick through debounced listeners. It then binds the cart badge text and
 * background, the left category list, the right-hand fragment container, the content layout and
 * the empty placeholder. The three clickable views are kept in private fields so unbind can detach
 * their listeners, and unbind nulls all nine view fields.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class StoreMenuActivity_ViewBinding implements Unbinder {
  private StoreMenuActivity target;

  private View view2131296784;
  private View view2131296952;
  private View view2131296963;

  @UiThread
  public StoreMenuActivity_ViewBinding(StoreMenuActivity target) {
    // Without an explicit root view, the window's decor view is searched, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreMenuActivity_ViewBinding(final StoreMenuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the field and method description when the id is missing, so
    // each listed id must exist in activity_store_menu.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view2131296784 = view;
    // DebouncingOnClickListener drops extra taps that come in quick succession, so a double tap on
    // back or search triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_search, "field 'ivStoreSearch' and method 'onClick'");
    target.ivStoreSearch = Utils.castView(view, R.id.iv_store_search, "field 'ivStoreSearch'", FrameLayout.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoppingcart, "field 'ivShoppingcart' and method 'onClick'");
    target.ivShoppingcart = Utils.castView(view, R.id.iv_shoppingcart, "field 'ivShoppingcart'", ImageView.class);
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks, so they are looked up and cast in one step and are not kept in
    // private fields.
    target.goodListShoppingCartNum = Utils.findRequiredViewAsType(source, R.id.good_list_shopping_cart_num, "field 'goodListShoppingCartNum'", TextView.class);
    target.goodListShoppingCartNumBg = Utils.findRequiredViewAsType(source, R.id.good_list_shopping_cart_num_bg, "field 'goodListShoppingCartNumBg'", LinearLayout.class);
    target.menuListView = Utils.findRequiredViewAsType(source, R.id.menu_listView, "field 'menuListView'", ListView.class);
    target.menuContainer = Utils.findRequiredViewAsType(source, R.id.menu_container, "field 'menuContainer'", FrameLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMenuActivity target = this.target;
    // target is cleared on the first unbind, so calling unbind twice throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.ivStoreSearch = null;
    target.ivShoppingcart = null;
    target.goodListShoppingCartNum = null;
    target.goodListShoppingCartNumBg = null;
    target.menuListView = null;
    target.menuContainer = null;
    target.llContent = null;
    target.layoutNotData = null;

    // Removing the click listeners stops the retained views from calling into the released
    // activity.
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
