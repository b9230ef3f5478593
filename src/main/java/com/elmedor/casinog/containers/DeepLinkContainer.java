/*
 * Web component that adds one extra module to the base set and uses the same token type as the
 * other web containers shown. Each parsed URL goes first to the deep-link handler, and falls back
 * to the base handling only when that handler declines it.
 */
package com.elmedor.casinog.containers;

import android.net.Uri;

import com.elmedor.core.deeplinks.DeepLinkHandler2;
import com.elmedor.mf.starswebmodules.PowerPathStarsWebModule;
import com.elmedor.mpbba.impl.components.StarsWebComponent;
import com.elmedor.mpbba.impl.components.UrlUtils2;
import com.elmedor.mpsrv.PYRWebTokenType;

import org.jetbrains.annotations.NotNull;

public final class DeepLinkContainer extends StarsWebComponent {
    @Override
    protected void registerModules() {
        super.registerModules();
        // Registered after the base modules, because super.registerModules runs first.
        registerModule(new PowerPathStarsWebModule());
    }

    @NotNull
    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }

    @Override
    protected boolean handleParsedUrl(UrlUtils2.UriDetails uriDetails) {
        Uri uri;
        // A null details object or a null uri passes null to the handler. Because of the
        // short-circuit `||`, the base method runs only when the handler returns false.
        return DeepLinkHandler2.handleUrl(uriDetails != null && (uri = uriDetails.uri) != null ? uri.toString() : null) || super.handleParsedUrl(uriDetails);
    }

}
