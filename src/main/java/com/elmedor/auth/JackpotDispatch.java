package com.elmedor.auth;

import androidx.annotation.NonNull;

/**
 * Delivery that passes one game type to every registered listener through onEvent.
 */
class JackpotDispatch extends ListenerRegistry<EventListener>.Delivery {
    final JackpotUpdateManager manager;
    final GameType gameType;

    JackpotDispatch(JackpotUpdateManager mngr, GameType gt) {
        // Binds this inner Delivery to the manager's own listener registry.
        mngr.super();
        manager = mngr;
        gameType = gt;
    }

    @Override
    public void register(@NonNull EventListener sub) {
        sub.onEvent(gameType);
    }
}
