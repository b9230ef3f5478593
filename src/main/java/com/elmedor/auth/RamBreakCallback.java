package com.elmedor.auth;

import androidx.annotation.NonNull;

/**
 * Delivery calling onBalanceChanged. The service is the enclosing ListenerRegistry.
 */
class RamBreakCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    RamBreakCallback(MfRAMService service) {
        this.owner = service;
        service.super();
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onBalanceChanged();
    }
}
