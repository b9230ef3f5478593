/*
 * Reacts only to dialog 102. Any event other than a resume unregisters and clears the provider's
 * shared dialog delegate, and a leave-accepted event then runs the accept action after login.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.auth.MfDialogServiceDelegate

internal class DialogEventListener(
    private val onAccepted: (() -> Unit)?
) : MfDialogServiceDelegate() {
    override fun onDialogShown(dialogId: Int, event: String) {
        if (dialogId != 102) return
        if (event != "EVENT_DIALOG_RESUMED") {
            MfCasinoRacesProvider.dialogDelegate?.unregister()
            MfCasinoRacesProvider.dialogDelegate = null
        }
        if (event == "EVENT_LEAVE_ACCEPTED") {
            MfCasinoRacesProvider.runAfterLogin(DialogResultCallback(onAccepted))
        }
    }
}
