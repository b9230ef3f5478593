/*
 * A Delivery bound to an MfRAMService registry that calls onBalanceChanged on each LobbyListener
 * passed to register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamBreakCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    RamBreakCallback(MfRAMService service) {
        // This qualified super call makes the service the enclosing ListenerRegistry instance of
        // this inner Delivery.
        service.super();
        this.owner = service;
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onBalanceChanged();
    }
}
