/*
 * A stateless singleton configures a WebView: scripts, DOM storage, UTF-8 text, wide viewport and
 * optional zoom. It installs a client that loads links in the same view and a chrome client that
 * passes progress and title to the listener. The client also reports page completion to the
 * listener. exitWebView tears the view down when its page closes.
 */
package com.pm.enterprise.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.tencent.smtt.sdk.WebView;

/**
 * WebView 的统一设置：启用脚本与存储、页面内跳转留在本页，进度、标题、加载完成交给监听者
 */
public class WebViewUtils {

    /**
     * Created eagerly when the class loads. It holds no fields, so sharing it between pages
     * carries no state.
     */
    private static final WebViewUtils instance = new WebViewUtils();

    private WebViewUtils() {
    }

    public static WebViewUtils getInstance() {
        return instance;
    }

    /**
     * @param isZoom 是否可缩放（富文本内容页为 true）
     */
    public void initWebview(Context context, final WebView webView, boolean isZoom, final MyWebViewListener listener) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Together with overview mode, wide viewport fits wider pages to the screen width when
        // they first load.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(isZoom);
        settings.setBuiltInZoomControls(isZoom);
        // Pinch zoom works when isZoom is set, but the on-screen zoom buttons are always hidden.
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                // Loading the address in the same view and returning true keeps every link inside
                // this page instead of opening another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                super.onPageFinished(view, url);
                if (listener != null) {
                    // The listener receives the WebView passed to initWebview, not the callback's
                    // own view argument. Every callback is skipped when no listener is given.
                    listener.onPageFinished(webView, url);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (listener != null) {
                    listener.onProgressChanged(webView, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (listener != null) {
                    listener.onReceivedTitle(webView, title);
                }
            }
        });
    }

    /**
     * 页面关闭时释放 WebView
     */
    public static void exitWebView(WebView webView) {
        // Null is accepted, so pages may call this whether or not their view was ever created.
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        // Loading an empty page after stopLoading stops any scripts or media the old page was
        // running.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        // The view is detached from its parent before destroy, so it is no longer attached to a
        // window when destroyed.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        // After destroy the view must not be used again.
        webView.destroy();
    }

    /**
     * All three methods must be implemented, and they are called in the order the chrome and web
     * clients fire them.
     */
    public interface MyWebViewListener {
        void onReceivedTitle(WebView view, String title);

        void onProgressChanged(WebView view, int newProgress);

        void onPageFinished(WebView view, String url);
    }
}
