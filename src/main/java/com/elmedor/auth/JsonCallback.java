/*
 * Contract for receiving a parsed, non-null Gson JSON object.
 */
package com.elmedor.auth;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

public interface JsonCallback {
    void onJsonReceived(@NotNull JsonObject jsonObject);
}
