/*
 * Binds and later releases the two views of ContactProjectAdapter.ViewHolder. The constructor
 * finds auth_project_value and iv_next under the row view with ButterKnife's Utils and stores
 * them. unbind sets both fields back to null, and only once.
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

public class ContactProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactProjectAdapter.ViewHolder target;

  @UiThread
  public ContactProjectAdapter$ViewHolder_ViewBinding(ContactProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.authProjectValue = Utils.findRequiredViewAsType(source, R.id.auth_project_value, "field 'authProjectValue'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactProjectAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authProjectValue = null;
    target.ivNext = null;
  }
}
