package com.elmedor.mf.appstate.command;

import com.elmedor.casinog.utils.DialogUtils;
import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

/**
 * A logout the server forced: the current state goes back to the logged-out lobby and the reason
 * is shown.
 */
public final class ShowLobbyLoggedOutForcedCommand extends AppStateCommand {
    @NotNull
    private final String text;

    public ShowLobbyLoggedOutForcedCommand(@NotNull String text) {
        super(null);
        this.text = text;
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        boolean handled = mfAppState.showLobbyLoggedOut();
        if (handled && !text.isEmpty()) {
            DialogUtils.showAlert(text, null, true);
        }
        return handled;
    }
}
