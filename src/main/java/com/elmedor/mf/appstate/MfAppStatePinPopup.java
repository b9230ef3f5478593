/*
 * App state for the PIN step of login. initState opens the login screen in PIN mode and passes the
 * account id, the password and the login action in the bundle. The state then moves on to login,
 * date of birth or the logged-in lobby, with its listener carried along.
 */
package com.elmedor.mf.appstate;

import android.os.Bundle;

import com.elmedor.casinog.fragments.login.LoginFragment;
import com.elmedor.auth.MfRAMService;
import com.elmedor.mpsrv.PYRLoginAction;

import org.jetbrains.annotations.NotNull;

public final class MfAppStatePinPopup extends MfAppState {
    @NotNull
    private final String starsId;
    @NotNull
    private final String password;
    @NotNull
    private final PYRLoginAction loginAction;

    public MfAppStatePinPopup(@NotNull String starsId, @NotNull String password, @NotNull PYRLoginAction loginAction, OnLoginListener listener) {
        super(listener);
        this.starsId = starsId;
        this.password = password;
        this.loginAction = loginAction;
    }

    @Override
    public void initState() {
        Bundle bundle = new Bundle();
        bundle.putString("starsId", starsId);
        bundle.putString("password", password);
        // The login action goes into the bundle as its SWIG integer value under "loginActionSwig",
        // not as the PYRLoginAction object.
        bundle.putInt("loginActionSwig", loginAction.swigValue());
        LoginFragment.Companion.show(LoginFragment.Mode.MODE_PIN, bundle);
    }

    @Override
    public void finish() {
        // However this state ends, the RAM login flow is cancelled too, after the base finish.
        super.finish();
        MfRAMService.getInstance().cancelLoginFlow();
    }

    @Override
    public boolean showLogin() {
        MfAppStateContext.getInstance().switchState(new MfAppStateLoginPopup(getListener()), false);
        return true;
    }

    @Override
    public boolean showLobbyLoggedIn(boolean isAutoLogin) {
        MfAppStateContext.getInstance().switchState(new MfAppStateLobbyLoggedIn(isAutoLogin, getListener()), false);
        return true;
    }

    @Override
    public boolean showDateOfBirth(String starsId, String password, String pin) {
        MfAppStateContext.getInstance().switchState(new MfAppStateDateOfBirthPopup(starsId, password, pin, getListener()), false);
        return true;
    }
}
