/*
 * A base class for race event receivers. The constructor posts a registration with
 * CasinoRacesService.instance, which is skipped if unregister ran first. onRacesReset and
 * onRaceUpdate, which takes the race as a String, are empty hooks.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;

import org.jetbrains.annotations.NotNull;

public class MfCasinoRacesServiceDelegate {
    private volatile boolean unregistered;

    public MfCasinoRacesServiceDelegate() {
        App.mainHandler.post(() -> {
            if (!unregistered) CasinoRacesService.instance.register(this);
        });
    }

    public final void unregister() {
        unregistered = true;
        CasinoRacesService.instance.unregister(this);
    }

    public void onRacesReset() {

    }

    public void onRaceUpdate(@NotNull String race) {

    }
}
