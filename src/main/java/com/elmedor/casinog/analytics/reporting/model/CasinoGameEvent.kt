/*
 * Holds one casino game's identifiers and converts them to a map, adding an elapsed "time" entry
 * only when a tap time was set.
 */
package com.elmedor.casinog.analytics.reporting.model

data class CasinoGameEvent(
    private val game: String,
    val gType: Long,
    val vType: Long,
    val provider: String,
    private val categoryId: String,
    private var tappedTime: Long? = null
) {

    fun toMap(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>(
            "game" to game,
            "gType" to gType,
            "vType" to vType,
            "provider" to provider,
            "categoryId" to categoryId
        )
        // Elapsed time is taken at each call, so tappedTime 1000 with the clock at 1500 gives 500.
        tappedTime?.let {
            map["time"] = System.currentTimeMillis() - it
        }

        return map
    }

    override fun toString(): String =
        "MfCasinoGameInformation(game=$game, gType=$gType, vType=$vType, provider=$provider" +
            ", categoryId=$categoryId, tappedTime=$tappedTime)"
}
