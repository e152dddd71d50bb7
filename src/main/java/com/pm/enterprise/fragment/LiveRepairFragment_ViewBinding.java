/*
 * Binds LiveRepairFragment's fields to views in its inflated layout. Clicks on the project value,
 * the category, the scan icon and the commit button all go to the fragment's single onClick, which
 * must tell them apart by the view it gets. Every lookup is required, so a layout missing any ID,
 * or holding a view of another type, fails during binding with the field name in the message. The
 * four clickable views are kept only so unbind can detach their listeners. unbind clears
 * everything and can run only once.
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
import com.pm.enterprise.view.MyGridView;
import com.pm.enterprise.view.XWEditText;

public class LiveRepairFragment_ViewBinding implements Unbinder {
  private LiveRepairFragment target;

  /**
   * Kept for unbind, which removes its listener; views bound without a listener need no reference
   * here.
   */
  private View repairProjectView;

  private View repairCategoryView;

  private View ivScanPosView;

  private View repairCommitView;

  @UiThread
  public LiveRepairFragment_ViewBinding(final LiveRepairFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.repair_project_value, "field 'tvPropertyName' and method 'onClick'");
    target.tvPropertyName = Utils.castView(view, R.id.repair_project_value, "field 'tvPropertyName'", TextView.class);
    repairProjectView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts, so a fast double tap, for example on commit, reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_category, "field 'tvCategory' and method 'onClick'");
    target.tvCategory = Utils.castView(view, R.id.repair_category, "field 'tvCategory'", TextView.class);
    repairCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This image has no click handler, so a typed lookup with no kept reference is enough.
    target.ivSelectProject = Utils.findRequiredViewAsType(source, R.id.iv_select_project, "field 'ivSelectProject'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_pos, "field 'ivScanPos' and method 'onClick'");
    target.ivScanPos = Utils.castView(view, R.id.iv_scan_pos, "field 'ivScanPos'", ImageView.class);
    ivScanPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelectPos = Utils.findRequiredViewAsType(source, R.id.iv_select_pos, "field 'ivSelectPos'", ImageView.class);
    target.repairPosText = Utils.findRequiredViewAsType(source, R.id.repair_pos_text, "field 'repairPosText'", TextView.class);
    target.repairPosValue = Utils.findRequiredViewAsType(source, R.id.repair_pos_value, "field 'repairPosValue'", XWEditText.class);
    target.repairDateText = Utils.findRequiredViewAsType(source, R.id.repair_date_text, "field 'repairDateText'", TextView.class);
    target.repairDateValue = Utils.findRequiredViewAsType(source, R.id.repair_date_value, "field 'repairDateValue'", TextView.class);
    target.repairContentValue = Utils.findRequiredViewAsType(source, R.id.repair_content_value, "field 'repairContentValue'", XWEditText.class);
    target.repairImgText = Utils.findRequiredViewAsType(source, R.id.repair_img_text, "field 'repairImgText'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'gridView'", MyGridView.class);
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

  /**
   * Reading target and then nulling it makes a second call throw IllegalStateException instead of
   * clearing twice. Fields are cleared first and listeners detached last, so neither side keeps a
   * reference to the other's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveRepairFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPropertyName = null;
    target.tvCategory = null;
    target.ivSelectProject = null;
    target.ivScanPos = null;
    target.ivSelectPos = null;
    target.repairPosText = null;
    target.repairPosValue = null;
    target.repairDateText = null;
    target.repairDateValue = null;
    target.repairContentValue = null;
    target.repairImgText = null;
    target.gridView = null;
    target.repairCommit = null;

    repairProjectView.setOnClickListener(null);
    repairProjectView = null;
    repairCategoryView.setOnClickListener(null);
    repairCategoryView = null;
    ivScanPosView.setOnClickListener(null);
    ivScanPosView = null;
    repairCommitView.setOnClickListener(null);
    repairCommitView = null;
  }
}
