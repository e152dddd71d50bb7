/*
 * Binds the five header views of B0_StoreFragment.HomeHolder. The constructor looks each one up by
 * id inside the given source view and stores it in the holder's matching field. unbind later
 * clears those fields, and it can do that only once.
 */
package com.pm.enterprise.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.FlyBanner;
import com.pm.enterprise.view.MyGridView;
import com.viewpagerindicator.CirclePageIndicator;

public class B0_StoreFragment$HomeHolder_ViewBinding implements Unbinder {
  private B0_StoreFragment.HomeHolder target;

  @UiThread
  public B0_StoreFragment$HomeHolder_ViewBinding(B0_StoreFragment.HomeHolder target, View source) {
    this.target = target;

    target.bannerStore = Utils.findRequiredViewAsType(source, R.id.banner_store, "field 'bannerStore'", FlyBanner.class);
    target.viewpagerMenu = Utils.findRequiredViewAsType(source, R.id.viewpager_menu, "field 'viewpagerMenu'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.gvPromotion = Utils.findRequiredViewAsType(source, R.id.gv_promotion, "field 'gvPromotion'", MyGridView.class);
    target.dividerPromotion = Utils.findRequiredView(source, R.id.divider_promotion, "field 'dividerPromotion'");
  }

  @Override
  @CallSuper
  public void unbind() {
    B0_StoreFragment.HomeHolder target = this.target;
    // A second call finds target already null and throws here, so the holder's fields are cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerStore = null;
    target.viewpagerMenu = null;
    target.indicator = null;
    target.gvPromotion = null;
    target.dividerPromotion = null;
  }
}
