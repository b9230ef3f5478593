/*
 * Lazily creates one shared CrmContentService, with double-checked locking on the class and a
 * volatile field so initialize runs at most once. initialize builds Retrofit with the shared HTTP
 * client and a lenient Gson converter, using the CRM URI from MfRAMService as base URL.
 */
package com.elmedor.casinog.network;

import android.net.Uri;

import com.google.gson.GsonBuilder;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.NetworkUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.MfRAMService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CrmServiceHolder {
    private static volatile CrmContentService instance;
    private static final CrmServiceHolder INSTANCE = new CrmServiceHolder();

    private CrmServiceHolder() {
    }

    public static CrmContentService getInstance() {
        if (instance == null) {
            synchronized (CrmServiceHolder.class) {
                if (instance == null) {
                    initialize();
                }
            }
        }
        return instance;
    }

    private static void initialize() {
        OkHttpClient httpClient = NetworkUtils.getHttpClient();
        Uri starsCrmUri = MfRAMService.getInstance().getStarsCrmUri();
        // A missing URI becomes an empty string so toString is never called on null; the assertion
        // then checks for that empty value, which Retrofit's baseUrl would reject.
        String currentEnvUrl = starsCrmUri != null ? starsCrmUri.toString() : "";
        AssertUtils.assertTrue(StringUtils.isNonEmptyString(currentEnvUrl));
        instance = new Retrofit.Builder().client(httpClient).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).baseUrl(currentEnvUrl).build().create(CrmContentService.class);
    }
}
