/*
 * Holds the single deep-link handler for links that begin with "sportsisp", typed to
 * MfIspLobbyServiceDelegate. It strips the prefix for the base DeepLinkHandler and reports
 * handling failures to CrashReporter. tryOpenDeepLink turns a matching link into a full URI on the
 * active license's site domain and hands it to DeepLinkHandler2, but only when MfRAMService
 * reports ISP as enabled.
 */
package com.elmedor.mf.deeplinks.isp;

import android.net.Uri;

import com.elmedor.casinog.utils.CollectionFallbacks;
import com.elmedor.auth.CrashReporter;
import com.elmedor.auth.MfRAMService;
import com.elmedor.core.deeplinks.DeepLinkHandler;
import com.elmedor.core.deeplinks.DeepLinkHandler2;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mpbba.api.utils.UrlUtils;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class IspDeepLinkHandler extends DeepLinkHandler<MfIspLobbyServiceDelegate> {
    @NotNull
    public static final IspDeepLinkHandler instance = new IspDeepLinkHandler();

    /**
     * The constructor is private, so the static instance is the only object this class creates.
     */
    private IspDeepLinkHandler() {
    }

    /**
     * Example: "sportsisp/games/1" yields "games/1"; the split happens at the first occurrence
     * only.
     */
    @Override // com.elmedor.core.deeplinks.DeepLinkHandler
    @NotNull
    public String stripPrefix(@NotNull String link) {
        // The whole link is returned when the prefix is not present.
        return StringsKt.substringAfter(link, "sportsisp/", link);
    }

    // Routes the link with the site scheme when the ISP lobby is enabled and the link targets it.
    public final boolean tryOpenDeepLink(@NotNull String link) {
        boolean opened;
        if (MfRAMService.getInstance().isIspEnabled() && isIspLink(link)) {
            String url = BrandLicense.getActiveLicense().getSiteDomain() + "://" + link;
            // safeParseUri receives a tag naming the service along with the URL, and handleUri's
            // boolean result is returned unchanged.
            opened = DeepLinkHandler2.INSTANCE.handleUri(UrlUtils.safeParseUri("MfISPLobbyService", url), null);
        } else {
            opened = false;
        }
        return opened;
    }

    /**
     * This is a plain prefix test, so a link matches whether or not a slash follows these letters.
     */
    private final boolean isIspLink(String link) {
        return link.startsWith("sportsisp");
    }

    @Override // com.elmedor.core.deeplinks.DeepLinkHandler
    @NotNull
    public String getPrefix() {
        // This is the same text that isIspLink tests for.
        return "sportsisp";
    }

    @Override // com.elmedor.core.deeplinks.DeepLinkHandler
    public void onHandleError(@NotNull Exception exception, @NotNull Uri link) {
        // The message embeds the failing URI so the log entry names the link that failed.
        CrashReporter.logExceptionWithMessage(exception, "MfISPLobbyService: Attempt to process deep link \"" + link + "\" failed.");
    }
}
