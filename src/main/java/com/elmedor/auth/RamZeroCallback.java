/*
 * A Delivery bound to an MfRAMService registry that calls onClose on each listener passed to
 * register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamZeroCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onClose();
    }

    RamZeroCallback(MfRAMService service) {
        service.super();
        this.owner = service;
    }
}
