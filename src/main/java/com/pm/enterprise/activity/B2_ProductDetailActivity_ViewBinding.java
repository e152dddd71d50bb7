/*
 * Wires the product detail screen's views into fields of a B2_ProductDetailActivity and routes
 * clicks on seven of them to the activity's single onClick(View) method. The constructor looks up
 * each view by resource id under a source view and casts it to the field's type. For each
 * clickable view, the binding also keeps its own reference so that the listener can be detached
 * later. unbind() must be the last call: it clears every activity field the constructor set,
 * strips the seven listeners, and rejects a second call.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pm.enterprise.R;
import com.pm.enterprise.view.DragScrollDetailsLayout;
import com.pm.enterprise.view.FlyBanner;

public class B2_ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null afterwards marks the binding as cleared, which
   * unbind() checks before doing anything.
   */
  private B2_ProductDetailActivity target;

  /**
   * Each view given a click listener is held here, apart from the activity's field. unbind() nulls
   * the activity fields first, so it needs these references to reach the same views and detach
   * their listeners.
   */
  private View iconBackView;

  private View ivShoppingcartView;

  private View llSelectAttrView;

  private View btnProductDeleteNumView;

  private View btnProductAddNumView;

  private View tvAddToCartView;

  private View tvToBuyView;

  /**
   * Binds against the window's decor view, so the layout's views are found only after the activity
   * has set its content view. Called earlier, the first required lookup throws.
   */
  @UiThread
  public B2_ProductDetailActivity_ViewBinding(B2_ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is absent under
   * source. Each cast throws when the view is not of the expected class. A layout missing any of
   * these views therefore fails here instead of leaving a null field. target is final because the
   * anonymous listeners capture it.
   */
  @UiThread
  public B2_ProductDetailActivity_ViewBinding(final B2_ProductDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable binding. It holds the found view long enough to
    // cast it, store it and attach its listener.
    View view;
    target.llRootview = Utils.findRequiredViewAsType(source, R.id.ll_rootview, "field 'llRootview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before clicks are
    // re-enabled on the main thread. That gate is shared by all such listeners, so two of these
    // views tapped in the same instant give one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views forward here, so onClick receives the clicked view and has to
        // branch on it, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoppingcart, "field 'ivShoppingcart' and method 'onClick'");
    target.ivShoppingcart = Utils.castView(view, R.id.iv_shoppingcart, "field 'ivShoppingcart'", ImageView.class);
    ivShoppingcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodListShoppingCartNum = Utils.findRequiredViewAsType(source, R.id.good_list_shopping_cart_num, "field 'goodListShoppingCartNum'", TextView.class);
    target.goodListShoppingCartNumBg = Utils.findRequiredViewAsType(source, R.id.good_list_shopping_cart_num_bg, "field 'goodListShoppingCartNumBg'", LinearLayout.class);
    target.bannerProduct = Utils.findRequiredViewAsType(source, R.id.banner_product, "field 'bannerProduct'", FlyBanner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_attr, "field 'llSelectAttr' and method 'onClick'");
    target.llSelectAttr = Utils.castView(view, R.id.ll_select_attr, "field 'llSelectAttr'", LinearLayout.class);
    llSelectAttrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lineSelectAttr is taken as a plain View with no cast, so any view type under that id is
    // accepted.
    target.lineSelectAttr = Utils.findRequiredView(source, R.id.line_select_attr, "field 'lineSelectAttr'");
    target.tvProperties = Utils.findRequiredViewAsType(source, R.id.tv_properties, "field 'tvProperties'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_product_delete_num, "field 'btnProductDeleteNum' and method 'onClick'");
    target.btnProductDeleteNum = Utils.castView(view, R.id.btn_product_delete_num, "field 'btnProductDeleteNum'", ImageView.class);
    btnProductDeleteNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etProductEditNum = Utils.findRequiredViewAsType(source, R.id.et_product_edit_num, "field 'etProductEditNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_product_add_num, "field 'btnProductAddNum' and method 'onClick'");
    target.btnProductAddNum = Utils.castView(view, R.id.btn_product_add_num, "field 'btnProductAddNum'", ImageView.class);
    btnProductAddNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvIsShipping = Utils.findRequiredViewAsType(source, R.id.tv_is_shipping, "field 'tvIsShipping'", TextView.class);
    target.tvUpOrDown = Utils.findRequiredViewAsType(source, R.id.tv_up_or_down, "field 'tvUpOrDown'", TextView.class);
    target.llPullUpDown = Utils.findRequiredViewAsType(source, R.id.ll_pull_up_down, "field 'llPullUpDown'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpagerAttr = Utils.findRequiredViewAsType(source, R.id.viewpager_attr, "field 'viewpagerAttr'", ViewPager.class);
    // The field name differs from the id drag_content. A failed lookup reports the field name, not
    // the id.
    target.mDragScrollDetailsLayout = Utils.findRequiredViewAsType(source, R.id.drag_content, "field 'mDragScrollDetailsLayout'", DragScrollDetailsLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_to_cart, "field 'tvAddToCart' and method 'onClick'");
    target.tvAddToCart = Utils.castView(view, R.id.tv_add_to_cart, "field 'tvAddToCart'", TextView.class);
    tvAddToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_buy, "field 'tvToBuy' and method 'onClick'");
    target.tvToBuy = Utils.castView(view, R.id.tv_to_buy, "field 'tvToBuy'", TextView.class);
    tvToBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollViewTop = Utils.findRequiredViewAsType(source, R.id.scrollView_top, "field 'scrollViewTop'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling this.target lets the lines below clear the
    // activity's fields. A repeated call then sees null and throws.
    B2_ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the views be collected while the activity object lives on.
    // Activity code touching them after unbind sees null.
    target.llRootview = null;
    target.iconBack = null;
    target.ivShoppingcart = null;
    target.goodListShoppingCartNum = null;
    target.goodListShoppingCartNumBg = null;
    target.bannerProduct = null;
    target.tvGoodsName = null;
    target.tvShopPrice = null;
    target.tvMarketPrice = null;
    target.llSelectAttr = null;
    target.lineSelectAttr = null;
    target.tvProperties = null;
    target.btnProductDeleteNum = null;
    target.etProductEditNum = null;
    target.btnProductAddNum = null;
    target.tvGoodsNumber = null;
    target.tvIsShipping = null;
    target.tvUpOrDown = null;
    target.llPullUpDown = null;
    target.tablayout = null;
    target.viewpagerAttr = null;
    target.mDragScrollDetailsLayout = null;
    target.tvAddToCart = null;
    target.tvToBuy = null;
    target.scrollViewTop = null;

    // Removing each listener drops the anonymous object that holds the activity from the view. The
    // binding's own references are used because the activity fields are already null at this
    // point.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    ivShoppingcartView.setOnClickListener(null);
    ivShoppingcartView = null;
    llSelectAttrView.setOnClickListener(null);
    llSelectAttrView = null;
    btnProductDeleteNumView.setOnClickListener(null);
    btnProductDeleteNumView = null;
    btnProductAddNumView.setOnClickListener(null);
    btnProductAddNumView = null;
    tvAddToCartView.setOnClickListener(null);
    tvAddToCartView = null;
    tvToBuyView.setOnClickListener(null);
    tvToBuyView = null;
  }
}
