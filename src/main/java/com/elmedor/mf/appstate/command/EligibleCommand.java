package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards to the current state's eligible step.
 */
public final class EligibleCommand extends AppStateCommand {
    public EligibleCommand() {
        super(null, 1, null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showEligible();
    }

    @Override
    public boolean isEligible(@NotNull MfAppState mfAppState) {
        return true;
    }
}
