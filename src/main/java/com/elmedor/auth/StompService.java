/*
 * Singleton listener registry whose connect, disconnect and reconnect methods do nothing but
 * notify: each builds a new Delivery and passes it to notifyListeners.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public final class StompService extends ListenerRegistry<MfStompServiceDelegate> {
    @NotNull
    public static final StompService instance = new StompService();

    /**
     * Private, so instance is the only registry, and the connection actions bind to it through
     * their qualified super calls.
     */
    private StompService() {
    }

    public final void connect() {
        this.notifyListeners(new ConnectAction());
    }

    public final void disconnect() {
        this.notifyListeners(new DisconnectAction());
    }

    public final void reconnect() {
        this.notifyListeners(new ReconnectAction());
    }
}
