/*
 * Web container for a family of pages chosen by a PYRSwissURLType. The type supplies the base URL
 * name, the URL resolved through UrlResolver and, via getScreenIdFor, a screen id. Navigation
 * paths starting with "auth" hand the next two segments to the host component's onPerformLogin.
 * Download-form links open as external URLs when allowed, and multiple windows are enabled in the
 * web settings.
 */
package com.elmedor.mpbba.impl.components;

import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpsrv.Authorization;
import com.elmedor.mpsrv.PYRSwissURLType;
import com.elmedor.mpsrv.UrlResolver;
import com.elmedor.mpsrv.impl.SrvApplication2;

import java.util.List;

public class SwissWebContainer extends StarsWebComponent {

    private final PYRSwissURLType swissUrlType;

    public SwissWebContainer(PYRSwissURLType swissUrlType) {
        this.swissUrlType = swissUrlType;
    }

    @Override
    public boolean handleNavigation(@NonNull List<String> pathTokens, @NonNull String query) {
        // Tokens ["auth", "a", "b"] call onPerformLogin("a", "b"); the navigation counts as
        // handled even without a container, and fewer than three tokens fall through to the
        // parent.
        if (pathTokens.size() >= 3 && "auth".equals(pathTokens.get(0))) {
            WebComponent container = getContainer();
            if (container != null) {
                container.onPerformLogin(pathTokens.get(1), pathTokens.get(2));
            }
            return true;
        }

        return super.handleNavigation(pathTokens, query);
    }

    @Override
    protected boolean handleParsedUrl(UrlUtils2.UriDetails uriDetails) {
        if (uriDetails.uri != null) {
            String path = uriDetails.path;
            if (path != null) {
                // The link is opened externally only when the app has started and the
                // "ng_ch_downloadforms_patch_off" feature is not visible; otherwise the parent
                // handles it.
                if (path.contains("/downloadforms/")) {
                    if (PlatformApplication.getInstance().isStarted()
                            && !Authorization.isFeatureVisible("ng_ch_downloadforms_patch_off")) {
                        PlatformApplication.getInstance().openExternalUrl(
                                uriDetails.uri.toString());
                        return true;
                    }
                }
            }
        }
        return super.handleParsedUrl(uriDetails);
    }

    @Override
    protected long resolveCurrentUrl() {
        // A null type is reported as a non-fatal error, and 0 is returned instead of a request id.
        if (swissUrlType != null) {
            return UrlResolver.resolveUrl(swissUrlType);
        } else {
            SrvApplication2.getInstance().reportNonFatalError(
                    "SwissStarsWebContainer null PYRSwissURLType");
            return 0;
        }
    }

    @Override
    protected void configureSettings(@NonNull WebSettings settings) {
        super.configureSettings(settings);
        // Multiple-window support is turned on after the parent's settings are applied.
        settings.setSupportMultipleWindows(true);
    }

    @NonNull
    public static String getScreenIdFor(@NonNull PYRSwissURLType urlType) {
        // The three support types share one screen id, and any type not listed maps to
        // "PYRScreenId_Unknown".
        switch (urlType) {
            case PYRSUT_SubmitDocuments:
            case PYRSUT_SupportChat:
            case PYRSUT_SupportForm:
                return "PYRScreenId_ContactSupport";
            case PYRSUT_Login:
                return "PYRScreenId_WebLogin";
            case PYRSUT_Migration:
                return "PYRScreenId_WebMigration";
            case PYRSUT_Signup:
                return "PYRScreenId_SignUp";
            case PYRSUT_CommPreferences:
                return "PYRScreenId_CommunicationPrefs";
            case PYRSUT_DepositLimits:
                return "PYRScreenId_RestrictDepositLimit";
            case PYRSUT_PersonalDetails:
                return "PYRScreenId_PersonalDetails";
        }

        return "PYRScreenId_Unknown";
    }

    public static SwissWebContainer create(@NonNull PYRSwissURLType urlType) {
        return new SwissWebContainer(urlType);
    }

    @Override
    protected String getBaseUrl() {
        // The enum constant's name is the base URL, so PYRSUT_Login gives "PYRSUT_Login".
        return swissUrlType.name();
    }
}
