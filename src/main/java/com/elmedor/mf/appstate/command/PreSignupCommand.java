package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards to the current state's pre-signup step and returns its answer.
 */
public final class PreSignupCommand extends AppStateCommand {

    public PreSignupCommand() {
        super(null, 1, null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showPreSignup();
    }
}
