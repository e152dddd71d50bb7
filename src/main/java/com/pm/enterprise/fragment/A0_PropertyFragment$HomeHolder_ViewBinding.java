/*
 * Attaches the views of the property home list header to a HomeHolder. The constructor looks up
 * each required view by id inside the given source view, casts it to its declared type and stores
 * it in the matching holder field. unbind clears those fields again. The constructor must run
 * before unbind, and unbind can run only once because a second call throws.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dreamlive.upmarqueeview.UPMarqueeView;
import com.pm.enterprise.R;
import com.pm.enterprise.view.FlyBanner;
import com.pm.enterprise.view.MyGridView;

public class A0_PropertyFragment$HomeHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private A0_PropertyFragment.HomeHolder target;

  @UiThread
  public A0_PropertyFragment$HomeHolder_ViewBinding(A0_PropertyFragment.HomeHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is absent from source or the
    // view has another type; the quoted string only feeds that message.
    target.bannerProperty = Utils.findRequiredViewAsType(source, R.id.banner_property, "field 'bannerProperty'", FlyBanner.class);
    target.gvProperty = Utils.findRequiredViewAsType(source, R.id.gv_property, "field 'gvProperty'", MyGridView.class);
    target.tvAutoHeadline = Utils.findRequiredViewAsType(source, R.id.tv_auto_headline, "field 'tvAutoHeadline'", UPMarqueeView.class);
    target.ivService1 = Utils.findRequiredViewAsType(source, R.id.iv_service1, "field 'ivService1'", ImageView.class);
    target.ivNew1 = Utils.findRequiredViewAsType(source, R.id.iv_new1, "field 'ivNew1'", ImageView.class);
    target.flService1 = Utils.findRequiredViewAsType(source, R.id.fl_service1, "field 'flService1'", FrameLayout.class);
    target.ivService2 = Utils.findRequiredViewAsType(source, R.id.iv_service2, "field 'ivService2'", ImageView.class);
    target.ivNew2 = Utils.findRequiredViewAsType(source, R.id.iv_new2, "field 'ivNew2'", ImageView.class);
    target.flService2 = Utils.findRequiredViewAsType(source, R.id.fl_service2, "field 'flService2'", FrameLayout.class);
    target.ivService3 = Utils.findRequiredViewAsType(source, R.id.iv_service3, "field 'ivService3'", ImageView.class);
    target.ivService4 = Utils.findRequiredViewAsType(source, R.id.iv_service4, "field 'ivService4'", ImageView.class);
    target.ivService5 = Utils.findRequiredViewAsType(source, R.id.iv_service5, "field 'ivService5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is cleared before any other work, so a second
    // call finds null and throws instead of clearing twice.
    A0_PropertyFragment.HomeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping references to the views after unbinding.
    target.bannerProperty = null;
    target.gvProperty = null;
    target.tvAutoHeadline = null;
    target.ivService1 = null;
    target.ivNew1 = null;
    target.flService1 = null;
    target.ivService2 = null;
    target.ivNew2 = null;
    target.flService2 = null;
    target.ivService3 = null;
    target.ivService4 = null;
    target.ivService5 = null;
  }
}
