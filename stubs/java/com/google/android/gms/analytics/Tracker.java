// Stand-in for Google Analytics for Android: a tracker holds its parameters (the client id "&cid" among
// them) and queues each hit, with those parameters, for the dispatcher.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Tracker {
    private final GoogleAnalytics analytics;
    private final Map<String, String> params = new HashMap<>();

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        params.put("&tid", trackingId);
        params.put("&cid", UUID.randomUUID().toString());
    }

    public void enableAutoActivityTracking(boolean enabled) {
        params.put("&aat", String.valueOf(enabled));
    }

    public void enableExceptionReporting(boolean enabled) {
        params.put("&exr", String.valueOf(enabled));
    }

    public String get(String key) {
        return params.get(key);
    }

    public void set(String key, String value) {
        params.put(key, value);
    }

    public void setScreenName(String screenName) {
        params.put("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(params);
        all.putAll(hit);
        analytics.queue(all);
    }
}
