package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

/**
 * Moves a state that leads to the login form on to it; a state with no login step of its own
 * starts the pre-login with this command's listener instead.
 */
public final class LoginWithListenerCommand extends AppStateCommand {
    public LoginWithListenerCommand(MfAppState.OnLoginListener onLoginListener) {
        super(onLoginListener);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showLogin() || mfAppState.showPreLoginWith(getLoginListener());
    }
}
