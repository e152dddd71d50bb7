/*
 * Connects the single reply text view to a NoteDetailActivity.ReplyHolder and clears it on unbind;
 * unbind throws if it is called a second time.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

// Generated code from Butter Knife. Do not modify!
public class NoteDetailActivity$ReplyHolder_ViewBinding implements Unbinder {
  private NoteDetailActivity.ReplyHolder target;

  @UiThread
  public NoteDetailActivity$ReplyHolder_ViewBinding(NoteDetailActivity.ReplyHolder target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException if the reply row has no view with this id or that view is
    // not a TextView.
    target.tvCommentReply = Utils.findRequiredViewAsType(source, R.id.tv_comment_reply, "field 'tvCommentReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailActivity.ReplyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentReply = null;
  }
}
