/*
 * Builds a log line from the game id, the card number and the card vector, and the cards appear
 * however the vector's toString renders them.
 */
package com.elmedor.core.poker

import com.elmedor.mppoker.VectorGameManagerCard

class GameCardsUpdatedLog(private val gameId: Long, private val cardNum: Byte, private val cards: VectorGameManagerCard) : () -> String {

    override fun invoke(): String {
        return "PKR - onGameCardsUpdated() gameId: $gameId, cardNum: $cardNum, cards: $cards"
    }
}
