/*
 * Tells DiffUtil how lists of GameRow changed. Identity uses only each row's key. Content compares
 * 26 fields of the rows' item with ==, so a difference in any other field never triggers a rebind.
 */
package com.elmedor.casinog.utils

import androidx.recyclerview.widget.DiffUtil
import unnamed.GameRow

class PokerItemDiffCallback(private val oldItems: List<GameRow>, private val newItems: List<GameRow>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size
    override fun getNewListSize(): Int = newItems.size

    /**
     * Go compare only primary key
     * */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].key == newItems[newItemPosition].key

    /**
     * DiffUtil calls this only for pairs whose keys matched. A false result marks the row as
     * changed rather than moved or replaced.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val firstGame = oldItems[oldItemPosition].item
        val secondGame = newItems[newItemPosition].item

        // In Kotlin, == calls equals. For any field whose type doesn't override equals, it falls
        // back to identity, so an equal but newly built value counts as a change.
        return firstGame.let {
            val out = (
                    it.buttonBlind == secondGame.buttonBlind &&
                    it.stealth == secondGame.stealth &&
                    it.zoom == secondGame.zoom &&
                    it.earlyBird == secondGame.earlyBird &&
                    it.hiLo == secondGame.hiLo &&
                    it.playMoney == secondGame.playMoney &&
                    it.pwdProtected == secondGame.pwdProtected &&
                    it.registrationOpen == secondGame.registrationOpen &&
                    it.restricted == secondGame.restricted &&
                    it.userRegistered == secondGame.userRegistered &&
                    it.maxWinToDisplay == secondGame.maxWinToDisplay &&
                    it.progressiveKnockout == secondGame.progressiveKnockout &&

                    it.entrants == secondGame.entrants &&
                    it.tournStatus == secondGame.tournStatus &&
                    it.startTime == secondGame.startTime &&
                    it.amountOnHead == secondGame.amountOnHead &&
                    it.lateRegEnds == secondGame.lateRegEnds &&
                    it.ante == secondGame.ante &&
                    it.awards == secondGame.awards &&
                    it.blinds == secondGame.blinds &&
                    it.buyInType == secondGame.buyInType &&
                    it.maxBuyIn == secondGame.maxBuyIn &&
                    it.maxPlayers == secondGame.maxPlayers &&
                    it.minPlayers == secondGame.minPlayers &&
                    it.clubId == secondGame.clubId &&
                    it.currency == secondGame.currency)

            // The && chain stops at the first differing field. Adding a field to the check means
            // adding one more clause here.
            out
        }
    }
}
