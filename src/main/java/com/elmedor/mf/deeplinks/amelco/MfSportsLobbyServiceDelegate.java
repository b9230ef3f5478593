/*
 * Binds a sports lobby delegate to the SportsLobbyDeepLinkHandler singleton. The constructor
 * queues registration through App.mainHandler, so it runs later on that handler's thread rather
 * than inside the constructor. unregister detaches the delegate right away.
 */
package com.elmedor.mf.deeplinks.amelco;

import com.elmedor.casinog.App;
import com.elmedor.core.deeplinks.LobbyDelegate;

public class MfSportsLobbyServiceDelegate implements LobbyDelegate {
    public MfSportsLobbyServiceDelegate() {
        // The posted runnable refers to the outer instance, so the delegate stays reachable until
        // the handler runs it.
        App.mainHandler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                SportsLobbyDeepLinkHandler.INSTANCE.register(MfSportsLobbyServiceDelegate.this);
            }
        });
    }

    @Override // com.elmedor.core.deeplinks.LobbyDelegate
    public void register() {
        LobbyDelegate.Registrar.register(this);
    }

    public void onLobbyReady() {
    }

    public final void unregister() {
        SportsLobbyDeepLinkHandler.INSTANCE.unregister(this);
    }
}
