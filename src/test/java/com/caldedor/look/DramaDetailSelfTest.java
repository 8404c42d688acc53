/*
 * Exercises the per-episode player screen for drama 1005. A ViewPager2 holds one fragment page per
 * episode, each with its own player whose private URL field is read by reflection. The tests check
 * picker jumps, swipes, likes, the history written on leaving, and the unlock dialog for locked
 * episodes, which stays until a reward ad or VIP opens them.
 */
package com.caldedor.look;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.detailself.DramaDetailSelfActivity;
import com.caldedor.look.ui.dialog.UnlockGatherPopupView;
import com.caldedor.look.utils.XgAppUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DramaDetailSelfTest extends AppTest {
    /** 千金 (1005, 30 episodes, self-hosted) as search lists it, opened at the episode as the app does. */
    private DramaDetailSelfActivity open(int index) throws Exception {
        // Status 0 keeps the trial offer dialog from covering the screen after start-up.
        server.config().put("index_pop_status", 0);
        startAgreed();
        // blockingFirst waits for the search response, so the bean carries the fields the search
        // list gives rather than hand-set ones.
        DramaBean drama = new DataManager(RetrofitClient.createApi()).getSearchDramaList("千金", 1).blockingFirst().getData().get(0);
        drama.index = index;
        XgAppUtils.startActivity(phone.top(), drama);
        phone.waitMs(800);
        return (DramaDetailSelfActivity) phone.top();
    }

    private Fragment page(int position) {
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which is the position
        // by default; page(1) is episode 2.
        return ((FragmentActivity) phone.top()).getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private String url(int position) throws Exception {
        // mUrl is private in the player base class; it reads null while a page has no playable
        // URL, as for a locked episode.
        Field url = GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(page(position).getView().findViewById(R.id.detail_player));
    }

    private void swipeTo(int position) throws Exception {
        ((ViewPager2) ((ViewGroup) phone.find("fl_container")).getChildAt(0)).setCurrentItem(position, false);
        phone.waitMs(800);
    }

    private String header() {
        return ((TextView) phone.top().findViewById(R.id.tv_index)).getText().toString();
    }

    private boolean unlockShown() {
        // The dialog holds its popup as the first child of its content frame, so the popup's class
        // tells which dialog is up.
        return phone.dialog() != null && ((ViewGroup) phone.dialog().findViewById(android.R.id.content)).getChildAt(0) instanceof UnlockGatherPopupView;
    }

    @Test
    public void onePagePerEpisodeEachPlaysItsUrlWithLikePickerAndHistory() throws Exception {
        DramaDetailSelfActivity detail = open(2);
        assertEquals("《千金》已完结共30集", ((TextView) phone.find("tv_drama_mes")).getText().toString());
        assertEquals("第2集", header());
        // Positions are zero-based: opening at episode 2 selects position 1, whose player gets
        // /video/1005/2.mp4.
        assertTrue(url(1), url(1).endsWith("/video/1005/2.mp4"));
        assertEquals(30, ((ViewPager2) ((ViewGroup) phone.find("fl_container")).getChildAt(0)).getAdapter().getItemCount());

        phone.tap("ll_select_num");
        phone.tap("1");
        phone.waitMs(500);
        assertNull(phone.dialog());
        assertSame(detail, phone.top());
        assertEquals("第1集", header());
        assertTrue(url(0), url(0).endsWith("/video/1005/1.mp4"));

        swipeTo(2);
        assertEquals("第3集", header());
        assertTrue(url(2), url(2).endsWith("/video/1005/3.mp4"));
        ImageView like = page(2).getView().findViewById(R.id.id_iv_sc);
        like.performClick();
        phone.waitMs(500);
        // The shadow records which drawable resource was set, turning the like state into a
        // resource id check.
        assertEquals(R.drawable.ic_sc_act, shadowOf(like.getDrawable()).getCreatedFromResId());

        phone.tap("iv_back");
        phone.waitMs(800);
        // Leaving by back records the drama at the episode last shown, with its like, as the first
        // history entry.
        DramaBean seen = new DataManager(RetrofitClient.createApi()).getUserView(UserBiz.getInstance().getUid()).blockingFirst().getData().get(0);
        assertEquals(1005, seen.id);
        assertEquals(3, seen.index);
        assertEquals("1", seen.getIs_like());
    }

    @Test
    public void episodesPastTheFreeCountNeedTheRewardAdUnlessVip() throws Exception {
        open(3);
        assertTrue(url(2).endsWith("/3.mp4"));
        // Episode 3 plays without a dialog while episode 4 asks for unlocking, so 4 is the first
        // locked episode with this config.
        assertTrue(!unlockShown());
        swipeTo(3);
        assertEquals("第4集", header());
        assertTrue(unlockShown());
        assertNull(url(3));
        RewardAdTest.watchUnlockAd(phone);
        // Watching the reward ad closes the unlock dialog and gives the page its URL.
        assertNull(phone.dialog());
        assertTrue(url(3), url(3).endsWith("/video/1005/4.mp4"));

        // After VIP, episode 5, also past the free count, plays with no unlock dialog.
        DramaDetailTest.becomeVip(server);
        swipeTo(4);
        assertTrue(!unlockShown());
        assertTrue(url(4), url(4).endsWith("/video/1005/5.mp4"));
    }
}
