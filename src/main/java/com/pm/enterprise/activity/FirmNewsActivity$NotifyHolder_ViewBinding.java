/*
 * Fills a news row holder's five view fields from one inflated row, with no click handling. unbind
 * nulls those fields and throws if it is called a second time.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class FirmNewsActivity$NotifyHolder_ViewBinding implements Unbinder
{
  private FirmNewsActivity.NotifyHolder target;


  /**
   * There is no activity constructor here; ButterKnife.bind(this, view) in NotifyHolder's
   * constructor supplies the inflated row as source.
   */
  @UiThread public FirmNewsActivity$NotifyHolder_ViewBinding(FirmNewsActivity.NotifyHolder target, View source)
  {
    this.target = target;
    // Each lookup throws if the row layout lacks the id or the view has a different type, so
    // item_newly_notify and the holder's fields must match.
    target.ivNotify = Utils.findRequiredViewAsType(source, R.id.iv_notify, "field 'ivNotify'", ImageView.class);
    target.tvNotifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_notify_title, "field 'tvNotifyTitle'", TextView.class);
    target.tvNotifyContent = Utils.findRequiredViewAsType(source, R.id.tv_notify_content, "field 'tvNotifyContent'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper public void unbind()
  {
    FirmNewsActivity.NotifyHolder target = this.target;
    // A second unbind on the same holder binding throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.ivNotify = null;
    target.tvNotifyTitle = null;
    target.tvNotifyContent = null;
    target.tvClass = null;
    target.tvTime = null;
  }
}
