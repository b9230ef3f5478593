/*
 * Listener delivery for one jackpot change: bound to a JackpotUpdateManager through mngr.super(),
 * it hands the stored game type to the subscriber given to register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class JackpotDispatch extends ListenerRegistry<EventListener>.Delivery {
    final JackpotUpdateManager manager;
    final GameType gameType;

    JackpotDispatch(JackpotUpdateManager mngr, GameType gt) {
        mngr.super();
        manager = mngr;
        gameType = gt;
    }

    @Override
    public void register(@NonNull EventListener sub) {
        sub.onEvent(gameType);
    }
}
