/*
 * Seeds two history entries and a like through the API and opens the history list from the mine
 * tab. It then checks the order, texts and hearts, that tapping a heart flips the like on the
 * server, and that each entry opens its own detail screen at the watched episode.
 */
package com.caldedor.look;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.detail.DramaDetailActivity;
import com.caldedor.look.ui.activity.detailself.DramaDetailSelfActivity;
import com.caldedor.look.ui.activity.history.LookHistoryActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HistoryTest extends AppTest {
    private View item(int position) {
        // Children are indexed in layout order, which equals the adapter position here because the
        // list sits at its top.
        return ((RecyclerView) phone.find("tv_look_history")).getChildAt(position);
    }

    private String text(int position, int id) {
        return ((TextView) item(position).findViewById(id)).getText().toString();
    }

    private int heart(int position) {
        return shadowOf(((ImageView) item(position).findViewById(R.id.id_iv_sc)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsTheServersHistoryWithItsLikesTogglesThemAndOpensEachAtTheWatchedEpisode() throws Exception {
        server.config().put("index_pop_status", 0);
        startAgreed();
        DataManager dm = new DataManager(RetrofitClient.createApi());
        String uid = UserBiz.getInstance().getUid();
        // 1001 is added before 1005, and the list shows 1005 (千金) first, so the newest entry
        // leads.
        dm.addUserView(uid, 1001, 3).blockingFirst();
        dm.addUserView(uid, 1005, 2).blockingFirst();
        // Marks 1005 liked, hence the filled heart on row 0 and the empty one on row 1.
        dm.getlikeView(1005, 2).blockingFirst();
        phone.tap("act_main_tab_mine");
        phone.tap("观看历史");
        phone.waitMs(800);
        assertEquals(LookHistoryActivity.class, phone.top().getClass());
        assertEquals(2, ((RecyclerView) phone.find("tv_look_history")).getAdapter().getItemCount());
        assertEquals("千金", text(0, R.id.tv_name));
        assertEquals("观看到第2集", text(0, R.id.tv_look));
        assertEquals("已完结共30集", text(0, R.id.tv_all));
        assertEquals(R.drawable.ic_sc_act, heart(0));
        assertEquals("逆袭", text(1, R.id.tv_name));
        assertEquals("观看到第3集", text(1, R.id.tv_look));
        assertEquals(R.drawable.ic_sc_no, heart(1));

        item(0).findViewById(R.id.id_iv_sc).performClick();
        item(1).findViewById(R.id.id_iv_sc).performClick();
        phone.waitMs(800);
        // Each tap flips that row's like: row 0 goes from liked to not liked and row 1 the other
        // way, as the server's 0 and 1 confirm.
        assertEquals(R.drawable.ic_sc_no, heart(0));
        assertEquals(R.drawable.ic_sc_act, heart(1));
        List<DramaBean> history = new DataManager(RetrofitClient.createApi()).getUserView(uid).blockingFirst().getData();
        assertEquals("0", history.get(0).getIs_like());
        assertEquals("1", history.get(1).getIs_like());

        item(1).performClick();
        phone.waitMs(800);
        // Drama 1001 opens the plain detail screen and 1005 the self-hosted one, each at the
        // episode saved in history.
        assertEquals(DramaDetailActivity.class, phone.top().getClass());
        assertEquals("第3集", ((TextView) phone.find("tv_index")).getText().toString());
        phone.back();
        // The short wait lets the list come back before its row is clicked.
        phone.waitMs(300);
        item(0).performClick();
        phone.waitMs(800);
        assertEquals(DramaDetailSelfActivity.class, phone.top().getClass());
        assertEquals("第2集", ((TextView) phone.find("tv_index")).getText().toString());
    }
}
