/*
 * Completion callback that re-enables the selection field, hides the holder's error, empties its
 * text and refreshes the holder.
 */
package com.elmedor.casinog.views.viewholders

import com.elmedor.casinog.views.MfSelectionView

class ReenableClearCallback(private val fieldView: MfSelectionView,
                            private val itemHolder: PlaceOfBirthPickerHolder) : () -> Unit
{
    override fun invoke() {
        // We reset error and value on change
        fieldView.isEnabled = true;
        itemHolder.errorView?.hideError();
        itemHolder.fieldText?.text = null;
        itemHolder.refresh()
    }
}
