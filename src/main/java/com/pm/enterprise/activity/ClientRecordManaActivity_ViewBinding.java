/*
 * Wires a ClientRecordManaActivity to its layout with ButterKnife. The constructor looks up every
 * required view by id, casts it to the field's type and stores it in the activity. For six
 * clickable views it also installs a debouncing listener that forwards to the activity's single
 * onClick(View), and it keeps those six views here so unbind can detach their listeners.
 * Construction must run on the UI thread before the activity touches its view fields, and unbind
 * may run only once, leaving every bound field null.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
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

public class ClientRecordManaActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ClientRecordManaActivity target;

  /**
   * Kept only so unbind can remove the listener after the activity's own ivBack field has been
   * cleared; the next five fields do the same for their views.
   */
  private View ivBackClickView;

  private View recordArrivetimeValueClickView;

  private View recordBegintimeValueClickView;

  private View recordEndtimeValueClickView;

  private View repairCommitClickView;

  private View tvContentmentClickView;

  @UiThread
  public ClientRecordManaActivity_ViewBinding(ClientRecordManaActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientRecordManaActivity_ViewBinding(final ClientRecordManaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the field name if the
    // layout holds another type at this id.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views route to the same target.onClick, which has to tell them apart
        // by the view's id.
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call; a missing id or wrong class
    // throws here, during construction.
    target.recordLe = Utils.findRequiredViewAsType(source, R.id.record_le, "field 'recordLe'", TextView.class);
    target.recordLoc = Utils.findRequiredViewAsType(source, R.id.record_loc, "field 'recordLoc'", TextView.class);
    target.recordMan = Utils.findRequiredViewAsType(source, R.id.record_man, "field 'recordMan'", TextView.class);
    target.recordTel = Utils.findRequiredViewAsType(source, R.id.record_tel, "field 'recordTel'", TextView.class);
    target.recordDesc = Utils.findRequiredViewAsType(source, R.id.record_desc, "field 'recordDesc'", TextView.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'recordTime'", TextView.class);
    target.recordState = Utils.findRequiredViewAsType(source, R.id.record_state, "field 'recordState'", TextView.class);
    target.recordSpace = Utils.findRequiredViewAsType(source, R.id.record_space, "field 'recordSpace'", TextView.class);
    // The input fields are bound as XWEditText, so the layout must declare that class, or a
    // subclass, at these ids.
    target.recordSpaceValue = Utils.findRequiredViewAsType(source, R.id.record_space_value, "field 'recordSpaceValue'", XWEditText.class);
    target.recordArrivetime = Utils.findRequiredViewAsType(source, R.id.record_arrivetime, "field 'recordArrivetime'", TextView.class);
    // Each of the three time-value views (arrive, begin, end) is both a bound field and a click
    // target; the shared view variable is saved into its click-view field before the next lookup
    // overwrites it.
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
    // The two radio buttons and their RadioGroup are bound as three separate fields.
    target.rgMaintainState = Utils.findRequiredViewAsType(source, R.id.rg_maintain_state, "field 'rgMaintainState'", RadioGroup.class);
    target.recordReason = Utils.findRequiredViewAsType(source, R.id.record_reason, "field 'recordReason'", TextView.class);
    target.recordReasonValue = Utils.findRequiredViewAsType(source, R.id.record_reason_value, "field 'recordReasonValue'", XWEditText.class);
    target.recordRecord = Utils.findRequiredViewAsType(source, R.id.record_record, "field 'recordRecord'", TextView.class);
    target.recordRecordValue = Utils.findRequiredViewAsType(source, R.id.record_record_value, "field 'recordRecordValue'", XWEditText.class);
    view = Utils.findRequiredView(source, R.id.repair_commit, "field 'repairCommit' and method 'onClick'");
    target.repairCommit = Utils.castView(view, R.id.repair_commit, "field 'repairCommit'", TextView.class);
    repairCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only as a field; no listener is attached to the number picker here.
    target.numberpicker = Utils.findRequiredViewAsType(source, R.id.numberpicker, "field 'numberpicker'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_contentment, "field 'tvContentment' and method 'onClick'");
    target.tvContentment = Utils.castView(view, R.id.tv_contentment, "field 'tvContentment'", TextView.class);
    tvContentmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvArrivetime = Utils.findRequiredViewAsType(source, R.id.tv_arrivetime, "field 'tvArrivetime'", TextView.class);
    target.tvBegintime = Utils.findRequiredViewAsType(source, R.id.tv_begintime, "field 'tvBegintime'", TextView.class);
    target.tvCompletetime = Utils.findRequiredViewAsType(source, R.id.tv_completetime, "field 'tvCompletetime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientRecordManaActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above still holds if a later
    // step throws.
    this.target = null;

    // Nulls every view field on the activity so the view tree is no longer reachable through it.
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
    target.numberpicker = null;
    target.tvContentment = null;
    target.tvArrivetime = null;
    target.tvBegintime = null;
    target.tvCompletetime = null;

    // Listeners are removed through the saved view references, because the matching activity
    // fields were already nulled above; each saved reference is then dropped too.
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
