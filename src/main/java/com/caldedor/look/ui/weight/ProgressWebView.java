/*
 * Overlays a thin horizontal ProgressBar on the page and feeds it the load progress from its own
 * WebChromeClient; a later setWebChromeClient call replaces that client and the bar stops
 * updating.
 */
package com.caldedor.look.ui.weight;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ck.basemodel.utils.DensityUtils;

/**
 * 顶部带细进度条的 WebView，加载到 100 时隐藏进度条。
 */
public class ProgressWebView extends WebView {

    public ProgressWebView(Context context) {
        super(context);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The params are width, height, x and y: full width, 2 dp tall, pinned at the top-left
        // corner.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(2), 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Any value below 100, as when a new load begins, makes the bar visible again.
                progressBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
            }
        });
    }
}
