/*
 * Builds a log line with availChips from the buy-in info, or "null" if absent.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.poker.BuyInInfo

internal class AvailableChipsLogA(private val buyInInfo: BuyInInfo?) : () -> String {
    override fun invoke(): String {
        return "PKR - .availableChips     ${buyInInfo?.availChips}"
    }
}
