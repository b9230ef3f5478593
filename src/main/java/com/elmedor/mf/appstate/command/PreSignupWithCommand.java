/*
 * Asks the given state to showPreSignupWith, passing getLoginListener; the constructor hands null
 * as the listener to the base class.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class PreSignupWithCommand extends AppStateCommand {

    public PreSignupWithCommand() {
        super(null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showPreSignupWith(getLoginListener());
    }
}
