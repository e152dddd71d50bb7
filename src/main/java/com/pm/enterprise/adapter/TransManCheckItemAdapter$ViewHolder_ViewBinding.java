/*
 * Binds a TransManCheckItemAdapter.ViewHolder to its row view and releases it again through the
 * ButterKnife Unbinder contract. The constructor looks up each of the eight widgets by its R.id in
 * the source view and writes it into the holder's matching field. unbind() later nulls those same
 * fields. The two methods must stay paired: a field filled here but not cleared in unbind() keeps
 * its view reachable after release.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class TransManCheckItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind() sets it to null, which is how a second unbind() is
   * detected.
   */
  private TransManCheckItemAdapter.ViewHolder target;

  @UiThread
  public TransManCheckItemAdapter$ViewHolder_ViewBinding(TransManCheckItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has another type, and
    // names the quoted field in the message.
    target.tvItemNo = Utils.findRequiredViewAsType(source, R.id.tv_item_no, "field 'tvItemNo'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
    target.tvItemPos = Utils.findRequiredViewAsType(source, R.id.tv_item_pos, "field 'tvItemPos'", TextView.class);
    target.ivScanPut = Utils.findRequiredViewAsType(source, R.id.iv_scan_put, "field 'ivScanPut'", ImageView.class);
    target.tvCodePut = Utils.findRequiredViewAsType(source, R.id.tv_code_put, "field 'tvCodePut'", TextView.class);
    target.tvPutTime = Utils.findRequiredViewAsType(source, R.id.tv_put_time, "field 'tvPutTime'", TextView.class);
    target.llPutInfo = Utils.findRequiredViewAsType(source, R.id.ll_put_info, "field 'llPutInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransManCheckItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemNo = null;
    target.tvItemName = null;
    target.tvItemNum = null;
    target.tvItemPos = null;
    target.ivScanPut = null;
    target.tvCodePut = null;
    target.tvPutTime = null;
    target.llPutInfo = null;
  }
}
