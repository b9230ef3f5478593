/*
 * Runs showPreLoginWith on a given MfAppState, passing the listener supplied to this command's
 * constructor, and returns that state's answer.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class LoginCommand extends AppStateCommand {

    public LoginCommand(MfAppState.OnLoginListener onLoginListener) {
        super(onLoginListener);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showPreLoginWith(getLoginListener());
    }
}
