/*
 * A click action that disables the selection field and opens the region-of-birth chooser, passing
 * a ReenableSecondaryCallback that re-enables the field, hides its error and refreshes without
 * touching its text.
 */
package com.elmedor.casinog.views.viewholders

import com.elmedor.casinog.fragments.choice.RegionOfBirthFragment
import com.elmedor.casinog.views.MfSelectionView

class DisableSelectionSecondaryAction (private val fieldView: MfSelectionView,
                            private val itemHolder: PlaceOfBirthPickerHolder) : () -> Unit
{
    override fun invoke() {
        // Disable the field until the callback re-enables it
        fieldView.isEnabled = false;
        val callback = ReenableSecondaryCallback(fieldView, itemHolder);

        RegionOfBirthFragment
            .show(callback)
    }
}
