package com.evdedex.monitoring.sdk.callbacks;

import com.evdedex.monitoring.sdk.responses.LPEngagementResponse;

/**
 * Stand-in for the monitoring SDK's engagement callback (the SDK itself can't be had here).
 */
public interface EngagementCallback {
    void onSuccess(LPEngagementResponse response);

    void onError(MonitoringErrorType errorType, Exception exception);
}
