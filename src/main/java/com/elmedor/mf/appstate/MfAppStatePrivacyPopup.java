/*
 * App state that shows the privacy banner as a dialog and holds back login-related states until it
 * finishes. Requests for the logged-in lobby, pre-login and pre-signup are queued in pendingStates
 * instead of switching at once. finish posts each queued state to the main handler in queue order,
 * clears the list, and then finishes itself.
 */
package com.elmedor.mf.appstate;

import com.elmedor.casinog.App;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MfAppStatePrivacyPopup extends MfAppState {

    @NotNull
    private ArrayList<MfAppState> pendingStates = new ArrayList<>();

    public MfAppStatePrivacyPopup() {
        super(null);
    }

    @Override
    public void initState() {
        NavigatorFacade.scheduleTask(() -> showPrivacyBanner());
    }

    @Override
    public void finish() {
        for (MfAppState state : pendingStates) {
            // Posting delays each switch until after this finish has returned, so the queued
            // states are entered only once this state is gone.
            App.mainHandler.post(() -> showPendingState(state));
        }
        pendingStates.clear();
        super.finish();
    }

    @Override
    public boolean showLobbyLoggedOut() {
        // A logged-out lobby request is refused: it is neither queued nor reported as handled.
        return false;
    }

    @Override
    public boolean showLobbyLoggedIn(boolean isAutoLogin) {
        pendingStates.add(new MfAppStateLobbyLoggedIn(isAutoLogin, getListener()));
        return true;
    }

    @Override
    public boolean showPreLoginWith(OnLoginListener listener) {
        pendingStates.add(new MfAppStatePreLoginPopup(listener));
        return true;
    }

    @Override
    public boolean showPreSignupWith(OnLoginListener listener) {
        pendingStates.add(new MfAppStatePreSignupPopup(listener));
        return true;
    }

    private static final void showPrivacyBanner() {
        ActionHandler.getInstance().executeAction(null,
                ScreenActionHandler.createActionWithParams("sn.privacy-banner", null, ScreenRegistry.PresentationMode.DIALOG));
    }

    private static final void showPendingState(MfAppState state) {
        MfAppStateContext.getInstance().switchState(state, false);
    }

}
