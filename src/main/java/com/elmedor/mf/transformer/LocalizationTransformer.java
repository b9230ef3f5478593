/*
 * Resolves "l10n" keys from a pushed localization object first, then from the lobby service's
 * localization, and returns the key when neither has it.
 */
package com.elmedor.mf.transformer;

import com.google.gson.JsonObject;
import com.elmedor.auth.JsonCallback;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;

import org.jetbrains.annotations.NotNull;

public final class LocalizationTransformer implements LobbyTransformer, JsonCallback {
    private JsonObject config;
    @NotNull
    private final String key;

    public LocalizationTransformer() {
        key = "l10n";
    }

    @Override
    @NotNull
    public String transform(@NotNull String value) {
        JsonObject config = this.config;
        if (config != null && config.has(value)) {
            // The key itself is the fallback if the stored value cannot be read as a string.
            return JsonUtils.asStringOr(config.get(value), value);
        }
        JsonObject localization = MfLobbyService.getInstance().getLocalization();
        return localization.has(value) ? JsonUtils.asStringOr(localization.get(value), value) : value;
    }

    @Override
    public void onJsonReceived(@NotNull JsonObject json) {
        // Replaces the whole pushed object; nothing is merged.
        this.config = json;
    }

    @Override
    @NotNull
    public String getKey() {
        return key;
    }

    @Override
    public boolean staticTransformer() {
        return true;
    }
}
