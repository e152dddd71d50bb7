/*
 * Uses ButterKnife to attach the views of an online repair form layout to fields of an
 * OnlineRepairFragment, and to route clicks on six of those views into the fragment's single
 * onClick method. The constructor resolves every view from the given root, stores it on the target
 * and registers the listeners. unbind reverses this: it nulls the target's view fields and
 * detaches each listener, using the view references kept in this class. The constructor must run
 * before unbind, and unbind may run only once.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyGridView;

public class OnlineRepairFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null here means the bindings are already
   * cleared.
   */
  private OnlineRepairFragment target;

  /**
   * These six fields keep the clickable views so unbind can still remove their listeners after it
   * has nulled the matching fields on the target.
   */
  private View viewRepairProjectValue;

  private View viewRepairPosValue;

  private View viewRepairDateValue;

  private View viewRlRootview;

  private View viewIvSelectProject;

  private View viewIvSelectPos;

  /**
   * Each required lookup throws IllegalStateException if the id is missing from the layout or the
   * view has the wrong type. The quoted field text is only used to name the binding in that error.
   */
  @UiThread
  public OnlineRepairFragment_ViewBinding(final OnlineRepairFragment target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view, so one lookup serves the target field, the
    // field kept here and the listener.
    View view;
    target.repairNameText = Utils.findRequiredViewAsType(source, R.id.repair_name_text, "field 'repairNameText'", TextView.class);
    target.repairNameValue = Utils.findRequiredViewAsType(source, R.id.repair_name_value, "field 'repairNameValue'", TextView.class);
    target.repairPhoneText = Utils.findRequiredViewAsType(source, R.id.repair_phone_text, "field 'repairPhoneText'", TextView.class);
    target.repairPhoneValue = Utils.findRequiredViewAsType(source, R.id.repair_phone_value, "field 'repairPhoneValue'", TextView.class);
    target.repairCompanyText = Utils.findRequiredViewAsType(source, R.id.repair_company_text, "field 'repairCompanyText'", TextView.class);
    target.repairCompanyValue = Utils.findRequiredViewAsType(source, R.id.repair_company_value, "field 'repairCompanyValue'", TextView.class);
    target.repairProjectText = Utils.findRequiredViewAsType(source, R.id.repair_project_text, "field 'repairProjectText'", TextView.class);
    // The lookup and the cast are done as two steps because the same untyped view is also kept and
    // given a listener. A single typed lookup would not provide that reference.
    view = Utils.findRequiredView(source, R.id.repair_project_value, "field 'repairProjectValue' and method 'onClick'");
    target.repairProjectValue = Utils.castView(view, R.id.repair_project_value, "field 'repairProjectValue'", TextView.class);
    viewRepairProjectValue = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. All six listeners call the same onClick, so that method has to tell the views apart
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.repairPosText = Utils.findRequiredViewAsType(source, R.id.repair_pos_text, "field 'repairPosText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_pos_value, "field 'repairPosValue' and method 'onClick'");
    target.repairPosValue = Utils.castView(view, R.id.repair_pos_value, "field 'repairPosValue'", TextView.class);
    viewRepairPosValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.repairContentText = Utils.findRequiredViewAsType(source, R.id.repair_content_text, "field 'repairContentText'", TextView.class);
    target.repairContentValue = Utils.findRequiredViewAsType(source, R.id.repair_content_value, "field 'repairContentValue'", EditText.class);
    target.repairDateText = Utils.findRequiredViewAsType(source, R.id.repair_date_text, "field 'repairDateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_date_value, "field 'repairDateValue' and method 'onClick'");
    target.repairDateValue = Utils.castView(view, R.id.repair_date_value, "field 'repairDateValue'", TextView.class);
    viewRepairDateValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.repairImgText = Utils.findRequiredViewAsType(source, R.id.repair_img_text, "field 'repairImgText'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'gridView'", MyGridView.class);
    // The root layout is clickable too, so a tap on the empty form area also reaches onClick.
    view = Utils.findRequiredView(source, R.id.rl_rootview, "field 'rlRootview' and method 'onClick'");
    target.rlRootview = Utils.castView(view, R.id.rl_rootview, "field 'rlRootview'", RelativeLayout.class);
    viewRlRootview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_project, "field 'ivSelectProject' and method 'onClick'");
    target.ivSelectProject = Utils.castView(view, R.id.iv_select_project, "field 'ivSelectProject'", ImageView.class);
    viewIvSelectProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_pos, "field 'ivSelectPos' and method 'onClick'");
    target.ivSelectPos = Utils.castView(view, R.id.iv_select_pos, "field 'ivSelectPos'", ImageView.class);
    viewIvSelectPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call has already cleared target.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnlineRepairFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call fails at the check above
    // instead of reaching the null view fields below.
    this.target = null;

    // Dropping the fragment's references lets these views be garbage-collected once the layout is
    // gone.
    target.repairNameText = null;
    target.repairNameValue = null;
    target.repairPhoneText = null;
    target.repairPhoneValue = null;
    target.repairCompanyText = null;
    target.repairCompanyValue = null;
    target.repairProjectText = null;
    target.repairProjectValue = null;
    target.repairPosText = null;
    target.repairPosValue = null;
    target.repairContentText = null;
    target.repairContentValue = null;
    target.repairDateText = null;
    target.repairDateValue = null;
    target.repairImgText = null;
    target.gridView = null;
    target.rlRootview = null;
    target.ivSelectProject = null;
    target.ivSelectPos = null;

    // Each anonymous listener captures the fragment. Removing the listeners means the views no
    // longer keep the fragment reachable, and the stored views are then released as well.
    viewRepairProjectValue.setOnClickListener(null);
    viewRepairProjectValue = null;
    viewRepairPosValue.setOnClickListener(null);
    viewRepairPosValue = null;
    viewRepairDateValue.setOnClickListener(null);
    viewRepairDateValue = null;
    viewRlRootview.setOnClickListener(null);
    viewRlRootview = null;
    viewIvSelectProject.setOnClickListener(null);
    viewIvSelectProject = null;
    viewIvSelectPos.setOnClickListener(null);
    viewIvSelectPos = null;
  }
}
