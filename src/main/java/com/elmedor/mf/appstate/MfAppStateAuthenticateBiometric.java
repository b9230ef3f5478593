/*
 * App state for signing in with a fingerprint. On entry it shows the login screen in
 * fingerprint-authenticate mode. Each follow-up step the login flow asks for replaces this state
 * with the matching one through MfAppStateContext, and this state's listener is passed on wherever
 * the new state takes one. Every override returns true, so the request counts as handled here.
 */
package com.elmedor.mf.appstate;

import android.os.Bundle;
import androidx.annotation.RequiresApi;

import com.google.gson.JsonObject;
import com.elmedor.casinog.fragments.login.LoginFragment;
import com.elmedor.mpsrv.PYRLoginAction;

import org.jetbrains.annotations.NotNull;

public final class MfAppStateAuthenticateBiometric extends MfAppState {

    public MfAppStateAuthenticateBiometric(OnLoginListener listener) {
        super(listener);
    }

    @Override
    public boolean showPreLoginWith(OnLoginListener listener) {
        // A new pre-login request does not change state. The new listener is only handed to the
        // context, and the fingerprint screen stays up.
        MfAppStateContext.getInstance().notifyLoginListener(listener);
        return true;
    }

    @Override
    @RequiresApi
    public void onEnter() {
        LoginFragment.Companion.show(LoginFragment.Mode.MODE_FINGERPRINT_AUTHENTICATE, new Bundle());
    }

    @Override
    public boolean showLogin() {
        MfAppStateContext.getInstance().switchState(new MfAppStateLoginPopup(getListener()), false);
        return true;
    }

    @Override
    public boolean showPreSignup() {
        // Signup, password restore and the RAM popup switch with true, while the login steps
        // switch with false. What the flag does is decided inside switchState.
        MfAppStateContext.getInstance().switchState(new MfAppStatePreSignupPopup(getListener()), true);
        return true;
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
    public boolean showDateOfBirth(String starsId, String password, String pin) {
        MfAppStateContext.getInstance().switchState(new MfAppStateDateOfBirthPopup(starsId, password, pin, getListener()), false);
        return true;
    }

    @Override
    public boolean showRestorePassword() {
        MfAppStateContext.getInstance().switchState(new MfAppStateRestorePasswordPopup(getListener()), true);
        return true;
    }

    @Override
    public boolean showRamPopup(@NotNull JsonObject ramData) {
        // The RAM popup state takes no listener, so this state's listener does not reach it.
        MfAppStateContext.getInstance().switchState(new MfAppStateRamPopup(ramData), true);
        return true;
    }

    @Override
    public boolean showLobbyLoggedIn(boolean isAutoLogin) {
        MfAppStateContext.getInstance().switchState(new MfAppStateLobbyLoggedIn(isAutoLogin, getListener()), false);
        return true;
    }
}
