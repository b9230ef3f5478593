/*
 * Retrofit interface over one configuration-document endpoint: each method GETs the base URL
 * itself ('.') and differs only in the query parameters and the model Gson parses the reply into.
 * Which document comes back depends on the parameters the caller supplies.
 */
package com.elmedor.casinog.network;

import com.elmedor.casinog.models.ACMSConfigurationDoc;
import com.elmedor.casinog.models.GameLoaderDoc;
import com.elmedor.casinog.models.LegalDoc;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.Call;

public interface ConfigDocService {
    @GET(".")
    @NotNull
    Call<GameLoaderDoc> fetchGameLoader(@QueryMap @NotNull Map<String, String> queryParams);

    @GET(".")
    @NotNull
    Call<ACMSConfigurationDoc> fetchAcmsConfiguration(@QueryMap @NotNull Map<String, String> queryParams);

    @GET(".")
    @NotNull
    Call<LegalDoc> fetchLegal(@QueryMap @NotNull Map<String, String> queryParams);
}
