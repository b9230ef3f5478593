/*
 * Delivery for CasinoRacesService.reloadRaces that calls onRacesReset on the listener; the
 * qualified super call makes the race service singleton its enclosing registry.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public final class ReloadRacesAction extends ListenerRegistry<MfCasinoRacesServiceDelegate>.Delivery {
    ReloadRacesAction() {
        CasinoRacesService.instance.super();
    }

    @Override // com.elmedor.auth.ListenerRegistry.Delivery
    public void dispatch(@NotNull MfCasinoRacesServiceDelegate listener) {
        listener.onRacesReset();
    }
}
