/*
 * Reads the "on", "text" and "duration" values once in the constructor and exposes them read-only.
 * The duration is converted to whole milliseconds there.
 */
package com.elmedor.auth;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

/**
 * Settings of the tournament pre-registration message, read from the
 * "tournamentPreRegMessage" object of the config.
 */
public final class TournamentPreRegMessage {
    private final boolean enabled;
    private final float durationSeconds;
    private final int durationMillis;
    @NotNull
    private final String messageText;
    @NotNull
    private JsonObject messageJson;

    public TournamentPreRegMessage(@NotNull final JsonObject configJson) {
        messageJson = JsonUtils.getObject(configJson, "tournamentPreRegMessage");
        enabled = JsonUtils.asBoolean(messageJson.get("on"), false);
        messageText = JsonUtils.asStringOr(messageJson.get("text"), "");
        // When "duration" is missing, the 7.5 s fallback gives 7500 ms.
        durationSeconds = JsonUtils.toFloat(messageJson.get("duration"), 7.5F);
        // The cast truncates toward zero: 2.0005 s gives 2000.5, then 2000 ms. Java narrowing maps
        // NaN to 0 and clamps out-of-range values to the int limits.
        durationMillis = (int) (1000 * durationSeconds);
    }

    public final int getDurationMillis() {
        return durationMillis;
    }

    @NotNull
    public final String getMessageText() {
        return messageText;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
