/*
 * Retrofit interface that GETs an OAuth response from a caller-supplied redirect URL, plus helpers
 * for its headers. The caller builds a cookie with buildCookie, passes it with an origin to
 * buildHeaders, and hands the map to fetchOAuthResponse.
 */
package com.elmedor.casinog.network;

import com.elmedor.casinog.models.SumSubOAuthResponse;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Url;
import retrofit2.Call;
import retrofit2.http.HeaderMap;

public interface SumSubService {

    @GET
    @NotNull
    Call<SumSubOAuthResponse> fetchOAuthResponse(@Url @NotNull String redirectUrl, @HeaderMap @NotNull Map<String, String> headers);

    public static final class SumSubHelpers {
        static final SumSubHelpers INSTANCE = new SumSubHelpers();
        private SumSubHelpers(){}

        @NotNull
        public final String buildCookie(@NotNull String wbid, @NotNull String sbtk, @NotNull String sbsg) {
            // Order is WBID, SBSG, SBTK with a trailing semicolon; wbid 1, sbtk a and sbsg b give
            // WBID=1; SBSG=b; SBTK=a;.
            return "WBID=" + wbid + "; SBSG=" + sbsg + "; SBTK=" + sbtk + ";";
        }

        @NotNull
        public final Map<String, String> buildHeaders(@NotNull String cookie, @NotNull String origin) {
            return MapsKt.mapOf(kotlin.TuplesKt.to("Content-Type", "application/x-www-form-urlencoded"), kotlin.TuplesKt.to("Cookie", cookie), kotlin.TuplesKt.to("Origin", origin));
        }
    }

    @NotNull
    public static SumSubHelpers HELPERS = SumSubHelpers.INSTANCE;
}
