/*
 * Builds Kotlin ticket values from a native tournament ticket vector and looks up the web popup
 * address registered under the tickets key. fromTicketInfos copies each entry field by field into
 * a new list. ticketsUri queries the lobby service again every time it is read.
 */
package com.elmedor.casinog.models

import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.mppoker.VectorTournamentTicketInfo

data class TournamentTicket(
    val ticketId: Int,
    val ticketName: String,
    val multiTourn: Boolean,
    val currency: String,
    val issued: Long,
    val expireAt: Long,
    val tournNumber: Int,
    val pppNumber: Int
) {
    companion object {
        /**
         * Walks the vector in order, so the output keeps the input order; an empty vector gives an
         * empty list.
         */
        fun fromTicketInfos(ticketInfo: VectorTournamentTicketInfo): List<TournamentTicket> {
            val tickets = mutableListOf<TournamentTicket>()
            for (rawInfo in ticketInfo) {
                // If a raw id or count is wider than Int, toInt() keeps only its low 32 bits.
                val convertedInfo = TournamentTicket(
                    rawInfo.ticketId.toInt(),
                    rawInfo.ticketName,
                    rawInfo.multiTourn,
                    rawInfo.currency,
                    rawInfo.issued,
                    rawInfo.expireAt,
                    rawInfo.tournNumber.toInt(),
                    rawInfo.pppNumber.toInt()
                )
                tickets.add(convertedInfo)
            }
            return tickets
        }

        @JvmStatic
        val ticketsUri: String?
            get() {
                // Returns null unless the popup's uri value passes AssertUtils.assertNotNull.
                val webPopupsInfo = MfLobbyService.getInstance().getWebPopup("tickets")
                val ticketsUri = JsonUtils.getString(webPopupsInfo, "uri")
                return if (AssertUtils.assertNotNull(ticketsUri)) ticketsUri else null
            }
    }
}
