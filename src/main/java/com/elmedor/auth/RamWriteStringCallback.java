/*
 * A Delivery bound to an MfRAMService registry that passes its stored String, unchecked, to each
 * listener's onMessage.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamWriteStringCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;
    final String value;

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onMessage(this.value);
    }

    RamWriteStringCallback(MfRAMService service, String value) {
        service.super();
        this.owner = service;
        this.value = value;
    }
}
