/*
 * Connects CheckSecondActivity's fifteen view fields to the views in its layout. Clicks on four of
 * them (back, scan device, commit and save) all go to the activity's single onClick, which tells
 * them apart by view id. Each lookup throws if the id is absent from the layout or the view is not
 * of the field's type, so the layout and the fields must change together. The four clickable views
 * are also held here so that unbind can detach their listeners after nulling the activity's
 * fields. unbind works only once.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class CheckSecondActivity_ViewBinding implements Unbinder {
  private CheckSecondActivity target;

  /**
   * These clickable views are held only so that unbind can remove their listeners after the
   * matching activity fields are nulled.
   */
  private View ivBackView;

  private View ivScanDeviceView;

  private View repairCommitClickView;

  private View topSaveClickView;

  @UiThread
  public CheckSecondActivity_ViewBinding(CheckSecondActivity target) {
    // Looks views up from the activity window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSecondActivity_ViewBinding(final CheckSecondActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a quick double tap runs onClick once; the same holds for the other three
    // clickable views below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_device, "field 'ivScanDevice' and method 'onClick'");
    target.ivScanDevice = Utils.castView(view, R.id.iv_scan_device, "field 'ivScanDevice'", ImageView.class);
    ivScanDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.maintainDeviceInfo = Utils.findRequiredViewAsType(source, R.id.maintain_device_info, "field 'maintainDeviceInfo'", XWEditText.class);
    target.lvCheck = Utils.findRequiredViewAsType(source, R.id.lv_check, "field 'lvCheck'", MyListView.class);
    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", CustomExpandableListView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.repairImgText = Utils.findRequiredViewAsType(source, R.id.repair_img_text, "field 'repairImgText'", TextView.class);
    // The ids cross over: the field gridView takes R.id.gridView1, while gridViewImg takes
    // R.id.gridView. Keep this in mind when editing the layout.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'gridView'", MyGridView.class);
    target.gridViewImg = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridViewImg'", MyGridView.class);
    // The commit button's view is kept under repairCommitClickView, not a name matching its field.
    view = Utils.findRequiredView(source, R.id.repair_commit, "field 'repairCommit' and method 'onClick'");
    target.repairCommit = Utils.castView(view, R.id.repair_commit, "field 'repairCommit'", TextView.class);
    repairCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
    target.rl_upload_img = Utils.findRequiredViewAsType(source, R.id.rl_upload_img, "field 'rl_upload_img'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.top_save, "field 'topSave' and method 'onClick'");
    target.topSave = Utils.castView(view, R.id.top_save, "field 'topSave'", TextView.class);
    topSaveClickView = view;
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
    CheckSecondActivity target = this.target;
    // target is nulled first, so a second unbind hits this check and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvName = null;
    target.ivScanDevice = null;
    target.maintainDeviceInfo = null;
    target.lvCheck = null;
    target.expandablelistview = null;
    target.llCheck = null;
    target.repairImgText = null;
    target.gridView = null;
    target.gridViewImg = null;
    target.repairCommit = null;
    target.llInfo = null;
    target.ll_img = null;
    target.rl_upload_img = null;
    target.topSave = null;

    // Removes the listeners through the views held here, because the activity's own fields were
    // just set to null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanDeviceView.setOnClickListener(null);
    ivScanDeviceView = null;
    repairCommitClickView.setOnClickListener(null);
    repairCommitClickView = null;
    topSaveClickView.setOnClickListener(null);
    topSaveClickView = null;
  }
}
