/*
 * A Delivery bound to an MfRAMService registry that calls onCreate on each listener passed to
 * register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamDisposeCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    RamDisposeCallback(MfRAMService service) {
        service.super();
        this.owner = service;
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onCreate();
    }
}
