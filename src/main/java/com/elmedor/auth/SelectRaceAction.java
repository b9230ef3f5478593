/*
 * Delivery carrying the race id passed to CasinoRacesService.selectRace; dispatch hands that
 * stored id to the listener's onRaceUpdate. The race service singleton is its enclosing registry.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public final class SelectRaceAction extends ListenerRegistry<MfCasinoRacesServiceDelegate>.Delivery {
    final String raceId;

    SelectRaceAction(String raceId) {
        CasinoRacesService.instance.super();
        this.raceId = raceId;
    }

    @Override // com.elmedor.auth.ListenerRegistry.Delivery
    public void dispatch(@NotNull MfCasinoRacesServiceDelegate listener) {
        listener.onRaceUpdate(this.raceId);
    }
}
