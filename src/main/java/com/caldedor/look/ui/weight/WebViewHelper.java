/*
 * Keeps one process-wide WebView, created lazily with the context from XgAppUtils.getContext() and
 * shared by every caller until destory releases it. The first createWebView call configures
 * JavaScript, wide viewport, overview mode, no zoom, utf-8 encoding, default caching and file
 * access; later calls return the same instance without changes. canGoBackUrl lets a caller consume
 * a back press only on certain pages, and releaseAllWebViewCallback clears a static framework
 * field through reflection.
 */
package com.caldedor.look.ui.weight;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.caldedor.look.utils.XgAppUtils;

import java.lang.reflect.Field;

public class WebViewHelper {
  private static WebView webView;

  public static WebView createWebView() {
    if (webView == null) {
      webView = new ProgressWebView(XgAppUtils.getContext());
      WebSettings webSettings = webView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      webSettings.setUseWideViewPort(true);
      webSettings.setLoadWithOverviewMode(true);
      webSettings.setSupportZoom(false);
      webSettings.setLoadsImagesAutomatically(true);
      webSettings.setDefaultTextEncodingName("utf-8");
      webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
      webSettings.setAllowFileAccess(true);
      webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }
    return webView;
  }

  /**
   * After this call, the next createWebView builds and configures a fresh instance.
   */
  public static void destory() {
    if (webView != null) {
      webView.destroy();
      webView = null;
    }
  }

  /**
   * Goes back only when the current url ends with privacy.html or terms.html and webViewType is 5,
   * or when the url contains "alipay" for any type; for example, type 3 on terms.html returns
   * false. The result is true only if a back step was actually taken.
   */
  public static boolean canGoBackUrl(int webViewType) {
    String url = webView != null ? webView.getUrl() : null;
    Log.e("webviewhelper", "canGoBackUrl: " + url);

    if (url == null) {
      return false;
    }

    if (webView != null
        && !TextUtils.isEmpty(url)
        && ((url.endsWith("privacy.html") && webViewType == 5)
            || (url.endsWith("terms.html") && webViewType == 5)
            || (url.contains("alipay")))) {

      if (webView.canGoBack()) {
        webView.goBack();
        return true;
      }
    }
    return false;
  }

  public static void clearHistory() {
    if (webView != null) {
      webView.clearHistory();
    }
  }

  public static void releaseAllWebViewCallback() {
    try {
      // Where the class or field does not exist, the exception is caught and only logged, and
      // nothing else changes.
      Field sConfigCallback =
          Class.forName("android.webkit.BrowserFrame").getDeclaredField("sConfigCallback");
      if (sConfigCallback != null) {
        sConfigCallback.setAccessible(true);
        sConfigCallback.set(null, null);
      }
    } catch (NoSuchFieldException e) {
      Log.i("", "ActivityWebView.class::" + e);
    } catch (ClassNotFoundException e) {
      Log.i("", "ActivityWebView.class::" + e);
    } catch (IllegalAccessException e) {
      Log.i("", "ActivityWebView.class::" + e);
    }
  }
}
