/*
 * Singleton registry of bonus-game delegates; notifyDelegates builds a fresh
 * CasinoBonusGameCallback and hands it to notifyListeners, so delegates receive onBonusReset.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public final class CasinoBonusGameNotifier extends ListenerRegistry<MfCasinoBonusGameDelegate> {

    @NotNull
    public static final CasinoBonusGameNotifier INSTANCE = new CasinoBonusGameNotifier();

    private CasinoBonusGameNotifier() {
    }

    public final void notifyDelegates() {
        INSTANCE.notifyListeners(new CasinoBonusGameCallback());
    }

}
