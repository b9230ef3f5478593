package com.evdedex.infra;

import android.text.TextUtils;

import com.evdedex.infra.callbacks.InitEvdeDexCallBack;

/**
 * Stand-in for the messaging SDK's initialisation properties (the SDK itself can't be had here).
 */
public class InitEvdeDexProperties {
    private final String accountId;
    private final String appId;
    private final MonitoringInitParams monitoringParams;
    private final InitEvdeDexCallBack callback;

    public InitEvdeDexProperties(String accountId, String appId, MonitoringInitParams monitoringParams, InitEvdeDexCallBack callback) {
        this.accountId = accountId;
        this.appId = appId;
        this.monitoringParams = monitoringParams;
        this.callback = callback;
    }

    public InitEvdeDexCallBack getCallback() {
        return callback;
    }

    /** Account and app id are required. */
    public static boolean isValid(InitEvdeDexProperties properties) {
        return properties != null && !TextUtils.isEmpty(properties.accountId) && !TextUtils.isEmpty(properties.appId);
    }
}
