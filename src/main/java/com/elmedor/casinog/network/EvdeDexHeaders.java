package com.elmedor.casinog.network;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EvdeDexHeaders {
    static {
        // Reading HELPERS forces EvdeDexService's static fields to initialise when this class
        // loads.
        EvdeDexService.EvdeDexHelpers helper = EvdeDexService.HELPERS;
    }

    @NotNull
    public static Map<String, String> createHeaders(@Nullable String source) {
        return EvdeDexService.HELPERS.buildHeaders(source);
    }
}
