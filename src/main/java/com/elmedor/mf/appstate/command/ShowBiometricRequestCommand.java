/*
 * Command for the current state's biometric request step; it passes no login listener to the base
 * and counts as eligible in any state.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards to the current state's biometric request step.
 */
public final class ShowBiometricRequestCommand extends AppStateCommand {
    public ShowBiometricRequestCommand() {
        super(null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        // Returns the state's own answer unchanged.
        return mfAppState.showBiometricRequest();
    }

    @Override
    public boolean isEligible(@NotNull MfAppState mfAppState) {
        return true;
    }
}
