/*
 * Parses and models a poker lobby page key, removing the play-money marker and any trailing path
 * before the bare key goes to PageKey. parse also asks PokerLobbyManager for the item's
 * description and title, and fullKey rebuilds the prefixed form from the bare key.
 */
package com.elmedor.auth

import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.mppoker.PKRPMFilter

class PokerGameKey private constructor(
    key: String,
    val isSuggested: Boolean,
    val filter: PKRPMFilter,
    val gameName: String?,
    val pathSuffix: String?
) : PageKey(key) {
    val isPlayMoney: Boolean = filter == PKRPMFilter.PKRPMF_PlayMoney

    val fullKey: String = "poker-" + (if (isPlayMoney) "pff-" else "") + key

    /**
     * Checked in order, so a key holding both "-mtt" and "-cash" counts as mtt; a key with no
     * match gives null.
     */
    val gameType: String? = when {
        fullKey.contains("-mtt") ->
            "mtt"
        fullKey.contains("-sng") ->
            "sng"
        fullKey.contains("-cash") ->
            "cash"
        fullKey.contains("-sag") ->
            "sag"
        else ->
            null
    }

    companion object {
        fun parse(f: String): PokerGameKey {
            // Example: "poker-pff-holdem-cash/suggested" yields the key "holdem-cash", play money
            // and suggested, and fullKey "poker-pff-holdem-cash".
            var validKey = f.replace("poker-", "")
            var filter = PKRPMFilter.PKRPMF_RealMoney
            if (validKey.contains("pff-")) {
                validKey = validKey.replace("pff-", "")
                filter = PKRPMFilter.PKRPMF_PlayMoney
            }

            val isSuggested = validKey.endsWith("/suggested")


            // Finds the index of the first '/', or -1; everything from that index on is dropped
            // from the key.
            val endOfGameFormatIdx = run {
                for (i in validKey.indices) {
                    if (validKey[i] == '/') {
                        return@run i
                    }
                }
                -1
            }

            validKey = if (endOfGameFormatIdx >= 0) {
                validKey.substring(0, endOfGameFormatIdx)
            } else {
                validKey
            }

            // The lobby lookups use the key with "pff-" and the path still in place.
            val cleanKey = f.replace("poker-", "")
            val lobbyManager = PokerLobbyManager
            val gameName = lobbyManager.getItemDescription(cleanKey)
            val pathSuffix = lobbyManager.getItemTitle(cleanKey)

            return PokerGameKey(validKey, isSuggested, filter, gameName, pathSuffix)
        }
    }

    /**
     * gameName and pathSuffix are left out, so keys that differ only in their lobby texts compare
     * equal; hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as PokerGameKey

        if (isSuggested != other.isSuggested) return false
        if (filter != other.filter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isSuggested.hashCode()
        result = 31 * result + filter.hashCode()
        return result
    }
}
