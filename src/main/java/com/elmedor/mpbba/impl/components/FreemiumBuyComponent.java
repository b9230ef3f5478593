/*
 * A web container for the freemium-buy-play-chips page that uses the RationalWebServices web token
 * and hides its loading indicator once the page loads.
 */
package com.elmedor.mpbba.impl.components;

import com.elmedor.mpsrv.PYRWebTokenType;

public class FreemiumBuyComponent extends BaseWebViewContainer {

    @Override
    protected boolean handleParsedUrl(UrlUtils2.UriDetails uriDetails) {
        // Only host freemium with path leave is consumed here, and it closes the container; all
        // other URLs go to the base handler.
        if ("freemium".equals(uriDetails.host) &&
                "leave".equals(uriDetails.path)) {
            closeContainer();
            return true;
        }

        return super.handleParsedUrl(uriDetails);
    }

    @Override
    protected void onPageLoaded() {
        super.onPageLoaded();
        hideLoading();
    }

    @Override
    protected String getBaseUrl() {
        return "freemium-buy-play-chips";
    }

    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }

    @Override
    public boolean usesWebToken() {
        return true;
    }
}
