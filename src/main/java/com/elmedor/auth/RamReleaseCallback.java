/*
 * A Delivery bound to an MfRAMService registry that calls onAccountUpdated on each listener passed
 * to register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamReleaseCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    RamReleaseCallback(MfRAMService service) {
        service.super();
        this.owner = service;
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onAccountUpdated();
    }
}
