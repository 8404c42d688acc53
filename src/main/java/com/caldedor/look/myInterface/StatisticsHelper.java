/*
 * A singleton entry point that passes event codes or parameter maps to reallyTrack. A bare event
 * code is first wrapped in an insertion-ordered map under the key "event", for example
 * {event=2010} for a click.
 */
package com.caldedor.look.myInterface;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class StatisticsHelper {

    /**
     * The JVM initializes the nested holder only when get() first reads it, so the instance is
     * created lazily and exactly once, even across threads.
     */
    private static class Holder {
        static StatisticsHelper INSTANCE = new StatisticsHelper();
    }

    public static StatisticsHelper get() {
        return Holder.INSTANCE;
    }

    /**
     * 统计event对应的次数
     */
    public void track(int event) {
        Map params = new LinkedHashMap();
        params.put("event", event);
        reallyTrack(params);
    }

    /**
     * 统计map中的事件
     */
    public void track(Map params) {
        reallyTrack(params);
    }

    /**
     * A null or empty name returns at once; beyond that check the method does nothing with the
     * JSON object.
     */
    public void track(String s, JSONObject jsonObject) {
        if (TextUtils.isEmpty(s)) {
            return;
        }

    }

    private void reallyTrack(Map params) {

    }

}
