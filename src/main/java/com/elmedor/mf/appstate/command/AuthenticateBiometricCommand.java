package com.elmedor.mf.appstate.command;

import androidx.annotation.RequiresApi;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards to the current state's biometric authentication step and returns whether the state
 * handled it.
 */
public final class AuthenticateBiometricCommand extends AppStateCommand {
    public AuthenticateBiometricCommand() {
        super(null, 1, null);
    }

    @RequiresApi
    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showAuthenticateBiometric();
    }
}
