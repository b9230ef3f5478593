/*
 * Command for the current state's eligible step; it passes no login listener to the base and
 * counts as eligible in any state.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards to the current state's eligible step.
 */
public final class ShowEligibleCommand extends AppStateCommand {
    public ShowEligibleCommand() {
        super(null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showEligible();
    }

    @Override
    public boolean isEligible(@NotNull MfAppState mfAppState) {
        // The state argument is ignored, so no state is excluded.
        return true;
    }
}
