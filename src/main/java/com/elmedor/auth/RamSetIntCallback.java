/*
 * A Delivery bound to an MfRAMService registry that reports a count fixed at construction; for
 * example, new RamSetIntCallback(service, 3) gives each listener onCountChanged(3).
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class RamSetIntCallback extends ListenerRegistry<LobbyListener>.Delivery {
    final MfRAMService owner;
    final int count;

    RamSetIntCallback(MfRAMService service, int count) {
        service.super();
        this.owner = service;
        this.count = count;
    }

    @Override
    public void register(@NonNull LobbyListener listener) {
        listener.onCountChanged(this.count);
    }
}
