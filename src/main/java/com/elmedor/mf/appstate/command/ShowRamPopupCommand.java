/*
 * Forwards a JsonObject payload, unchanged, to showRamPopup on the given state and returns that
 * call's result.
 */
package com.elmedor.mf.appstate.command;

import com.google.gson.JsonObject;
import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class ShowRamPopupCommand extends AppStateCommand {
    @NotNull
    private final JsonObject payload;

    public ShowRamPopupCommand(@NotNull JsonObject payload) {
        super(null);
        this.payload = payload;
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showRamPopup(this.payload);
    }

    @Override
    public boolean isEligible(@NotNull MfAppState mfAppState) {
        return true;
    }
}
