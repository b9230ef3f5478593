package com.evdedex.monitoring.sdk.callbacks;

/**
 * Stand-in for the monitoring SDK's error kinds (the SDK and its engagement server can't be had
 * here); the stand-in has no request that can fail.
 */
public enum MonitoringErrorType {
}
