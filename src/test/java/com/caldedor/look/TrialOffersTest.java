/*
 * Tests the paid-trial popups. With "index_pop_status" 1, start-up shows VIPTrialPopView, and
 * "sub_pop_status" picks whether its VIP button pays at once or goes through RAPopView and
 * SRPopupView first. payFails taps a pay button and waits for the server's unpaid answer, read by
 * lastToast from either kind of toast. Along the way the tests check the countdown, the links in
 * the terms text, the retention popup shown on first close, and the same trial offered by a locked
 * episode's unlock popup.
 */
package com.caldedor.look;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPDrama;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.caldedor.look.ui.activity.detail.DramaDetailActivity;
import com.caldedor.look.ui.dialog.RAPopView;
import com.caldedor.look.ui.dialog.RetentionPopup2View;
import com.caldedor.look.ui.dialog.SRDPopupView;
import com.caldedor.look.ui.dialog.SRPopupView;
import com.caldedor.look.ui.dialog.UnlockGatherPopupView;
import com.caldedor.look.ui.dialog.VIPTrialPopView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TrialOffersTest extends AppTest {
    private View popup() {
        return ((ViewGroup) phone.dialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /**
     * Adds the three labels into seconds, so "01", "02", "03" gives 3600 + 120 + 3 = 3723.
     */
    private int secondsLeft() {
        return Integer.parseInt(text("id_tv_time_h")) * 3600 + Integer.parseInt(text("id_tv_time_m")) * 60 + Integer.parseInt(text("id_tv_time_s"));
    }

    /**
     * Takes the first ClickableSpan that covers the first character of words and runs its onClick,
     * as a tap on that phrase would.
     */
    private void clickSpan(String id, String words) {
        TextView tv = (TextView) phone.find(id);
        Spanned s = (Spanned) tv.getText();
        int at = s.toString().indexOf(words);
        s.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(tv);
        phone.settle();
    }

    /** The latest toast's text, Toaster's plain ones and utilcode ToastUtils' custom-view ones alike. */
    private static String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        // A plain toast has text that Robolectric can read. When that text is null, the toast
        // carries a custom view whose message TextView holds the text. With no toast at all, this
        // returns null.
        if (t == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps a pay button; the server's order stays unpaid, so the failure shows and the user stays non-VIP. */
    private void payFails(String id) throws Exception {
        ShadowToast.reset();
        phone.tap(id);
        // Polls up to 50 × 200 ms = 10 s for the failure toast.
        for (int i = 0; i < 50 && lastToast() == null; i++) phone.waitMs(200);
        assertEquals("支付失败", lastToast());
        assertFalse(UserBiz.getInstance().isVip());
    }

    private void start(int subPopStatus) throws Exception {
        server.config().put("index_pop_status", 1);
        server.config().put("sub_pop_status", subPopStatus);
        startAgreed();
        phone.waitMs(500);
        assertTrue(popup() instanceof VIPTrialPopView);
    }

    @Test
    public void trialPopupCountsDownLinksItsTermsAndItsOrderEndsUnpaid() throws Exception {
        start(0);
        // The countdown (to midnight, by the wall clock) is redrawn by a message re-posted each second.
        int left = secondsLeft();
        // A real sleep, because the countdown reads the wall clock. Idling the looper then runs
        // the redraw message posted for the next second.
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(secondsLeft() < left);

        clickSpan("id_tv_yyd", "《支付协议》");
        assertEquals(WebViewActivity.class, phone.top().getClass());
        assertEquals("《支付协议》", phone.top().getIntent().getStringExtra("title"));
        phone.top().finish();
        phone.settle();
        // The renewal phrase opens SRDPopupView with its price text. Its close button returns to
        // the trial popup.
        clickSpan("id_tv_yyd", "到期自动续费");
        assertTrue(popup() instanceof SRDPopupView);
        assertEquals("0.1元开启1小时使用体验", text("id_price_des"));
        phone.tap("id_iv_clone");

        payFails("ll_vip");
        // A failed payment leaves the trial popup open.
        assertTrue(popup() instanceof VIPTrialPopView);
        // The first close offers RetentionPopup2View, whose Alipay trial ends unpaid too; the second close leaves.
        phone.tap("iv_close");
        assertTrue(popup() instanceof RetentionPopup2View);
        payFails("id_tv_txt6");
        phone.tap("id_iv_clone");
        phone.tap("iv_close");
        assertNull(phone.dialog());

        // The unlock popup of a locked episode: its VIP button runs the same Alipay trial.
        DPDrama drama = new DPDrama();
        drama.id = 1001;
        // Episode index 5 is locked, so opening it shows the unlock popup at once.
        drama.index = 5;
        DramaDetailActivity.start(phone.top(), drama);
        phone.waitMs(1000);
        assertTrue(popup() instanceof UnlockGatherPopupView);
        payFails("ll_vip");
    }

    @Test
    public void agreementConfigRoutesThroughRAAndSRBeforePaying() throws Exception {
        // With "sub_pop_status" 1, the trial's VIP button first shows RAPopView, whose buy button
        // leads to SRPopupView, and only that popup's buy button pays.
        start(1);
        phone.tap("ll_vip");
        assertTrue(popup() instanceof RAPopView);
        phone.tap("id_tv_buy");
        assertTrue(popup() instanceof SRPopupView);
        assertEquals("0.1元开通1小时SVIP试用", text("id_price_des"));
        payFails("id_tv_buy");
    }
}
