package com.evdedex.monitoring.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evdedex.monitoring.model.LPMonitoringIdentity;
import com.evdedex.monitoring.sdk.MonitoringParams;
import com.evdedex.monitoring.sdk.callbacks.EngagementCallback;
import com.evdedex.monitoring.sdk.responses.LPEngagementResponse;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the monitoring SDK (the SDK and its engagement server can't be had here). Each
 * request opens a new session for the visitor that the first identity names (the same identity
 * keeps its visitor id); with no server there are no campaigns, so the engagement list is empty.
 * The answer arrives on the main thread.
 */
public class EvdedexMonitoring {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void getEngagement(Context context, List<LPMonitoringIdentity> identities, MonitoringParams params, EngagementCallback callback) {
        LPMonitoringIdentity identity = identities == null || identities.isEmpty() ? null : identities.get(0);
        String visitor = identity == null ? "" : identity.getConsumerId() + "@" + identity.getIssuer();
        String visitorId = UUID.nameUUIDFromBytes(visitor.getBytes(StandardCharsets.UTF_8)).toString();
        LPEngagementResponse response = new LPEngagementResponse(UUID.randomUUID().toString(), visitorId, Collections.emptyList());
        mainHandler.post(() -> callback.onSuccess(response));
    }
}
