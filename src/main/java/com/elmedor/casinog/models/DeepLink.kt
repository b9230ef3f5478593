/*
 * Describes a deep-link target read from JSON: screen name under key sn, category, title, mode,
 * and copy and id-prefix settings, all nullable.
 */
package com.elmedor.casinog.models

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * visibility is kept as a raw JsonElement, so its shape (boolean, object or array) is left to the
 * caller to interpret.
 */
data class DeepLink(
    @Expose
    @SerializedName("sn")
    val screenName: String? = null,
    @Expose
    @SerializedName("visibility")
    val visibility: JsonElement? = null,
    @Expose
    @SerializedName("catId")
    val catId: String? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("mode")
    val mode: String? = null,
    @Expose
    @SerializedName("useParent")
    val useParent: Boolean? = null,
    @Expose
    @SerializedName("copyOf")
    val copyOf: String? = null,
    @Expose
    @SerializedName("id_prefix")
    val idPrefix: String? = null
)
