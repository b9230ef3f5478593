/*
 * A click action that disables the selection field and opens the country-of-birth chooser, passing
 * a ReenableClearCallback that re-enables the field, hides its error, empties its text and
 * refreshes the holder.
 */
package com.elmedor.casinog.views.viewholders

import com.elmedor.casinog.fragments.choice.CountryOfBirthChoiceFragment
import com.elmedor.casinog.views.MfSelectionView

class DisableSelectionClearAction(private val fieldView: MfSelectionView,
                                  private val itemHolder: PlaceOfBirthPickerHolder) : () -> Unit
{
    override fun invoke() {
        // Disable the field until the callback re-enables it
        fieldView.isEnabled = false;
        val callback = ReenableClearCallback(fieldView, itemHolder);

        CountryOfBirthChoiceFragment
            .show(callback)
    }
}
