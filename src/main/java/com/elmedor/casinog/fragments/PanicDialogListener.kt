/*
 * Clears the panic-hint flag when the hint tooltip is dismissed, so onViewCreated stops showing
 * it.
 */
package com.elmedor.casinog.fragments

import com.elmedor.casinog.views.Tooltip

class PanicDialogListener internal constructor() : Tooltip.Listener {

    override fun onDismissed(anchorTapped: Boolean) {
        GameRootFragment.setPanicHintShown(false)
    }

    override fun onShow() {
        //ignored
    }
}
