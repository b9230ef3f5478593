package com.elmedor.core.poker

import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils

/**
 * Poker stakes filter values — parsed from JSON stakes/buyin maps.
 */
class StakesData(json: JsonObject) {

    /**
     * Each map is read from its own JSON key. The "pff-" variants are kept apart from the regular
     * stakes and buy-ins, and each has its own six-plus stakes map.
     */
    val stakes: Map<String, Long> = parseMap(json, "stakes")
    val buyin: Map<String, Long> = parseMap(json, "buyin")

    private val sixPlusStakes: Map<String, Long> = parseMap(json, "6plusholdemnl-stakes")

    val pffStakes: Map<String, Long> = parseMap(json, "pff-stakes")
    val pffBuyin: Map<String, Long> = parseMap(json, "pff-buyin")

    private val pffSixPlusStakes: Map<String, Long> = parseMap(json, "pff-6plusholdemnl-stakes")

    companion object {
        private fun parseMap(json: JsonObject, key: String): Map<String, Long> {
            return JsonUtils.toLongMap(JsonUtils.getObject(json, key))
        }
    }
}
