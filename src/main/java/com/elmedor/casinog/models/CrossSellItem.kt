/*
 * Cross-sell lobby entry holding two optional link strings, read from the JSON keys uri and
 * uri_dl.
 */
package com.elmedor.casinog.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CrossSellItem(
    @Expose
    @SerializedName("uri")
    val uri: String? = null,
    @Expose
    @SerializedName("uri_dl")
    val uriDl: String? = null
) : LobbyItem()
