/*
 * Tests the reward-video flow through RewardVideoManage. One test builds a manager with a listener
 * that records each callback, so it can check their order and that a second show does nothing. The
 * other opens a drama at episode 3 and steps past locked episodes. There watchUnlockAd reaches
 * into the unlock popup's own manager and plays its ad, and the test checks which episodes then
 * open without the popup.
 */
package com.caldedor.look;

import android.os.Bundle;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPDrama;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.myInterface.RewardVideoManage;
import com.caldedor.look.myInterface.SimpleAdInterface;
import com.caldedor.look.ui.dialog.UnlockGatherPopupView;
import com.caldedor.look.utils.XgAppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import device.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RewardAdTest extends AppTest {
    /** Shows the reward ad that the unlock popup on top has loaded, through RewardVideoManage's public call. */
    static void watchUnlockAd(Phone phone) throws Exception {
        // The unlock popup is the first child of the top dialog's content view. setAccessible lets
        // the test read its manager field whatever that field's access.
        Object popup = ((ViewGroup) phone.dialog().findViewById(android.R.id.content)).getChildAt(0);
        Field ad = UnlockGatherPopupView.class.getDeclaredField("rewardVideoManage");
        ad.setAccessible(true);
        ((RewardVideoManage) ad.get(popup)).showAd(phone.top());
        // The ad's callbacks arrive only after the looper runs, hence the wait before the caller
        // checks the result.
        phone.waitMs(300);
    }

    @Test
    public void showAdReportsShowRewardAndCloseOnceEvenWhenAskedBeforeTheAdLoaded() throws Exception {
        server.config().put("index_pop_status", 0);
        startAgreed();
        List<String> events = new ArrayList<>();
        RewardVideoManage ad = new RewardVideoManage(phone.top(), new SimpleAdInterface() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onVideoComplete() {
                events.add("complete");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                events.add("reward " + isRewardValid);
            }

            @Override
            public void onAdClose(boolean rewardVerify, AdExperienceBean bean) {
                events.add("close " + rewardVerify);
            }
        }, 1);
        // Nothing is recorded right after showAd, so the callbacks do not run inside this call but
        // come later through the main looper.
        ad.showAd(phone.top());
        assertTrue(events.isEmpty());
        phone.waitMs(300);
        assertEquals(List.of("show", "complete", "reward true", "close true"), events);

        // A second show on the same manager fires no callback: the count stays 4 and the "ad is
        // loading" toast appears instead.
        ad.showAd();
        phone.waitMs(300);
        assertEquals(4, events.size());
        assertEquals("广告正在加载中...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watchingTheAdUnlocksTheBlockedEpisodeAndTheNextOne() throws Exception {
        server.config().put("index_pop_status", 0);
        startAgreed();
        DPDrama drama = new DPDrama();
        drama.id = 1001;
        drama.index = 3;
        XgAppUtils.startActivity(phone.top(), drama);
        phone.waitMs(500);
        // Moving from episode 3 to 4 is blocked: the unlock popup shows with its close and VIP
        // buttons.
        phone.tap("下一集");
        assertTrue(phone.find("iv_close") != null && phone.find("ll_vip") != null);
        watchUnlockAd(phone);
        assertNull(phone.dialog());
        assertNotNull(phone.find("逆袭\n第4集"));
        // One ad unlocks both episode 4 and episode 5, so this tap needs no popup. The next tap,
        // to episode 6, is blocked again.
        phone.tap("下一集");
        assertNull(phone.dialog());
        assertNotNull(phone.find("逆袭\n第5集"));
        phone.tap("下一集");
        assertNotNull(phone.find("ll_vip"));
        // Backing out of the popup leaves the player on episode 5.
        phone.back();
        assertNotNull(phone.find("逆袭\n第5集"));
    }
}
