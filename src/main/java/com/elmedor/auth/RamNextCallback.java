package com.elmedor.auth;

import androidx.annotation.NonNull;

/**
 * Delivery calling onEmpty. The service is the enclosing registry.
 */
class RamNextCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    RamNextCallback(MfRAMService service) {
        this.owner = service;
        service.super();
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onEmpty();
    }
}
