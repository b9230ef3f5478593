/*
 * A Delivery bound to an MfLobbyService registry that calls onClose on each listener passed to
 * register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class LobbyEndCallback extends ListenerRegistry<LobbyListener2>.Delivery {
    final MfLobbyService owner;

    @Override
    public void register(@NonNull LobbyListener2 listener) {
        listener.onClose();
    }

    LobbyEndCallback(MfLobbyService service) {
        service.super();
        this.owner = service;
    }
}
