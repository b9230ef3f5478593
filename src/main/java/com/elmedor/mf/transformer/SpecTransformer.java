/*
 * Turns the "spec" keys high, mid and low into "true" or "false" device-tier flags from the lobby
 * service. Any other key passes through unchanged.
 */
package com.elmedor.mf.transformer;

import com.elmedor.auth.MfLobbyService;

import org.jetbrains.annotations.NotNull;

public final class SpecTransformer implements LobbyTransformer {
    @NotNull
    private final String key;

    public SpecTransformer() {
        key = "spec";
    }

    @Override
    @NotNull
    public String transform(@NotNull String value) {
        MfLobbyService service = MfLobbyService.getInstance();
        switch (value) {
            case "high":
                value = String.valueOf(service.isHighSpec());
                break;
            // mid is true for every device that is not low spec, so high-spec devices also count
            // as mid.
            case "mid":
                value = String.valueOf(!service.isLowSpec());
                break;
            case "low":
                value = String.valueOf(service.isLowSpec());
                break;
            default:
                break;
        }
        return value;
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
