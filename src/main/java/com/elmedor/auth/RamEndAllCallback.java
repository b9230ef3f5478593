/*
 * A Delivery bound to an MfRAMService registry that calls onDisconnected on each listener passed
 * to register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamEndAllCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    RamEndAllCallback(MfRAMService service) {
        service.super();
        this.owner = service;
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onDisconnected();
    }
}
