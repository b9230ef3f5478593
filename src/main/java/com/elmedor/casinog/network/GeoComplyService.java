/*
 * Retrofit interface with one POST that sends JSON text to geocomplyemulator/player, using headers
 * from the single GeoComplyHeaders instance exposed as HEADERS.
 */
package com.elmedor.casinog.network;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface GeoComplyService {
    /**
     * With no leading slash, this path is resolved under the base URL's path rather than replacing
     * it.
     */
    @POST("geocomplyemulator/player")
    @NotNull
    Call<String> postGeoPlayer(@HeaderMap @NotNull Map<String, String> geoHeaders, @Body @NotNull String payloadJson);

    final class GeoComplyHeaders {
        static final GeoComplyHeaders INSTANCE = new GeoComplyHeaders();
        private GeoComplyHeaders(){}

        @NotNull
        public final Map<String, String> jsonHeaders() {
            // Only the JSON content type is set, because the payload arrives already as JSON text.
            return MapsKt.mapOf(TuplesKt.to("Content-Type", "application/json"));
        }
    }

    @NotNull
    public static GeoComplyHeaders HEADERS = GeoComplyHeaders.INSTANCE;
}
