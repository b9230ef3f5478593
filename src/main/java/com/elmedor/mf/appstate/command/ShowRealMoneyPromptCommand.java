package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

/**
 * The real-money prompt for a low balance is the post-login deposit popup (PLP).
 */
public final class ShowRealMoneyPromptCommand extends AppStateCommand {
    public ShowRealMoneyPromptCommand() {
        super(null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showPostLogin();
    }
}
