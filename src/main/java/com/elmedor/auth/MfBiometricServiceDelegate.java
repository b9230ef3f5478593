/*
 * A base class whose constructor posts a registration with the BiometricLoginManager instance to
 * App.mainHandler; subclasses must supply unregister.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;

public abstract class MfBiometricServiceDelegate {
    protected MfBiometricServiceDelegate() {
        App.mainHandler.post(() -> BiometricLoginManager.Companion.getInstance().register(this));
    }

    public abstract void unregister();
}
