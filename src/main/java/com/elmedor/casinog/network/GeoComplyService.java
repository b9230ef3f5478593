package com.elmedor.casinog.network;

import java.util.Map;

import kotlin.collections.k0;
import kotlin.y;

import org.jetbrains.annotations.NotNull;

/**
 * The path has no leading slash, so it is relative to the base URL.
 */
public interface GeoComplyService {
    @retrofit2.http.o("geocomplyemulator/player")
    @NotNull
    retrofit2.b<String> postGeoPlayer(@retrofit2.http.j @NotNull Map<String, String> geoHeaders, @retrofit2.http.a @NotNull String payloadJson);

    final class GeoComplyHeaders {
        static final GeoComplyHeaders INSTANCE = new GeoComplyHeaders();
        private GeoComplyHeaders(){}

        /**
         * Declares JSON to match the payloadJson text sent by postGeoPlayer.
         */
        @NotNull
        public final Map<String, String> jsonHeaders() {
            return k0.f(y.a("Content-Type", "application/json"));
        }
    }

    @NotNull
    public static GeoComplyHeaders HEADERS = GeoComplyHeaders.INSTANCE;
}
