/*
 * Hosts a mini game page at a given URL on the shared bridge container and adds a mini-games
 * module to it. Loading ends when the page navigates to "game/ready".
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.api.components.starsweb.MiniGamesModule;
import com.elmedor.mpsrv.PYRWebTokenType;

import java.util.List;

public class MiniGamesComponent extends StarsWebComponent {
    protected MiniGamesComponent(@NonNull String pageUrl) {
        super();
        setPageUrl(pageUrl);
    }

    @Override
    public boolean handleNavigation(@NonNull List<String> params, @NonNull String uriString) {
        // This match is exact and case-sensitive. Because requiresReadyConfirmation returns false,
        // this onLoaded call takes the place of the one the base readiness check would make.
        if ("game/ready".equals(uriString)) {
            onLoaded();
            return true;
        }
        return super.handleNavigation(params, uriString);
    }

    @Override
    protected void registerModules() {
        super.registerModules();
        registerModule(new MiniGamesModule());
    }

    public static MiniGamesComponent createWithUrl(@NonNull String url) {
        return new MiniGamesComponent(url);
    }

    @Override
    protected boolean requiresReadyConfirmation() {
        return false;
    }

    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }
}
