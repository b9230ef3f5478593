/*
 * Click action for the help-text span; opens DepositLimitsDialog through showIfAbsent.
 */
package com.elmedor.casinog.views.viewholders

import com.elmedor.casinog.fragments.dialogs.DepositLimitsDialog

internal object InfoDialogAction : () -> Unit {
    override fun invoke() {
        DepositLimitsDialog().showIfAbsent()
    }
}
