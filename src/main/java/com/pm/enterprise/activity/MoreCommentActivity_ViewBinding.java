/*
 * Wires MoreCommentActivity's back button and list view to its fields by id, routes back-button
 * clicks to its onClick, and undoes both in unbind.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.refreshview.XListView;

public class MoreCommentActivity_ViewBinding implements Unbinder {
	private MoreCommentActivity target;

	private View ivBackView;

	@UiThread
	public MoreCommentActivity_ViewBinding(MoreCommentActivity target) {
		// Without an explicit root, views are looked up under the window's decor view, so the
		// content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MoreCommentActivity_ViewBinding(final MoreCommentActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		ivBackView = view;
		// The debouncing listener drops extra clicks that arrive before the first has been
		// handled, so a quick double tap calls onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.mXListView = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mXListView'", XListView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MoreCommentActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBack = null;
		target.mXListView = null;

		// The listener captures target, so it is removed here and the button no longer keeps the
		// activity reachable.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
	}
}
