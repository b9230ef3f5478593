/*
 * A Delivery bound to an MfRAMService registry that calls onStart on each listener passed to
 * register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamExitCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    RamExitCallback(MfRAMService service) {
        service.super();
        this.owner = service;
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onStart();
    }
}
