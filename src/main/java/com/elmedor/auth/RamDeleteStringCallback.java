/*
 * A Delivery bound to an MfRAMService registry that passes its stored String to each listener's
 * onDataReceived.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamDeleteStringCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final String value;
    final MfRAMService owner;

    RamDeleteStringCallback(MfRAMService service, String value) {
        service.super();
        this.owner = service;
        this.value = value;
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        // The string is passed on as given, with no null check.
        listener.onDataReceived(this.value);
    }
}
