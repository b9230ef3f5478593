/*
 * Carries no data and no listener; running it returns whatever showStateSelect on the given state
 * returns.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class ShowStateSelectCommand extends AppStateCommand {
    public ShowStateSelectCommand() {
        super(null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showStateSelect();
    }
}
