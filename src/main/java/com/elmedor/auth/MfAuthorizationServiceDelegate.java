/*
 * A base class for receivers of authorization-reset events. The constructor posts a registration
 * with MfAuthorizationRefresher to App.mainHandler, and unregister removes it again.
 * onAuthorizationReset is an empty hook for subclasses to override.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;

public abstract class MfAuthorizationServiceDelegate {
    private volatile boolean unregistered;

    public MfAuthorizationServiceDelegate() {
        App.mainHandler.post(() -> {
            if (!unregistered) MfAuthorizationRefresher.INSTANCE.register(this);
        });
    }

    public final void unregister() {
        // The flag is set first, so a call to unregister made before the posted task runs stops
        // that deferred registration.
        unregistered = true;
        MfAuthorizationRefresher.INSTANCE.unregister(this);
    }

    public void onAuthorizationReset() {

    }
}
