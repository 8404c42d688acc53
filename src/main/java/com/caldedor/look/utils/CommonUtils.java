/*
 * Static helpers that read values from the app's manifest meta-data, map the channel found there
 * to a fixed id string, test values of many kinds for emptiness, and allow a one-time action after
 * a delay. getChannel and getJuLiangAppId both go through getMetaData, which uses isEmpty to turn
 * blank values into null. Both take the context from XgAppUtils, so XgAppUtils.init must have run
 * first.
 */
package com.caldedor.look.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ck.basemodel.utils.KVUtils;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommonUtils {
    public static String getChannel() {
        return getMetaData(XgAppUtils.getContext(), "BUGLY_APP_CHANNEL");
    }

    public static String getJuLiangAppId() {
        // A null channel and any channel not in the table give "0". Some listed channels give "".
        // So callers can get an id, "" or "0".
        String channel = getMetaData(XgAppUtils.getContext(), "BUGLY_APP_CHANNEL");
        if (channel == null) {
            return "0";
        }
        switch (channel) {
            case "1701":
            case "1701099":
                return "520440";
            case "1101":
                return "516233";
            case "1201":
                return "506253";
            case "1301":
            case "130101":
                return "";
            case "1001":
            case "1002":
                return "516237";
            case "1401":
                return "520399";
            case "1501":
                return "534784";
            case "1801":
                return "521089";
            case "1901":
                return "";
            default:
                return "0";
        }
    }


    /**
     * Returns the value's text, or null when the key is absent or isEmpty judges the value empty
     * (for example the text "null"). It returns "-100" only when the package lookup throws
     * NameNotFoundException.
     */
    public static String getMetaData(Context context, String findKey) {
        String value = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Object valueObj = info.metaData.get(findKey);
            if (!isEmpty(valueObj)) {
                value = valueObj.toString();
            }
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "-100";
    }

    /**
     * Text is empty when its length is 0 or it reads "null". Lists, maps, sets and arrays are
     * empty with no elements. Any other object is empty only if it equals "".
     */
    public static <T> boolean isEmpty(T str) {
        if (str == null) {
            return true;
        }
        if (str instanceof String) {
            return ((String) str).length() == 0 || str.equals("null");
        } else if (str instanceof CharSequence) {
            return ((CharSequence) str).length() == 0 || str.toString().equals("null");
        }
        if (str instanceof List) {
            return ((List) str).size() == 0;
        }
        if (str instanceof Map) {
            return ((Map) str).size() == 0;
        }
        if (str instanceof Set) {
            return ((Set) str).size() == 0;
        }
        if (str.getClass().isArray()) {
            return Array.getLength(str) == 0;
        }
        return str.equals("");
    }

    /**
     * Returns true at most once while dia_send stays true: the first call more than 300000 ms
     * after the stored sel_price time clears the flag. For example, sel_price saved at t and a
     * call at t+300001 returns true, and later calls return false until dia_send is set back to
     * true.
     */
    public static boolean get5Time() {
        long time = KVUtils.get().getLong("sel_price");
        if ((System.currentTimeMillis() - time) > 300000 && KVUtils.get().getBoolean("dia_send", true)) {
            KVUtils.get().putBoolean("dia_send", false);
            return true;
        } else {
            return false;
        }

    }
}
