/*
 * Wraps one private SharedPreferences file in a process-wide singleton; init must run with the
 * Application before any read or write.
 */
package com.ck.basemodel.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 键值存储，保存在 SharedPreferences "kv" 中。
 */
public class KVUtils {
    private static final KVUtils INSTANCE = new KVUtils();
    /**
     * Null until init, so any get or put called earlier throws NullPointerException.
     */
    private SharedPreferences sp;

    public static KVUtils get() {
        return INSTANCE;
    }

    public void init(Application application) {
        sp = application.getSharedPreferences("kv", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk later, so an immediate get
        // sees the new value.
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * 存的不是 long（如 "sel_price" 存的是 boolean）时返回 0。
     */
    public long getLong(String key) {
        Object value = sp.getAll().get(key);
        // Reading through getAll avoids the ClassCastException that getLong throws on another
        // stored type; an int saved with putInt also yields 0 here, not its value.
        return value instanceof Long ? (Long) value : 0;
    }
}
