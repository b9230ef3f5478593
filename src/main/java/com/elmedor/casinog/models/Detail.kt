/*
 * Holds the link, title and page, subpage and category ids of a detail entry, plus two visibility
 * flags read from JSON.
 */
package com.elmedor.casinog.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * catId is the only var, so it can be changed after parsing; visibility defaults to true and
 * hidden to false.
 */
data class Detail(
    @Expose
    @SerializedName("uri")
    val uri: String? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("pageId")
    val pageId: String? = null,
    @Expose
    @SerializedName("subPageId")
    val subPageId: String? = null,
    @Expose
    @SerializedName("catId")
    var catId: String? = null,
    @Expose
    @SerializedName("visibility")
    val isVisibility: Boolean = true,
    @Expose
    @SerializedName("hidden")
    val hidden: Boolean = false
)
