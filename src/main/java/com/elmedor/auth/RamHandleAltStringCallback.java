/*
 * A Delivery bound to an MfRAMService registry that passes its stored String to onLobbyChanged,
 * the same call that RamHandleStringCallback makes.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamHandleAltStringCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final String value;
    final MfRAMService owner;

    RamHandleAltStringCallback(MfRAMService service, String value) {
        service.super();
        this.owner = service;
        this.value = value;
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onLobbyChanged(this.value);
    }
}
