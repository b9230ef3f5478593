/*
 * Wraps one jackpot JSON object and reads its disabled flag, key, pool currency, pool value and
 * "jpool" entries once, at construction. Missing values fall back to false, 0 or an empty string.
 * Equality, hash and text form depend only on the wrapped JSON, so two payloads built from equal
 * JSON are equal.
 */
package com.elmedor.auth

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmedor.casinog.utils.StringUtils

/**
 * Raw casino jackpot data for games (anything with a jackpot indicator).
 */
class CasinoJackpotPayload(private val payload: JsonObject) {
    val disabled = JsonUtils.getBoolean(payload, "dis", false)
    val key = JsonUtils.getLong(payload, "key", 0)

    /**
     * The currency code of the pool.
     */
    val currency = StringUtils.nullToEmpty(JsonUtils.getString(payload,"cur"))

    /**
     * Pool value.
     */
    val poolValue = JsonUtils.getLong(payload, "pval", 0)

    /**
     * List of jackpots.
     */
    val jackpots: List<CurrencyAmount> = JsonUtils.getArray(payload, "jpool").map { curAmt ->
        CurrencyAmount(JsonUtils.asObject(curAmt))
    }


    /**
     * Compares only the wrapped JSON, since every parsed field is derived from it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CasinoJackpotPayload) return false

        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        return payload.hashCode()
    }

    override fun toString(): String {
        return "MfCasinoJackpotPayload(payload=$payload)"
    }


    /**
     * A currency code and value of one jackpot pool entry.
     */
    class CurrencyAmount(private val jsonElement: JsonElement) {
        /**
         * An entry without "curr" gets an empty code, and one without "val" gets 0.
         */
        val currencyCode = StringUtils.nullToEmpty(JsonUtils.getString(jsonElement, "curr"))
        val value = JsonUtils.getLong(jsonElement, "val", 0)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrencyAmount) return false

            if (jsonElement != other.jsonElement) return false

            return true
        }

        override fun hashCode(): Int {
            return jsonElement.hashCode()
        }

        override fun toString(): String {
            return "Currency(jsonElement=$jsonElement)"
        }
    }
}
