/*
 * Registers itself with StompService on the main thread after construction; its connected,
 * disconnected and error callbacks do nothing unless overridden.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;

public class MfStompServiceDelegate {
    public MfStompServiceDelegate() {
        final MfStompServiceDelegate delegate = this;
        App.mainHandler.post(() -> {
            StompService.instance.register(delegate);
        });
    }

    public void onConnected() {
    }

    public void onDisconnected() {
    }

    public void onError() {
    }
}
