package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

/**
 * The lobby's sign-up request: the sign-up states (pre-signup, state select, BankID option) go on
 * to the sign-up form, the lobby and login states to pre-signup.
 */
public final class ShowLobbyCommand extends AppStateCommand {
    public ShowLobbyCommand() {
        super(null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showPreSignup();
    }
}
