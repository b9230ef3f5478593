/*
 * Keeps the back-press handler enabled from construction and, on each back press, dismisses the
 * given environment switch dialog with no animation.
 */
package com.elmedor.casinog.fragments

import androidx.activity.OnBackPressedCallback
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mpbba.api.Navigator

class BackPressedCallback(
    private val fragment: EnvironmentSwitchDialogFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        NavigatorFacade.dismissFragment(fragment, Navigator.AnimationType.NONE, null)
    }

}
