package com.evdedex.monitoring.sdk.callbacks;

/**
 * Stand-in for the monitoring SDK's failure kinds (the SDK can't be had here), as the copied code
 * names them.
 */
public enum CallbackError {
    NOT_INITIALIZED, NO_NETWORK, PARAMETER_MISSING, REQUEST_ERROR, CSDS_ERROR, ACCDN_ERROR, IDP_ERROR
}
