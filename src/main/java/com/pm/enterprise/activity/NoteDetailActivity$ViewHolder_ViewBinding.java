/*
 * Connects the views of one comment row to a NoteDetailActivity.ViewHolder and disconnects them.
 * The constructor resolves each id under the row root and casts the view to the field's type.
 * unbind forgets the target and nulls the same fields. A repeated unbind throws because the target
 * is already gone.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.MyListView;
import com.pm.enterprise.view.ShapeImageView;

// Generated code from Butter Knife. Do not modify!
public class NoteDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private NoteDetailActivity.ViewHolder target;

  @UiThread
  public NoteDetailActivity$ViewHolder_ViewBinding(NoteDetailActivity.ViewHolder target,
      View source) {
    // Kept so that unbind can reach the holder later; null afterwards marks the bindings as
    // cleared.
    this.target = target;

    // Every lookup is required. A missing id or a view of another type stops the holder from being
    // built, and the error names the field.
    target.ivCommentHead = Utils.findRequiredViewAsType(source, R.id.iv_comment_head, "field 'ivCommentHead'", ShapeImageView.class);
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
    target.ibCommentZan = Utils.findRequiredViewAsType(source, R.id.ib_comment_zan, "field 'ibCommentZan'", TextView.class);
    target.tvCommentZanCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_zan_count, "field 'tvCommentZanCount'", TextView.class);
    target.ibCommentComment = Utils.findRequiredViewAsType(source, R.id.ib_comment_comment, "field 'ibCommentComment'", TextView.class);
    target.tvCommentCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_comment_count, "field 'tvCommentCommentCount'", TextView.class);
    // The nested reply list and its container must exist in every row layout, even for comments
    // without replies, because these lookups do not accept a missing view.
    target.lvCommentReply = Utils.findRequiredViewAsType(source, R.id.lv_comment_reply, "field 'lvCommentReply'", MyListView.class);
    target.flReply = Utils.findRequiredViewAsType(source, R.id.fl_reply, "field 'flReply'", FrameLayout.class);
    target.tvReplyMore = Utils.findRequiredViewAsType(source, R.id.tv_reply_more, "field 'tvReplyMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before the fields, so a second call sees null and throws.
    NoteDetailActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommentHead = null;
    target.tvCommentName = null;
    target.tvCommentContent = null;
    target.tvCommentDate = null;
    target.ibCommentZan = null;
    target.tvCommentZanCount = null;
    target.ibCommentComment = null;
    target.tvCommentCommentCount = null;
    target.lvCommentReply = null;
    target.flReply = null;
    target.tvReplyMore = null;
  }
}
