/*
 * Binds SetPasswordActivity's six annotated views onto its fields. Four of them (the back arrow,
 * submit and both eye icons) get debouncing listeners that forward clicks to the activity's
 * onClick. The one-argument constructor binds against the window's decor view. unbind reverses all
 * of this and throws if called a second time.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeat call.
   */
  private SetPasswordActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners after the activity's
   * fields have been cleared.
   */
  private View statePswView;
  private View stateConfirmView;
  private View findSubmitView;
  private View registerBackView;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    // Butter Knife throws if the id is missing from the layout; the quoted text names the field in
    // that error.
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    View statePsw = Utils.findRequiredView(source, R.id.iv_state_psw, "field 'ivStatePsw' and method 'onClick'");
    target.ivStatePsw = Utils.castView(statePsw, R.id.iv_state_psw, "field 'ivStatePsw'", ImageView.class);
    statePswView = statePsw;
    // The debouncing listener ignores extra clicks that arrive before the previous click has been
    // handled, so a quick double tap does not run onClick twice.
    statePsw.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    View stateConfirm = Utils.findRequiredView(source, R.id.iv_state_confirm, "field 'ivStateConfirm' and method 'onClick'");
    target.ivStateConfirm = Utils.castView(stateConfirm, R.id.iv_state_confirm, "field 'ivStateConfirm'", ImageView.class);
    stateConfirmView = stateConfirm;
    stateConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View findSubmit = Utils.findRequiredView(source, R.id.find_submit, "field 'findSubmit' and method 'onClick'");
    target.findSubmit = Utils.castView(findSubmit, R.id.find_submit, "field 'findSubmit'", TextView.class);
    findSubmitView = findSubmit;
    findSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View registerBack = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onClick'");
    target.registerBack = Utils.castView(registerBack, R.id.register_back, "field 'registerBack'", ImageView.class);
    registerBackView = registerBack;
    registerBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind throws instead of silently re-clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPassword = null;
    target.ivStatePsw = null;
    target.confirmPassword = null;
    target.ivStateConfirm = null;
    target.findSubmit = null;
    target.registerBack = null;

    // Listeners are removed so the detached views no longer hold a reference to the activity
    // through the anonymous listener classes.
    statePswView.setOnClickListener(null);
    statePswView = null;
    stateConfirmView.setOnClickListener(null);
    stateConfirmView = null;
    findSubmitView.setOnClickListener(null);
    findSubmitView = null;
    registerBackView.setOnClickListener(null);
    registerBackView = null;
  }
}
