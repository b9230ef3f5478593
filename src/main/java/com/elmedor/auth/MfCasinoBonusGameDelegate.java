/*
 * A base class for bonus-reset receivers. The constructor posts a registration with
 * CasinoBonusGameNotifier, which is skipped if unregister has already set the volatile flag.
 * onBonusReset is an empty hook.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;

public class MfCasinoBonusGameDelegate {
    private volatile boolean unregistered;

    public MfCasinoBonusGameDelegate() {
        App.mainHandler.post(() -> {
            if (!unregistered) CasinoBonusGameNotifier.INSTANCE.register(this);
        });
    }

    public final void unregister() {
        unregistered = true;
        CasinoBonusGameNotifier.INSTANCE.unregister(this);
    }

    public void onBonusReset() {

    }
}
