/*
 * Starts the app against chosen server config values and checks what start-up does with them. It
 * covers the values copied into KVUtils and AppConfig, tab switching, the trial offer with its
 * activation reports, the payment event that reloads the user, and the update dialog. It also
 * checks how RetrofitClient.request routes envelope, HTTP and transport failures to onFailure.
 */
package com.caldedor.look;

import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.main.MainActivity;
import com.caldedor.look.ui.activity.main.MainTab;
import com.caldedor.look.ui.activity.search.SearchActivity;
import com.ck.basemodel.utils.KVUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainTest extends AppTest {
    @Test
    public void tabsSwitchTheServersConfigIsKeptAndSearchOpens() throws Exception {
        server.config().putAll(Map.of("index_pop_status", 0, "version_no", "4.0.1.3", "drama_num", 5,
                "sub_pop_status", 1, "sub_but_status", 0, "k_price", "0.5", "vip_price", "19.9"));
        startAgreed();
        assertEquals(MainActivity.class, phone.top().getClass());
        assertNull(phone.dialog()); // no trial offer (status 0), no update (same version)
        // Worked: drama_num 5 is stored as UnlockIndexMap 5, sub_pop_status 1 as getSub_pop_status
        // 1, and k_price and vip_price become the two popup prices.
        assertEquals(5, KVUtils.get().getInt("UnlockIndexMap", 0));
        assertEquals(1, KVUtils.get().getInt("getSub_pop_status", 0));
        assertEquals(1, AppConfig.IS_POP_AGREEMENT);
        assertFalse(AppConfig.ME_QXDY);
        assertEquals("0.5", AppConfig.VIP_POP_PRICE1);
        assertEquals("19.9", AppConfig.VIP_POP_PRICE2);
        for (MainTab tab : new MainTab[]{MainTab.FILE, MainTab.MINE, MainTab.DUBBING}) {
            // Tabs are tapped by the resource entry name of their bottom-bar id, and after each
            // tap only that tab's fragment is visible.
            phone.tap(phone.top().getResources().getResourceEntryName(tab.getBnvId()));
            for (MainTab t : MainTab.values()) assertEquals(t == tab, t.getFragment().isVisible());
        }
        phone.tap("tv_search");
        assertEquals(SearchActivity.class, phone.top().getClass());
    }

    @Test
    public void trialOfferOnlyForNonVipActivationsOnceAndPaymentReportedAndReloadsTheUser() throws Exception {
        server.config().putAll(Map.of("index_pop_status", 1, "version_no", "4.0.1.3"));
        int before = server.activations().size();
        startAgreed();
        assertNotNull(phone.find("vp_trial"));
        // With the trial offer enabled, start-up reports activation types 1 and 2 for the current
        // uid.
        assertEquals("[1, 2]", activationTypes(before));
        // The getBoolean default of true means these pass only if false was actually stored under
        // reg_1 and reg_2.
        assertFalse(KVUtils.get().getBoolean("reg_1", true));
        assertFalse(KVUtils.get().getBoolean("reg_2", true));
        HashMap<String, String> order = new HashMap<>();
        order.put("pay_type", "2");
        order.put("vip_level", "1");
        server.markPaid(new DataManager(RetrofitClient.createApi()).buyVip(order).blockingFirst().getData().get("order_no").getAsString());
        // Payment on the server alone does not make the app see VIP; posting event 12 on the bus
        // makes it reload the user and report type 3.
        assertFalse(UserBiz.getInstance().isVip());
        EventBus.getDefault().post(new EventMessage<>(12, true));
        phone.waitMs(1000);
        assertTrue(UserBiz.getInstance().isVip());
        assertEquals("[1, 2, 3]", activationTypes(before));

        phone.dialog().dismiss();
        phone.close();
        // A second start shows no trial offer and reports no new activation.
        startAgreed();
        assertEquals(MainActivity.class, phone.top().getClass());
        assertNull(phone.dialog());
        assertEquals("[1, 2, 3]", activationTypes(before));
    }

    private String activationTypes(int from) {
        List<String> types = new ArrayList<>();
        // Only reports recorded since this test began are checked, and each must carry the current
        // uid.
        for (Map<String, String> a : server.activations().subList(from, server.activations().size())) {
            assertEquals(UserBiz.getInstance().getUid(), a.get("uid"));
            types.add(a.get("type"));
        }
        return types.toString();
    }

    @Test
    public void updateDialogOnlyForANewerVersionUntilConfirmed() throws Exception {
        server.config().putAll(Map.of("index_pop_status", 0, "version_no", "4.0.1.10", "notice_text", "修复问题", "drama_num", 0));
        startAgreed();
        // drama_num 0 stores nothing, so the -1 default comes back.
        assertEquals(-1, KVUtils.get().getInt("UnlockIndexMap", -1));
        assertNotNull(phone.find("修复问题"));
        phone.tap("btn_update_app");
        assertNull(phone.dialog());
        // Confirming the update stores false under SPF_ORDER_UPATA, and the next start shows no
        // dialog.
        assertFalse(KVUtils.get().getBoolean("SPF_ORDER_UPATA", true));
        phone.close();
        startAgreed();
        assertNull(phone.dialog());
    }

    @Test
    public void envelopeCodesAndHttpOrTransportErrorsEndInOnFailure() throws Exception {
        List<String> got = new ArrayList<>();
        // User 1 comes back as an envelope error, so onFailure receives the envelope's message.
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).getUser(1), record(got));
        String base = server.baseUrl();
        try {
            System.setProperty("api.base.url", base + "x/"); // the one relative path now misses: HTTP 404
            RetrofitClient.request(new DataManager(RetrofitClient.createApi()).getRankList(), record(got));
            System.setProperty("api.base.url", "http://127.0.0.1:1/");
            RetrofitClient.request(new DataManager(RetrofitClient.createApi()).getMe(), record(got));
        } finally {
            System.setProperty("api.base.url", base);
        }
        phone.waitMs(1500);
        // Three results for three requests: each ended in exactly one callback, and all three were
        // failures.
        assertEquals(3, got.size());
        assertTrue(got.toString(), got.contains("fail:用户不存在"));
        // An HTTP error passes its raw response body to onFailure.
        assertTrue(got.toString(), got.contains("fail:{\"code\":404,\"message\":\"接口不存在\"}"));
        // A transport error passes an exception message that names the unreachable host and port.
        assertTrue(got.toString(), got.stream().anyMatch(s -> s.startsWith("fail:") && s.contains("127.0.0.1:1")));
    }

    private static <T> OnLoadDataListener<T> record(List<String> got) {
        return new OnLoadDataListener<T>() {
            @Override
            public void onSuccess(T data) {
                got.add("ok");
            }

            @Override
            public void onFailure(String msg) {
                got.add("fail:" + msg);
            }

            // onComplete is ignored, so only successes and failures are counted.
            @Override
            public void onComplete() {
            }
        };
    }
}
