/*
 * Binds the eight header views of a comment to the fields of a MoreCommentActivity.HomeHolder by
 * resource id, and lets unbind release them again. The constructor looks up each view once under
 * the given root, and unbind may run only once after that.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.ShapeImageView;

public class MoreCommentActivity$HomeHolder_ViewBinding implements Unbinder {
	/**
	 * Holder whose fields receive the views; unbind sets it to null, which marks this binding as
	 * spent.
	 */
	private MoreCommentActivity.HomeHolder target;

	@UiThread
	public MoreCommentActivity$HomeHolder_ViewBinding(MoreCommentActivity.HomeHolder target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent under source or the view is not of the requested
		// class, so a header layout missing any of these ids fails here rather than later with a
		// null field.
		target.ivCommentHead = Utils.findRequiredViewAsType(source, R.id.iv_comment_head, "field 'ivCommentHead'", ShapeImageView.class);
		target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
		target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
		target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
		target.ibCommentZan = Utils.findRequiredViewAsType(source, R.id.ib_comment_zan, "field 'ibCommentZan'", TextView.class);
		target.tvCommentZanCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_zan_count, "field 'tvCommentZanCount'", TextView.class);
		target.ibCommentComment = Utils.findRequiredViewAsType(source, R.id.ib_comment_comment, "field 'ibCommentComment'", TextView.class);
		target.tvCommentCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_comment_count, "field 'tvCommentCommentCount'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MoreCommentActivity.HomeHolder target = this.target;
		// A second call lands here because the first one nulled target, so unbinding twice throws
		// instead of silently doing nothing.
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
	}
}
