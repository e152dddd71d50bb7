/*
 * Binds B1_ProductListActivity's toolbar, cart badge, four filter tabs, list and popup backdrop to
 * its fields. Six views, namely the back icon, the cart icon and the four tab rows, also route
 * clicks through a debouncing listener to target.onClick. unbind nulls every bound field, then
 * detaches those six listeners using references kept here. Create the binding on the UI thread
 * after the layout is set, and unbind it only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class B1_ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which is what makes a second unbind call throw.
   */
  private B1_ProductListActivity target;

  /**
   * This and the five fields below keep the clickable views alive for unbind, because the target's
   * fields are cleared before the listeners are removed.
   */
  private View iconBackView;

  private View ivShoppingcartView;

  private View llTabOneView;

  private View llTabTwoView;

  private View llTabThreeView;

  private View llTabFourView;

  @UiThread
  public B1_ProductListActivity_ViewBinding(B1_ProductListActivity target) {
    // The decor view is the search root, so the whole window hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B1_ProductListActivity_ViewBinding(final B1_ProductListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an IllegalStateException naming the field and method if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // ButterKnife's debouncing listener suppresses further clicks on debounced views until the
    // current one is handled, which keeps quick double taps from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target.onClick, which has to decide by the view's id
        // which control was tapped.
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shoppingcart, "field 'ivShoppingcart' and method 'onClick'");
    target.ivShoppingcart = Utils.castView(view, R.id.iv_shoppingcart, "field 'ivShoppingcart'", ImageView.class);
    ivShoppingcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cart count text and its background are separate views, so the activity can set the
    // number and show or hide the badge independently.
    target.goodListShoppingCartNum = Utils.findRequiredViewAsType(source, R.id.good_list_shopping_cart_num, "field 'goodListShoppingCartNum'", TextView.class);
    target.goodListShoppingCartNumBg = Utils.findRequiredViewAsType(source, R.id.good_list_shopping_cart_num_bg, "field 'goodListShoppingCartNumBg'", LinearLayout.class);
    target.tvTabOne = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tvTabOne'", TextView.class);
    target.ivTabOne = Utils.findRequiredViewAsType(source, R.id.iv_tab_one, "field 'ivTabOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_one, "field 'llTabOne' and method 'onClick'");
    target.llTabOne = Utils.castView(view, R.id.ll_tab_one, "field 'llTabOne'", LinearLayout.class);
    llTabOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTabTwo = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tvTabTwo'", TextView.class);
    target.ivTabTwo = Utils.findRequiredViewAsType(source, R.id.iv_tab_two, "field 'ivTabTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_two, "field 'llTabTwo' and method 'onClick'");
    target.llTabTwo = Utils.castView(view, R.id.ll_tab_two, "field 'llTabTwo'", LinearLayout.class);
    llTabTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTabThree = Utils.findRequiredViewAsType(source, R.id.tv_tab_three, "field 'tvTabThree'", TextView.class);
    target.ivTabThree = Utils.findRequiredViewAsType(source, R.id.iv_tab_three, "field 'ivTabThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_three, "field 'llTabThree' and method 'onClick'");
    target.llTabThree = Utils.castView(view, R.id.ll_tab_three, "field 'llTabThree'", LinearLayout.class);
    llTabThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTabFour = Utils.findRequiredViewAsType(source, R.id.tv_tab_four, "field 'tvTabFour'", TextView.class);
    target.ivTabFour = Utils.findRequiredViewAsType(source, R.id.iv_tab_four, "field 'ivTabFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_four, "field 'llTabFour' and method 'onClick'");
    target.llTabFour = Utils.castView(view, R.id.ll_tab_four, "field 'llTabFour'", LinearLayout.class);
    llTabFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The filter triangles and bgPopup are bound as plain View with no type check, so any widget
    // type with these ids is accepted.
    target.filterTriangleTabone = Utils.findRequiredView(source, R.id.filter_triangle_tabone, "field 'filterTriangleTabone'");
    target.filterTriangleTabtwo = Utils.findRequiredView(source, R.id.filter_triangle_tabtwo, "field 'filterTriangleTabtwo'");
    target.filterTriangleTabthree = Utils.findRequiredView(source, R.id.filter_triangle_tabthree, "field 'filterTriangleTabthree'");
    target.filterTriangleTabfour = Utils.findRequiredView(source, R.id.filter_triangle_tabfour, "field 'filterTriangleTabfour'");
    // goodlistView must be the project's XListView, or the type check throws.
    target.goodlistView = Utils.findRequiredViewAsType(source, R.id.goods_listview, "field 'goodlistView'", XListView.class);
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    target.goodslistToolbar = Utils.findRequiredViewAsType(source, R.id.goodslist_toolbar, "field 'goodslistToolbar'", RelativeLayout.class);
    target.bgPopup = Utils.findRequiredView(source, R.id.bg_popup, "field 'bgPopup'");
  }

  @Override
  @CallSuper
  public void unbind() {
    B1_ProductListActivity target = this.target;
    // A repeated unbind throws here instead of nulling fields that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are nulled first. Listeners are detached afterwards through this
    // object's own references.
    target.iconBack = null;
    target.tvTitle = null;
    target.ivShoppingcart = null;
    target.goodListShoppingCartNum = null;
    target.goodListShoppingCartNumBg = null;
    target.tvTabOne = null;
    target.ivTabOne = null;
    target.llTabOne = null;
    target.tvTabTwo = null;
    target.ivTabTwo = null;
    target.llTabTwo = null;
    target.tvTabThree = null;
    target.ivTabThree = null;
    target.llTabThree = null;
    target.tvTabFour = null;
    target.ivTabFour = null;
    target.llTabFour = null;
    target.filterTriangleTabone = null;
    target.filterTriangleTabtwo = null;
    target.filterTriangleTabthree = null;
    target.filterTriangleTabfour = null;
    target.goodlistView = null;
    target.layoutNotData = null;
    target.goodslistToolbar = null;
    target.bgPopup = null;

    // Removing each listener drops that view's reference to the anonymous listener, which holds
    // the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    ivShoppingcartView.setOnClickListener(null);
    ivShoppingcartView = null;
    llTabOneView.setOnClickListener(null);
    llTabOneView = null;
    llTabTwoView.setOnClickListener(null);
    llTabTwoView = null;
    llTabThreeView.setOnClickListener(null);
    llTabThreeView = null;
    llTabFourView.setOnClickListener(null);
    llTabFourView = null;
  }
}
