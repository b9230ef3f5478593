/*
 * A Delivery bound to an MfLobbyService registry that passes one stored Gson JsonObject to each
 * listener's onMessage.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

class LobbyJsonCallback extends ListenerRegistry<LobbyListener2>.Delivery {
    final MfLobbyService owner;
    final JsonObject json;

    @Override
    public void register(@NonNull LobbyListener2 listener) {
        // Every register call passes this same mutable object, so a change made by one listener is
        // seen by any later call.
        listener.onMessage(this.json);
    }

    LobbyJsonCallback(MfLobbyService service, JsonObject json) {
        service.super();
        this.owner = service;
        this.json = json;
    }
}
