/*
 * Binds the owner-authentication screen's six views to fields on OwnerAuthActivity. It sends
 * clicks on back, project choice, get-code and commit to the activity's single onClick, which
 * switches on the view id. The constructor keeps the four clickable views in its own fields.
 * unbind uses them to detach the listeners after nulling the activity's fields, and a second
 * unbind throws.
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

public class OwnerAuthActivity_ViewBinding implements Unbinder {
  private OwnerAuthActivity target;

  private View authBackView;

  private View authObtainProjectView;

  private View authObtainCodeView;

  private View authCommitView;

  @UiThread
  public OwnerAuthActivity_ViewBinding(OwnerAuthActivity target) {
    // The decor view is the search root, so setContentView must come first. OwnerAuthActivity
    // binds right after setting its layout in initView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerAuthActivity_ViewBinding(final OwnerAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout. castView
    // then checks the class before the field is assigned.
    view = Utils.findRequiredView(source, R.id.auth_back, "field 'authBack' and method 'onClick'");
    target.authBack = Utils.castView(view, R.id.auth_back, "field 'authBack'", ImageView.class);
    authBackView = view;
    // Each debounced listener suppresses rapid repeat taps before forwarding to target.onClick,
    // which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_obtain_project, "field 'authObtainProject' and method 'onClick'");
    target.authObtainProject = Utils.castView(view, R.id.auth_obtain_project, "field 'authObtainProject'", TextView.class);
    authObtainProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two input fields take no clicks, so they are only looked up and type-checked.
    target.authPhoneValue = Utils.findRequiredViewAsType(source, R.id.auth_phone_value, "field 'authPhoneValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_obtain_code, "field 'authObtainCode' and method 'onClick'");
    target.authObtainCode = Utils.castView(view, R.id.auth_obtain_code, "field 'authObtainCode'", TextView.class);
    authObtainCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authCodeValue = Utils.findRequiredViewAsType(source, R.id.auth_code_value, "field 'authCodeValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_commit, "field 'authCommit' and method 'onClick'");
    target.authCommit = Utils.castView(view, R.id.auth_commit, "field 'authCommit'", TextView.class);
    authCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerAuthActivity target = this.target;
    // target is nulled first, so a repeated unbind is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authBack = null;
    target.authObtainProject = null;
    target.authPhoneValue = null;
    target.authObtainCode = null;
    target.authCodeValue = null;
    target.authCommit = null;

    // Detaching the listeners keeps the views from holding the activity through the anonymous
    // listeners after unbinding.
    authBackView.setOnClickListener(null);
    authBackView = null;
    authObtainProjectView.setOnClickListener(null);
    authObtainProjectView = null;
    authObtainCodeView.setOnClickListener(null);
    authObtainCodeView = null;
    authCommitView.setOnClickListener(null);
    authCommitView = null;
  }
}
