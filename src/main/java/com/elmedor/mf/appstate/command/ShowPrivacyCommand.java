/*
 * Command for the current state's privacy step; it passes no login listener to the base and
 * returns the state's answer unchanged.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards to the current state's privacy step.
 */
public final class ShowPrivacyCommand extends AppStateCommand {

    public ShowPrivacyCommand() {
        super(null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showPrivacy();
    }
}
