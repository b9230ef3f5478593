/*
 * A Delivery bound to an MfRAMService registry that calls onResume on each listener passed to
 * register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamQueryCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onResume();
    }

    RamQueryCallback(MfRAMService service) {
        service.super();
        this.owner = service;
    }
}
