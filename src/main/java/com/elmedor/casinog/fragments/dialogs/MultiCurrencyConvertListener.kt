/*
 * When a multi-currency convert option is set for the selected currency, marks the buy-in dialog
 * for refresh and restarts the buy-in.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.mppoker.Settings
import kotlin.jvm.internal.Ref

class MultiCurrencyConvertListener(
    val selectedCurrency: Ref.LongRef,
    val dialog: BuyInDialog
) : Settings.Listener() {

    override fun onSetMultiCurrencyConvertOptions(currencyId: Long) {
        // Any other currency id is ignored, and the mutable ref is read at callback time, so later
        // selections count.
        if (selectedCurrency.element == currencyId) {
            dialog.setNeedsRefreshFor(true)
            PokerLobbyManager.restartBuyIn()
        }
    }
}
