/*
 * Fills InvoiveListAdapter.ViewHolder's icon and label fields from a row view by id and clears
 * them on unbind. unbind may run only once, because it nulls the stored target first and a second
 * call throws.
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

public class InvoiveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiveListAdapter.ViewHolder target;

  @UiThread
  public InvoiveListAdapter$ViewHolder_ViewBinding(InvoiveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or is not that widget type.
    target.ivInvo = Utils.findRequiredViewAsType(source, R.id.iv_invo, "field 'ivInvo'", ImageView.class);
    target.tvInvo = Utils.findRequiredViewAsType(source, R.id.tv_invo, "field 'tvInvo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiveListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInvo = null;
    target.tvInvo = null;
  }
}
