/*
 * Resolves "cfg" keys to configuration values. A config object pushed through onJsonReceived is
 * checked first, then the lobby service's global config. When neither yields a value, the key
 * itself is returned.
 */
package com.elmedor.mf.transformer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elmedor.auth.JsonCallback;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;

import org.jetbrains.annotations.NotNull;

public final class ConfigTransformer implements LobbyTransformer, JsonCallback {
    private JsonObject config;
    @NotNull
    private final String key;

    public ConfigTransformer() {
        key = "cfg";
    }

    @Override
    public void onJsonReceived(@NotNull JsonObject json) {
        // Kept for later lookups and also forwarded to the lobby service.
        this.config = json;
        MfLobbyService.getInstance().onConfigReceived(json);
    }

    @Override
    @NotNull
    public String transform(@NotNull String value) {
        JsonObject config = this.config;
        if (config != null) {
            JsonElement element = config.get(value);
            String result;
            // A primitive is read directly. Anything else is resolved by getConfigValue, and
            // String.valueOf turns a null result into the text "null".
            if (element != null && element.isJsonPrimitive()) {
                result = JsonUtils.asString(element);
            } else {
                result = String.valueOf(MfLobbyService.getInstance().getConfigValue(config, value, false));
            }
            if (result != null) {
                return result;
            }
        }
        // Same lookup order against the lobby service's global config, used when no config has
        // been pushed.
        JsonElement element = MfLobbyService.getInstance().getConfig().get(value);
        String result;
        if (element != null && element.isJsonPrimitive()) {
            result = JsonUtils.asString(element);
        } else {
            result = String.valueOf(MfLobbyService.getInstance().getGlobalConfigValue(value));
        }
        // Falls back to the key itself.
        return result != null ? result : value;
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
