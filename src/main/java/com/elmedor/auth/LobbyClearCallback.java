/*
 * Wraps the onOpen event as a Delivery of the MfLobbyService registry, so calling register with a
 * listener invokes that listener's onOpen.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class LobbyClearCallback extends ListenerRegistry<LobbyListener2>.Delivery {
    final MfLobbyService owner;

    LobbyClearCallback(MfLobbyService service) {
        // This qualified super call makes the service the enclosing ListenerRegistry instance of
        // this inner Delivery, so the service must be such a registry.
        service.super();
        this.owner = service;
    }

    @Override
    public void register(@NonNull LobbyListener2 listener) {
        listener.onOpen();
    }
}
