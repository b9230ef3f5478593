/*
 * Logs whether maxBuyIn is at least minBuyIn, reading each null as 0, so a null buyInInfo compares
 * 0 >= 0, which is true.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.auth.MfLogger
import com.elmedor.core.poker.BuyInInfo

internal class MaxBuyInValidLogA(private val buyInInfo: BuyInInfo?) : () -> String {
    override fun invoke(): String {
        return "PKR - .maxBuyIn.valid     ${MfLogger.severityName(
            (buyInInfo?.maxBuyIn
                ?: 0L) >= (buyInInfo?.minBuyIn ?: 0L)
        )}"
    }
}
