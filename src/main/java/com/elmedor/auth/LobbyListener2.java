/*
 * Base for lobby listeners with no-op callbacks to override. The constructor posts registration
 * with MfLobbyService to App.mainHandler, while unregister removes the listener at once on the
 * caller's thread.
 */
package com.elmedor.auth;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.elmedor.casinog.App;

public abstract class LobbyListener2 {
    /**
     * Set by unregister. It makes a registration still queued on the main handler do nothing if
     * unregister ran first; volatile makes the write visible to the main thread.
     */
    private volatile boolean unregistered;

    protected LobbyListener2() {
        App.mainHandler.post(this::register);
    }

    public void onOpen() {

    }

    public void onRefresh() {
    }
    private void register() {
        if (!unregistered) MfLobbyService.getInstance().addListener(this);
    }

    public void onResume() {
    }

    public void onClose() {

    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void onMessage(@NonNull JsonObject message) {
    }

    public final void unregister() {
        unregistered = true;
        MfLobbyService.getInstance().removeListener(this);
    }
}
