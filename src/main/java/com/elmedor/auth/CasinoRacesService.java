/*
 * Singleton listener registry for race events: selectRace and reloadRaces each wrap the request in
 * a new Delivery and hand it to notifyListeners.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public final class CasinoRacesService extends ListenerRegistry<MfCasinoRacesServiceDelegate> {
    @NotNull
    public static final CasinoRacesService instance = new CasinoRacesService();

    /**
     * Private, so instance is the only registry, and every race action binds to it as its
     * enclosing instance.
     */
    private CasinoRacesService() {
    }

    public final void selectRace(@NotNull final String raceId) {
        this.notifyListeners(new SelectRaceAction(raceId));
    }

    public final void reloadRaces() {
        this.notifyListeners(new ReloadRacesAction());
    }
}
