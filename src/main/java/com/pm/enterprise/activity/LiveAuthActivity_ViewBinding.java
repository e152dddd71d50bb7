/*
 * Connects LiveAuthActivity's views to its fields and to its click handler. The constructor finds
 * each required view under the given root, casts it to the field's type and stores it in the
 * target. The four clickable views (back, project, code and commit) get a
 * DebouncingOnClickListener that forwards to target.onClick, and they are kept in fields so that
 * unbind can detach them. unbind clears the target's view fields and the listeners, and it may run
 * only once.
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

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class LiveAuthActivity_ViewBinding implements Unbinder {
  private LiveAuthActivity target;

  /**
   * Kept only so that unbind can remove the listeners from these views.
   */
  private View backClickView;
  private View obtainProjectClickView;
  private View obtainCodeClickView;
  private View commitClickView;

  @UiThread
  public LiveAuthActivity_ViewBinding(LiveAuthActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, as initView does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAuthActivity_ViewBinding(final LiveAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description of the field and method, when the id is
    // not found under source, so binding stops at the first missing view.
    view = Utils.findRequiredView(source, R.id.auth_back, "field 'authBack' and method 'onClick'");
    target.authBack = Utils.castView(view, R.id.auth_back, "field 'authBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener ignores rapid repeat clicks and then calls the activity's single
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.authProjectText = Utils.findRequiredViewAsType(source, R.id.auth_project_text, "field 'authProjectText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_obtain_project, "field 'authObtainProject' and method 'onClick'");
    target.authObtainProject = Utils.castView(view, R.id.auth_obtain_project, "field 'authObtainProject'", TextView.class);
    obtainProjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authErpidText = Utils.findRequiredViewAsType(source, R.id.auth_erpid_text, "field 'authErpidText'", TextView.class);
    target.authErpidValue = Utils.findRequiredViewAsType(source, R.id.auth_erpid_value, "field 'authErpidValue'", EditText.class);
    target.authErppswText = Utils.findRequiredViewAsType(source, R.id.auth_erppsw_text, "field 'authErppswText'", TextView.class);
    target.authErppswValue = Utils.findRequiredViewAsType(source, R.id.auth_erppsw_value, "field 'authErppswValue'", EditText.class);
    target.authPhoneText = Utils.findRequiredViewAsType(source, R.id.auth_phone_text, "field 'authPhoneText'", TextView.class);
    target.authPhoneValue = Utils.findRequiredViewAsType(source, R.id.auth_phone_value, "field 'authPhoneValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_obtain_code, "field 'authObtainCode' and method 'onClick'");
    target.authObtainCode = Utils.castView(view, R.id.auth_obtain_code, "field 'authObtainCode'", TextView.class);
    obtainCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authCodeText = Utils.findRequiredViewAsType(source, R.id.auth_code_text, "field 'authCodeText'", TextView.class);
    target.authCodeValue = Utils.findRequiredViewAsType(source, R.id.auth_code_value, "field 'authCodeValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_commit, "field 'authCommit' and method 'onClick'");
    target.authCommit = Utils.castView(view, R.id.auth_commit, "field 'authCommit'", TextView.class);
    commitClickView = view;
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
    LiveAuthActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above fires on any later call.
    this.target = null;

    target.authBack = null;
    target.authProjectText = null;
    target.authObtainProject = null;
    target.authErpidText = null;
    target.authErpidValue = null;
    target.authErppswText = null;
    target.authErppswValue = null;
    target.authPhoneText = null;
    target.authPhoneValue = null;
    target.authObtainCode = null;
    target.authCodeText = null;
    target.authCodeValue = null;
    target.authCommit = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    backClickView.setOnClickListener(null);
    backClickView = null;
    obtainProjectClickView.setOnClickListener(null);
    obtainProjectClickView = null;
    obtainCodeClickView.setOnClickListener(null);
    obtainCodeClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
