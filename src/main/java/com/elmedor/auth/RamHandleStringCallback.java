/*
 * A Delivery bound to an MfRAMService registry that passes its stored String, unchecked, to each
 * listener's onLobbyChanged.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamHandleStringCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final String value;
    final MfRAMService owner;

    RamHandleStringCallback(MfRAMService service, String value) {
        service.super();
        this.owner = service;
        this.value = value;
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onLobbyChanged(this.value);
    }
}
