/*
 * Connects an AttendCheckActivity to the views in its layout and undoes that connection later. The
 * second constructor looks up each view by id under the given root and stores it in the matching
 * field on the target. Seven of those views also get a click listener that passes the clicked view
 * to target.onClick. unbind clears the target's fields, then removes those seven listeners using
 * the references this object kept. Create the binding once on the UI thread after the layout is in
 * place, and call unbind at most once.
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

public class AttendCheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null in unbind, which is how a second unbind
   * call is detected.
   */
  private AttendCheckActivity target;

  /**
   * This and the six View fields below hold only the clickable views, so unbind can still detach
   * their listeners after the target's own fields have been nulled.
   */
  private View topViewBackView;

  private View tvManageView;

  private View llSelectDayView;

  private View tvStartAddressView;

  private View tvEndAddressView;

  private View llStartView;

  private View llEndView;

  @UiThread
  public AttendCheckActivity_ViewBinding(AttendCheckActivity target) {
    // Uses the window's decor view as the search root, so any view anywhere in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendCheckActivity_ViewBinding(final AttendCheckActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws an IllegalStateException if the id is not under source. The description
    // text is used in that error message.
    view = Utils.findRequiredView(source, R.id.top_view_back, "field 'topViewBack' and method 'onClick'");
    // castView checks that the view found really is an ImageView and throws if it is not, so a
    // layout change that swaps the widget type fails here rather than later.
    target.topViewBack = Utils.castView(view, R.id.top_view_back, "field 'topViewBack'", ImageView.class);
    topViewBackView = view;
    // ButterKnife's debouncing listener drops further clicks on debounced views until the pending
    // one has been handled, so double taps do not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target.onClick, so that method must tell the views
        // apart, for example by v.getId().
        target.onClick(p0);
      }
    });
    // Views that have no click handler are looked up and type-checked in one call.
    target.topViewText = Utils.findRequiredViewAsType(source, R.id.top_view_text, "field 'topViewText'", TextView.class);
    target.topViewShare = Utils.findRequiredViewAsType(source, R.id.top_view_share, "field 'topViewShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onClick'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_day, "field 'llSelectDay' and method 'onClick'");
    target.llSelectDay = Utils.castView(view, R.id.ll_select_day, "field 'llSelectDay'", LinearLayout.class);
    llSelectDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress' and method 'onClick'");
    target.tvStartAddress = Utils.castView(view, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    tvStartAddressView = view;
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
    tvEndAddressView = view;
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
    llStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onClick'");
    target.llEnd = Utils.castView(view, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    llEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutNotData must be an ImageView in this layout. A different widget type fails the type
    // check.
    target.layoutNotData = Utils.findRequiredViewAsType(source, R.id.layout_not_data, "field 'layoutNotData'", ImageView.class);
    target.llStateStart = Utils.findRequiredViewAsType(source, R.id.ll_state_start, "field 'llStateStart'", LinearLayout.class);
    target.llStateEnd = Utils.findRequiredViewAsType(source, R.id.ll_state_end, "field 'llStateEnd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendCheckActivity target = this.target;
    // A second unbind finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the activity.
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

    // The stored references are used here because the matching target fields were nulled just
    // above.
    topViewBackView.setOnClickListener(null);
    topViewBackView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    llSelectDayView.setOnClickListener(null);
    llSelectDayView = null;
    tvStartAddressView.setOnClickListener(null);
    tvStartAddressView = null;
    tvEndAddressView.setOnClickListener(null);
    tvEndAddressView = null;
    llStartView.setOnClickListener(null);
    llStartView = null;
    llEndView.setOnClickListener(null);
    llEndView = null;
  }
}
