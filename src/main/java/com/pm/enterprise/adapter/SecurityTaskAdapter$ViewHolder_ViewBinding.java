/*
 * Binds the name TextView and the value EditText of one task row into a ViewHolder. unbind()
 * clears both fields and the binding's own reference to the holder.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class SecurityTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecurityTaskAdapter.ViewHolder target;

  @UiThread
  public SecurityTaskAdapter$ViewHolder_ViewBinding(SecurityTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Throws if R.id.et_value is missing from the row or is not an EditText.
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityTaskAdapter.ViewHolder target = this.target;
    // Calling unbind() twice ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etValue = null;
  }
}
