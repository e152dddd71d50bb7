/*
 * Binds and clears the two views of PostNoteActivity.ViewHolder. The constructor finds the label
 * and arrow views in the inflated row and stores them in the holder's fields. unbind nulls those
 * fields and drops the holder.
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

public class PostNoteActivity$ViewHolder_ViewBinding implements Unbinder {
  private PostNoteActivity.ViewHolder target;

  @UiThread
  public PostNoteActivity$ViewHolder_ViewBinding(PostNoteActivity.ViewHolder target, View source) {
    this.target = target;

    target.authProjectValue = Utils.findRequiredViewAsType(source, R.id.auth_project_value, "field 'authProjectValue'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostNoteActivity.ViewHolder target = this.target;
    // Once unbind has run, target is null, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authProjectValue = null;
    target.ivNext = null;
  }
}
