/*
 * Declares a Retrofit endpoint that POSTs a raw string body with caller-supplied headers to
 * /api/v1-preview/tierupdown and returns the response as a Call<String>. The Companion singleton's
 * buildHeaders returns a map holding a JSON Content-Type and an x-sw-version header.
 */
package com.elmedor.casinog.network.starsweb.tierupdown;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.Call;
import retrofit2.http.Body;

public interface TierUpDownApi {
    @NotNull
    DefaultHeaders Companion = DefaultHeaders.instance;

    final class DefaultHeaders {
        static final DefaultHeaders instance = new DefaultHeaders();

        @NotNull
        public final Map<String, String> buildHeaders() {
            return MapsKt.mapOf(TuplesKt.to("Content-Type", "application/json"), TuplesKt.to("x-sw-version", "1"));
        }

        private DefaultHeaders() {}
    }

    @POST("/api/v1-preview/tierupdown")
    @NotNull
    Call<String> postTierUpdown(@HeaderMap @NotNull Map<String, String> headers, @Body @NotNull String body);
}
