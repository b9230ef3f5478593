/*
 * A base class for preference-change receivers. The constructor posts a registration with
 * Preferences.getInstance() unless unregister has already run, and onPreferenceChanged, which is
 * given the changed key's id, is an empty hook.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;

import org.jetbrains.annotations.NotNull;

public class MfPreferencesDelegate {
    private volatile boolean unregistered;

    public MfPreferencesDelegate() {
        App.mainHandler.post(() -> {
            if (!unregistered) Preferences.getInstance().register(this);
        });
    }

    public final void unregister() {
        unregistered = true;
        Preferences.getInstance().unregister(this);
    }

    public void onPreferenceChanged(@NotNull String keyId) {

    }
}
