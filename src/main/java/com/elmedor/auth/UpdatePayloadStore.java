/*
 * Keeps the update payload in private preferences, tagged with the app version code, and holds an
 * in-memory flag set by markUpdateShown. Loading also applies the payload through
 * AppUpdateConfig.applyUpdate, so hasPendingUpdate both transforms the payload and evaluates it.
 */
package com.elmedor.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

public final class UpdatePayloadStore {
    /**
     * Lives only as long as the process and is not stored in preferences, so it is false again
     * after a restart.
     */
    private static boolean isUpdateShown;
    @NotNull
    public static final UpdatePayloadStore INSTANCE = new UpdatePayloadStore();

    private UpdatePayloadStore() {
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("update_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Loads the stored update payload; a payload saved by another app version is discarded.
     */
    public static final JsonObject loadPayload(@NotNull Context context) {
        JsonObject payload = null;
        SharedPreferences prefs = getPreferences(context);
        // A payload written under a different version code is deleted together with its version
        // key, and null is returned.
        if (prefs.getInt("KEY_UPDATE_PAYLOAD_APP_VERSION", 0) == 65723) {
            String payloadJson = prefs.getString("KEY_UPDATE_PAYLOAD", null);
            if (payloadJson != null) {
                payload = JsonUtils.parseObject(payloadJson);
            }

        } else {
            getPreferences(context).edit().remove("KEY_UPDATE_PAYLOAD").remove("KEY_UPDATE_PAYLOAD_APP_VERSION").apply();
        }
        if (payload != null) {
            AppUpdateConfig.applyUpdate(payload);
        }
        return payload;
    }

    public static final void markUpdateShown() {
        isUpdateShown = true;
    }

    public static final boolean isUpdateShown() {
        return isUpdateShown;
    }

    public static final void savePayload(@NotNull Context context, @NotNull JsonObject payload) {
        SharedPreferences.Editor editor = INSTANCE.getPreferences(context).edit();
        editor.putString("KEY_UPDATE_PAYLOAD", payload.toString());
        editor.putInt("KEY_UPDATE_PAYLOAD_APP_VERSION", 65723);
        // apply() writes to disk asynchronously; the in-memory preferences see the new values at
        // once.
        editor.apply();
    }

    public static final boolean hasPendingUpdate(@NotNull Context context) {
        return AppUpdateConfig.getUpdateStatus(INSTANCE.loadPayload(context)) != 0;
    }
}
