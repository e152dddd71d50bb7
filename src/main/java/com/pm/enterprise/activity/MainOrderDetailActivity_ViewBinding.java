/*
 * Binds the views of a maintenance order detail screen to fields of MainOrderDetailActivity and
 * routes nine of them to that activity's onClick method. The constructor looks up each view by
 * resource id in a source view tree, casts it to the field's declared type, and stores it on the
 * activity. For clickable views it also keeps its own reference and attaches a debouncing
 * listener. unbind later clears the activity fields and detaches the listeners, and it may be
 * called only once per binding.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.CustomExpandableListView;
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views are torn down.
 */
public class MainOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is what marks the binding as
   * already released.
   */
  private MainOrderDetailActivity target;

  /**
   * These keep each clickable view separately from the activity's fields. This lets unbind detach
   * the listeners after the activity fields have already been nulled.
   */
  private View backClick;
  private View startDateClick;
  private View endDateClick;
  private View scanDeviceClick;
  private View repairCommitClick;
  private View repairSaveClick;
  private View checkManClick;
  private View btnStartClick;
  private View btnDoneClick;

  @UiThread
  public MainOrderDetailActivity_ViewBinding(MainOrderDetailActivity target) {
    // Searches the window's decor view, so every id is looked up across the whole window. It has
    // to run after the activity's content view is set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainOrderDetailActivity_ViewBinding(final MainOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the looked-up view between the lookup, the typed
    // cast and the listener setup.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent from the source tree. The
    // description string names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView throws if the view is not an ImageView. The same untyped view object is then reused
    // for the listener below.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, before the main thread has run again. So a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine clickable views end in this single method, which has to tell them apart by the
        // clicked view's id.
        target.onClick(clicked);
      }
    });
    // Plain fields with no click handling use findRequiredViewAsType, which does the lookup and
    // the typed cast in one call. It throws on a missing id or a wrong type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.maintainOrderText = Utils.findRequiredViewAsType(source, R.id.maintain_order_text, "field 'maintainOrderText'", TextView.class);
    target.maintainOrderValue = Utils.findRequiredViewAsType(source, R.id.maintain_order_value, "field 'maintainOrderValue'", TextView.class);
    target.maintainCycleText = Utils.findRequiredViewAsType(source, R.id.maintain_cycle_text, "field 'maintainCycleText'", TextView.class);
    target.maintainCycleValue = Utils.findRequiredViewAsType(source, R.id.maintain_cycle_value, "field 'maintainCycleValue'", TextView.class);
    target.maintainPlaintimeText = Utils.findRequiredViewAsType(source, R.id.maintain_plaintime_text, "field 'maintainPlaintimeText'", TextView.class);
    target.maintainPlaintimeValue = Utils.findRequiredViewAsType(source, R.id.maintain_plaintime_value, "field 'maintainPlaintimeValue'", TextView.class);
    target.lvDevice = Utils.findRequiredViewAsType(source, R.id.lv_device, "field 'lvDevice'", MyListView.class);
    // The start and end date values are clickable TextViews, so they take the same lookup, cast
    // and listener steps as the back icon.
    view = Utils.findRequiredView(source, R.id.maintain_startdate_value, "field 'maintainStartdateValue' and method 'onClick'");
    target.maintainStartdateValue = Utils.castView(view, R.id.maintain_startdate_value, "field 'maintainStartdateValue'", TextView.class);
    startDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.maintain_enddate_value, "field 'maintainEnddateValue' and method 'onClick'");
    target.maintainEnddateValue = Utils.castView(view, R.id.maintain_enddate_value, "field 'maintainEnddateValue'", TextView.class);
    endDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.maintainStatusText = Utils.findRequiredViewAsType(source, R.id.maintain_status_text, "field 'maintainStatusText'", TextView.class);
    // This field and the two after it must be XWEditText in the layout, even though their label
    // views are plain TextViews. Any other type fails the cast at bind time.
    target.maintainStatusValue = Utils.findRequiredViewAsType(source, R.id.maintain_status_value, "field 'maintainStatusValue'", XWEditText.class);
    target.maintainDealText = Utils.findRequiredViewAsType(source, R.id.maintain_deal_text, "field 'maintainDealText'", TextView.class);
    target.maintainDealValue = Utils.findRequiredViewAsType(source, R.id.maintain_deal_value, "field 'maintainDealValue'", XWEditText.class);
    target.maintainDeviceInfo = Utils.findRequiredViewAsType(source, R.id.maintain_device_info, "field 'maintainDeviceInfo'", XWEditText.class);
    // The scan icon is bound like the other clickable views, and its click goes to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_scan_device, "field 'ivScanDevice' and method 'onClick'");
    target.ivScanDevice = Utils.castView(view, R.id.iv_scan_device, "field 'ivScanDevice'", ImageView.class);
    scanDeviceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.maintainStateText = Utils.findRequiredViewAsType(source, R.id.maintain_state_text, "field 'maintainStateText'", TextView.class);
    target.rbStateOk = Utils.findRequiredViewAsType(source, R.id.rb_state_ok, "field 'rbStateOk'", RadioButton.class);
    target.rbStateNo = Utils.findRequiredViewAsType(source, R.id.rb_state_no, "field 'rbStateNo'", RadioButton.class);
    // The two radio buttons above are bound separately from their group, so the activity can read
    // or set each button as well as the group's checked state.
    target.rgMaintainState = Utils.findRequiredViewAsType(source, R.id.rg_maintain_state, "field 'rgMaintainState'", RadioGroup.class);
    target.maintainFinishText = Utils.findRequiredViewAsType(source, R.id.maintain_finish_text, "field 'maintainFinishText'", TextView.class);
    target.tvOnList = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvOnList'", TextView.class);
    // The commit and save views are TextViews used as buttons. Each one gets its own stored
    // reference so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.repair_commit, "field 'repairCommit' and method 'onClick'");
    target.repairCommit = Utils.castView(view, R.id.repair_commit, "field 'repairCommit'", TextView.class);
    repairCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_save, "field 'repairSave' and method 'onClick'");
    target.repairSave = Utils.castView(view, R.id.repair_save, "field 'repairSave'", TextView.class);
    repairSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'gridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_man, "field 'tvCheckMan' and method 'onClick'");
    target.tvCheckMan = Utils.castView(view, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    checkManClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pmHandleRecord = Utils.findRequiredViewAsType(source, R.id.pm_handle_record, "field 'pmHandleRecord'", TextView.class);
    target.pmHandleDate = Utils.findRequiredViewAsType(source, R.id.pm_handle_date, "field 'pmHandleDate'", TextView.class);
    target.recordMan = Utils.findRequiredViewAsType(source, R.id.record_man, "field 'recordMan'", TextView.class);
    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", CustomExpandableListView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // The start and done views follow the same pattern. They are the last two clickable views,
    // which makes nine listeners in total.
    view = Utils.findRequiredView(source, R.id.btn_main_start, "field 'btnMainStart' and method 'onClick'");
    target.btnMainStart = Utils.castView(view, R.id.btn_main_start, "field 'btnMainStart'", TextView.class);
    btnStartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_done, "field 'btnMainDone' and method 'onClick'");
    target.btnMainDone = Utils.castView(view, R.id.btn_main_done, "field 'btnMainDone'", TextView.class);
    btnDoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The arrow icons have no click listener; only the activity's fields point to them.
    target.ivStartArrow = Utils.findRequiredViewAsType(source, R.id.iv_start_arrow, "field 'ivStartArrow'", ImageView.class);
    target.ivEndArrow = Utils.findRequiredViewAsType(source, R.id.iv_end_arrow, "field 'ivEndArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOrderDetailActivity target = this.target;
    // A second call finds target already null and throws instead of dereferencing the listener
    // fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so even a partly finished unbind counts as
    // done.
    this.target = null;

    // Nulling every bound field keeps the activity from holding views after teardown. Code that
    // touches these fields after unbind gets a NullPointerException.
    target.ivBack = null;
    target.scrollView = null;
    target.maintainOrderText = null;
    target.maintainOrderValue = null;
    target.maintainCycleText = null;
    target.maintainCycleValue = null;
    target.maintainPlaintimeText = null;
    target.maintainPlaintimeValue = null;
    target.lvDevice = null;
    target.maintainStartdateValue = null;
    target.maintainEnddateValue = null;
    target.maintainStatusText = null;
    target.maintainStatusValue = null;
    target.maintainDealText = null;
    target.maintainDealValue = null;
    target.maintainDeviceInfo = null;
    target.ivScanDevice = null;
    target.maintainStateText = null;
    target.rbStateOk = null;
    target.rbStateNo = null;
    target.rgMaintainState = null;
    target.maintainFinishText = null;
    target.tvOnList = null;
    target.repairCommit = null;
    target.repairSave = null;
    target.lvContent = null;
    target.gridView = null;
    target.tvCheckMan = null;
    target.pmHandleRecord = null;
    target.pmHandleDate = null;
    target.recordMan = null;
    target.expandablelistview = null;
    target.llInfo = null;
    target.btnMainStart = null;
    target.btnMainDone = null;
    target.ivStartArrow = null;
    target.ivEndArrow = null;

    // Removing each listener drops the anonymous class's captured reference to the activity. The
    // stored view is then nulled so this binding holds no views either.
    backClick.setOnClickListener(null);
    backClick = null;
    startDateClick.setOnClickListener(null);
    startDateClick = null;
    endDateClick.setOnClickListener(null);
    endDateClick = null;
    scanDeviceClick.setOnClickListener(null);
    scanDeviceClick = null;
    repairCommitClick.setOnClickListener(null);
    repairCommitClick = null;
    repairSaveClick.setOnClickListener(null);
    repairSaveClick = null;
    checkManClick.setOnClickListener(null);
    checkManClick = null;
    btnStartClick.setOnClickListener(null);
    btnStartClick = null;
    btnDoneClick.setOnClickListener(null);
    btnDoneClick = null;
  }
}
