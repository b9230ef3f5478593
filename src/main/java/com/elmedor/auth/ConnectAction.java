/*
 * Delivery that calls onConnected on the listener it is dispatched to; the qualified super call
 * makes the StompService singleton its enclosing registry.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public final class ConnectAction extends ListenerRegistry<MfStompServiceDelegate>.Delivery {
    ConnectAction() {
        StompService.instance.super();
    }

    @Override // com.elmedor.auth.ListenerRegistry.Delivery
    public void dispatch(@NotNull MfStompServiceDelegate listener) {
        listener.onConnected();
    }
}
