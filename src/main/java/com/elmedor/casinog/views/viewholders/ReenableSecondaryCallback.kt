/*
 * Completion callback that re-enables the selection field, hides the holder's error and refreshes
 * it, leaving the text as it is.
 */
package com.elmedor.casinog.views.viewholders

import com.elmedor.casinog.views.MfSelectionView

class ReenableSecondaryCallback(private val fieldView: MfSelectionView,
                                private val itemHolder: PlaceOfBirthPickerHolder) : () -> Unit
{
    override fun invoke() {
        fieldView.isEnabled = true;
        itemHolder.errorView?.hideError();
        itemHolder.refresh()
    }
}
