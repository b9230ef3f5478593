/*
 * Delivery created by StompService.reconnect; dispatching it calls the listener's onError, and the
 * qualified super call binds it to the StompService singleton.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public final class ReconnectAction extends ListenerRegistry<MfStompServiceDelegate>.Delivery {
    ReconnectAction() {
        StompService.instance.super();
    }

    @Override // com.elmedor.auth.ListenerRegistry.Delivery
    public void dispatch(@NotNull MfStompServiceDelegate listener) {
        listener.onError();
    }
}
