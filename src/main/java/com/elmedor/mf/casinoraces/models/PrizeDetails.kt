/*
 * Gson-mapped prize summary of a race. prizeTypeEnum converts prizeType with RaceStakeType.valueOf
 * on every read, so a string matching no constant throws IllegalArgumentException.
 */
package com.elmedor.mf.casinoraces.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrizeDetails(@SerializedName("prizeType") @Expose val prizeType: String,
                        @SerializedName("currency") @Expose val currency: String,
                        @SerializedName("total") @Expose val total: Long) {

    val prizeTypeEnum: RaceStakeType
        get() = RaceStakeType.valueOf(prizeType)

    override fun toString(): String {
        return "MfPrizeDetails(prizeType=$prizeType, currency=$currency, total=$total)"
    }
}
