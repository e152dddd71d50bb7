/*
 * Connects the find-password screen's views to the activity's fields and sends clicks on five of
 * them to the activity's single onClick method. The constructor looks up each view by id under the
 * given root. For the clickable ones it also keeps the view in a field of its own and attaches a
 * debouncing listener. unbind reverses both steps: it nulls the activity's fields, removes the
 * listeners and drops the kept views. It can run only once.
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

public class FindPasswordActivity_ViewBinding implements Unbinder
{
  /**
   * Set in the constructor and nulled by unbind; null afterwards is how a second unbind call is
   * detected.
   */
  private FindPasswordActivity target;
  /**
   * The clickable views are held here as well as in the activity, so unbind can still detach their
   * listeners after the activity's fields have been nulled.
   */
  private View registerBackView;
  private View findObtainCodeView;
  private View ivStatePswView;
  private View ivStateConfirmView;
  private View findSubmitView;


  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout; the
   * content view must already be set or the required lookups fail.
   */
  @UiThread public FindPasswordActivity_ViewBinding(FindPasswordActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source)
  {
    this.target = target;
    // findRequiredView throws if no view with this id exists under source; the string is used only
    // in that exception's message.
    View view = Utils.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws, naming the field, if it is
    // not.
    target.registerBack = Utils.castView(view, R.id.register_back, "field 'registerBack'", ImageView.class);
    this.registerBackView = view;
    // ButterKnife's debouncing listener ignores clicks that come before its posted reset has run,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        // All five clickable views share target.onClick, so that method has to branch on
        // v.getId().
        target.onClick(v);
      }
    });
    // Views without a click handler use a combined lookup and cast and are not kept here, because
    // unbind has no listener to remove from them.
    target.findPhone = Utils.findRequiredViewAsType(source, R.id.find_phone, "field 'findPhone'", EditText.class);
    target.findCode = Utils.findRequiredViewAsType(source, R.id.find_code, "field 'findCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.find_obtain_code, "field 'findObtainCode' and method 'onClick'");
    target.findObtainCode = Utils.castView(view, R.id.find_obtain_code, "field 'findObtainCode'", TextView.class);
    this.findObtainCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_state_psw, "field 'ivStatePsw' and method 'onClick'");
    target.ivStatePsw = Utils.castView(view, R.id.iv_state_psw, "field 'ivStatePsw'", ImageView.class);
    this.ivStatePswView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_state_confirm, "field 'ivStateConfirm' and method 'onClick'");
    target.ivStateConfirm = Utils.castView(view, R.id.iv_state_confirm, "field 'ivStateConfirm'", ImageView.class);
    this.ivStateConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_submit, "field 'findSubmit' and method 'onClick'");
    target.findSubmit = Utils.castView(view, R.id.find_submit, "field 'findSubmit'", TextView.class);
    this.findSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper public void unbind()
  {
    FindPasswordActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields means any later unbind call fails the check above.
    this.target = null;
    target.registerBack = null;
    target.findPhone = null;
    target.findCode = null;
    target.findObtainCode = null;
    target.newPassword = null;
    target.ivStatePsw = null;
    target.confirmPassword = null;
    target.ivStateConfirm = null;
    target.findSubmit = null;
    // Each anonymous listener captures target, so removing the listeners stops the views from
    // holding the activity; the kept views are then dropped too.
    this.registerBackView.setOnClickListener(null);
    this.registerBackView = null;
    this.findObtainCodeView.setOnClickListener(null);
    this.findObtainCodeView = null;
    this.ivStatePswView.setOnClickListener(null);
    this.ivStatePswView = null;
    this.ivStateConfirmView.setOnClickListener(null);
    this.ivStateConfirmView = null;
    this.findSubmitView.setOnClickListener(null);
    this.findSubmitView = null;
  }
}
