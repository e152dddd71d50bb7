/*
 * Binds the one type-name text view of the spec adapter's ViewHolder and clears it again in
 * unbind(), which throws if called a second time.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class B2_ProductDetailActivity$TypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private B2_ProductDetailActivity.TypeListAdapter.ViewHolder target;

  @UiThread
  public B2_ProductDetailActivity$TypeListAdapter$ViewHolder_ViewBinding(
      B2_ProductDetailActivity.TypeListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails if the row layout has no tv_type_name view or that view is not a TextView.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    B2_ProductDetailActivity.TypeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
  }
}
