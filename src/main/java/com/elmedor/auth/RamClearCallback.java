/*
 * A Delivery bound to an MfRAMService registry that calls onConnected on each listener passed to
 * register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamClearCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    RamClearCallback(MfRAMService service) {
        service.super();
        this.owner = service;
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onConnected();
    }
}
