/*
 * Checks the Recommend tab's paged drama feed against the server: how many pages the ViewPager2
 * holds, the page number kept in KVUtils under "DramaNum", and the first drama's text. Taps on the
 * feed open DramaDetailActivity at a given episode. pull triggers SmartRefreshLayout's load-more
 * or refresh and idles the main looper around the server wait, so that the adapter changes are
 * applied before counting.
 */
package com.caldedor.look;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.caldedor.look.ui.activity.detail.DramaDetailActivity;
import com.ck.basemodel.utils.KVUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// One method only: MainTab keeps one RecommendFragment for the whole class.
public class RecommendTest extends AppTest {
    private int pages() {
        return ((ViewPager2) phone.find("m_view_pager")).getAdapter().getItemCount();
    }

    /**
     * The assert fails if the layout refuses to start the refresh or load. The looper is idled on
     * both sides of the 300 ms wait: the first run starts the request and the second applies its
     * result and the finish animation.
     */
    private void pull(boolean more) throws Exception {
        SmartRefreshLayout srl = (SmartRefreshLayout) phone.find("smart_refresh_layout");
        assertTrue(more ? srl.autoLoadMore() : srl.autoRefresh());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        phone.waitMs(300);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void recommendPagesContentDramasAndOpensTheDetailAtEpisodeTwo() throws Exception {
        server.config().put("index_pop_status", 0);
        startAgreed();
        phone.tap("推荐");
        phone.waitMs(300);
        assertEquals(20, pages());
        // "DramaNum" holds the last page loaded, so it is 1 after the first page.
        assertEquals(1, KVUtils.get().getInt("DramaNum"));
        assertEquals("逆袭", text("tv_title"));
        assertEquals("已完结共20集", text("tv_state"));
        assertEquals("都市短剧：逆袭的故事。", text("tv_desc"));

        phone.tap("ll_to_detail");
        assertEquals(DramaDetailActivity.class, phone.top().getClass());
        // Both the drama tap and "下一集" open drama 1001 at episode index 2.
        assertEquals(1001, phone.top().getIntent().getLongExtra("id", 0));
        assertEquals(2, phone.top().getIntent().getIntExtra("key_switch_index", 0));
        phone.back();
        phone.tap("下一集");
        assertEquals(DramaDetailActivity.class, phone.top().getClass());
        assertEquals(2, phone.top().getIntent().getIntExtra("key_switch_index", 0));
        phone.back();

        // back from the detail the list stays as it was, not loaded again
        assertEquals(20, pages());
        pull(true);
        // Page 2 adds 16 dramas, so the count goes from 20 to 36 and "DramaNum" moves to 2.
        assertEquals(36, pages());
        assertEquals(2, KVUtils.get().getInt("DramaNum"));
        pull(false);
        // a refresh's page 1 replaces the list
        assertEquals(20, pages());
        assertEquals(1, KVUtils.get().getInt("DramaNum"));
        pull(true);
        assertEquals(36, pages());
        // page 3 is empty: the feed starts again from page 1
        pull(true);
        assertEquals(20, pages());
        assertEquals(1, KVUtils.get().getInt("DramaNum"));
    }
}
