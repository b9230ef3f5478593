/*
 * A base class for log-sending receivers. The constructor posts a registration with the
 * MfLoggerService instance unless unregister has already set the volatile flag. onLogSent receives
 * the log id and onLogSendError receives the error with its SendLogsInfo; both are empty hooks.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;
import com.elmedor.mpsrv.SendLogsInfo;

import org.jetbrains.annotations.NotNull;

public class MfLoggerServiceDelegate {
    private volatile boolean unregistered;

    public MfLoggerServiceDelegate() {
        App.mainHandler.post(() -> {
            if (!unregistered) MfLoggerService.Companion.getInstance().register(this);
        });
    }

    public final void unregister() {
        unregistered = true;
        MfLoggerService.Companion.getInstance().unregister(this);
    }

    public void onLogSent(long logId) {

    }

    public void onLogSendError(@NotNull com.elmedor.mpsrv.Error error, @NotNull SendLogsInfo sendLogsInfo) {

    }
}
