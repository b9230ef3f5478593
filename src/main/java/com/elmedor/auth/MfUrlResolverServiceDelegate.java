/*
 * Registers itself with UrlResolverService on the main thread after construction; the class and
 * both of its callbacks are final and empty, so they cannot be overridden.
 */
package com.elmedor.auth;

import com.elmedor.casinog.App;

public final class MfUrlResolverServiceDelegate {
    public MfUrlResolverServiceDelegate() {
        final MfUrlResolverServiceDelegate delegate = this;
        App.mainHandler.post(() -> {
            UrlResolverService.getInstance().register(delegate);
        });
    }

    public final void onUrlResolved(String url) {
    }

    public final void onUrlResolveFailed(com.elmedor.mpsrv.Error error) {
    }
}
