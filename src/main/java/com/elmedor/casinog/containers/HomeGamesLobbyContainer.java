/*
 * Web component for a lobby page. It registers the base modules plus one games module, asks the
 * base class for a ready confirmation, and supplies a relative string as its base URL.
 */
package com.elmedor.casinog.containers;

import com.elmedor.mf.starswebmodules.HomeGamesModule;
import com.elmedor.mpbba.impl.components.StarsWebComponent;
import com.elmedor.mpsrv.PYRWebTokenType;

import org.jetbrains.annotations.NotNull;

public final class HomeGamesLobbyContainer extends StarsWebComponent {

    @Override
    protected void registerModules() {
        // Runs before the games module is added, so the base modules register first.
        super.registerModules();
        registerModule(new HomeGamesModule());
    }

    @NotNull
    @Override
    public PYRWebTokenType getWebTokenType() {
        return PYRWebTokenType.PYRT_RationalWebServices;
    }

    @Override
    protected boolean requiresReadyConfirmation() {
        return true;
    }

    @Override
    protected String getBaseUrl() {
        return "home-games-web-lobby";
    }
}
