/*
 * Gson model of one bonus game: type, ids, expiry, status, game URL and optional ticket and spin
 * counts and theme URL. The JSON key "bonusCampaignId" maps to campaignId and "theme" maps to
 * themeURL.
 */
package com.elmedor.casinog.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class MfCasinoBonusGame(
        @SerializedName("bonusType") @Expose val bonusType: String,
        @SerializedName("bonusId") @Expose val bonusId: BigInteger,
        @SerializedName("expiryTime") @Expose val expiryTime: Long,
        @SerializedName("status") @Expose val status: BonusGameStatus,
        @SerializedName("gameURL") @Expose val gameURL: String,
        @SerializedName("bonusCampaignId") @Expose val campaignId: BigInteger,
        @SerializedName("numberOfTickets") @Expose val tickets: Int = 0,
        @SerializedName("numberOfSpins") @Expose val spins: Int = 0,
        @SerializedName("theme") @Expose val themeURL: String? = null
) {
    /**
     * Gson matches the JSON status string to these constant names. The names split into available,
     * playing, completed, expired and revoked states, where the expired and revoked states have
     * template variants.
     */
    enum class BonusGameStatus {
        BONUS_AVAILABLE_TO_PLAY,
        BONUS_PLAYING,
        BONUS_COMPLETED,
        BONUS_EXPIRED_TEMPLATE_COMPLETE,
        BONUS_EXPIRED,
        BONUS_REVOKED_TEMPLATE_ABORT,
        BONUS_REVOKED_TEMPLATE_PAUSE,
        BONUS_REVOKED
    }

}
