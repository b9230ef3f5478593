// Stand-in for Google Analytics for Android (its implementation is not served): trackers queue their
// hits and the dispatcher posts them, as form data, to /collect on the local stand-in server
// (system property stub.server.url) every local dispatch period, unless the app has opted out.
package com.google.android.gms.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Queued hits live only in this in-memory list and are lost with the process, unlike the
     * library, which stores them on the device until they are sent.
     */
    private final List<Map<String, String>> hits = new ArrayList<>();
    private boolean appOptOut;
    private int dispatchPeriodSeconds = 1800;

    /**
     * The context is ignored in this stub, unlike the library, which builds its instance from it.
     */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    public void setLocalDispatchPeriod(int seconds) {
        dispatchPeriodSeconds = seconds;
        handler.removeCallbacksAndMessages(null);
        if (seconds > 0) {
            handler.postDelayed(this::dispatchLocalHits, seconds * 1000L);
        }
    }

    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
        if (optOut) {
            synchronized (hits) {
                hits.clear();
            }
        }
    }

    public boolean getAppOptOut() {
        return appOptOut;
    }

    void queue(Map<String, String> hit) {
        if (!appOptOut) {
            synchronized (hits) {
                hits.add(hit);
            }
        }
    }

    public void dispatchLocalHits() {
        final List<Map<String, String>> batch;
        synchronized (hits) {
            batch = new ArrayList<>(hits);
            hits.clear();
        }
        if (!batch.isEmpty()) {
            Executors.newSingleThreadExecutor().execute(() -> {
                for (Map<String, String> hit : batch) {
                    post(hit);
                }
            });
        }
        if (dispatchPeriodSeconds > 0) {
            handler.postDelayed(this::dispatchLocalHits, dispatchPeriodSeconds * 1000L);
        }
    }

    private static void post(Map<String, String> hit) {
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> e : hit.entrySet()) {
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
            String base = System.getProperty("stub.server.url", "http://127.0.0.1:18080");
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/collect").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            c.getResponseCode();
            c.disconnect();
        } catch (Exception ignored) {
            // an undelivered hit is dropped
        }
    }
}
