/*
 * Butter Knife binding for LiveAuthInfoActivity. The two-argument constructor finds each required
 * view under a root view, casts it and stores it in the activity's field. It also attaches click
 * listeners to the back and re-authenticate views, and both listeners forward to the activity's
 * onClick. unbind nulls all of those fields and detaches the listeners, and a second call throws.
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

public class LiveAuthInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value is how a repeated unbind is detected.
   */
  private LiveAuthInfoActivity target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View ivBackViewRef;
  private View authAgainViewRef;

  @UiThread
  public LiveAuthInfoActivity_ViewBinding(LiveAuthInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAuthInfoActivity_ViewBinding(LiveAuthInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackViewRef = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.infoCompanyText = Utils.findRequiredViewAsType(source, R.id.info_company_text, "field 'infoCompanyText'", TextView.class);
    target.infoCompanyValue = Utils.findRequiredViewAsType(source, R.id.info_company_value, "field 'infoCompanyValue'", TextView.class);
    target.infoProjectText = Utils.findRequiredViewAsType(source, R.id.info_project_text, "field 'infoProjectText'", TextView.class);
    target.infoProjectValue = Utils.findRequiredViewAsType(source, R.id.info_project_value, "field 'infoProjectValue'", TextView.class);
    target.infoNameText = Utils.findRequiredViewAsType(source, R.id.info_name_text, "field 'infoNameText'", TextView.class);
    target.infoNameValue = Utils.findRequiredViewAsType(source, R.id.info_name_value, "field 'infoNameValue'", TextView.class);
    target.infoRoomText = Utils.findRequiredViewAsType(source, R.id.info_room_text, "field 'infoRoomText'", TextView.class);
    target.infoErpidValue = Utils.findRequiredViewAsType(source, R.id.info_erpid_value, "field 'infoErpidValue'", TextView.class);
    target.infoPhoneText = Utils.findRequiredViewAsType(source, R.id.info_phone_text, "field 'infoPhoneText'", TextView.class);
    target.infoPhoneValue = Utils.findRequiredViewAsType(source, R.id.info_phone_value, "field 'infoPhoneValue'", TextView.class);
    target.infoDateText = Utils.findRequiredViewAsType(source, R.id.info_date_text, "field 'infoDateText'", TextView.class);
    target.infoDateValue = Utils.findRequiredViewAsType(source, R.id.info_date_value, "field 'infoDateValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_again, "field 'authAgain' and method 'onClick'");
    target.authAgain = Utils.castView(view, R.id.auth_again, "field 'authAgain'", TextView.class);
    authAgainViewRef = view;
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
    LiveAuthInfoActivity target = this.target;
    // Throws IllegalStateException if unbind is called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.infoCompanyText = null;
    target.infoCompanyValue = null;
    target.infoProjectText = null;
    target.infoProjectValue = null;
    target.infoNameText = null;
    target.infoNameValue = null;
    target.infoRoomText = null;
    target.infoErpidValue = null;
    target.infoPhoneText = null;
    target.infoPhoneValue = null;
    target.infoDateText = null;
    target.infoDateValue = null;
    target.authAgain = null;

    // Detaching the listeners stops later clicks from calling into the released activity.
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    authAgainViewRef.setOnClickListener(null);
    authAgainViewRef = null;
  }
}
