/*
 * Checks event reports sent to the server. A user is stored before launch and the privacy consent
 * is still missing, so nothing may be reported at first. After consent the test taps the second
 * category on the home screen and looks for two reports matching uid, page, event, type and
 * content exactly.
 */
package com.caldedor.look;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.biz.UserBiz;
import com.ck.basemodel.utils.GsonUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertTrue;

public class ReportsTest extends AppTest {
    @Test
    public void reportsReachTheServerInFieldOrderAndScreensOnlyAfterConsent() throws Exception {
        server.config().put("index_pop_status", 0);
        // a user known from before, but no consent yet: the launcher's creation is not reported
        UserBiz.getInstance().setUserMes(GsonUtils.fromJson("{\"id\":\"7\"}", UserMesBean.class));
        phone.launch();
        phone.waitMs(300);
        // Passing the report list as the message shows what did arrive when the assert fails.
        assertTrue(server.reports().toString(), server.reports().isEmpty());
        phone.tap("tv_confirm");
        RecyclerView types = null;
        // Polls for up to 40 × 250 ms = 10 s until the category list has at least two children, so
        // that getChildAt(1) exists.
        for (int i = 0; i < 40 && (types == null || types.getChildCount() < 2); i++) {
            phone.waitMs(250);
            types = (RecyclerView) phone.find("id_rv_drama_type");
        }
        types.getChildAt(1).performClick(); // category "都市"
        phone.waitMs(500);
        String uid = UserBiz.getInstance().getUid();
        assertTrue(server.reports().toString(), has(uid, "MainActivity", "onActivityCreated", "2", ""));
        assertTrue(server.reports().toString(), has(uid, "HomeFragment", "首页分类点击", "1", "type:都市"));
    }

    private boolean has(String... fields) {
        for (Map<String, String> r : server.reports()) {
            // Field order matters: the given values must equal unique_id, pagename, event_name,
            // type and event_content in that order. The search stops at the first report that
            // matches.
            if (Arrays.asList(fields).equals(Arrays.asList(r.get("unique_id"), r.get("pagename"), r.get("event_name"), r.get("type"), r.get("event_content")))) {
                return true;
            }
        }
        return false;
    }
}
