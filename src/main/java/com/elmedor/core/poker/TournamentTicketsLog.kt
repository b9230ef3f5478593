/*
 * Builds a log line from the request id and the ticket vector, and the tickets appear however the
 * vector's toString renders them.
 */
package com.elmedor.core.poker

import com.elmedor.mppoker.VectorTournamentTicketInfo

class TournamentTicketsLog(private val requestId: Long, private val tickets: VectorTournamentTicketInfo) : () -> String {

    override fun invoke(): String {
        return "PKR - onTournamentTickets() requestId: $requestId, tickets: $tickets"
    }
}
