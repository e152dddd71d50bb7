package com.pm.enterprise.view.x5;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view for articles, product descriptions and web pages, over the X5 WebView
 * (WebViewUtils sets it up). It can be declared in a layout or made in code.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
