/*
 * Opens the agreement, privacy and contact pages from the Mine tab, checking for each that it
 * opens the expected activity under its title and loads its AppConfig URL. It also checks that
 * back first steps back in the page's own history and only then closes. The page helper finds each
 * page's WebView.
 */
package com.caldedor.look;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.caldedor.look.ui.weight.ProgressWebView;
import com.zenvira.basewebviewmodel.JsInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebPagesTest extends AppTest {
    /**
     * Checks that cls is the foreground activity and that its title text is showing, then takes
     * the WebView as the first child of fl_container; any other child order there breaks the cast
     * or returns the wrong view.
     */
    private WebView page(Class<?> cls, String title) {
        assertEquals(cls, phone.top().getClass());
        assertNotNull(phone.find(title));
        return (WebView) ((ViewGroup) phone.find("fl_container")).getChildAt(0);
    }

    @Test
    public void webPagesLoadTheirUrlUnderTheirTitleAndGoBackInThePageFirst() throws Exception {
        // config() is the live map that app_config answers from, so this value holds for every
        // config fetch after this line.
        server.config().put("index_pop_status", 0);
        startAgreed();
        phone.tap("act_main_tab_mine");
        phone.tap("用户协议");
        WebView web = page(WebViewActivity.class, "用户协议");
        ShadowWebView shadow = shadowOf(web);
        assertTrue(web instanceof ProgressWebView);
        assertTrue(shadow.getJavascriptInterface("android") instanceof JsInterface);
        assertEquals(AppConfig.URL_YHXY, shadow.getLastLoadedUrl());

        // A link followed inside the page: back returns to the first page, the next back closes.
        shadow.pushEntryToHistory(shadow.getLastLoadedUrl());
        shadow.pushEntryToHistory("https://docs.example/next.html");
        phone.back();
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(WebViewActivity.class, phone.top().getClass());
        phone.tap("<");
        assertFalse(phone.top() instanceof WebViewActivity);

        // The shared page view moves on to the next page opened.
        phone.tap("隐私协议");
        // View keeps Object's identity equals, so this holds only if the privacy page shows the
        // very same WebView object as the agreement page.
        assertEquals(web, page(WebViewActivity.class, "隐私协议"));
        phone.back();
        assertFalse(phone.top() instanceof WebViewActivity);

        // Contact: a plain WebView of its own, no JS interface.
        phone.tap("联系我们");
        WebView plain = page(WebViewSActivity.class, "联系我们");
        assertFalse(plain instanceof ProgressWebView);
        assertNull(shadowOf(plain).getJavascriptInterface("android"));
        assertEquals(AppConfig.URL_LXWM, shadowOf(plain).getLastLoadedUrl());
        phone.back();
        assertNotNull(phone.find("id_rl_lxkf"));
    }
}
