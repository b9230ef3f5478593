/*
 * App state that opens the post-login deposit screen as a pushed screen, and leaves for the
 * logged-out lobby when asked.
 */
package com.elmedor.mf.appstate;

import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;

import org.jetbrains.annotations.NotNull;

public final class MfAppStatePostLoginPopup extends MfAppState {

    public MfAppStatePostLoginPopup() {
        super(null);
    }

    @Override
    public void initState() {
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.deposit-postlogin"));
    }

    @Override
    public boolean showLobbyLoggedOut() {
        MfAppStateContext.getInstance().switchState(new MfAppStateLobbyLoggedOut(true), false);
        return true;
    }

    @Override
    public boolean handleScreen(@NotNull String screen) {
        // The screen is passed to the base handler, but true is returned whatever the base
        // decides. So every screen counts as handled while this state is active.
        super.handleScreen(screen);
        return true;
    }
}
