/*
 * Forwards to showAuthenticateBiometric on the given state with no arguments. Its run method is
 * marked @RequiresApi, like the activate-biometric command's.
 */
package com.elmedor.mf.appstate.command;

import androidx.annotation.RequiresApi;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class ShowAuthenticateBiometricCommand extends AppStateCommand {
    public ShowAuthenticateBiometricCommand() {
        super(null);
    }

    @RequiresApi
    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showAuthenticateBiometric();
    }
}
