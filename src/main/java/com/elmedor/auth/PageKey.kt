/*
 * Gives page keys value equality on their key string, plus static predicates that classify raw key
 * strings.
 */
package com.elmedor.auth

abstract class PageKey(
        val key: String
) {
    override fun hashCode(): Int {
        return key.hashCode()
    }

    /**
     * Also requires the same runtime class, so two different subclasses with the same key are not
     * equal even though their hashCode values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PageKey

        if (key != other.key) return false

        return true
    }

    companion object {
        @JvmStatic
        fun isPokerPage(key: String?) = (key != null && key.startsWith("poker-") && !isWizardPage(key) && !isTickets(key))

        /**
         * matches tests the whole string and needs text on both sides, so "a.search-b" matches and
         * ".search-b" does not.
         */
        fun isSearchPage(key: String?) = key != null && ".+\\.search-.+".toRegex().matches(key)

        fun isTournamentSatellite(key: String?) = key != null && key.contains("tournamentSatellites")

        fun isTickets(key: String?) = key != null && key == "tickets"

        fun isWizardPage(key: String?) = key != null && ".+\\.wizard-.+".toRegex().matches(key)

    }
}
