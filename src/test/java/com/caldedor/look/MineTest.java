/*
 * Drives the Mine tab of the launched app: openMine sets two server config keys, starts with
 * consent given and taps the Mine tab, then each test checks what that tab shows. The first test
 * reads the user id and VIP label, opens every linked page in turn and returns, then runs the
 * cancel-subscription dialog against the server. The second test checks that the cancel row is
 * absent when the config value is 0.
 */
package com.caldedor.look;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.caldedor.look.ui.activity.history.LookHistoryActivity;
import com.caldedor.look.ui.activity.myinfo.MyInfoActivity;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity;
import com.caldedor.look.ui.dialog.VIPJYPopView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MineTest extends AppTest {
    /**
     * subButStatus goes to "sub_but_status": 1 shows the "取消订阅" row and 0 hides it, as the two
     * tests assert. "index_pop_status" is 0 so no start-up popup covers the tab.
     */
    private void openMine(int subButStatus) throws Exception {
        server.config().put("index_pop_status", 0);
        server.config().put("sub_but_status", subButStatus);
        startAgreed();
        phone.tap("act_main_tab_mine");
    }

    @Test
    public void mineShowsTheServersUserAndOpensItsPages() throws Exception {
        openMine(1);
        // The id label must match the uid that UserBiz got from the server during start-up.
        assertEquals("用户id：" + UserBiz.getInstance().getUid(), ((TextView) phone.find("id_name")).getText().toString());
        assertEquals("暂未开通会员", ((TextView) phone.find("id_tv_user_vip")).getText().toString());

        // Each row holds the key to tap, the activity class expected on top, and the "title" extra
        // it must carry, or null where that page gets none.
        Object[][] rows = {{"观看历史", LookHistoryActivity.class, null}, {"id_user_img", MyInfoActivity.class, null},
                {"开通会员", VipOpenActivity.class, null}, {"用户协议", WebViewActivity.class, "用户协议"},
                {"隐私协议", WebViewActivity.class, "隐私协议"}, {"联系我们", WebViewSActivity.class, "联系我们"},
                {"投诉与建议", WebViewActivity.class, "投诉与建议"}};
        for (Object[] row : rows) {
            phone.tap((String) row[0]);
            Activity page = phone.top();
            assertEquals(row[1], page.getClass());
            assertEquals(row[2], page.getIntent().getStringExtra("title"));
            // Finishing the page and settling brings the Mine tab back on top, so the next row's
            // key can be found and tapped.
            page.finish();
            phone.settle();
        }

        // Cancel subscription: the server has no paid subscription for this user and refuses.
        phone.tap("取消订阅");
        // The dialog's content view holds the popup as its first child, and that child must be a
        // VIPJYPopView.
        assertTrue(((ViewGroup) phone.dialog().findViewById(android.R.id.content)).getChildAt(0) instanceof VIPJYPopView);
        phone.tap("id_tv_ok");
        // Allows the server's reply to arrive before the refusal toast and the dismissed dialog
        // are checked.
        phone.waitMs(800);
        assertEquals("无签约信息或者重复提交", ShadowToast.getTextOfLatestToast());
        assertNull(phone.dialog());
    }

    @Test
    public void cancelSubscriptionRowOnlyWhenTheConfigSaysSo() throws Exception {
        openMine(0);
        assertNull(phone.find("取消订阅"));
    }
}
