/*
 * App state that shows the login screen in fingerprint-activation mode and then hands off to the
 * next login step. Each show override swaps this state for the matching popup or lobby state
 * through MfAppStateContext, and returns true to mark the request as handled. This state is built
 * with a null listener, so the states it creates receive whatever getListener returns for it.
 */
package com.elmedor.mf.appstate;

import android.os.Bundle;
import androidx.annotation.RequiresApi;

import com.elmedor.casinog.fragments.login.LoginFragment;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.mpsrv.PYRLoginAction;

import org.jetbrains.annotations.NotNull;

public final class MfAppStateActivateBiometric extends MfAppState {

    public MfAppStateActivateBiometric() {
        super(null);
    }


    @RequiresApi
    @Override
    public void onEnter() {
        // The screen is opened from a task given to NavigatorFacade, not directly inside onEnter,
        // so it appears only when the navigator runs that task.
        NavigatorFacade.scheduleTask(() -> showActivateFingerprint());
    }

    @Override
    public boolean showRsa(@NotNull String starsId, @NotNull String password) {
        MfAppStateContext.getInstance().switchState(new MfAppStateRsaPopup(starsId, password, getListener()), false);
        return true;
    }

    @Override
    public boolean showNemId(@NotNull String starsId) {
        MfAppStateContext.getInstance().switchState(new MfAppStateNemIdPopup(starsId, getListener()), false);
        return true;
    }

    @Override
    public boolean showPin(@NotNull String starsId, @NotNull String password, @NotNull PYRLoginAction action) {
        MfAppStateContext.getInstance().switchState(new MfAppStatePinPopup(starsId, password, action, getListener()), false);
        return true;
    }

    @Override
    public boolean showLobbyLoggedOut() {
        MfAppStateContext.getInstance().switchState(new MfAppStateLobbyLoggedOut(true), false);
        return true;
    }

    @Override
    public boolean showLobbyLoggedIn(boolean isAutoLogin) {
        MfAppStateContext.getInstance().switchState(new MfAppStateLobbyLoggedIn(isAutoLogin, getListener()), false);
        return true;
    }

    private static final void showActivateFingerprint() {
        LoginFragment.Companion.show(LoginFragment.Mode.MODE_FINGERPRINT_ACTIVATE, new Bundle());
    }

}
