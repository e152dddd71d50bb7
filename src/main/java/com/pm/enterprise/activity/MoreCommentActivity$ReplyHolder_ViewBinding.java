/*
 * Binds the single reply text view of a MoreCommentActivity.ReplyHolder from a row view by id, and
 * clears it again on unbind.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;

public class MoreCommentActivity$ReplyHolder_ViewBinding implements Unbinder {
	private MoreCommentActivity.ReplyHolder target;

	@UiThread
	public MoreCommentActivity$ReplyHolder_ViewBinding(MoreCommentActivity.ReplyHolder target, View source) {
		this.target = target;

		// Throws if the row layout lacks this id or the view is not a TextView.
		target.tvCommentReply = Utils.findRequiredViewAsType(source, R.id.tv_comment_reply, "field 'tvCommentReply'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MoreCommentActivity.ReplyHolder target = this.target;
		// A null target means unbind already ran, so repeating it throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCommentReply = null;
	}
}
