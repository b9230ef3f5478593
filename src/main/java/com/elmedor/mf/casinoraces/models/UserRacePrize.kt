/*
 * Gson-mapped prize attached to a leaderboard entry. It holds a type, amount and currency, all
 * mutable, and a toString labelled MfUserRacePrize.
 */
package com.elmedor.mf.casinoraces.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserRacePrize(

    @SerializedName("type")
    @Expose
    var type: String,

    @SerializedName("amount")
    @Expose
    var amount: Long,

    @SerializedName("currency")
    @Expose
    var currency: String
) {

    override fun toString(): String {
        return "MfUserRacePrize(type=$type, amount=$amount, currency=$currency)"
    }
}
