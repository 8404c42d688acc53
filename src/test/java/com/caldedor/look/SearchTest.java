/*
 * Drives SearchActivity against the server's keyword search. Each search types a key and taps
 * search, and results reads the rows straight from the BaseQuickAdapter. Two keywords check paging
 * and its end, a refresh resets to the first page, and opening two rows shows that a result opens
 * one of two detail activities depending on the row.
 */
package com.caldedor.look;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.ui.activity.detail.DramaDetailActivity;
import com.caldedor.look.ui.activity.detailself.DramaDetailSelfActivity;
import com.caldedor.look.ui.activity.search.SearchActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchTest extends AppTest {
    @SuppressWarnings("unchecked")
    private List<DramaBean> results() {
        return ((BaseQuickAdapter<DramaBean, ?>) ((RecyclerView) phone.find("rv_search")).getAdapter()).getItems();
    }

    private SmartRefreshLayout srl() {
        return (SmartRefreshLayout) phone.find("id_srl_re");
    }

    private void search(String key) throws Exception {
        phone.type("et_search", key);
        phone.tap("搜索");
        phone.waitMs(600);
    }

    /**
     * The assert fails if the layout won't start loading, as happens once no more data is left.
     * Idling before and after the wait lets the request start and then lets its result be applied.
     */
    private void pull(boolean more) throws Exception {
        assertTrue(more ? srl().autoLoadMore() : srl().autoRefresh());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        phone.waitMs(600);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * Scrolls first so the row at that position is laid out. Otherwise findViewByPosition could
     * return null for rows off screen.
     */
    private void open(int position) throws Exception {
        RecyclerView rv = (RecyclerView) phone.find("rv_search");
        rv.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        rv.getLayoutManager().findViewByPosition(position).performClick();
        phone.waitMs(600);
    }

    @Test
    public void searchPagesResultsPerKeywordAndOpensTheirDetail() throws Exception {
        server.config().put("index_pop_status", 0);
        startAgreed();
        phone.tap("tv_search");
        assertEquals(SearchActivity.class, phone.top().getClass());
        // An empty key gives the prompt toast and no request, so the list stays empty.
        search("");
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        assertTrue(results().isEmpty());

        search("都市");
        assertEquals(10, results().size());
        pull(true);
        // "都市" has 12 results: 10 on page 1 and 2 on page 2. After that, load-more refuses to
        // start.
        assertEquals(12, results().size());
        assertFalse(srl().autoLoadMore());
        // a new keyword pages again after the last one ran out
        search("短剧");
        assertEquals(10, results().size());
        pull(true);
        assertEquals(20, results().size());
        // A refresh reloads page 1, so 20 results drop back to 10.
        pull(false);
        assertEquals(10, results().size());

        // Row 4 opens DramaDetailSelfActivity with the bean as JSON (id 1005). Row 0 opens
        // DramaDetailActivity with id 1001.
        open(4);
        assertEquals(DramaDetailSelfActivity.class, phone.top().getClass());
        assertTrue(phone.top().getIntent().getStringExtra("key_drama_bean").contains("\"id\":1005"));
        phone.back();
        open(0);
        assertEquals(DramaDetailActivity.class, phone.top().getClass());
        assertEquals(1001, phone.top().getIntent().getLongExtra("id", 0));
    }
}
