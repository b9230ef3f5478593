/*
 * A Delivery bound to an MfRAMService registry that calls onReady on each listener passed to
 * register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamInitCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    RamInitCallback(MfRAMService service) {
        service.super();
        this.owner = service;
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onReady();
    }
}
