/*
 * When the navigator action completes, shows the stored error through MessageBoxHelper's error
 * dialog, whatever the result.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.casinog.utils.MessageBoxHelper
import com.elmedor.mppoker.Error
import com.elmedor.mpbba.api.Navigator

class ErrorDialogListener(val error: Error) : Navigator.OnCompletedListener {

    override fun onCompleted(result: Navigator.ActionResult) {
        MessageBoxHelper.showErrorDialog(error)
    }

}
