package com.elmedor.casinog.network;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.f;
import retrofit2.http.k;
import retrofit2.http.t;

public interface VersionService {

    /**
     * Caching is discouraged twice: by the no-store header and by a per-call random value.
     */
    @f("_ver65723/versions.json")
    @k("Cache-Control: no-store")
    @NotNull
    retrofit2.b<JsonObject> getVersions(@t("random") String cacheBustRandom);
}
