/*
 * Logs the whole BuyInInfo through its toString, or "null" when absent.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.poker.BuyInInfo

internal class PokerBuyInInfoLogger(private val buyInInfo: BuyInInfo?) : () -> String {
    override fun invoke() = "PKR - PokerBuyInInfo      $buyInInfo"
}
