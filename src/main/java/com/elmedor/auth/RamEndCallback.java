/*
 * A Delivery bound to an MfRAMService registry that calls onRefresh on each listener passed to
 * register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamEndCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onRefresh();
    }

    RamEndCallback(MfRAMService service) {
        service.super();
        this.owner = service;
    }
}
