/*
 * Runs the login-popup step built from a starsId and password pair. initState hands both strings
 * to LoginFragment in MODE_RSA. Each show method replaces this state with the next popup or the
 * logged-in lobby. Finishing the state also cancels the login flow held by MfRAMService.
 */
package com.elmedor.mf.appstate;

import android.os.Bundle;

import com.elmedor.casinog.fragments.login.LoginFragment;
import com.elmedor.auth.MfRAMService;

import org.jetbrains.annotations.NotNull;

public final class MfAppStateRsaPopup extends MfAppState {
    @NotNull
    private final String password;
    @NotNull
    private final String starsId;

    /**
     * Stores both credentials as given; they are read only once, when initState builds the
     * fragment arguments.
     */
    public MfAppStateRsaPopup(@NotNull String starsId, @NotNull String password, MfAppState.OnLoginListener onLoginListener) {
        super(onLoginListener);
        this.starsId = starsId;
        this.password = password;
    }

    @Override // com.elmedor.mf.appstate.MfAppState
    public void finish() {
        super.finish();
        // This runs after super.finish, so finishing this state always cancels the login flow in
        // MfRAMService as well.
        MfRAMService.getInstance().cancelLoginFlow();
    }

    @Override // com.elmedor.mf.appstate.MfAppState
    public void initState() {
        Bundle bundle = new Bundle();
        // The bundle keys starsId and password are the names under which LoginFragment receives
        // the two values.
        bundle.putString("starsId", this.starsId);
        bundle.putString("password", this.password);
        LoginFragment.Companion.show(LoginFragment.Mode.MODE_RSA, bundle);
    }

    @Override // com.elmedor.mf.appstate.MfAppState
    public boolean showDateOfBirth(String year, String month, String day) {
        // Each transition hands the same login listener to the next state and passes false to
        // switchState, then returns true.
        MfAppStateContext.getInstance().switchState(new MfAppStateDateOfBirthPopup(year, month, day, getListener()), false);
        return true;
    }

    @Override // com.elmedor.mf.appstate.MfAppState
    public boolean showLobbyLoggedIn(boolean skipRsa) {
        MfAppStateContext.getInstance().switchState(new MfAppStateLobbyLoggedIn(skipRsa, getListener()), false);
        return true;
    }

    @Override // com.elmedor.mf.appstate.MfAppState
    public boolean showPreLogin() {
        MfAppStateContext.getInstance().switchState(new MfAppStateLoginPopup(getListener()), false);
        return true;
    }
}
