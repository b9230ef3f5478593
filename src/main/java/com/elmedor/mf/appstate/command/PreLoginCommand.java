package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

/**
 * The listener is given only to the base command; run calls the pre-login step without it.
 */
public final class PreLoginCommand extends AppStateCommand {
    public PreLoginCommand(MfAppState.OnLoginListener onLoginListener) {
        super(onLoginListener);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showPreLogin();
    }
}
