/*
 * Forwards to showActivateBiometric on the given state with no arguments. Its run method is marked
 * @RequiresApi, like the authenticate-biometric command's.
 */
package com.elmedor.mf.appstate.command;

import androidx.annotation.RequiresApi;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class ShowActivateBiometricCommand extends AppStateCommand {
    public ShowActivateBiometricCommand() {
        super(null);
    }

    @RequiresApi
    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showActivateBiometric();
    }
}
