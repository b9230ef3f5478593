/*
 * Tile design picked from a name, case-insensitively: "live_casino" or "Live_Casino" gives
 * LIVE_CASINO, while null, blank or unknown names give DEFAULT.
 */
package com.elmedor.casinog.models

enum class CasinoGameTileDesign(name: String) {
    DEFAULT("default"),
    LIVE_CASINO("live_casino");

    companion object {
        fun fromName(name: String?): CasinoGameTileDesign {
            if (name.isNullOrBlank()) return DEFAULT

            return try {
                valueOf(name.uppercase())
            } catch (e: Exception) {
                DEFAULT
            }
        }
    }
}
