/*
 * Fills and clears the four views of a TransLoopShowDetailAdapter row holder: name text, divider,
 * number text and the row layout. The constructor resolves each id under the row view. unbind
 * nulls every field and the target, so calling it twice throws.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class TransLoopShowDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransLoopShowDetailAdapter.ViewHolder target;

  @UiThread
  public TransLoopShowDetailAdapter$ViewHolder_ViewBinding(
      TransLoopShowDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The divider is taken as a plain View, so findRequiredView needs no type cast.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransLoopShowDetailAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.viewDivider = null;
    target.tvNum = null;
    target.llItem = null;
  }
}
