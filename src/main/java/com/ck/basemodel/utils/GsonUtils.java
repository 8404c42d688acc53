/*
 * Wraps one shared Gson instance for converting objects to and from JSON, configured to drop
 * fields whose type is in android.*.
 */
package com.ck.basemodel.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {
    /**
     * 跳过 android.* 类型的字段（如 Message 的 target/next/data），避免顺着框架对象递归。
     */
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // The field's declared type is checked, so a field declared as Object that holds an
            // android.os.Handler is still serialised.
            return f.getDeclaredClass().getName().startsWith("android.");
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }
}
