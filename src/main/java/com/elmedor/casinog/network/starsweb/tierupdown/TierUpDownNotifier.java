package com.elmedor.casinog.network.starsweb.tierupdown;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;

/**
 * Presents a tier up/down (verification level) notice: the "sn.tier-up-down" screen, as a dialog,
 * with the notice's error code and e-mail address as its parameters.
 */
public final class TierUpDownNotifier {

    @NonNull
    public static JsonObject createNotification(@NonNull String errorCode, @NonNull String email) {
        JsonObject notification = new JsonObject();
        notification.addProperty("errorCode", errorCode);
        notification.addProperty("email", email);
        return notification;
    }

    public void present(@NonNull JsonObject notification) {
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createActionWithElement(
                "sn.tier-up-down", notification, ScreenRegistry.PresentationMode.DIALOG));
    }
}
