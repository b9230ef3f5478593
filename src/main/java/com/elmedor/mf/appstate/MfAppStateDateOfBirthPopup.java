/*
 * App state for the date-of-birth step of login. initState passes the account id, password and PIN
 * to the login screen in date-of-birth mode. The state then leaves for the login popup or the
 * logged-in lobby, and carries its listener along.
 */
package com.elmedor.mf.appstate;

import android.os.Bundle;

import com.elmedor.casinog.fragments.login.LoginFragment;
import com.elmedor.auth.MfRAMService;

public final class MfAppStateDateOfBirthPopup extends MfAppState {
    private final String starsId;
    private final String password;
    private final String pin;

    public MfAppStateDateOfBirthPopup(String starsId,
                                      String password,
                                      String pin,
                                      OnLoginListener listener) {
        super(listener);
        this.starsId = starsId;
        this.password = password;
        this.pin = pin;
    }

    @Override
    public void initState() {
        Bundle bundle = new Bundle();
        bundle.putString("starsId", starsId);
        bundle.putString("password", password);
        bundle.putString("pin", pin);
        LoginFragment.Companion.show(LoginFragment.Mode.MODE_DATE_OF_BIRTH, bundle);
    }

    /**
     * However this state ends, the RAM service's login flow is also cancelled, after the base
     * class's finish has run.
     */
    @Override
    public void finish() {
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
}
