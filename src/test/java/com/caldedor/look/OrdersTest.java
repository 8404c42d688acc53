/*
 * Walks a user's order history from the server: first with no orders, then after a failed
 * quarterly purchase, then after test code marks that order paid. tapExpectingToast taps a key and
 * polls for a toast, so each step checks both the screen and the message the server's answer
 * produced. The last step posts the paid event and checks that the VIP state reaches UserBiz and
 * the Mine tab.
 */
package com.caldedor.look;

import android.widget.TextView;

import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.buyhis.BuyHisActivity;
import com.caldedor.look.ui.activity.myinfo.MyInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrdersTest extends AppTest {
    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /**
     * Polls in 200 ms steps until a toast appears or waitMs runs out. With 800 that is at most
     * four waits, and with 0 it checks at once. A null expectation therefore means that no toast
     * came within the window.
     */
    private void tapExpectingToast(String key, long waitMs, String toast) throws Exception {
        ShadowToast.reset();
        phone.tap(key);
        for (long t = 0; t < waitMs && ShadowToast.getTextOfLatestToast() == null; t += 200) phone.waitMs(200);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private void openOrders() throws Exception {
        phone.tap("id_user_img");
        assertEquals(MyInfoActivity.class, phone.top().getClass());
        // No toast within 800 ms means the order list loaded rather than showing "暂无订单信息", which
        // is the empty case checked at 109.
        tapExpectingToast("订购记录", 800, null);
        assertEquals(BuyHisActivity.class, phone.top().getClass());
    }

    @Test
    public void myInfoAndOrderHistoryFollowTheServersOrders() throws Exception {
        server.config().put("index_pop_status", 0);
        startAgreed();
        phone.tap("act_main_tab_mine");
        phone.tap("id_user_img");
        // These three rows answer at once with a fixed toast, so no wait is given.
        for (String row : new String[]{"头像", "昵称", "简介"}) tapExpectingToast(row, 0, "该功能暂未开放");
        tapExpectingToast("订购记录", 800, "暂无订单信息");
        tapExpectingToast("申请退款", 800, "提交失败，请联系客服");
        phone.back();
        phone.back();

        // An order of the quarterly plan, left unpaid by billing.
        phone.tap("id_ll_open_vip");
        phone.waitMs(800);
        phone.tap("季度会员");
        // Billing may take several seconds to answer, hence the 10 s limit.
        tapExpectingToast("id_tv_open", 10000, "支付失败");
        phone.top().finish();
        phone.settle();
        openOrders();
        // The single order row's type, price and state are joined with spaces into one string.
        assertEquals("季度会员 68.0 支付失败", text("id_tv_order_type") + " " + text("id_tv_order_price") + " " + text("id_tv_order_state"));

        // Only test code makes it paid; then the refund request is accepted and the list reloads.
        server.markPaid(text("id_tv_order_no"));
        tapExpectingToast("申请退款", 800, "提交成功，请耐心等待");
        phone.waitMs(800);
        assertEquals("支付成功", text("id_tv_order_state"));

        // The paid event refreshes the user: VIP from the server, shown on the Mine tab.
        assertFalse(UserBiz.getInstance().isVip());
        EventBus.getDefault().post(new EventMessage<>(12, true));
        phone.waitMs(800);
        assertTrue(UserBiz.getInstance().isVip());
        // Two backs leave the order list and My Info and return to the Mine tab.
        phone.back();
        phone.back();
        assertTrue(text("id_tv_user_vip").startsWith("会员有效期"));
    }
}
