/*
 * Looks up each header view of A1_OfficeFragment.HomeHolder by its resource id in the given root
 * view, casts it to the field's type and stores it in the holder, and unbind later clears those
 * same fields. Utils.findRequiredViewAsType throws if an id is missing or has the wrong type, so
 * the header layout must contain all seven views.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.FlyBanner;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;

public class A1_OfficeFragment$HomeHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder, and set to null once unbind has run.
   */
  private A1_OfficeFragment.HomeHolder target;

  @UiThread
  public A1_OfficeFragment$HomeHolder_ViewBinding(A1_OfficeFragment.HomeHolder target,
      View source) {
    this.target = target;

    target.bannerOffice = Utils.findRequiredViewAsType(source, R.id.banner_office, "field 'bannerOffice'", FlyBanner.class);
    target.ivTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_title1, "field 'ivTitle1'", ImageView.class);
    target.tvNotifyNum = Utils.findRequiredViewAsType(source, R.id.tv_notify_num, "field 'tvNotifyNum'", TextView.class);
    target.ivMoreNotify = Utils.findRequiredViewAsType(source, R.id.iv_more_notify, "field 'ivMoreNotify'", ImageView.class);
    target.lvNotify = Utils.findRequiredViewAsType(source, R.id.lv_notify, "field 'lvNotify'", MyListView.class);
    target.gvOfficeMenu = Utils.findRequiredViewAsType(source, R.id.gv_office_menu, "field 'gvOfficeMenu'", MyGridView.class);
    target.gvWorkDeal = Utils.findRequiredViewAsType(source, R.id.gv_work_deal, "field 'gvWorkDeal'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    A1_OfficeFragment.HomeHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerOffice = null;
    target.ivTitle1 = null;
    target.tvNotifyNum = null;
    target.ivMoreNotify = null;
    target.lvNotify = null;
    target.gvOfficeMenu = null;
    target.gvWorkDeal = null;
  }
}
