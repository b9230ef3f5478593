/*
 * A Delivery bound to an MfRAMService registry that calls onSaved on each listener passed to
 * register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamWaitCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    RamWaitCallback(MfRAMService service) {
        service.super();
        this.owner = service;
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onSaved();
    }
}
