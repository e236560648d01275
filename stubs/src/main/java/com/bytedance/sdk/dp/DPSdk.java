// Stand-in for the drama-content SDK: start answers on the main thread; its factory pages through the drama catalogue (class path resource dramas.json, self-hosted from_type "2" left out).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DPSdk {
    private static Context appContext;
    private static boolean started;
    private static List<JsonObject> catalogue;

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    /**
     * The config is ignored; only the application context is kept.
     */
    public static void init(Context context, DPSdkConfig config) {
        appContext = context.getApplicationContext();
    }

    /**
     * Succeeds on the next main-thread turn whenever init has run; the config plays no part.
     */
    public static void start(StartListener listener) {
        post(() -> {
            started = appContext != null;
            listener.onStartComplete(started, started ? "ok" : "not initialized");
        });
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Dramas come from the class path resource dramas.json, read once, not from a content server.
     */
    private static List<DPDrama> dramas(int from, int to) {
        if (catalogue == null) {
            catalogue = new ArrayList<>();
            JsonObject root = JsonParser.parseReader(new InputStreamReader(
                    DPSdk.class.getResourceAsStream("/dramas.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : root.getAsJsonArray("dramas")) {
                JsonElement fromType = e.getAsJsonObject().get("from_type");
                if (fromType == null || !"2".equals(fromType.getAsString())) catalogue.add(e.getAsJsonObject());
            }
        }
        List<DPDrama> list = new ArrayList<>();
        for (int i = Math.max(from, 0); i < Math.min(to, catalogue.size()); i++) {
            list.add(new Gson().fromJson(catalogue.get(i), DPDrama.class));
        }
        return list;
    }

    private static DPDrama drama(long id) {
        for (DPDrama d : dramas(0, Integer.MAX_VALUE)) if (d.id == id) return d;
        return null;
    }

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public void requestAllDrama(int page, int count, boolean orderByTime, DramaCallback callback) {
            List<DPDrama> list = dramas((page - 1) * count, page * count);
            post(() -> callback.onSuccess(list, new HashMap<>()));
        }

        @Override
        public void requestAllDramaByRecommend(int page, int count, DramaCallback callback) {
            requestAllDrama(page, count, false, callback);
        }

        @Override
        public void requestDrama(List<Long> ids, DramaCallback callback) {
            List<DPDrama> list = new ArrayList<>();
            for (Long id : ids) {
                DPDrama d = drama(id);
                if (d != null) list.add(d);
            }
            post(() -> callback.onSuccess(list, new HashMap<>()));
        }

        @Override
        public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
            DPDrama d = drama(params.id);
            return d == null ? null : DPDramaDetailWidget.create(d, Math.max(params.index, 1), params.config.listener);
        }

        @Override
        public void loadDramaCard(DPWidgetDramaCardParams params, int id, Callback callback) {
            DPDrama d = drama(id);
            post(() -> {
                if (d == null) {
                    callback.onError(-1, "no drama " + id);
                    return;
                }
                TextView card = new TextView(appContext);
                card.setText(d.title);
                card.setTextColor(Color.WHITE);
                card.setBackgroundColor(Color.DKGRAY);
                card.setGravity(Gravity.CENTER);
                callback.onSuccess(new IDPElement() {
                    @Override
                    public View getView() {
                        return card;
                    }

                    @Override
                    public void destroy() {
                    }
                });
            });
        }
    };
}
