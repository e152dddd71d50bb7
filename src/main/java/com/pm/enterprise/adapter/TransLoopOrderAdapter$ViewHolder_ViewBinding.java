/*
 * Links the name, class and submit labels and the arrow image of an order row to the holder. The
 * constructor resolves all four by id, and unbind releases them. Calling unbind twice throws.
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

public class TransLoopOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransLoopOrderAdapter.ViewHolder target;

  @UiThread
  public TransLoopOrderAdapter$ViewHolder_ViewBinding(TransLoopOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The arrow is cast to ImageView, so a view of another type under this id throws here.
    target.viewArrow = Utils.findRequiredViewAsType(source, R.id.view_arrow, "field 'viewArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransLoopOrderAdapter.ViewHolder target = this.target;
    // The binding is one-shot, and this guard enforces that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderName = null;
    target.tvClass = null;
    target.tvSubmit = null;
    target.viewArrow = null;
  }
}
