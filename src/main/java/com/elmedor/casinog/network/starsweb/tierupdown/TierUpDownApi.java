package com.elmedor.casinog.network.starsweb.tierupdown;

import java.util.Map;

import kotlin.collections.k0;
import kotlin.y;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.j;
import retrofit2.http.o;

/**
 * Retrofit service for the tier up/down endpoint; callers supply the header map and an already
 * serialized request body.
 */
public interface TierUpDownApi {
    @NotNull
    DefaultHeaders Companion = DefaultHeaders.instance;

    final class DefaultHeaders {
        static final DefaultHeaders instance = new DefaultHeaders();

        /**
         * Headers meant for the headers argument of postTierUpdown; the body is a JSON string,
         * matching the Content-Type entry.
         */
        @NotNull
        public final Map<String, String> buildHeaders() {
            return k0.l(y.a("Content-Type", "application/json"), y.a("x-sw-version", "1"));
        }

        private DefaultHeaders() {}
    }

    @o("/api/v1-preview/tierupdown")
    @NotNull
    retrofit2.b<String> postTierUpdown(@j @NotNull Map<String, String> headers, @retrofit2.http.a @NotNull String body);
}
