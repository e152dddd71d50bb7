/*
 * Wires MyWebViewActivity's back icon, title, web view and progress bar to its fields by id, sends
 * back-icon clicks to its onClick, and reverses all of it in unbind.
 */
package com.pm.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pm.enterprise.R;
import com.pm.enterprise.view.x5.X5WebView;

public class MyWebViewActivity_ViewBinding implements Unbinder {
	private MyWebViewActivity target;

	private View ivBackView;

	@UiThread
	public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
		// Uses the window's decor view as the root, so setContentView must have run before
		// binding.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
		this.target = target;

		View view;
		// One lookup serves both the field and the click handler; castView then checks that the
		// view is an ImageView.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		ivBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", X5WebView.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyWebViewActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first turns any second unbind into an IllegalStateException.
		this.target = null;

		target.ivBack = null;
		target.mWebView = null;
		target.progressBar = null;
		target.tvTitle = null;

		// The click listener holds a reference to target, so it is detached here as well.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
	}
}
