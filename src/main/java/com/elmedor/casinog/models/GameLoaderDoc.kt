/*
 * Pairs a game loader document with its md5 string and exposes the loader contents as a Gson
 * JsonObject.
 */
package com.elmedor.casinog.models

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elmedor.auth.JsonUtils

data class GameLoaderDoc(
    @Expose
    @SerializedName("loader")
    val loader: LobbyDoc,
    @Expose
    @SerializedName("md5")
    val md5: String?
) {
    /**
     * No backing field: each read passes loader.contents to JsonUtils.asObject again.
     */
    val loaderAsJson: JsonObject
        get() = JsonUtils.asObject(loader.contents)
}
