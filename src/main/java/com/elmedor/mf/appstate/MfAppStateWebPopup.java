/*
 * Executes a pushed screen action for a given key and schedules switchToLobbyMode on the main
 * handler 625 ms later. Post-login and screen requests are answered with true. A pre-login request
 * opens MfAppStatePreLoginPopup unless the context is showing the lobby.
 */
package com.elmedor.mf.appstate;

import com.elmedor.casinog.App;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;

import org.jetbrains.annotations.NotNull;

public final class MfAppStateWebPopup extends MfAppState {
    @NotNull
    private final String actionKey;

    @Override
    public void initState() {
        // The callback is posted before the action is executed but fires only after the 625 ms
        // delay, so the action starts first.
        App.mainHandler.postDelayed(() -> switchToLobbyMode(), 625);
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction(this.actionKey));
    }

    @Override
    public boolean showPostLogin() {
        return true;
    }

    public MfAppStateWebPopup(@NotNull String actionKey) {
        super(null);
        this.actionKey = actionKey;
    }

    private static final void switchToLobbyMode() {
        App.getApp().playRingtone(2);
    }

    @Override
    public boolean handleScreen(@NotNull String screen) {
        // The base handler still runs, but its result is ignored and true is returned.
        super.handleScreen(screen);
        return true;
    }

    @Override
    public boolean showPreLoginWith(MfAppState.OnLoginListener onLoginListener) {
        if (MfAppStateContext.getInstance().getShowLobby()) {
            return super.showPreLoginWith(onLoginListener);
        }
        MfAppStateContext.getInstance().switchState(new MfAppStatePreLoginPopup(onLoginListener), false);
        return true;
    }
}
