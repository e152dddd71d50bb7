/*
 * Wires ClockInActivity's view fields to layout ids and routes clicks on the clock-in footer and
 * the track link to onViewClicked, which tells them apart by id. The constructor looks up each id
 * in the given root view, failing if a required view is missing or has another type. It also keeps
 * the two clickable views so unbind can detach their listeners. unbind clears every field and both
 * listeners and may run only once.
 */
package com.lantatro.module_app.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.lantatro.module_app.R;

public class ClockInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here marks the binding as released.
   */
  private ClockInActivity target;

  /**
   * The clock-in footer view, kept only so unbind can remove its listener.
   */
  private View view2;

  /**
   * The track-link view, kept for the same reason.
   */
  private View view1;

  @UiThread
  public ClockInActivity_ViewBinding(ClockInActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view is not of the requested class, so the
    // layout must contain every bound id.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", ImageView.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbarRight = Utils.findRequiredViewAsType(source, R.id.public_toolbar_right, "field 'publicToolbarRight'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llClockIn = Utils.findRequiredViewAsType(source, R.id.ll_clock_in, "field 'llClockIn'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    // Looked up as a plain View first, so one reference serves as the cast field, the listener
    // target and view2.
    view = Utils.findRequiredView(source, R.id.ll_footer_clock_in, "field 'llFooterClockIn' and method 'onViewClicked'");
    target.llFooterClockIn = Utils.castView(view, R.id.ll_footer_clock_in, "field 'llFooterClockIn'", LinearLayout.class);
    view2 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable is posted to the main
    // thread, so a rapid double tap reaches onViewClicked once and sends one clock-in request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dkjl = Utils.findRequiredViewAsType(source, R.id.dkjl, "field 'dkjl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_track, "field 'tvLookTrack' and method 'onViewClicked'");
    target.tvLookTrack = Utils.castView(view, R.id.tv_look_track, "field 'tvLookTrack'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecordName = Utils.findRequiredViewAsType(source, R.id.tv_record_name, "field 'tvRecordName'", TextView.class);
    target.tvRecordDepartment = Utils.findRequiredViewAsType(source, R.id.tv_record_department, "field 'tvRecordDepartment'", TextView.class);
    // Bound without a cast because the field is declared as a plain View.
    target.footerLine = Utils.findRequiredView(source, R.id.footer_line, "field 'footerLine'");
    target.ivSt = Utils.findRequiredViewAsType(source, R.id.iv_st, "field 'ivSt'", ImageView.class);
    target.tvSb = Utils.findRequiredViewAsType(source, R.id.tv_sb, "field 'tvSb'", TextView.class);
    target.tvOfficeHours = Utils.findRequiredViewAsType(source, R.id.tv_office_hours, "field 'tvOfficeHours'", TextView.class);
    target.tvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'tvXb'", TextView.class);
    target.tvClosingTime = Utils.findRequiredViewAsType(source, R.id.tv_closing_time, "field 'tvClosingTime'", TextView.class);
    target.ivEnd = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
    target.llFooterRecord = Utils.findRequiredViewAsType(source, R.id.ll_footer_record, "field 'llFooterRecord'", ConstraintLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why handle's callback checks tvTime before writing to it.
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbarRight = null;
    target.publicToolbar = null;
    target.calendarView = null;
    target.tvTime = null;
    target.tvType = null;
    target.llClockIn = null;
    target.tvName = null;
    target.tvDepartment = null;
    target.llFooterClockIn = null;
    target.dkjl = null;
    target.tvLookTrack = null;
    target.tvRecordName = null;
    target.tvRecordDepartment = null;
    target.footerLine = null;
    target.ivSt = null;
    target.tvSb = null;
    target.tvOfficeHours = null;
    target.tvXb = null;
    target.tvClosingTime = null;
    target.ivEnd = null;
    target.llFooterRecord = null;
    target.cl = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    view2.setOnClickListener(null);
    view2 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
