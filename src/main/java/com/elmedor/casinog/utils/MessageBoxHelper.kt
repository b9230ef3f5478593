/*
 * Shows error message boxes on top of a fragment; showErrorFull and showErrorDialog both build
 * their box through showMessageBox. Every box gets a close button, plus one optional custom
 * button. showErrorDialog shares one flag, dialogShown, with setDialogShown. A second error is
 * dropped while that flag is set, and the box's completion listener clears it again.
 */
package com.elmedor.casinog.utils

import androidx.fragment.app.Fragment
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.TextResources
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.fragments.MessageBoxAlertFragment
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mpbba.api.MessageBoxFragmentData
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mppoker.PKRBuyInRegErrorCode
import com.elmedor.mpsrv.Translation

object MessageBoxHelper {
    /**
     * While true, showErrorDialog returns without showing anything. Only showErrorDialog sets it,
     * and only setDialogShown clears it.
     */
    private var dialogShown = false

    @JvmStatic
    fun showMessageBox(
        message: String,
        title: String?,
        fragment: Fragment?,
        screenName: String,
        autoDismissOnHrefClick: Boolean,
        listener: Navigator.OnCompletedListener?,
        button: MessageBoxFragment.AlertScreenButton?,
    ) {
        val data = MessageBoxFragmentData().setTitle(title).setMessage(message).setScreenName(screenName)
            .setAutoDismissOnHrefClick(autoDismissOnHrefClick)
        // A null button leaves the box with only the close button added below.
        if (button != null) {
            data.setButton(button)
        }
        data.addCloseButton()
        NavigatorFacade.presentDialogOnTop(MessageBoxAlertFragment().init(data), fragment, Navigator.AnimationType.FADE_IN_OUT, listener)
    }

    /**
     * An error message with a close button, under the screen name "sn.error-message" unless
     * another is given.
     */
    @JvmStatic
    @JvmOverloads
    fun showErrorFull(
        message: String,
        title: String? = "",
        fragment: Fragment? = null,
        screenName: String = "sn.error-message",
        autoDismissOnHrefClick: Boolean = false,
        listener: Navigator.OnCompletedListener? = null,
        button: MessageBoxFragment.AlertScreenButton? = null,
    ) {
        showMessageBox(message, title, fragment, screenName, autoDismissOnHrefClick, listener, button)
    }

    /**
     * Reports the scan screen name to analytics, then pushes the ID-scan screen. It runs from the
     * verify button of showErrorDialog.
     */
    private fun openVerifyAccountScan() {
        GaiAnalytics.reportScreen("sn.r2d.verify-account-id-scan")
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.verify-account-idscan"))
    }

    @JvmStatic
    fun showErrorDialog(error: com.elmedor.mppoker.Error) {
        // The flag is set before the box is presented, so a call that comes while the first box is
        // still opening is dropped as well.
        if (dialogShown) return
        dialogShown = true
        // Only this buy-in error code gets the extra verify button.
        val button = if (PKRBuyInRegErrorCode.PKRBIREC_FrNotAllowedSharedLiquidity.swigValue().toShort() == error.code) {
            MessageBoxFragment.AlertScreenButton(Translation.translate("TXTCLI_Verify_My_Account"), "verifyMyAccount") { openVerifyAccountScan() }
        } else {
            null
        }
        // An empty server message is replaced by the generic text with a reference. For example,
        // error code 12 gives "(Ref: PKR-BP 12)".
        val message = error.message.ifEmpty { errorMessageWithRef("PKR-BP " + error.code.toInt()) }
        // This completion listener is what allows the next error dialog to show.
        showMessageBox(message, App.getApp().appName, null, "sn.error-message", false, {
            setDialogShown(false)
        }, button)
    }

    /**
     * For example, "PKR-BP 5" yields the translated text, a line break, then "(Ref: PKR-BP 5)".
     */
    @JvmStatic
    fun errorMessageWithRef(errorCode: String): String =
        TextResources.translate("TXTCLI_Your_request_could_not_be_comp_ELL_1") + "\n(Ref: " + errorCode + ")"

    @JvmStatic
    fun setDialogShown(shown: Boolean) {
        dialogShown = shown
    }
}
