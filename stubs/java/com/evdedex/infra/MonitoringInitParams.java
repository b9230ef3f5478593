package com.evdedex.infra;

/**
 * Stand-in for the messaging SDK's monitoring settings (the SDK itself can't be had here): the
 * app id that engagement requests go out under.
 */
public class MonitoringInitParams {
    private final String appInstallId;

    public MonitoringInitParams(String appInstallId) {
        this.appInstallId = appInstallId;
    }
}
