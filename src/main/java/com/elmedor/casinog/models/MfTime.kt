/*
 * Holds the block that MfJackpotMustGo reads under its time key, and Gson fills it the same way.
 * All seven values, won and hidden included, are nullable strings, not parsed times or booleans.
 * Only current, target and won can be read from outside. The other four are private but still
 * count in equals, hashCode and toString.
 */
package com.elmedor.casinog.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MfTime {
    @Expose
    @SerializedName("current")
    var current: String? = null
        private set
    @Expose
    @SerializedName("periods")
    private var periods: String? = null
    @Expose
    @SerializedName("target")
    var target: String? = null
        private set
    @Expose
    @SerializedName("started")
    private var started: String? = null
    @Expose
    @SerializedName("ended")
    private var ended: String? = null
    @Expose
    @SerializedName("won")
    var won: String? = null
        private set
    @Expose
    @SerializedName("hidden")
    private var hidden: String? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MfTime) return false

        if (current != o.current) return false
        if (periods != o.periods) return false
        if (target != o.target) return false
        if (started != o.started) return false
        if (ended != o.ended) return false
        if (won != o.won) return false
        return hidden == o.hidden
    }

    /**
     * Uses the same 31-based fold over all seven fields in the order equals uses, with nulls
     * adding 0, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = current?.hashCode() ?: 0
        result = 31 * result + (periods?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (started?.hashCode() ?: 0)
        result = 31 * result + (ended?.hashCode() ?: 0)
        result = 31 * result + (won?.hashCode() ?: 0)
        result = 31 * result + (hidden?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MfTime(current=$current, periods=$periods, target=$target, started=$started, ended=$ended, won=$won, hidden=$hidden)"
    }
}
