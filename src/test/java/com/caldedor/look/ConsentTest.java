/*
 * Both tests launch without startAgreed and set up consent themselves: the first taps tv_confirm
 * in the dialog, and the second stores PRIVACY directly and points the API at an unreachable
 * address through a system property.
 */
package com.caldedor.look;

import com.bytedance.sdk.dp.DPSdk;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.main.MainActivity;
import com.caldedor.look.ui.dialog.PrivacyDialog;
import com.ck.basemodel.utils.KVUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of the start: SDKs only after consent, a later start without the dialog, a start with the server down. */
public class ConsentTest extends AppTest {
    @Test
    public void sdksStartOnlyAfterConsentAndTheNextStartSkipsTheDialog() throws Exception {
        phone.launch();
        assertFalse(DPSdk.isStartSuccess());
        phone.tap("tv_confirm");
        assertTrue(DPSdk.isStartSuccess());
        assertTrue(phone.waitUntil(() -> phone.top() instanceof MainActivity, 15000));
        // The uid from the first start is kept to prove that the second start reuses the same
        // user.
        String uid = UserBiz.getInstance().getUid();

        phone.close();
        phone.launch();
        assertFalse(phone.dialog() instanceof PrivacyDialog);
        assertTrue(phone.waitUntil(() -> phone.top() instanceof MainActivity, 15000));
        assertEquals(uid, UserBiz.getInstance().getUid());
    }

    @Test
    public void startGoesOnToMainWhenTheServerIsUnreachable() throws Exception {
        String base = server.baseUrl();
        // The finally block restores the real server's base URL for anything that runs later.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        try {
            KVUtils.get().putBoolean("PRIVACY", true);
            phone.launch();
            assertTrue(phone.waitUntil(() -> phone.top() instanceof MainActivity, 15000));
            // An empty uid shows that no user was loaded, yet the start still reached the main
            // screen.
            assertEquals("", UserBiz.getInstance().getUid());
        } finally {
            System.setProperty("api.base.url", base);
        }
    }
}
