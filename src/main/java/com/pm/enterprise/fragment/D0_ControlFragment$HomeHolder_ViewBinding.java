/*
 * Binds each of the fifteen annotated HomeHolder fields to a view looked up by id under the given
 * root, and clears them all on unbind. The constructor fills the holder, and unbind later releases
 * those same references. Every lookup is required, so binding stops at the first id that is absent
 * or that resolves to a view of another type.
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

public class D0_ControlFragment$HomeHolder_ViewBinding implements Unbinder {
  /**
   * The holder this binding filled. unbind sets it back to null, and a second unbind uses that
   * null to detect that bindings were already cleared.
   */
  private D0_ControlFragment.HomeHolder target;

  @UiThread
  public D0_ControlFragment$HomeHolder_ViewBinding(D0_ControlFragment.HomeHolder target, View source) {
    this.target = target;

    target.bannerControl = Utils.findRequiredViewAsType(source, R.id.banner_control, "field 'bannerControl'", FlyBanner.class);
    target.gvControl = Utils.findRequiredViewAsType(source, R.id.gv_control, "field 'gvControl'", MyGridView.class);
    target.gvService = Utils.findRequiredViewAsType(source, R.id.gv_service, "field 'gvService'", MyGridView.class);
    target.ivTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_title1, "field 'ivTitle1'", ImageView.class);
    target.tvPolicyNum = Utils.findRequiredViewAsType(source, R.id.tv_policy_num, "field 'tvPolicyNum'", TextView.class);
    target.ivMorePolicy = Utils.findRequiredViewAsType(source, R.id.iv_more_policy, "field 'ivMorePolicy'", ImageView.class);
    target.lvPolicy = Utils.findRequiredViewAsType(source, R.id.lv_policy, "field 'lvPolicy'", MyListView.class);
    target.ivTitle2 = Utils.findRequiredViewAsType(source, R.id.iv_title2, "field 'ivTitle2'", ImageView.class);
    target.tvProfessionNum = Utils.findRequiredViewAsType(source, R.id.tv_profession_num, "field 'tvProfessionNum'", TextView.class);
    target.ivMoreProfession = Utils.findRequiredViewAsType(source, R.id.iv_more_profession, "field 'ivMoreProfession'", ImageView.class);
    target.lvProfession = Utils.findRequiredViewAsType(source, R.id.lv_profession, "field 'lvProfession'", MyListView.class);
    target.ivTitle3 = Utils.findRequiredViewAsType(source, R.id.iv_title3, "field 'ivTitle3'", ImageView.class);
    target.tvEmergencyNum = Utils.findRequiredViewAsType(source, R.id.tv_emergency_num, "field 'tvEmergencyNum'", TextView.class);
    target.ivMoreEmergency = Utils.findRequiredViewAsType(source, R.id.iv_more_emergency, "field 'ivMoreEmergency'", ImageView.class);
    target.lvEmergency = Utils.findRequiredViewAsType(source, R.id.lv_emergency, "field 'lvEmergency'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and clearing the field before nulling the views makes unbind
    // one-shot: a repeated call finds null and throws instead of silently doing nothing.
    D0_ControlFragment.HomeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the header hierarchy be collected even while the holder
    // object itself is still reachable.
    target.bannerControl = null;
    target.gvControl = null;
    target.gvService = null;
    target.ivTitle1 = null;
    target.tvPolicyNum = null;
    target.ivMorePolicy = null;
    target.lvPolicy = null;
    target.ivTitle2 = null;
    target.tvProfessionNum = null;
    target.ivMoreProfession = null;
    target.lvProfession = null;
    target.ivTitle3 = null;
    target.tvEmergencyNum = null;
    target.ivMoreEmergency = null;
    target.lvEmergency = null;
  }
}
