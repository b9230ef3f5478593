/*
 * A Delivery bound to an MfRAMService registry that calls onLogout on each listener passed to
 * register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamPauseCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;

    RamPauseCallback(MfRAMService service) {
        service.super();
        this.owner = service;
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onLogout();
    }
}
