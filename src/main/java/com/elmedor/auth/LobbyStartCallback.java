/*
 * A Delivery bound to an MfLobbyService registry that calls onResume on each listener passed to
 * register.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class LobbyStartCallback extends ListenerRegistry<LobbyListener2>.Delivery {
    final MfLobbyService owner;

    LobbyStartCallback(MfLobbyService service) {
        service.super();
        this.owner = service;
    }

    @Override
    public void register(@NonNull LobbyListener2 listener) {
        listener.onResume();
    }
}
