package com.elmedor.auth

import com.google.gson.JsonArray
import com.google.gson.JsonElement

/**
 * Table data of a tile: results, opening time, number of players and a video thumbnail.
 */
class TableSummary(element: JsonElement?) {
    /**
     * Defaults to false when "open" is missing.
     */
    private val open: Boolean? = JsonUtils.getBoolean(element, "open", false)
    val results: JsonArray? = JsonUtils.getArray(element, "results")

    /**
     * Both values are -1 when the field is missing.
     */
    val openingDateTime: Long? = JsonUtils.getLong(element, "openingDateTime", -1)
    val numPlayers: Long? = JsonUtils.getLong(element, "numPlayers", -1)

    /**
     * Read from the nested path videoSnapshot → thumbnails → XL.
     */
    val videoThumbnail = JsonUtils.getStringAt(element, "videoSnapshot","thumbnails", "XL")

    companion object
}
