/*
 * Bundles title, message and button keys plus a key list, and forwards them in that order to
 * showStrongAuthPopup. Only buttonKey is not marked @NotNull. MfAppStateStrongAuthPopup answers
 * this call with true and takes no further action.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ShowStrongAuthPopupCommand extends AppStateCommand {
    private final String buttonKey;
    @NotNull
    private final ArrayList<String> keys;
    @NotNull
    private final String messageKey;
    @NotNull
    private final String titleKey;

    public ShowStrongAuthPopupCommand(@NotNull String titleKey, @NotNull String messageKey, String buttonKey, @NotNull ArrayList<String> keys) {
        super(null);
        this.titleKey = titleKey;
        this.messageKey = messageKey;
        this.buttonKey = buttonKey;
        this.keys = keys;
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showStrongAuthPopup(this.titleKey, this.messageKey, this.buttonKey, this.keys);
    }
}
