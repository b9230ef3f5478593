package com.elmedor.casinog.network;

import com.elmedor.casinog.models.ACMSConfigurationDoc;
import com.elmedor.casinog.models.GameLoaderDoc;
import com.elmedor.casinog.models.LegalDoc;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.f;
import retrofit2.http.u;

/**
 * All three calls share the path "."; only the query map and the expected document type tell them
 * apart.
 */
public interface ConfigDocService {
    @f(".")
    @NotNull
    retrofit2.b<GameLoaderDoc> fetchGameLoader(@u @NotNull Map<String, String> queryParams);

    @f(".")
    @NotNull
    retrofit2.b<ACMSConfigurationDoc> fetchAcmsConfiguration(@u @NotNull Map<String, String> queryParams);

    @f(".")
    @NotNull
    retrofit2.b<LegalDoc> fetchLegal(@u @NotNull Map<String, String> queryParams);
}
