/*
 * A Delivery bound to an MfRAMService registry that calls onEmpty on each listener passed to
 * register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamNextCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    RamNextCallback(MfRAMService service) {
        service.super();
        this.owner = service;
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onEmpty();
    }
}
