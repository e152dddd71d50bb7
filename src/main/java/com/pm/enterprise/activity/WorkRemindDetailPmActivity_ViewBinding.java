/*
 * Binds WorkRemindDetailPmActivity's back button, six detail text views and the info container
 * onto its fields, and sends back-button clicks to its onClick. Every lookup happens in the
 * constructor and throws if an id is missing or its view has the wrong type. unbind nulls all the
 * fields and removes the click listener, and it may be called only once.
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

public class WorkRemindDetailPmActivity_ViewBinding implements Unbinder {
  private WorkRemindDetailPmActivity target;

  /**
   * Kept so unbind can clear the listener from this exact view.
   */
  private View ivBackView;

  @UiThread
  public WorkRemindDetailPmActivity_ViewBinding(WorkRemindDetailPmActivity target) {
    // Starts from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkRemindDetailPmActivity_ViewBinding(final WorkRemindDetailPmActivity target,
      View source) {
    this.target = target;

    View view;
    // The error text names both the field and the onClick method, because the back view serves
    // both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing means a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pmName = Utils.findRequiredViewAsType(source, R.id.pm_name, "field 'pmName'", TextView.class);
    target.pmCycle = Utils.findRequiredViewAsType(source, R.id.pm_cycle, "field 'pmCycle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.epAsidcNew = Utils.findRequiredViewAsType(source, R.id.ep_asidc_New, "field 'epAsidcNew'", TextView.class);
    target.epBgDateNew = Utils.findRequiredViewAsType(source, R.id.ep_BgDate_New, "field 'epBgDateNew'", TextView.class);
    target.epEndDateNew = Utils.findRequiredViewAsType(source, R.id.ep_endDate_new, "field 'epEndDateNew'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkRemindDetailPmActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.pmName = null;
    target.pmCycle = null;
    target.content = null;
    target.epAsidcNew = null;
    target.epBgDateNew = null;
    target.epEndDateNew = null;
    target.llInfo = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
