/*
 * Attaches a PSE lobby delegate to PseDeepLinkHandler.instance. The constructor queues
 * registration through App.mainHandler, so it runs later rather than inside the constructor.
 * unregister detaches the delegate directly, and register only forwards to
 * LobbyDelegate.Registrar.
 */
package com.elmedor.mf.deeplinks.pse;

import com.elmedor.casinog.App;
import com.elmedor.core.deeplinks.LobbyDelegate;

public class MfPseLobbyServiceDelegate implements LobbyDelegate {
    public MfPseLobbyServiceDelegate() {
        App.mainHandler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                PseDeepLinkHandler.instance.register(MfPseLobbyServiceDelegate.this);
            }
        });
    }

    @Override // com.elmedor.core.deeplinks.LobbyDelegate
    public void register() {
        LobbyDelegate.Registrar.register(this);
    }

    public final void unregister() {
        PseDeepLinkHandler.instance.unregister(this);
    }
}
