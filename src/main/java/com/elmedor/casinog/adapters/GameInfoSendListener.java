/*
 * Holds a game-card action payload and runs it through ActionHandler once a navigation completes,
 * so on tablets the card opens after the search fragment is gone.
 */
package com.elmedor.casinog.adapters;

import com.google.gson.JsonObject;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.mpbba.api.Navigator;

import org.jetbrains.annotations.NotNull;

public final class GameInfoSendListener implements Navigator.OnCompletedListener {
    final JsonObject payload;

    @Override
    public void onCompleted(@NotNull Navigator.ActionResult result) {
        ActionHandler.getInstance().executeAction(null, payload);
    }

    GameInfoSendListener(JsonObject payload) {
        this.payload = payload;
    }
}
