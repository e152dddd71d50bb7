/*
 * The constructor finds each view by id in `source`, checks it against the field's type, and
 * assigns it directly to the target's non-private fields. Four of the views also get a debounced
 * click listener. Those four views are kept in fields here so that `unbind` can detach their
 * listeners after nulling every target field.
 */
package com.pm.enterprise.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.XWEditText;
import com.pm.enterprise.view.emailtext.view.EmailTextArea;

/**
 * Binds the views of fragment_work_contact to WorkContactFragment's fields and sends clicks on
 * iv_select_receiver, work_project_value, iv_select_project and repair_commit to its onClick.
 */
public class WorkContactFragment_ViewBinding implements Unbinder {
  private WorkContactFragment target;

  /**
   * Kept only so `unbind` can remove this view's listener; the same holds for the three fields
   * below.
   */
  private View ivSelectReceiverView;

  private View workProjectValueView;

  private View ivSelectProjectView;

  private View repairCommitView;

  @UiThread
  public WorkContactFragment_ViewBinding(final WorkContactFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // If the id is missing, or the view is not the requested class, Butter Knife throws
    // `IllegalStateException` naming the field.
    target.workNameText = Utils.findRequiredViewAsType(source, R.id.work_name_text, "field 'workNameText'", TextView.class);
    target.workNameValue = Utils.findRequiredViewAsType(source, R.id.work_name_value, "field 'workNameValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_receiver, "field 'ivSelectReceiver' and method 'onClick'");
    target.ivSelectReceiver = Utils.castView(view, R.id.iv_select_receiver, "field 'ivSelectReceiver'", ImageView.class);
    ivSelectReceiverView = view;
    // `DebouncingOnClickListener` shares one enabled flag across all its instances and re-enables
    // on the next main-thread post, so a rapid double tap on any of these views reaches `onClick`
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same `onClick`, so the fragment has to tell them apart
        // by the view's id.
        target.onClick(p0);
      }
    });
    target.emailTextArea = Utils.findRequiredViewAsType(source, R.id.emailtextarea, "field 'emailTextArea'", EmailTextArea.class);
    target.workProjectText = Utils.findRequiredViewAsType(source, R.id.work_project_text, "field 'workProjectText'", TextView.class);
    // `workProjectValue` is a text field that is also clickable, not just a label.
    view = Utils.findRequiredView(source, R.id.work_project_value, "field 'workProjectValue' and method 'onClick'");
    target.workProjectValue = Utils.castView(view, R.id.work_project_value, "field 'workProjectValue'", TextView.class);
    workProjectValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_project, "field 'ivSelectProject' and method 'onClick'");
    target.ivSelectProject = Utils.castView(view, R.id.iv_select_project, "field 'ivSelectProject'", ImageView.class);
    ivSelectProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.workContentText = Utils.findRequiredViewAsType(source, R.id.work_content_text, "field 'workContentText'", TextView.class);
    target.workDealText = Utils.findRequiredViewAsType(source, R.id.work_deal_text, "field 'workDealText'", TextView.class);
    // Typed as `XWEditText`; a plain `EditText` at this id would fail the type check.
    target.workContentValue = Utils.findRequiredViewAsType(source, R.id.work_content_value, "field 'workContentValue'", XWEditText.class);
    target.lvAttach = Utils.findRequiredViewAsType(source, R.id.lv_attach, "field 'lvAttach'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.repair_commit, "field 'repairCommit' and method 'onClick'");
    target.repairCommit = Utils.castView(view, R.id.repair_commit, "field 'repairCommit'", TextView.class);
    repairCommitView = view;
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
    WorkContactFragment target = this.target;
    // Calling `unbind` a second time throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call is caught by the check above.
    this.target = null;

    target.workNameText = null;
    target.workNameValue = null;
    target.ivSelectReceiver = null;
    target.emailTextArea = null;
    target.workProjectText = null;
    target.workProjectValue = null;
    target.ivSelectProject = null;
    target.workContentText = null;
    target.workDealText = null;
    target.workContentValue = null;
    target.lvAttach = null;
    target.repairCommit = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    ivSelectReceiverView.setOnClickListener(null);
    ivSelectReceiverView = null;
    workProjectValueView.setOnClickListener(null);
    workProjectValueView = null;
    ivSelectProjectView.setOnClickListener(null);
    ivSelectProjectView = null;
    repairCommitView.setOnClickListener(null);
    repairCommitView = null;
  }
}
