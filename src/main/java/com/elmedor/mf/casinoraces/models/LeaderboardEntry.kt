/*
 * Gson-mapped row of a race leaderboard. isUser is filled from the "ngUser" key and marks the
 * current user's row, which CasinoRace.userSpins searches for. userRacePrize is nullable when the
 * row carries no prize.
 */
package com.elmedor.mf.casinoraces.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaderboardEntry(@SerializedName("name") @Expose val name: String,
                            @SerializedName("rank") @Expose val rank: Int,
                            @SerializedName("score") @Expose val score: Long,
                            @SerializedName("userRacePrize") @Expose val userRacePrize: UserRacePrize?,
                            @SerializedName("totalSpins") @Expose val totalSpins: Long,
                            @SerializedName("ngUser") @Expose val isUser: Boolean) {

    override fun toString(): String {
        // Hand-written so the output is labelled MfLeaderboard and shows the field as isUser
        // rather than its JSON key.
        return "MfLeaderboard(name=$name, rank=$rank, score=$score, userRacePrize=$userRacePrize, " +
                "totalSpins=$totalSpins, isUser=$isUser)"
    }
}
