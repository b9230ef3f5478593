/*
 * Logs canBuyIn through MfLogger.severityName; a null buyInInfo passes null to that call.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.auth.MfLogger
import com.elmedor.core.poker.BuyInInfo

internal class CanBuyInLogger(private val buyInInfo: BuyInInfo?) : () -> String {
    override fun invoke() = "PKR - .canBuyIn           ${MfLogger.severityName(buyInInfo?.canBuyIn)}"
}
