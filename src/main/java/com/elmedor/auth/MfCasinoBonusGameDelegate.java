package com.elmedor.auth;

import com.elmedor.casinog.App;

/**
 * No-op listener base. Registration with CasinoBonusGameNotifier is queued on the main thread.
 */
public class MfCasinoBonusGameDelegate {
    public MfCasinoBonusGameDelegate() {
        App.mainHandler.post(() -> CasinoBonusGameNotifier.INSTANCE.register(this));
    }

    public final void unregister() {
        CasinoBonusGameNotifier.INSTANCE.unregister(this);
    }

    public void onBonusReset() {

    }
}
