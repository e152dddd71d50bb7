/*
 * Resolves every required view of the layout once in the constructor, checks its type, and stores
 * it on the matching activity field. Six of those views also get a debounced listener that hands
 * the clicked view to the activity's single onClick. The binding keeps its own references to those
 * six views, so that unbind can detach their listeners after it has cleared the activity's fields.
 * A missing id or a wrong view type fails the constructor at once, and a second unbind throws.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MultiLineRadioGroup;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;

/**
 * Binds the views of activity_trans_loop_detail to TransLoopDetailActivity's fields and sends
 * clicks on iv_back, iv_scan_path, maintain_startdate_value, maintain_enddate_value, repair_commit
 * and repair_save to its onClick.
 */
public class TransLoopDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a later unbind checks that to detect a repeat call.
   */
  private TransLoopDetailActivity target;

  /**
   * The six click views are held here because unbind nulls the activity's fields before it removes
   * the listeners, and these are then the only handles left.
   */
  private View ivBackView;

  private View ivScanPathView;

  private View maintainStartdateValueView;

  private View maintainEnddateValueView;

  private View repairCommitView;

  private View repairSaveView;

  @UiThread
  public TransLoopDetailActivity_ViewBinding(TransLoopDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransLoopDetailActivity_ViewBinding(final TransLoopDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent.
    // castView then checks the type, so the one view found serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // through a post to the main thread. As a result, a second tap on any bound view before that
    // post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call.
    target.rgCheckMan = Utils.findRequiredViewAsType(source, R.id.rg_check_man, "field 'rgCheckMan'", MultiLineRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_path, "field 'ivScanPath' and method 'onClick'");
    target.ivScanPath = Utils.castView(view, R.id.iv_scan_path, "field 'ivScanPath'", ImageView.class);
    ivScanPathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkNameValue = Utils.findRequiredViewAsType(source, R.id.check_name_value, "field 'checkNameValue'", TextView.class);
    target.checkClassValue = Utils.findRequiredViewAsType(source, R.id.check_class_value, "field 'checkClassValue'", TextView.class);
    target.checkTimeValue = Utils.findRequiredViewAsType(source, R.id.check_time_value, "field 'checkTimeValue'", TextView.class);
    target.lvCheckPath = Utils.findRequiredViewAsType(source, R.id.lv_check_path, "field 'lvCheckPath'", MyListView.class);
    target.maintainDeviceInfo = Utils.findRequiredViewAsType(source, R.id.maintain_device_info, "field 'maintainDeviceInfo'", XWEditText.class);
    target.maintainStartdateText = Utils.findRequiredViewAsType(source, R.id.maintain_startdate_text, "field 'maintainStartdateText'", TextView.class);
    // Both date values are click targets as well as text fields. They reach the same onClick as
    // the back, scan, commit and save views, which can tell them apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.maintain_startdate_value, "field 'maintainStartdateValue' and method 'onClick'");
    target.maintainStartdateValue = Utils.castView(view, R.id.maintain_startdate_value, "field 'maintainStartdateValue'", TextView.class);
    maintainStartdateValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.maintainEnddateText = Utils.findRequiredViewAsType(source, R.id.maintain_enddate_text, "field 'maintainEnddateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.maintain_enddate_value, "field 'maintainEnddateValue' and method 'onClick'");
    target.maintainEnddateValue = Utils.castView(view, R.id.maintain_enddate_value, "field 'maintainEnddateValue'", TextView.class);
    maintainEnddateValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup searches source on its own, so the order does not matter. Adding or removing a
    // binding needs only its line here and its matching line in unbind.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.lvCheckState = Utils.findRequiredViewAsType(source, R.id.lv_check_state, "field 'lvCheckState'", MyListView.class);
    target.llCheckState = Utils.findRequiredViewAsType(source, R.id.ll_check_state, "field 'llCheckState'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Commit and save share the same onClick, and only the passed view distinguishes them.
    view = Utils.findRequiredView(source, R.id.repair_commit, "field 'repairCommit' and method 'onClick'");
    target.repairCommit = Utils.castView(view, R.id.repair_commit, "field 'repairCommit'", TextView.class);
    repairCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_save, "field 'repairSave' and method 'onClick'");
    target.repairSave = Utils.castView(view, R.id.repair_save, "field 'repairSave'", TextView.class);
    repairSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLogMan = Utils.findRequiredViewAsType(source, R.id.tv_log_man, "field 'tvLogMan'", TextView.class);
    target.llLogMan = Utils.findRequiredViewAsType(source, R.id.ll_log_man, "field 'llLogMan'", LinearLayout.class);
    target.llNotPath = Utils.findRequiredViewAsType(source, R.id.ll_not_path, "field 'llNotPath'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransLoopDetailActivity target = this.target;
    // Stops a repeat unbind before it reaches the already-null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first, so the activity stops holding the view tree once unbound.
    target.ivBack = null;
    target.rgCheckMan = null;
    target.ivScanPath = null;
    target.checkNameValue = null;
    target.checkClassValue = null;
    target.checkTimeValue = null;
    target.lvCheckPath = null;
    target.maintainDeviceInfo = null;
    target.maintainStartdateText = null;
    target.maintainStartdateValue = null;
    target.maintainEnddateText = null;
    target.maintainEnddateValue = null;
    target.llInfo = null;
    target.lvCheckState = null;
    target.llCheckState = null;
    target.scrollView = null;
    target.repairCommit = null;
    target.repairSave = null;
    target.tvLogMan = null;
    target.llLogMan = null;
    target.llNotPath = null;

    // Each listener is an anonymous class that captures target, so detaching it removes the view's
    // path back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanPathView.setOnClickListener(null);
    ivScanPathView = null;
    maintainStartdateValueView.setOnClickListener(null);
    maintainStartdateValueView = null;
    maintainEnddateValueView.setOnClickListener(null);
    maintainEnddateValueView = null;
    repairCommitView.setOnClickListener(null);
    repairCommitView = null;
    repairSaveView.setOnClickListener(null);
    repairSaveView = null;
  }
}
