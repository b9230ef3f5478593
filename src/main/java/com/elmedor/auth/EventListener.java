/*
 * Base listener that adds itself to JackpotUpdateManager after construction and removes itself
 * through unregisterAsync; both steps are posted to App.mainHandler, so they run on its thread in
 * the order they were posted.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

import com.elmedor.casinog.App;

public abstract class EventListener {
    protected EventListener() {
        // Posting defers registration until after the constructor chain has finished, so the
        // manager never sees a half-built subclass.
        App.mainHandler.post(this::register);
    }

    public abstract void onEvent(@NonNull GameType mainEvent);

    private void unregister() {
        JackpotUpdateManager.getInstance().unregister(this);
    }

    private void register() {
        JackpotUpdateManager.getInstance().register(this);
    }

    public void unregisterAsync() {
        App.mainHandler.post(this::unregister);
    }
}
