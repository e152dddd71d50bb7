/*
 * Previews a file in a WebView created in code and added to the SuperFileView container. The title
 * is the "name" extra, or the file name taken from "path" when no name is given. With no path,
 * only the title is shown. The progress bar stays visible until the page finishes loading.
 */
package com.pm.enterprise.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pm.enterprise.R;
import com.pm.enterprise.base.PropertyBaseActivity;
import com.pm.enterprise.utils.FileUtils;
import com.pm.enterprise.view.x5.SuperFileView;

import java.io.File;

/**
 * 文件预览：显示 "path"（本地路径或网址）指向的文件，标题为 "name"（缺省取路径中的文件名）。
 */
public class FileDisplayActivity extends PropertyBaseActivity {
    @BindView(R.id.top_view_back)
    ImageView topViewBack;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_share)
    ImageView topViewShare;
    @BindView(R.id.top_view_menu)
    ImageView topViewMenu;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.mSuperFileView)
    SuperFileView mSuperFileView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_file_display);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        String path = getIntent().getStringExtra("path");
        String name = getIntent().getStringExtra("name");
        if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(path)) {
            // Derives the title only when a path exists, so with neither extra the title is set to
            // null and the loading is skipped.
            name = FileUtils.getNameFromPath(path);
        }
        topViewText.setText(name);
        if (TextUtils.isEmpty(path)) {
            progressBar.setVisibility(View.GONE);
            // With no path nothing is loaded, so the progress bar is hidden here; otherwise
            // onPageFinished would never hide it.
            return;
        }
        WebView webView = new WebView(this);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        mSuperFileView.addView(webView);
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(path.startsWith("http") ? path : Uri.fromFile(new File(path)).toString());
    }

    @OnClick({R.id.top_view_back})
    public void onClick(View view) {
        if (view.getId() == R.id.top_view_back) {
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }
}
