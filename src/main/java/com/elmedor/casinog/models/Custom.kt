/*
 * Holds display data for one customised element: base and coin URIs, two titles, left and right
 * icons and a tag.
 */
package com.elmedor.casinog.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any subset of the JSON keys may be absent.
 */
data class Custom(
    @Expose
    @SerializedName("uriBase")
    val uriBase: String? = null,
    @Expose
    @SerializedName("uriCoin")
    val uriCoin: String? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("secondaryTitle")
    val secondaryTitle: String? = null,
    @Expose
    @SerializedName("iconLeft")
    val iconLeft: Icon? = null,
    @Expose
    @SerializedName("iconRight")
    val iconRight: Icon? = null,
    @Expose
    @SerializedName("tag")
    val tag: String? = null
)
