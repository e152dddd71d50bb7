/*
 * Binds the views of an OwnerInfoActivity to its fields and sends clicks on three of them to the
 * activity's onClick, and unbind undoes all of it. The constructor looks up each required view by
 * id under the source view and casts it to the field's type. If a view is missing or has the wrong
 * type, Utils throws an error that names the field. The three clickable views are also kept in
 * this object so unbind can detach their listeners. unbind may run only once, because it clears
 * target first and a second call throws.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class OwnerInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private OwnerInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from the auth_other view; the same holds for
   * the two view fields below.
   */
  private View authOtherView;

  private View authAgainView;

  private View topViewBackView;

  @UiThread
  public OwnerInfoActivity_ViewBinding(OwnerInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerInfoActivity_ViewBinding(final OwnerInfoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only appears in the error message when the id is absent or the view is not a
    // TextView.
    target.infoNameText = Utils.findRequiredViewAsType(source, R.id.info_name_text, "field 'infoNameText'", TextView.class);
    target.infoNameValue = Utils.findRequiredViewAsType(source, R.id.info_name_value, "field 'infoNameValue'", TextView.class);
    target.infoPhoneText = Utils.findRequiredViewAsType(source, R.id.info_phone_text, "field 'infoPhoneText'", TextView.class);
    target.infoPhoneValue = Utils.findRequiredViewAsType(source, R.id.info_phone_value, "field 'infoPhoneValue'", TextView.class);
    target.infoCompanyText = Utils.findRequiredViewAsType(source, R.id.info_company_text, "field 'infoCompanyText'", TextView.class);
    target.infoCompanyValue = Utils.findRequiredViewAsType(source, R.id.info_company_value, "field 'infoCompanyValue'", TextView.class);
    target.infoProjectText = Utils.findRequiredViewAsType(source, R.id.info_project_text, "field 'infoProjectText'", TextView.class);
    target.infoProjectValue = Utils.findRequiredViewAsType(source, R.id.info_project_value, "field 'infoProjectValue'", TextView.class);
    target.infoLocText = Utils.findRequiredViewAsType(source, R.id.info_loc_text, "field 'infoLocText'", TextView.class);
    target.infoLocValue = Utils.findRequiredViewAsType(source, R.id.info_loc_value, "field 'infoLocValue'", TextView.class);
    target.infoRoomText = Utils.findRequiredViewAsType(source, R.id.info_room_text, "field 'infoRoomText'", TextView.class);
    target.infoRoomValue = Utils.findRequiredViewAsType(source, R.id.info_room_value, "field 'infoRoomValue'", TextView.class);
    target.infoDateText = Utils.findRequiredViewAsType(source, R.id.info_date_text, "field 'infoDateText'", TextView.class);
    target.infoDateValue = Utils.findRequiredViewAsType(source, R.id.info_date_value, "field 'infoDateValue'", TextView.class);
    // Each view that needs both a field and a listener is found once as a plain View and then cast
    // for the field, so the listener goes on that same instance.
    view = Utils.findRequiredView(source, R.id.auth_other, "field 'authOther' and method 'onClick'");
    target.authOther = Utils.castView(view, R.id.auth_other, "field 'authOther'", TextView.class);
    authOtherView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks; all three clickable views share
    // target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_again, "field 'authAgain' and method 'onClick'");
    target.authAgain = Utils.castView(view, R.id.auth_again, "field 'authAgain'", TextView.class);
    authAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerInfoActivity target = this.target;
    // Guards against a second unbind; target is read into a local first so the activity's fields
    // can still be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // outlives its layout.
    target.infoNameText = null;
    target.infoNameValue = null;
    target.infoPhoneText = null;
    target.infoPhoneValue = null;
    target.infoCompanyText = null;
    target.infoCompanyValue = null;
    target.infoProjectText = null;
    target.infoProjectValue = null;
    target.infoLocText = null;
    target.infoLocValue = null;
    target.infoRoomText = null;
    target.infoRoomValue = null;
    target.infoDateText = null;
    target.infoDateValue = null;
    target.authOther = null;
    target.authAgain = null;
    target.topViewBack = null;
    target.topViewText = null;

    // The listeners reach the activity through target, so they are removed before the saved view
    // references are dropped.
    authOtherView.setOnClickListener(null);
    authOtherView = null;
    authAgainView.setOnClickListener(null);
    authAgainView = null;
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
  }
}
