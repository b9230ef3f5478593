package com.elmedor.auth;

import com.elmedor.casinog.App;

/**
 * No-op authorization listener base. Registration with MfAuthorizationRefresher is queued on the
 * main thread.
 */
public abstract class MfAuthorizationServiceDelegate {
    public MfAuthorizationServiceDelegate() {
        App.mainHandler.post(() -> MfAuthorizationRefresher.INSTANCE.register(this));
    }

    public final void unregister() {
        MfAuthorizationRefresher.INSTANCE.unregister(this);
    }

    public void onAuthorizationReset() {

    }
}
