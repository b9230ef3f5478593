/*
 * Logs the buy-in's placeInList; a null buyInInfo prints the text "null".
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.poker.BuyInInfo

internal class PlaceInListLogger(private val buyInInfo: BuyInInfo?) : () -> String {
    override fun invoke() = "PKR - .placeInList        ${buyInInfo?.placeInList}"
}
