/*
 * Tests VIP purchase at two levels. Through the UI, the VIP page shows its plans and
 * auto-scrolling covers, and each payment way and the retention offer shown on first back end
 * unpaid, leaving the user non-VIP. Directly, PayUtils.pay builds PayParamBean extras for the two
 * payment types, and a WeChat result sent to WXPayEntryActivity reaches the registered callback
 * only once.
 */
package com.caldedor.look;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldedor.look.bean.PayParamBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.PayActivity;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity;
import com.caldedor.look.ui.dialog.RetentionPopupView;
import com.caldedor.look.ui.weight.AutoRecyclerView;
import com.caldedor.look.utils.PayUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.xg.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VipPurchaseTest extends AppTest {
    private void openVipPage() throws Exception {
        server.config().put("index_pop_status", 0);
        startAgreed();
        phone.tap("act_main_tab_mine");
        phone.tap("id_ll_open_vip");
        phone.waitMs(1000);
        assertEquals(VipOpenActivity.class, phone.top().getClass());
    }

    /**
     * Waits up to 50 × 200 ms = 10 s for any toast. Callers reset toasts first so that an old one
     * can't end the wait.
     */
    private void waitToast() throws Exception {
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) phone.waitMs(200);
    }

    @Test
    public void vipPageOrdersTheChosenPlanAndBillingAnswersUnpaid() throws Exception {
        openVipPage();
        assertEquals("29.9", ((TextView) phone.find("id_tv_price_cen")).getText().toString());
        assertTrue(phone.find("季度会员") != null && phone.find("年度会员") != null);
        AutoRecyclerView covers = (AutoRecyclerView) phone.find("id_rv_auto");
        // The cover list scrolls on its own: after 300 ms of looper time its offset must have
        // changed.
        int before = covers.computeVerticalScrollOffset();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(covers.isAutoScrolling());
        assertNotEquals(before, covers.computeVerticalScrollOffset());

        phone.tap("季度会员");
        // Selecting a plan marks its parent view as selected.
        assertTrue(((View) phone.find("季度会员").getParent()).isSelected());
        for (String way : new String[]{"id_rb_wx", "id_rb_ali"}) { // WeChat isn't installed; Alipay answers unpaid
            ShadowToast.reset();
            phone.tap(way);
            phone.tap("id_tv_open");
            waitToast();
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
            // After a failed payment the VIP page stays on top.
            assertEquals(VipOpenActivity.class, phone.top().getClass());
        }
        assertFalse(UserBiz.getInstance().isVip());

        // Leaving: the first back shows the retention offer, whose own order ends unpaid too; the second leaves.
        phone.top().onBackPressed();
        // The first back does not leave: it opens RetentionPopupView as the dialog's content.
        assertTrue(((ViewGroup) phone.dialog().findViewById(android.R.id.content)).getChildAt(0) instanceof RetentionPopupView);
        ShadowToast.reset();
        phone.tap("id_tv_txt3");
        waitToast();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        phone.tap("id_iv_clone");
        // The second back, after the offer is closed, leaves the VIP page.
        phone.top().onBackPressed();
        phone.settle();
        assertFalse(phone.top() instanceof VipOpenActivity);
        assertFalse(UserBiz.getInstance().isVip());
    }

    @Test
    public void payTypePicksTheAppAndResultsReachTheCallbackOnce() throws Exception {
        // A bare activity is enough here, since pay only starts an activity whose intent the
        // shadow records.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new PayUtils(activity).pay(3, 1);
        // getNextStartedActivity returns started intents in order, so the first is the WeChat
        // request and the second, from pay(2, 2), is the PayActivity request.
        PayParamBean wx = (PayParamBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra("arg_params");
        new PayUtils(activity).pay(2, 2);
        Intent ali = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), ali.getComponent().getClassName());
        PayParamBean a = (PayParamBean) ali.getSerializableExtra("arg_params");
        // Each bean carries its vip type and pay type, and app_pay equals the pay type in both
        // cases: 3 1 1 and 2 2 2.
        assertEquals("3 1 1", wx.getVip_type() + " " + wx.getPay_type() + " " + wx.getApp_pay());
        assertEquals("2 2 2", a.getVip_type() + " " + a.getPay_type() + " " + a.getApp_pay());

        // WeChat's result comes back through WXPayEntryActivity; the callback is cleared after one result.
        List<String> got = new ArrayList<>();
        // The callback is set on a separate PayUtils instance, yet WXPayEntryActivity's result
        // still reaches it, so the registration outlives that instance.
        new PayUtils(activity).setIPayUtilCallback(new PayUtils.IPayUtilCallback() {
            public void onPaySuccess() { got.add("ok"); }

            public void onPayFailure() { got.add("fail"); }
        });
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        // Only the cancel arrives as "fail". The later ERR_OK finds the callback already cleared
        // and adds nothing.
        assertEquals("[fail]", got.toString());
        // The entry activity finishes after handling a response.
        assertTrue(entry.isFinishing());
    }
}
