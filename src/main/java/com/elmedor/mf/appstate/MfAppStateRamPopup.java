/*
 * App state that, on entry, runs the RAM JSON it was given as an action, with no fragment and no
 * login listener.
 */
package com.elmedor.mf.appstate;

import com.google.gson.JsonObject;
import com.elmedor.core.action.ActionHandler;

import org.jetbrains.annotations.NotNull;

public final class MfAppStateRamPopup extends MfAppState {
    @NotNull
    private final JsonObject ramData;

    public MfAppStateRamPopup(@NotNull JsonObject ramData) {
        super(null);
        this.ramData = ramData;
    }

    @Override
    public void onEnter() {
        ActionHandler.getInstance().executeAction(null, ramData);
    }
}
