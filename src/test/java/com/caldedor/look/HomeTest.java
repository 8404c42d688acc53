/*
 * Walks the home tab in a single test. The banner, ranking, category and drama lists are read
 * through their BaseQuickAdapter items. The drama grid is paged by driving SmartRefreshLayout's
 * load-more with the main looper idled, and clicks check which detail screen each item opens.
 */
package com.caldedor.look;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.ui.activity.detail.DramaDetailActivity;
import com.caldedor.look.ui.activity.detailself.DramaDetailSelfActivity;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

// One method only: MainTab keeps one HomeFragment (with its page and category) for the whole class.
public class HomeTest extends AppTest {
    @SuppressWarnings("unchecked")
    private <T> List<T> items(String id) {
        // Unchecked cast: the caller's type argument must match the adapter's item type, or a
        // later read throws ClassCastException.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) phone.find(id)).getAdapter()).getItems();
    }

    private void loadMore() throws Exception {
        assertTrue(((SmartRefreshLayout) phone.find("id_srl_re")).autoLoadMore());
        // Idling before and after the wait lets the request post its result and the list rebind.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        phone.waitMs(600);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private void open(String list, int position) throws Exception {
        RecyclerView rv = (RecyclerView) phone.find(list);
        rv.scrollToPosition(position);
        // A short idle lays out the scrolled row; findViewByPosition returns null for a position
        // that is not laid out.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        rv.getLayoutManager().findViewByPosition(position).performClick();
        phone.waitMs(600);
    }

    @Test
    public void homePagesTheGridByCategoryAndOpensEachDramaInItsDetail() throws Exception {
        server.config().put("index_pop_status", 0);
        startAgreed();
        Banner<?, ?> banner = (Banner<?, ?>) phone.find("id_banner");
        assertEquals(5, banner.getRealCount());
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        phone.waitMs(300);
        assertEquals(DramaDetailActivity.class, phone.top().getClass());
        // The first banner item carries drama id 1001 into the detail intent.
        assertEquals(1001, phone.top().getIntent().getLongExtra("id", 0));
        phone.back();

        assertEquals(10, items("id_rv_drama_rank").size());
        List<DramaTypeBean> types = items("id_rv_drama_type");
        assertEquals("全部", types.get(0).getType_name());
        assertEquals(5, types.size());
        assertEquals(12, items("id_rv_drama_list").size());
        // Pages hold 12: 12, 24, 36, then 9 more make 45, and a further load adds nothing.
        for (int expected : new int[]{24, 36, 45, 45}) {
            loadMore();
            assertEquals(expected, items("id_rv_drama_list").size());
        }

        // Position 2 of the category list selects 古装 (index 0 is 全部); after a load-more the grid
        // holds just 11 dramas, all of that type.
        open("id_rv_drama_type", 2);
        loadMore();
        List<BannerBean> grid = items("id_rv_drama_list");
        assertEquals(11, grid.size());
        for (BannerBean b : grid) assertEquals("古装", b.getType());
        // This item's from_type is 2; it opens the self-hosted detail, whose intent extra carries
        // the bean as JSON with from_type as the string "2".
        assertEquals(2, grid.get(2).getFrom_type());

        open("id_rv_drama_list", 0);
        assertEquals(DramaDetailActivity.class, phone.top().getClass());
        assertEquals(grid.get(0).getId(), phone.top().getIntent().getLongExtra("id", 0));
        phone.back();
        open("id_rv_drama_list", 2);
        assertEquals(DramaDetailSelfActivity.class, phone.top().getClass());
        assertTrue(phone.top().getIntent().getStringExtra("key_drama_bean").contains("\"from_type\":\"2\""));
        phone.back();
        phone.tap("id_tv_top_vip");
        assertEquals(VipOpenActivity.class, phone.top().getClass());
    }
}
