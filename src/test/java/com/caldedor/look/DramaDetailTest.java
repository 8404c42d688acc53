/*
 * Drives the detail screen for dramas 1002 and 1003, opened from a DPDrama carrying only an id and
 * an episode. It checks the episode text, the next-episode button, the picker popup with tabs of
 * up to 30 episodes, VIP badges and unlock popups past the configured free count, history on
 * leaving, and a recreate. becomeVip is shared with other tests.
 */
package com.caldedor.look;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.detail.DramaDetailActivity;
import com.caldedor.look.ui.dialog.DetailGatherPopupView;
import com.caldedor.look.ui.dialog.UnlockGatherPopupView;
import com.caldedor.look.utils.XgAppUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class DramaDetailTest extends AppTest {
    /** Opens the detail as the app does (XgAppUtils.startActivity with the drama's id and episode). */
    private DramaDetailActivity open(long id, int index) throws Exception {
        DPDrama drama = new DPDrama();
        drama.id = id;
        drama.index = index;
        XgAppUtils.startActivity(phone.top(), drama);
        phone.waitMs(500);
        return (DramaDetailActivity) phone.top();
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private View popup() {
        // Returns the popup view hosted in the dialog's content frame, or null when no dialog is
        // showing.
        return phone.dialog() == null ? null : ((ViewGroup) phone.dialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The picker grid's VIP badges, in episode order, for the laid-out cells. */
    private boolean[] badges() {
        RecyclerView grid = (RecyclerView) phone.find("id_rv");
        // getChildCount counts only attached cells, so the array can be shorter than the 30 items
        // the adapter holds.
        boolean[] out = new boolean[grid.getChildCount()];
        for (int i = 0; i < out.length; i++) out[i] = grid.getChildAt(i).findViewById(R.id.id_iv_vip).getVisibility() == View.VISIBLE;
        return out;
    }

    /** VIP the only way there is here: an order from buy_vip that the test marks paid, then getMe. */
    static void becomeVip(backend.BackendServer server) {
        HashMap<String, String> order = new HashMap<>();
        order.put("pay_type", "2");
        order.put("vip_level", "1");
        DataManager dm = new DataManager(RetrofitClient.createApi());
        // The order number is read from the buyVip response data; marking it paid changes only the
        // server's record.
        server.markPaid(dm.buyVip(order).blockingFirst().getData().get("order_no").getAsString());
        // Reloading the user with getMe and storing it in UserBiz is what lets the app's own
        // checks see VIP.
        UserBiz.getInstance().setUserMes(dm.getMe().blockingFirst().getData());
    }

    @Test
    public void widgetPlaysTheAskedEpisodeAndLeavingRecordsItInHistory() throws Exception {
        server.config().put("index_pop_status", 0);
        startAgreed();
        open(1002, 2);
        assertNotNull(phone.find("重生\n第2集"));
        assertEquals("重生", text("tv_title"));
        assertEquals("第2集", text("tv_index"));
        phone.tap("下一集");
        assertNotNull(phone.find("重生\n第3集"));
        assertEquals("第3集", text("tv_index"));
        phone.tap("ll_select_num");
        TabLayout tabs = (TabLayout) phone.find("id_tl_episode");
        assertEquals(1, tabs.getTabCount());
        assertEquals("1-30", tabs.getTabAt(0).getText().toString());
        phone.back();

        List<Throwable> crashes = new ArrayList<>();
        // The global RxJava error handler collects errors that would otherwise crash the test, so
        // leaving the screen can be checked for failures that are otherwise silent.
        RxJavaPlugins.setErrorHandler(crashes::add);
        phone.tap("iv_back");
        phone.waitMs(800);
        assertTrue(crashes.toString(), crashes.isEmpty());
        List<DramaBean> history = new DataManager(RetrofitClient.createApi()).getUserView(UserBiz.getInstance().getUid()).blockingFirst().getData();
        assertEquals(1002, history.get(0).id);
        assertEquals(3, history.get(0).index);
    }

    @Test
    public void pickerAndLockFollowTheFreeCountAndVipPlaysEverything() throws Exception {
        // drama_num sets the free count, here 5, so episode 6 is the first that needs unlocking.
        server.config().putAll(java.util.Map.of("index_pop_status", 0, "drama_num", 5));
        startAgreed();
        DramaDetailActivity detail = open(1003, 1);
        phone.tap("ll_select_num");
        assertTrue(popup() instanceof DetailGatherPopupView);
        TabLayout tabs = (TabLayout) phone.find("id_tl_episode");
        // Tabs hold 30 episodes each: drama 1003's 40 episodes give 1-30 and 31-40, and the first
        // tab's grid has 30 cells.
        assertEquals(2, tabs.getTabCount());
        assertEquals("1-30", tabs.getTabAt(0).getText().toString());
        assertEquals("31-40", tabs.getTabAt(1).getText().toString());
        assertEquals(30, ((RecyclerView) phone.find("id_rv")).getAdapter().getItemCount());
        boolean[] badges = badges();
        // More than 6 laid-out cells make sure the loop reaches episode 6, the first badged one.
        assertTrue(badges.length > 6);
        // Worked: i = 4 is episode 5, which is free and has no badge; i = 5 is episode 6, which is
        // badged.
        for (int i = 0; i < badges.length; i++) assertEquals("episode " + (i + 1), i + 1 > 5, badges[i]);

        phone.tap("5");
        assertNull(phone.dialog());
        assertSame(detail, phone.top());
        assertNotNull(phone.find("归来\n第5集"));
        assertEquals("第5集", text("tv_index"));

        phone.tap("ll_select_num");
        phone.tap("31-40");
        // Switching to the 31-40 tab rebinds the grid to those episodes, so cell 40 exists.
        assertNotNull(phone.find("40"));
        phone.tap("31");
        assertTrue(popup() instanceof UnlockGatherPopupView);
        phone.back();
        // Next from episode 5 reaches episode 6, which is locked, so the unlock popup appears, and
        // backing out leaves episode 5 playing.
        phone.tap("下一集");
        assertTrue(popup() instanceof UnlockGatherPopupView);
        phone.back();
        assertNotNull(phone.find("归来\n第5集"));

        becomeVip(server);
        // After becomeVip, the same button plays episode 6 at once, and no grid cell shows a
        // badge.
        phone.tap("下一集");
        assertNull(phone.dialog());
        assertNotNull(phone.find("归来\n第6集"));
        phone.tap("ll_select_num");
        for (boolean badge : badges()) assertTrue(!badge);
        phone.tap("31-40");
        phone.tap("31");
        assertNull(phone.dialog());
        assertNotNull(phone.find("归来\n第31集"));

        // a configuration change rebuilds the screen, the picker's pages with it
        phone.recreate();
        assertEquals("归来", text("tv_title"));
    }
}
