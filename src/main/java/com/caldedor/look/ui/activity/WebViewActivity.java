/*
 * Hosts a WebView for a given URL and title. start packs both into the intent, and initView
 * creates the view through the overridable createWebView, adds it to the container and sets the
 * title. initData then loads the URL, so webView must exist before initData runs. Back presses
 * walk the page history first.
 */
package com.caldedor.look.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.ck.basemodel.base.BaseDataBindingActivity;
import com.caldedor.look.R;
import com.caldedor.look.databinding.ActivityWebviewBinding;
import com.caldedor.look.ui.weight.WebViewHelper;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.zenvira.basewebviewmodel.JsInterface;

/**
 * 网页（协议、客服等）
 */
public class WebViewActivity extends BaseDataBindingActivity<ActivityWebviewBinding> {
    private WebView webView;

    public static void start(Context context, String url, String title) {
        start(context, WebViewActivity.class, url, title);
    }

    /**
     * Shared with subclasses, which pass their own class so that the same extras reach them.
     */
    protected static void start(Context context, Class<?> cls, String url, String title) {
        Intent starter = new Intent(context, cls);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, since there is no
        // task to join.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    protected WebView createWebView() {
        WebView view = WebViewHelper.createWebView();
        // Pages can call the JsInterface object under the name android.
        view.addJavascriptInterface(new JsInterface(), "android");
        return view;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        webView = createWebView();
        binding.flContainer.addView(webView);
        binding.titleBar.setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public void initData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initEvent() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onBackPressed() {
        // Back returns to the previous page while there is one, and leaves the activity only from
        // the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // WebViewHelper 的 WebView 是复用的：移出页面并清掉本页的历史
        binding.flContainer.removeAllViews();
        webView.clearHistory();
        super.onDestroy();
    }
}
