/*
 * Binds the notification row's image and three text views into MyNotifyAdapter.NotifyHolder. The
 * constructor resolves each view by id from the row. unbind() nulls all four fields once and
 * refuses any later call.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class MyNotifyAdapter$NotifyHolder_ViewBinding implements Unbinder {
  private MyNotifyAdapter.NotifyHolder target;

  @UiThread
  public MyNotifyAdapter$NotifyHolder_ViewBinding(MyNotifyAdapter.NotifyHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw at bind time.
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.tvHeadBy = Utils.findRequiredViewAsType(source, R.id.tv_head_by, "field 'tvHeadBy'", TextView.class);
    target.tvHeadDate = Utils.findRequiredViewAsType(source, R.id.tv_head_date, "field 'tvHeadDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNotifyAdapter.NotifyHolder target = this.target;
    // Guards against a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImg = null;
    target.tvHeadTitle = null;
    target.tvHeadBy = null;
    target.tvHeadDate = null;
  }
}
