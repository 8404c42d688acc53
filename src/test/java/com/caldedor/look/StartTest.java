/*
 * Checks the first launch: the privacy dialog comes first, and agreeing stores the "PRIVACY" flag
 * and leads to MainActivity with a user and token from the server. Refusing closes the app and
 * leaves the flag unset.
 */
package com.caldedor.look;

import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.main.MainActivity;
import com.caldedor.look.ui.dialog.PrivacyDialog;
import com.ck.basemodel.utils.KVUtils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    @Test
    public void firstStartAsksConsentThenOpensMainWithTheServersUser() throws Exception {
        phone.launch();
        assertTrue(phone.dialog() instanceof PrivacyDialog);
        phone.tap("tv_confirm");
        // The consent is kept in KVUtils, and the next view, "id_tv_arr", shows at once.
        assertTrue(KVUtils.get().getBoolean("PRIVACY"));
        assertNotNull(phone.find("id_tv_arr"));
        // Waits up to 15 s for MainActivity, which comes only after the start-up requests finish.
        assertTrue(phone.waitUntil(() -> phone.top() instanceof MainActivity, 15000));
        assertNotNull(UserBiz.getInstance().getUserMes());
        assertFalse(UserBiz.getInstance().getToken().isEmpty());
    }

    @Test
    public void disagreeClosesTheApp() {
        phone.launch();
        phone.tap("tv_cancel");
        // With cancel, no activity is left on top.
        assertNull(phone.top());
        assertFalse(KVUtils.get().getBoolean("PRIVACY"));
    }
}
