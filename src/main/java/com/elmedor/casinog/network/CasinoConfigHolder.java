/*
 * Lazily builds one process-wide ConfigDocService. getInstance uses double-checked locking on the
 * class, and the volatile field lets other threads see a fully built instance, so initialize runs
 * at most once; it creates Retrofit with the shared HTTP client, a lenient Gson converter and the
 * configuration-document URI as base URL.
 */
package com.elmedor.casinog.network;

import com.google.gson.GsonBuilder;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.NetworkUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.MfRAMService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CasinoConfigHolder {
    private static volatile ConfigDocService instance;

    public static ConfigDocService getInstance() {
        if (instance == null) {
            synchronized (CasinoConfigHolder.class) {
                if (instance == null) {
                    initialize();
                }
            }
        }
        return instance;
    }

    private static void initialize() {
        OkHttpClient httpClient = NetworkUtils.getHttpClient();
        String currentEnvUrl = MfRAMService.getInstance().getDacmsUri().toString();
        AssertUtils.assertTrue(StringUtils.isNonEmptyString(currentEnvUrl));
        // ConfigDocService requests '.', which resolves to this base URL itself; Retrofit rejects
        // a base URL whose path does not end in '/'.
        instance = new Retrofit.Builder().client(httpClient).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).baseUrl(currentEnvUrl).build().create(ConfigDocService.class);
    }
}
