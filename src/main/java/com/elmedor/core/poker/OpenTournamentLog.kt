/*
 * Builds a log line with the request id and the tournament description text exactly as it was
 * given.
 */
package com.elmedor.core.poker

class OpenTournamentLog(private val requestId: Long, private val tournamentDesc: String) : () -> String {

    override fun invoke(): String {
        return "PKR - onOpenTournament() requestId: $requestId, tournamentDesc: $tournamentDesc"
    }
}
