/*
 * Same page as WebViewActivity, but start opens this class and each view is a new plain WebView
 * without the android JavaScript bridge.
 */
package com.caldedor.look.ui.activity;

import android.content.Context;
import android.webkit.WebView;

/**
 * 网页（同意隐私政策前也会打开）：用普通 WebView
 */
public class WebViewSActivity extends WebViewActivity {

    public static void start(Context context, String url, String title) {
        start(context, WebViewSActivity.class, url, title);
    }

    @Override
    protected WebView createWebView() {
        return new WebView(this);
    }
}
