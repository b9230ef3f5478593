package com.elmedor.casinog.network;

import com.google.gson.JsonObject;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.f;
import retrofit2.http.u;

public interface CrmContentService {

    /**
     * The response stays an untyped JsonObject, so callers pick out fields themselves.
     */
    @f("/crmservice/content")
    @NotNull
    retrofit2.b<JsonObject> fetchContent(@u @NotNull Map<String, String> content);
}
