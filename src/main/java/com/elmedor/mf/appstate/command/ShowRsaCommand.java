/*
 * Passes a starsId and a password to showRsa on the given state and returns its result.
 * MfAppStateRsaPopup takes the same two strings in its constructor.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class ShowRsaCommand extends AppStateCommand {
    @NotNull
    private final String password;
    @NotNull
    private final String starsId;

    public ShowRsaCommand(@NotNull String starsId, @NotNull String password) {
        super(null);
        this.starsId = starsId;
        this.password = password;
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showRsa(this.starsId, this.password);
    }
}
