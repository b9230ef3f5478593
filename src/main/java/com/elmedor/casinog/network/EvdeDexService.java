/*
 * Retrofit interface for a form-encoded POST to /authorize, whose leading slash makes it replace
 * any base URL path, plus helpers for its headers. The single EvdeDexHelpers instance is exposed
 * as HELPERS; buildHeaders adds the form content type and an x-source header built by
 * buildSourceUrl.
 */
package com.elmedor.casinog.network;

import com.elmedor.casinog.models.EvdeDexOAuthResponse;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.mf.license.BrandLicense;
import com.elmedor.mf.utils.MfEvdeDex;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.Call;
import retrofit2.http.Body;

public interface EvdeDexService {

    /**
     * Expects a form-encoded body such as the one EvdeDexClient builds.
     */
    @POST("/authorize")
    @NotNull
    Call<EvdeDexOAuthResponse> authorize(@HeaderMap @NotNull Map<String, String> authHeaders, @Body @NotNull String evdedex_oauth_request);

    public static final class EvdeDexHelpers {
        static final EvdeDexHelpers INSTANCE = new EvdeDexHelpers();
        private EvdeDexHelpers(){}

        @NotNull
        public final String buildSourceUrl(@Nullable String sourceFromClient) {
            return StringUtils.isNonEmptyString(sourceFromClient)
                    // fully qualified host
                    ? "https://" +  sourceFromClient
                    // fallback if no host has been provided by callers, still a partial url, not a host
                    : "https://www." + BrandLicense.getActiveLicense().getSiteDomain() + MfEvdeDex.Companion.getEvdeDexInfo().getOauthSuffix() + "/";

        }

        @NotNull
        public final Map<String, String> buildHeaders(@Nullable String source) {
            // buildSourceUrl runs on every call, so the fallback reflects the license active at
            // that moment.
            return MapsKt.mapOf(TuplesKt.to("Content-Type", "application/x-www-form-urlencoded"), TuplesKt.to("x-source", buildSourceUrl(source)));
        }
    }

    /**
     * Interface fields are implicitly final, so HELPERS keeps referring to the single
     * EvdeDexHelpers instance.
     */
    @NotNull
    public static EvdeDexHelpers HELPERS = EvdeDexHelpers.INSTANCE;
}
