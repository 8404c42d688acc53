// Replacement for the short-drama content SDK entry point: checks its settings asset on init and answers
// drama requests from the shared catalogue (class-path resource "/dramas.json", content-SDK dramas only).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Init only records whether the settings asset opens, start succeeds only in that case, and
 * factory is null until then; the factory serves dramas from a catalogue read once from the class
 * path and posts results to the main looper.
 */
public final class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    // cover_image -> coverImage etc.
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private static boolean settingsFound;
    private static boolean started;
    private static List<JsonObject> catalogue;

    private DPSdk() {
    }

    public static void init(Context context, String settingsAssetName, DPSdkConfig config) {
        try (InputStream in = context.getAssets().open(settingsAssetName)) {
            settingsFound = true;
        } catch (IOException e) {
            settingsFound = false;
        }
    }

    public static void start(StartListener listener) {
        started = settingsFound;
        listener.onStartComplete(started, started ? "success" : "settings asset not found");
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return started ? FACTORY : null;
    }

    /** A fresh copy (index 1) of the catalogue drama with this id, or null. */
    static DPDrama find(long id) {
        for (JsonObject row : catalogue()) {
            if (row.get("id").getAsLong() == id) {
                return drama(row);
            }
        }
        return null;
    }

    private static DPDrama drama(JsonObject row) {
        DPDrama drama = GSON.fromJson(row, DPDrama.class);
        drama.index = 1;
        return drama;
    }

    private static List<JsonObject> catalogue() {
        if (catalogue == null) {
            catalogue = new ArrayList<>();
            InputStreamReader reader = new InputStreamReader(DPSdk.class.getResourceAsStream("/dramas.json"), StandardCharsets.UTF_8);
            for (JsonObject row : GSON.fromJson(reader, JsonObject[].class)) {
                if ("1".equals(row.get("from_type").getAsString())) {
                    catalogue.add(row);
                }
            }
        }
        return catalogue;
    }

    private static void deliver(IDPWidgetFactory.DramaCallback callback, List<DPDrama> list) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(list, new HashMap<>()));
    }

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public void requestAllDrama(int page, int count, boolean order, DramaCallback callback) {
            List<JsonObject> rows = catalogue();
            // Pages count from 1, and page 0 is treated as 1: page 2 with count 10 takes rows 10
            // to 19, clamped to the catalogue's size.
            int from = Math.min((Math.max(page, 1) - 1) * count, rows.size());
            List<DPDrama> list = new ArrayList<>();
            for (JsonObject row : rows.subList(from, Math.min(from + count, rows.size()))) {
                list.add(drama(row));
            }
            deliver(callback, list);
        }

        @Override
        public void requestDrama(List<Long> ids, DramaCallback callback) {
            List<DPDrama> list = new ArrayList<>();
            for (Long id : ids) {
                DPDrama drama = find(id);
                if (drama != null) {
                    list.add(drama);
                }
            }
            deliver(callback, list);
        }

        @Override
        public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
            return DPDramaDetailWidget.create(find(params.id), params.index, params.config.listener);
        }
    };
}
