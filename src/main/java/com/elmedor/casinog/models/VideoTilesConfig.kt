/*
 * Gson model for video tile settings; missing numbers default to 0, and missing start or end to
 * null.
 */
package com.elmedor.casinog.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VideoTilesConfig(
    @Expose
    @SerializedName("maxtiles") val maxTiles: Int = 0,
    @Expose
    @SerializedName("mod") val mod: Int = 0,
    @Expose
    @SerializedName("start") val start: String? = null,
    @Expose
    @SerializedName("end") val end: String? = null,
)
