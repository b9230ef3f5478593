/*
 * Retrofit interface with one GET to /crmservice/content, sending the caller's map as query
 * parameters and returning a JSON object.
 */
package com.elmedor.casinog.network;

import com.google.gson.JsonObject;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.Call;

public interface CrmContentService {

    @GET("/crmservice/content")
    @NotNull
    Call<JsonObject> fetchContent(@QueryMap @NotNull Map<String, String> content);
}
