/*
 * Loads the "freemium-buy-play-chips" page with the rational web-services token type. It closes
 * itself when the page navigates to host "freemium" with path "leave", and hands every other
 * parsed URL to the parent handler, returning that handler's result.
 */
package com.elmedor.mpbba.impl.components;

import com.elmedor.mpsrv.PYRWebTokenType;

public class FreemiumBuyChipsContainer extends StarsWebComponent {

    @Override
    protected boolean handleParsedUrl(final UrlUtils2.UriDetails parsedUrl) {
        boolean handled = true;

        if ("freemium".equals(parsedUrl.host) && "leave".equals(parsedUrl.path)) {
            closeContainer();
        } else {
            handled = super.handleParsedUrl(parsedUrl);
        }

        return handled;
    }

    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }

    @Override
    protected String getBaseUrl() {
        return "freemium-buy-play-chips";
    }
}
