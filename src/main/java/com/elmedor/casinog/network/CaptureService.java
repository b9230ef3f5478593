/*
 * Retrofit interface with two JSON calls under Capture/Interactive: find searches by text with
 * optional filters, and retrieve fetches one record by Id, each with a fixed Key query in its
 * path.
 */
package com.elmedor.casinog.network;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Call;

public interface CaptureService {

    /**
     * Every parameter but text is a reference type, so passing null leaves that query parameter
     * out; with no leading slash this path is resolved under the base URL's path.
     */
    @GET("Capture/Interactive/Find/v1.10/json3.ws?Key=YOUR_API_KEY")
    @NotNull
    Call<JsonObject> find(
            @Query("Text") @NotNull String text,
            @Query("IsMiddleware") Boolean isMiddleware,
            @Query("Container") String container,
            @Query("Origin") String origin,
            @Query("Countries") String countries,
            @Query("Limit") Integer limit,
            @Query("Language") String language,
            @Query("Bias") Boolean bias,
            @Query("Filters") String filters,
            @Query("GeoFence") String geoFence
    );

    /**
     * The leading slash makes this path replace the base URL's path, unlike find.
     */
    @GET("/Capture/Interactive/Retrieve/v1.20/json3.ws?Key=YOUR_API_KEY")
    @NotNull
    Call<JsonObject> retrieve(
            @Query("Id") @NotNull String Id
    );
}
