/*
 * App state that reopens fingerprint activation after a password change. It hands the new password
 * to the login screen through the bundle.
 */
package com.elmedor.mf.appstate;

import android.os.Build;
import android.os.Bundle;

import com.elmedor.casinog.fragments.login.LoginFragment;

import org.jetbrains.annotations.NotNull;

public final class MfAppStateChangePasswordBiometric extends MfAppState {
    @NotNull
    private final String password;

    public MfAppStateChangePasswordBiometric(@NotNull String password) {
        super(null);
        this.password = password;
    }


    @Override
    public void onEnter() {
        Bundle bundle = new Bundle();
        // Below Android M (API 23) the bundle stays empty, so the screen opens without the
        // password.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bundle.putString("NEW_PASSWORD", password);
        }
        LoginFragment.Companion.show(LoginFragment.Mode.MODE_FINGERPRINT_ACTIVATE, bundle);
    }


}
