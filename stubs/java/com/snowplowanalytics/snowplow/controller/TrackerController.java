// Stand-in for the Snowplow tracker: tracks events by posting them, with the subject's user id and the
// global and event entities, as JSON to the collector endpoint, on a background thread.
package com.snowplowanalytics.snowplow.controller;

import com.snowplowanalytics.snowplow.configuration.Configuration;
import com.snowplowanalytics.snowplow.configuration.GlobalContextsConfiguration;
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.event.AbstractEvent;
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext;
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TrackerController {
    private final String namespace;
    private final NetworkConfiguration network;
    private final SubjectController subject = new SubjectController();
    private GlobalContextsConfiguration globalContexts = new GlobalContextsConfiguration(null);
    private final ExecutorService emitter = Executors.newSingleThreadExecutor();
    private volatile boolean paused;

    public TrackerController(String namespace, NetworkConfiguration network, Configuration... configurations) {
        this.namespace = namespace;
        this.network = network;
        // Only a GlobalContextsConfiguration is taken up; Snowplow also applies the tracker,
        // session, subject, emitter and GDPR settings, which are ignored here.
        for (Configuration configuration : configurations) {
            if (configuration instanceof GlobalContextsConfiguration) {
                globalContexts = (GlobalContextsConfiguration) configuration;
            }
        }
    }

    public SubjectController getSubject() {
        return subject;
    }

    public GlobalContextsConfiguration getGlobalContexts() {
        return globalContexts;
    }

    /** Stops sending (events tracked meanwhile are dropped) until resume. */
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void track(AbstractEvent event) {
        if (paused) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("namespace", namespace);
            body.put("uid", subject.getUserId());
            body.put("event", event.payload().toJson());
            JSONArray entities = new JSONArray();
            for (GlobalContext context : globalContexts.contextGenerators.values()) {
                for (SelfDescribingJson entity : context.entities) {
                    entities.put(entity.toJson());
                }
            }
            for (SelfDescribingJson entity : event.entities) {
                entities.put(entity.toJson());
            }
            body.put("entities", entities);
        } catch (org.json.JSONException ignored) {
            // keys are plain strings
        }
        // Each event goes out alone, in this stub's own JSON shape, with no local store, batching
        // or retry; Snowplow queues events and resends them as tracker protocol payloads.
        emitter.execute(() -> send(body.toString()));
    }

    private void send(String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(network.endpoint).openConnection();
            connection.setRequestMethod(network.method.name());
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception ignored) {
            // a lost event is dropped, as the tracker does when the collector is unreachable
        }
    }

    public static class SubjectController {
        private String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
