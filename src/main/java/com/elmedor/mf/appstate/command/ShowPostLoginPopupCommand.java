/*
 * Asks the current app state to show the post-login step; the command carries no login listener,
 * so super gets null.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class ShowPostLoginPopupCommand extends AppStateCommand {
    public ShowPostLoginPopupCommand() {
        super(null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showPostLogin();
    }
}
