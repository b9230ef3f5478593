/*
 * Builds a log line with the buy-in chipsQuantum, printing "null" when buyInInfo is null.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.poker.BuyInInfo

internal class ChipsQuantumLogB(private val buyInInfo: BuyInInfo?) : () -> String {
    override fun invoke(): String {
        return "PKR - .chipsQuantum       ${buyInInfo?.chipsQuantum}"
    }
}
