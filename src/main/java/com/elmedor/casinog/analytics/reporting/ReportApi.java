/*
 * Retrofit call that POSTs a string body, labelled as JSON, to the base URL itself (".") and
 * discards any response body.
 */
package com.elmedor.casinog.analytics.reporting;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ReportApi {
    @Headers("Content-Type: application/json")
    @POST(".")
    @NotNull
    Call<Void> postReport(@Body @NotNull String payload);
}
