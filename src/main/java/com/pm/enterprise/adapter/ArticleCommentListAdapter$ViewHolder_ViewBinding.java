/*
 * Binds the nine views of one comment row, including the reply block, to
 * ArticleCommentListAdapter.ViewHolder's fields by id, and clears them on unbind. The holder's
 * constructor reaches this through ButterKnife.bind, with source being the inflated row.
 */
package com.pm.enterprise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.ShapeImageView;

public class ArticleCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleCommentListAdapter.ViewHolder target;

  @UiThread
  public ArticleCommentListAdapter$ViewHolder_ViewBinding(ArticleCommentListAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can find the holder again; nulling it later marks the binding as spent.
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the given class, so the
    // layout must declare a ShapeImageView here, not a plain ImageView.
    target.ivCommentHead = Utils.findRequiredViewAsType(source, R.id.iv_comment_head, "field 'ivCommentHead'", ShapeImageView.class);
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.ibZan = Utils.findRequiredViewAsType(source, R.id.ib_zan, "field 'ibZan'", ImageView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'tvReplyName'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    // The adapter shows or hides this container depending on whether a comment has a parent.
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleCommentListAdapter.ViewHolder target = this.target;
    // A cleared target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are registered here, because the adapter sets click handling itself, so
    // clearing the fields is all that is needed.
    target.ivCommentHead = null;
    target.tvCommentName = null;
    target.ibZan = null;
    target.tvZanCount = null;
    target.tvCommentDate = null;
    target.tvCommentContent = null;
    target.tvReplyName = null;
    target.tvReplyContent = null;
    target.llReply = null;
  }
}
