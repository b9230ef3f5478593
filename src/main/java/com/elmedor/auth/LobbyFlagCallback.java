/*
 * A Delivery bound to an MfLobbyService registry that hands its fixed flag to the listener's
 * onVisibilityChanged and then calls MfLogger.INSTANCE.loadConfig.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

class LobbyFlagCallback extends ListenerRegistry<LobbyListener2>.Delivery {
    final MfLobbyService owner;
    final boolean flag;

    @Override
    public void register(@NonNull LobbyListener2 listener) {
        listener.onVisibilityChanged(this.flag);
        // This runs once per register call, after the listener returns, and is skipped if
        // onVisibilityChanged throws.
        MfLogger.INSTANCE.loadConfig();
    }

    LobbyFlagCallback(MfLobbyService service, boolean flag) {
        service.super();
        this.owner = service;
        this.flag = flag;
    }
}
