/*
 * Holds the single deep-link handler for links that carry "exchange/customer", typed to
 * MfPseLobbyServiceDelegate. It rewrites matching links for the base DeepLinkHandler and logs
 * failures through CrashReporter.
 */
package com.elmedor.mf.deeplinks.pse;

import android.net.Uri;

import com.elmedor.auth.CrashReporter;
import com.elmedor.core.deeplinks.DeepLinkHandler;


import org.jetbrains.annotations.NotNull;

public final class PseDeepLinkHandler extends DeepLinkHandler<MfPseLobbyServiceDelegate> {
    @NotNull
    public static final PseDeepLinkHandler instance = new PseDeepLinkHandler();

    private PseDeepLinkHandler() {
    }

    @Override // com.elmedor.core.deeplinks.DeepLinkHandler
    @NotNull
    public String stripPrefix(@NotNull String deepLink) {
        // Nothing is removed here. Every occurrence gains "#/" after "exchange/", so
        // "exchange/customer/bets" becomes "exchange/#/customer/bets", and text without the prefix
        // comes back unchanged.
        return deepLink.replace("exchange/customer", "exchange/#/customer");
    }


    @Override // com.elmedor.core.deeplinks.DeepLinkHandler
    @NotNull
    public String getPrefix() {
        return "exchange/customer";
    }

    @Override // com.elmedor.core.deeplinks.DeepLinkHandler
    public void onHandleError(@NotNull Exception exception, @NotNull Uri link) {
        // The message embeds the failing URI so the log entry names the link that failed.
        CrashReporter.logExceptionWithMessage(exception, "MfPseLobbyService: attempt to process deep link \"" + link + "\" failed.");
    }
}
