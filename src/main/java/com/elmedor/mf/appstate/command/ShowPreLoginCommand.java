/*
 * Calls showPreLogin with no arguments. The listener given to the constructor goes only to the
 * base class and is not passed on by run.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class ShowPreLoginCommand extends AppStateCommand {
    public ShowPreLoginCommand(MfAppState.OnLoginListener onLoginListener) {
        super(onLoginListener);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showPreLogin();
    }
}
