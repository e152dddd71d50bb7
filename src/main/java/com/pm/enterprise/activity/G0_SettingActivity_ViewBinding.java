/*
 * Binds fifteen G0_SettingActivity fields to views found under a root view and sends taps on seven
 * of them to the activity's onClick. Each clickable view is also kept in a private field of its
 * own, because unbind needs it to detach the listener after the activity's fields are cleared. The
 * one-argument constructor searches the window's decor view; a missing id or wrong view type makes
 * construction throw. unbind clears everything and throws if called again.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class G0_SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what marks the binding as already
   * cleared.
   */
  private G0_SettingActivity target;

  /**
   * The seven view fields below exist only so unbind can remove listeners; nothing else reads
   * them.
   */
  private View view7f09027a;

  private View view7f0905ac;

  private View view7f0905af;

  private View view7f0905b0;

  private View view7f090370;

  private View view7f0905ad;

  private View view7f090619;

  @UiThread
  public G0_SettingActivity_ViewBinding(G0_SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public G0_SettingActivity_ViewBinding(final G0_SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does lookup and cast in one call for views that need only a field,
    // and throws if the id is absent or the view is not the stated class.
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    // The description names both the field and onClick so a lookup failure reports both uses; the
    // cast happens next.
    view = Utils.findRequiredView(source, R.id.iv_jpush_state, "field 'ivJpushState' and method 'onClick'");
    target.ivJpushState = Utils.castView(view, R.id.iv_jpush_state, "field 'ivJpushState'", ImageView.class);
    view7f09027a = view;
    // All seven listeners pass the tapped view to the same onClick, so that one method receives
    // every bound tap on this screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.settingPush = Utils.findRequiredViewAsType(source, R.id.setting_push, "field 'settingPush'", LinearLayout.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_cache, "field 'settingCache' and method 'onClick'");
    target.settingCache = Utils.castView(view, R.id.setting_cache, "field 'settingCache'", LinearLayout.class);
    view7f0905ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.settingMobile = Utils.findRequiredViewAsType(source, R.id.setting_mobile, "field 'settingMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_mobile_layout, "field 'settingMobileLayout' and method 'onClick'");
    target.settingMobileLayout = Utils.castView(view, R.id.setting_mobile_layout, "field 'settingMobileLayout'", LinearLayout.class);
    view7f0905af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_official_web, "field 'settingOfficialWeb' and method 'onClick'");
    target.settingOfficialWeb = Utils.castView(view, R.id.setting_official_web, "field 'settingOfficialWeb'", LinearLayout.class);
    view7f0905b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVersionNum = Utils.findRequiredViewAsType(source, R.id.tv_version_num, "field 'tvVersionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_version, "field 'llVersion' and method 'onClick'");
    target.llVersion = Utils.castView(view, R.id.ll_version, "field 'llVersion'", LinearLayout.class);
    view7f090370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_exitLogin, "field 'settingExitLogin' and method 'onClick'");
    target.settingExitLogin = Utils.castView(view, R.id.setting_exitLogin, "field 'settingExitLogin'", TextView.class);
    view7f0905ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button is bound last but is handled like the other clickable views: a field, a kept
    // reference and a listener.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    view7f090619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    G0_SettingActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here, before it could dereference the
    // view fields below that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set by the constructor, so the activity no longer holds these views
    // through its fields.
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.ivJpushState = null;
    target.settingPush = null;
    target.tvCache = null;
    target.settingCache = null;
    target.settingMobile = null;
    target.settingMobileLayout = null;
    target.tvWebsite = null;
    target.settingOfficialWeb = null;
    target.tvVersionNum = null;
    target.llVersion = null;
    target.settingExitLogin = null;
    target.topViewBack = null;

    // Uses the kept references because the activity's fields were cleared above; each anonymous
    // listener holds the activity, so detaching it lets the view release that reference.
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
    view7f0905ac.setOnClickListener(null);
    view7f0905ac = null;
    view7f0905af.setOnClickListener(null);
    view7f0905af = null;
    view7f0905b0.setOnClickListener(null);
    view7f0905b0 = null;
    view7f090370.setOnClickListener(null);
    view7f090370 = null;
    view7f0905ad.setOnClickListener(null);
    view7f0905ad = null;
    view7f090619.setOnClickListener(null);
    view7f090619 = null;
  }
}
