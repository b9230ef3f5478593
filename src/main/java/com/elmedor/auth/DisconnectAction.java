/*
 * Delivery that calls onDisconnected on the listener it is dispatched to; the qualified super call
 * makes the StompService singleton its enclosing registry.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public final class DisconnectAction extends ListenerRegistry<MfStompServiceDelegate>.Delivery {
    DisconnectAction() {
        StompService.instance.super();
    }

    @Override // com.elmedor.auth.ListenerRegistry.Delivery
    public void dispatch(@NotNull MfStompServiceDelegate listener) {
        listener.onDisconnected();
    }
}
