package com.elmedor.casinog.network;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.f;
import retrofit2.http.t;

public interface CaptureService {

    /**
     * Only Text is marked non-null; every other filter may be passed as null.
     */
    @f("Capture/Interactive/Find/v1.10/json3.ws?Key=YOUR_API_KEY")
    @NotNull
    retrofit2.b<JsonObject> find(
            @t("Text") @NotNull String text,
            @t("IsMiddleware") Boolean isMiddleware,
            @t("Container") String container,
            @t("Origin") String origin,
            @t("Countries") String countries,
            @t("Limit") Integer limit,
            @t("Language") String language,
            @t("Bias") Boolean bias,
            @t("Filters") String filters,
            @t("GeoFence") String geoFence
    );

    /**
     * Pinned to v1.20 while find is pinned to v1.10, so changing one does not affect the other.
     */
    @f("/Capture/Interactive/Retrieve/v1.20/json3.ws?Key=YOUR_API_KEY")
    @NotNull
    retrofit2.b<JsonObject> retrieve(
            @t("Id") @NotNull String Id
    );
}
