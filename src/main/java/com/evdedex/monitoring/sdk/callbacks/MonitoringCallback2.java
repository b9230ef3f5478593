package com.evdedex.monitoring.sdk.callbacks;

import androidx.annotation.Nullable;

/**
 * Callback that reports a failed operation.
 * <p>
 * The {@link #onError(CallbackError, Throwable)} method passes back an instance of {@link CallbackError} and (if
 * applicable) a {@link Throwable}.
 *
 * @param <T> type of data
 */
public interface MonitoringCallback2<T, E extends Throwable> {


    /**
     * Called when an operation failed.
     * @param callbackError Callback error (enum) {@link CallbackError}.
     * @param exception The throwable exception.
     */
    void onError(CallbackError callbackError, @Nullable E exception);
}
