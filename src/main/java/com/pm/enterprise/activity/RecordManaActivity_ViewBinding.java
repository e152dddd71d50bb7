/*
 * Connects RecordManaActivity's annotated fields and its onClick handler to views in the layout.
 * The constructor looks up each id in the source view, checks the view's type and assigns it to
 * the matching field. Six of those views also get a click listener that forwards to
 * target.onClick. It keeps those six views so that unbind can remove their listeners, and unbind
 * clears every field so the activity no longer holds any view.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.XWEditText;

public class RecordManaActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private RecordManaActivity target;

  /**
   * The views that received click listeners, kept only so unbind can detach those listeners.
   */
  private View ivBackClickView;
  private View recordArrivetimeValueClickView;
  private View recordBegintimeValueClickView;
  private View recordEndtimeValueClickView;
  private View repairCommitClickView;
  private View tvContentmentClickView;

  @UiThread
  public RecordManaActivity_ViewBinding(RecordManaActivity target) {
    // Searches the window's decor view, so every id is looked up across the whole activity
    // content. It must run after setContentView, as initView does, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordManaActivity_ViewBinding(final RecordManaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not in the layout, and the
    // description string names the field and method in that exception. A missing view therefore
    // fails at bind time rather than later as a null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view really is an ImageView, and names the field in its
    // exception when it is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after a click, so a double tap reaches onClick once. All six listeners delegate to the same
    // onClick, which dispatches on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views need no listener, so findRequiredViewAsType does the lookup and the type
    // check in one call.
    target.recordLe = Utils.findRequiredViewAsType(source, R.id.record_le, "field 'recordLe'", TextView.class);
    target.recordLoc = Utils.findRequiredViewAsType(source, R.id.record_loc, "field 'recordLoc'", TextView.class);
    target.recordMan = Utils.findRequiredViewAsType(source, R.id.record_man, "field 'recordMan'", TextView.class);
    target.recordTel = Utils.findRequiredViewAsType(source, R.id.record_tel, "field 'recordTel'", TextView.class);
    target.recordDesc = Utils.findRequiredViewAsType(source, R.id.record_desc, "field 'recordDesc'", TextView.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'recordTime'", TextView.class);
    target.recordState = Utils.findRequiredViewAsType(source, R.id.record_state, "field 'recordState'", TextView.class);
    target.recordSpace = Utils.findRequiredViewAsType(source, R.id.record_space, "field 'recordSpace'", TextView.class);
    // The edit fields are bound as XWEditText. Changing their type in the layout means changing
    // both the activity field and the class argument here.
    target.recordSpaceValue = Utils.findRequiredViewAsType(source, R.id.record_space_value, "field 'recordSpaceValue'", XWEditText.class);
    target.recordArrivetime = Utils.findRequiredViewAsType(source, R.id.record_arrivetime, "field 'recordArrivetime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record_arrivetime_value, "field 'recordArrivetimeValue' and method 'onClick'");
    target.recordArrivetimeValue = Utils.castView(view, R.id.record_arrivetime_value, "field 'recordArrivetimeValue'", TextView.class);
    recordArrivetimeValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recordBegintime = Utils.findRequiredViewAsType(source, R.id.record_begintime, "field 'recordBegintime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record_begintime_value, "field 'recordBegintimeValue' and method 'onClick'");
    target.recordBegintimeValue = Utils.castView(view, R.id.record_begintime_value, "field 'recordBegintimeValue'", TextView.class);
    recordBegintimeValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recordEndtime = Utils.findRequiredViewAsType(source, R.id.record_endtime, "field 'recordEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record_endtime_value, "field 'recordEndtimeValue' and method 'onClick'");
    target.recordEndtimeValue = Utils.castView(view, R.id.record_endtime_value, "field 'recordEndtimeValue'", TextView.class);
    recordEndtimeValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbStateOk = Utils.findRequiredViewAsType(source, R.id.rb_state_ok, "field 'rbStateOk'", RadioButton.class);
    target.rbStateNo = Utils.findRequiredViewAsType(source, R.id.rb_state_no, "field 'rbStateNo'", RadioButton.class);
    target.rgMaintainState = Utils.findRequiredViewAsType(source, R.id.rg_maintain_state, "field 'rgMaintainState'", RadioGroup.class);
    target.recordReason = Utils.findRequiredViewAsType(source, R.id.record_reason, "field 'recordReason'", TextView.class);
    target.recordReasonValue = Utils.findRequiredViewAsType(source, R.id.record_reason_value, "field 'recordReasonValue'", XWEditText.class);
    target.recordRecord = Utils.findRequiredViewAsType(source, R.id.record_record, "field 'recordRecord'", TextView.class);
    target.recordRecordValue = Utils.findRequiredViewAsType(source, R.id.record_record_value, "field 'recordRecordValue'", XWEditText.class);
    view = Utils.findRequiredView(source, R.id.repair_commit, "field 'repairCommit' and method 'onClick'");
    target.repairCommit = Utils.castView(view, R.id.repair_commit, "field 'repairCommit'", TextView.class);
    repairCommitClickView = view;
    // This debounce works alongside setEnabled(false) in toSubmit: one drops rapid repeat taps,
    // and the other blocks taps while a request is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contentment, "field 'tvContentment' and method 'onClick'");
    target.tvContentment = Utils.castView(view, R.id.tv_contentment, "field 'tvContentment'", TextView.class);
    tvContentmentClickView = view;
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
    RecordManaActivity target = this.target;
    // Reading target and then setting it to null first makes a second call throw, instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recordLe = null;
    target.recordLoc = null;
    target.recordMan = null;
    target.recordTel = null;
    target.recordDesc = null;
    target.recordTime = null;
    target.recordState = null;
    target.recordSpace = null;
    target.recordSpaceValue = null;
    target.recordArrivetime = null;
    target.recordArrivetimeValue = null;
    target.recordBegintime = null;
    target.recordBegintimeValue = null;
    target.recordEndtime = null;
    target.recordEndtimeValue = null;
    target.rbStateOk = null;
    target.rbStateNo = null;
    target.rgMaintainState = null;
    target.recordReason = null;
    target.recordReasonValue = null;
    target.recordRecord = null;
    target.recordRecordValue = null;
    target.repairCommit = null;
    target.tvContentment = null;

    // Removing each listener drops its reference to target, so the views no longer keep the
    // activity alive. Each stored click view is then set to null as well.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    recordArrivetimeValueClickView.setOnClickListener(null);
    recordArrivetimeValueClickView = null;
    recordBegintimeValueClickView.setOnClickListener(null);
    recordBegintimeValueClickView = null;
    recordEndtimeValueClickView.setOnClickListener(null);
    recordEndtimeValueClickView = null;
    repairCommitClickView.setOnClickListener(null);
    repairCommitClickView = null;
    tvContentmentClickView.setOnClickListener(null);
    tvContentmentClickView = null;
  }
}
