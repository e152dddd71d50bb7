/*
 * Shows a web page in an X5WebView, taking the title and address from the "title" and "url" intent
 * extras. initWebview hands the view to WebViewUtils along with a listener that drives the
 * progress bar, and the page is loaded only when the address is not empty. Both the back icon and
 * the back key step back through the page history first, and they close the activity only when no
 * history is left. onDestroy passes the view to WebViewUtils.exitWebView.
 */
package com.pm.enterprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.utils.WebViewUtils;
import com.pm.enterprise.view.x5.X5WebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class MyWebViewActivity extends PropertyBaseActivity {
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.webview)
	X5WebView mWebView;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	private WebSettings settings;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_banner_detail);
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		String title = intent.getStringExtra("title");
		tvTitle.setText(title);
		String url = intent.getStringExtra("url");
		setSwipeBackEnable(false);
		initWebview();
		// A missing or empty url leaves the view blank, with only the title shown.
		if (!TextUtils.isEmpty(url)) {
			mWebView.loadUrl(url);
		}
	}

	/**
	 * 初始化WebView控件
	 */
	private void initWebview() {
		WebViewUtils.getInstance().initWebview(this, mWebView, false, new WebViewUtils.MyWebViewListener() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// At 100 the bar is hidden; any lower value, such as 40, shows the bar and sets it
				// to 40.
				if (newProgress == 100) {
					progressBar.setVisibility(View.GONE);
				} else {
					progressBar.setVisibility(View.VISIBLE);
					progressBar.setProgress(newProgress);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {

			}

			@Override
			public void onReceivedTitle(WebView webView, String s) {

			}
		});
	}


	@OnClick({R.id.iv_back})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				if (mWebView.canGoBack()) {
					mWebView.goBack();
				} else {
					finish();
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so the activity stays open while the page can still go
		// back.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WebViewUtils.exitWebView(mWebView);
	}
}
