/*
 * Attaches an ISP lobby delegate to IspDeepLinkHandler.instance. The constructor queues
 * registration through App.mainHandler, so it runs later rather than inside the constructor.
 * unregister detaches the delegate directly, and register only forwards to
 * LobbyDelegate.Registrar.
 */
package com.elmedor.mf.deeplinks.isp;

import com.elmedor.casinog.App;
import com.elmedor.core.deeplinks.LobbyDelegate;

public class MfIspLobbyServiceDelegate implements LobbyDelegate {
    public MfIspLobbyServiceDelegate() {
        App.mainHandler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                IspDeepLinkHandler.instance.register(MfIspLobbyServiceDelegate.this);
            }
        });
    }

    @Override // com.elmedor.core.deeplinks.LobbyDelegate
    public void register() {
        LobbyDelegate.Registrar.register(this);
    }

    public final void unregister() {
        IspDeepLinkHandler.instance.unregister(this);
    }
}
