/*
 * Command for the current state's update popup step; it passes no login listener and returns the
 * state's own answer.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards to the current state's update popup step.
 */
public final class ShowUpdatePopupCommand extends AppStateCommand {

    public ShowUpdatePopupCommand() {
        super(null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showUpdatePopup();
    }

    @Override
    public boolean isEligible(@NotNull MfAppState mfAppState) {
        // Ignores the state argument, so no state is excluded.
        return true;
    }
}
