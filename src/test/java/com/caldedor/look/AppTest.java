package com.caldedor.look;

import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.main.MainActivity;
import com.ck.basemodel.utils.KVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import device.Phone;

/** Base of the tests: the backend replacement in-process, the app driven through the device stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected BackendServer server;
    protected final Phone phone = new Phone();

    @Before
    public void startServer() throws Exception {
        server = Phone.server();
        UserBiz.getInstance().setUserMes(null);
    }

    @After
    public void closeApp() {
        phone.close();
    }

    /** A returning user who has agreed already: the launcher goes straight on to the main screen. */
    protected void startAgreed() throws Exception {
        KVUtils.get().putBoolean("PRIVACY", true);
        MainApplication.MContext.impInit();
        phone.launch();
        phone.waitUntil(() -> phone.top() instanceof MainActivity, 15000);
        phone.waitMs(1000);
    }
}
