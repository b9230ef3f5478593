/*
 * Once a navigator action completes, shows an alert with the stored message over the dialog's
 * parent fragment, offering the caller's labelled button and a cancel button.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.auth.TextResources
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.components.MessageBoxFragment

class AlertButtonsListener(val buttonLabel: String, val buttonAction: Runnable?, val message: String, val dialog: BuyInDialog) : Navigator.OnCompletedListener {

    override fun onCompleted(result: Navigator.ActionResult) {
        val buttons: MutableList<MessageBoxFragment.AlertScreenButton> = ArrayList(1)
        buttons.add(MessageBoxFragment.AlertScreenButton(buttonLabel, buttonAction))
        // The cancel button is given a null action, while the caller's button action may itself be
        // null.
        buttons.add(MessageBoxFragment.AlertScreenButton(TextResources.cancel, "cancel", null))
        DialogUtils.showAlert(message, dialog.parentFragment, true, null, buttons)
    }

}
