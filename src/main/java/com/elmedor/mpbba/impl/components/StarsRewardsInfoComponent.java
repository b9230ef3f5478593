package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpbba.api.utils.UrlUtils;

public class StarsRewardsInfoComponent extends BaseWebViewContainer {

    @Override
    protected void processJsMessageIfAllowed(@NonNull String message, @NonNull String className) {
        // Close is honoured only from an allowed JS interface; anything else, including a close
        // from another interface, goes to the base handler.
        if (isAllowedJsMessage(className)) {
            if ("close".equalsIgnoreCase(message)) {
                closeContainer();
                return;
            }
        }
        super.processJsMessageIfAllowed(message, className);
    }

    @Override
    protected boolean handleParsedUrl(UrlUtils2.UriDetails ud) {
        // Re-parses the URI with an "external-" scheme prefix; falls back to the original details
        UrlUtils2.UriDetails subUd = UrlUtils2.UriDetails.build(UrlUtils.safeParseUri("WebStarsRewardsInfoContainer", "external-" + ud.uri.toString()));
        return super.handleParsedUrl(subUd != null ? subUd : ud);
    }

    @Override
    protected void onPageLoaded() {
        super.onPageLoaded();
        // Loading is hidden as soon as the page loads, without waiting for a ready message.
        hideLoading();
    }

    @Nullable
    @Override
    protected String getBaseUrl() {
        return "starsrewards_info";
    }

    @Override
    protected boolean isBackNavigationBlocked() {
        // Back navigation is always blocked for this container.
        return true;
    }
}
