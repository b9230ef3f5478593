/*
 * Retrofit interface that fetches versions.json with a caller-chosen random query value and a
 * no-store header, so caches never serve an old copy.
 */
package com.elmedor.casinog.network;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.Call;

public interface VersionService {

    @GET("_ver65723/versions.json")
    @Headers("Cache-Control: no-store")
    @NotNull
    Call<JsonObject> getVersions(@Query("random") String cacheBustRandom);
}
