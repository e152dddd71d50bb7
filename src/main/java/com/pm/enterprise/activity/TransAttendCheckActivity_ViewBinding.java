/*
 * Connects TransAttendCheckActivity's view fields to the views in a given root and routes taps on
 * six of them to the activity's onClick. Each clickable view is looked up once, cast into its
 * field, given a DebouncingOnClickListener and kept in its own field. unbind later uses those kept
 * views to detach the listeners, nulls every field, and may be called only once.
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

public class TransAttendCheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is what marks a second unbind as
   * an error.
   */
  private TransAttendCheckActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. There are six: back,
   * day selector, start address, end address, start button and end button.
   */
  private View view7f090619;

  private View view7f090350;

  private View view7f0907eb;

  private View view7f0906b6;

  private View view7f09035b;

  private View view7f09031b;

  @UiThread
  public TransAttendCheckActivity_ViewBinding(TransAttendCheckActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransAttendCheckActivity_ViewBinding(final TransAttendCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent from the layout. The
    // description string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    view7f090619 = view;
    // All six listeners forward to the same onClick, which switches on the view id. The debounce
    // drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no click handler are found and type-checked in one call.
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_day, "field 'llSelectDay' and method 'onClick'");
    target.llSelectDay = Utils.castView(view, R.id.ll_select_day, "field 'llSelectDay'", LinearLayout.class);
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress' and method 'onClick'");
    target.tvStartAddress = Utils.castView(view, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    view7f0907eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_address, "field 'tvEndAddress' and method 'onClick'");
    target.tvEndAddress = Utils.castView(view, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    view7f0906b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvScurrentTime2 = Utils.findRequiredViewAsType(source, R.id.tv_scurrent_time2, "field 'tvScurrentTime2'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onClick'");
    target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onClick'");
    target.llEnd = Utils.castView(view, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    view7f09031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    target.llStateStart = Utils.findRequiredViewAsType(source, R.id.ll_state_start, "field 'llStateStart'", LinearLayout.class);
    target.llStateEnd = Utils.findRequiredViewAsType(source, R.id.ll_state_end, "field 'llStateEnd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransAttendCheckActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewBack = null;
    target.topViewText = null;
    target.topViewShare = null;
    target.tvManage = null;
    target.tvName = null;
    target.tvDepart = null;
    target.tvDay = null;
    target.llSelectDay = null;
    target.tvStartAddress = null;
    target.tvStartTime = null;
    target.tvCurrentTime = null;
    target.tvEndAddress = null;
    target.tvEndTime = null;
    target.tvScurrentTime2 = null;
    target.llInfo = null;
    target.llUser = null;
    target.llStart = null;
    target.llEnd = null;
    target.layoutNotData = null;
    target.llStateStart = null;
    target.llStateEnd = null;

    // Removing the listeners drops the anonymous classes' reference to the activity before the
    // kept views are released.
    view7f090619.setOnClickListener(null);
    view7f090619 = null;
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
    view7f0907eb.setOnClickListener(null);
    view7f0907eb = null;
    view7f0906b6.setOnClickListener(null);
    view7f0906b6 = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
  }
}
