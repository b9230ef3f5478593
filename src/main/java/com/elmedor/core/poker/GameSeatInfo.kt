/*
 * Per-seat record whose game id, seat index and seat id are fixed, while the message starts null
 * and the flag starts false.
 */
package com.elmedor.core.poker

import com.elmedor.mppoker.GameManager

internal class GameSeatInfo(
    val gameId: Long,
    val seatIndex: Int,
    val seatId: Long,
    var info: GameManager.Message? = null
) {
    var flag = false

    companion object
}
