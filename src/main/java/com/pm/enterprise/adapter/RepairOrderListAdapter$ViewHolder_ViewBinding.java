/*
 * Binds each view of one repair-order row to its field on RepairOrderListAdapter.ViewHolder, and
 * releases them again. The constructor resolves every view id inside the inflated row and assigns
 * it to the holder. unbind() nulls the same fields, rejects a second call and drops its own
 * reference to the holder first.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class RepairOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind(), and a null value here means the bindings
   * were already cleared.
   */
  private RepairOrderListAdapter.ViewHolder target;

  @UiThread
  public RepairOrderListAdapter$ViewHolder_ViewBinding(RepairOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails immediately if the row layout has no view with this id or the view
    // is not the expected class, so layout mismatches surface when the row is first created.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvStateTip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tvStateTip'", TextView.class);
    target.tvDoneTime = Utils.findRequiredViewAsType(source, R.id.tv_done_time, "field 'tvDoneTime'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llDeal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'llDeal'", LinearLayout.class);
    target.tvStartRush = Utils.findRequiredViewAsType(source, R.id.tv_start_rush, "field 'tvStartRush'", TextView.class);
    target.tvToCall = Utils.findRequiredViewAsType(source, R.id.tv_to_call, "field 'tvToCall'", TextView.class);
    target.tvStartWork = Utils.findRequiredViewAsType(source, R.id.tv_start_work, "field 'tvStartWork'", TextView.class);
    target.llWork = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    target.tvToWrite = Utils.findRequiredViewAsType(source, R.id.tv_to_write, "field 'tvToWrite'", TextView.class);
    // The action area is bound as a FrameLayout, so the layout's view with this id must be a
    // FrameLayout or a subclass of it.
    target.flDeal = Utils.findRequiredViewAsType(source, R.id.fl_deal, "field 'flDeal'", FrameLayout.class);
    target.tvRequesttime = Utils.findRequiredViewAsType(source, R.id.tv_requesttime, "field 'tvRequesttime'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
    target.llRemainTime = Utils.findRequiredViewAsType(source, R.id.ll_remain_time, "field 'llRemainTime'", LinearLayout.class);
    target.tvInstancy = Utils.findRequiredViewAsType(source, R.id.tv_instancy, "field 'tvInstancy'", TextView.class);
    // Every field on the holder is bound here, including views that bindViewDatas never touches,
    // such as tvToCall and tvStartWork.
    target.tvOrid = Utils.findRequiredViewAsType(source, R.id.tv_orid, "field 'tvOrid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairOrderListAdapter.ViewHolder target = this.target;
    // Calling unbind() twice throws rather than passing silently, which exposes a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even a caller that re-enters unbind() during the
    // clearing is refused.
    this.target = null;

    // Nulling these fields drops the holder's references to the row's views, so the views can be
    // collected even if the holder object stays reachable.
    target.ivType = null;
    target.tvStateTip = null;
    target.tvDoneTime = null;
    target.ivArrow = null;
    target.tvName = null;
    target.tvLocation = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.llDeal = null;
    target.tvStartRush = null;
    target.tvToCall = null;
    target.tvStartWork = null;
    target.llWork = null;
    target.tvToWrite = null;
    target.flDeal = null;
    target.tvRequesttime = null;
    target.tvCategory = null;
    target.llCategory = null;
    target.tvRemainTime = null;
    target.llRemainTime = null;
    target.tvInstancy = null;
    target.tvOrid = null;
  }
}
