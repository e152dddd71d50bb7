/*
 * Binds A0_SigninActivity's views by id into its fields and gives seven of them a
 * DebouncingOnClickListener that forwards to the activity's onClick; unbind undoes both. The user
 * name and password fields are bound with no listener. The view fields keep each clickable view so
 * that unbind can remove its listener after the activity's fields are cleared.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

/**
 * 登录
 */
public class A0_SigninActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private A0_SigninActivity target;

  private View view7f090390;

  private View view7f0902c0;

  private View view7f0906c8;

  private View view7f090391;

  private View view7f090394;

  private View view7f0901c0;

  private View view7f0901c1;

  @UiThread
  public A0_SigninActivity_ViewBinding(A0_SigninActivity target) {
    // Binds against the window's decor view, so the layout must already be set; onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public A0_SigninActivity_ViewBinding(final A0_SigninActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.login_back, "field 'back'", ImageView.class);
    view7f090390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'userName'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_state_psw, "field 'ivPswState' and method 'onClick'");
    target.ivPswState = Utils.castView(view, R.id.iv_state_psw, "field 'ivPswState'", ImageView.class);
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_password, "field 'tvFindPsw' and method 'onClick'");
    target.tvFindPsw = Utils.castView(view, R.id.tv_find_password, "field 'tvFindPsw'", TextView.class);
    view7f0906c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login_login, "field 'login'", TextView.class);
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "field 'register' and method 'onClick'");
    target.register = Utils.castView(view, R.id.login_register, "field 'register'", TextView.class);
    view7f090394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_clean_name, "field 'flCleanName' and method 'onClick'");
    target.flCleanName = Utils.castView(view, R.id.fl_clean_name, "field 'flCleanName'", FrameLayout.class);
    view7f0901c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_clean_pwd, "field 'flCleanPwd' and method 'onClick'");
    target.flCleanPwd = Utils.castView(view, R.id.fl_clean_pwd, "field 'flCleanPwd'", FrameLayout.class);
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run only once: a second call throws IllegalStateException because target is already null.
   * The activity's fields are nulled first. Then each stored view loses its listener, so later
   * clicks no longer reach the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    A0_SigninActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.userName = null;
    target.password = null;
    target.ivPswState = null;
    target.tvFindPsw = null;
    target.login = null;
    target.register = null;
    target.flCleanName = null;
    target.flCleanPwd = null;

    view7f090390.setOnClickListener(null);
    view7f090390 = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
    view7f0906c8.setOnClickListener(null);
    view7f0906c8 = null;
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f090394.setOnClickListener(null);
    view7f090394 = null;
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
  }
}
