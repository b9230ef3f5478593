/*
 * Builds message-box alerts titled with the app name and hands them to the navigator, either on
 * top of a given fragment or as an overlay. showAlert and showAlertWithoutFragment do the
 * presenting. The other entry points only assemble message text and button lists (help center,
 * crash test, developer warning) and then call showAlert. Each button carries its own Runnable,
 * and the completion listener of every presentation only logs the result.
 */
package com.elmedor.casinog.utils

import android.os.Handler
import androidx.fragment.app.Fragment
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.fragments.MessageBoxAlertFragment
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfLogger.debug
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ScreenRegistry.PresentationMode
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.Navigator.AnimationType
import com.elmedor.mpbba.api.Navigator.OnCompletedListener
import com.elmedor.mpbba.api.components.MessageBoxFragment.AlertScreenButton
import com.elmedor.mpsrv.Translation

@Suppress("unused", "LocalVariableName", "UNUSED_PARAMETER")
object DialogUtils {

    /**
     * JvmOverloads generates Java overloads for the trailing defaults. The default button list is
     * a single OK button with id "ok" that runs action, so a caller passing its own buttons drops
     * action unless that list includes it.
     */
    @JvmStatic
    @JvmOverloads
    fun showAlert(
        message: String,
        fragment: Fragment?,
        dismiss: Boolean,
        action: Runnable? = null,
        buttons: List<AlertScreenButton> = listOf(AlertScreenButton(TextResources.ok, "ok", action))
    ) {
        val alertFragment = MessageBoxAlertFragment().showAlertWithButtons(
            App.getApp().appName,
            message, false, buttons, dismiss
        )
        // fragment may be null, as showAccountOpenError passes; the alert is presented on top of
        // it with a fade, and the listener only logs the navigator's result.
        NavigatorFacade.presentDialogOnTop(alertFragment, fragment,
            AnimationType.FADE_IN_OUT, object : OnCompletedListener {
                override fun onCompleted(actionResult: Navigator.ActionResult) {
                    debug { "Mf - actionResult: $actionResult" }
                }
            })
    }

    /**
     * Same alert as showAlert, but presented as an overlay through presentOverlay with no host
     * fragment.
     */
    @JvmStatic
    fun showAlertWithoutFragment(
        message: String,
        dismiss: Boolean,
        action: Runnable? = null,
        buttons: List<AlertScreenButton> = listOf(AlertScreenButton(TextResources.ok, "ok", action))
    ) {
        val alertFragment = MessageBoxAlertFragment().showAlertWithButtons(
            App.getApp().appName,
            message, false, buttons, dismiss
        )
        NavigatorFacade.presentOverlay(alertFragment, AnimationType.FADE_IN_OUT, object : OnCompletedListener {
            override fun onCompleted(actionResult: Navigator.ActionResult) {
                debug { "Mf - actionResult: $actionResult" }
            }
        })
    }

    /**
     * Shows the message with the default OK button and no action.
     */
    @JvmStatic
    fun showMessage(message: String, fragment: Fragment?, dismiss: Boolean) {
        showAlert(message, fragment, dismiss)
    }

    @JvmStatic
    fun showMessageWithAction(message: String, fragment: Fragment?, dismiss: Boolean, action: Runnable?) {
        showAlert(message, fragment, dismiss, action)
    }

    @JvmStatic
    fun showMessageNoFragment(message: String, dismiss: Boolean, action: Runnable?) {
        showAlertWithoutFragment(message, dismiss, action)
    }

    /**
     * Joins two translated sentences with a blank line and shows them with no host fragment and
     * dismiss set. Help Center opens the help screen after a delay, and Cancel runs an empty
     * callback.
     */
    @JvmStatic
    fun showAccountOpenError() {

        val accountOpenError =
                TextResources.translate("TXTCLI_You_cannot_open_an_account_on__ELL") + "\n\n" +
                TextResources.translate("TXTMOB_Please_check_the_ElmeDorX_s_ELL")

        showAlert(
            accountOpenError,
            null,
            true,
            buttons = listOf(
                AlertScreenButton(Translation.translate("TXTCLI_Help_Center"), "help-center", Runnable { openHelpCenter() }),
                AlertScreenButton(Translation.translate("TXTCLI_Cancel"), "helpCenter", Runnable { doNothing() })
            )
        )
    }

    @JvmStatic
    fun showCrashTestDialog(fragment: Fragment?) {

        // The screen is reported before the dialog appears, whichever button is tapped later.
        GaiAnalytics.reportScreen("sn.test-crash-reporting")

        @Suppress("SpellCheckingInspection")
        val crashMessage = "If you tap 'Crash' button you will need to relaunch the app in order" +
                " to send the crashlytics report.\n\n" +
                "'Native Crash' on Android simulates memory issues, so try again if the app does not crash."
        // The Crash button throws from its callback, and No reports the account screen to
        // analytics.
        showAlert(
            crashMessage,
            fragment, false, buttons = listOf(
            AlertScreenButton("Crash", "crash", Runnable { throwTestCrash() }),
            AlertScreenButton("No", "no", Runnable { trackAccountScreen() })
        ))
    }

    /**
     * Only does anything on debug builds. Example: message "x", screen "S", no module gives
     * "DEVELOPER WARNING!\n\nFrom: S\nMessage: x\n\n", and a module name is appended after that
     * blank line.
     */
    @JvmStatic
    fun showDeveloperWarning(message: String, screen: String?, moduleName: String? = null) {

        // only display this on debug builds
        if (MfLogger.debugBuild) {

            val messageToDisplay = StringBuilder()
            messageToDisplay.append("DEVELOPER WARNING!\n\n")

            if (screen != null) {
                messageToDisplay.append("From: ")
                messageToDisplay.append(screen)
                messageToDisplay.append("\n")
            }

            messageToDisplay.append("Message: ")
            messageToDisplay.append(message)
            messageToDisplay.append("\n\n")

            if (moduleName != null) {
                messageToDisplay.append(moduleName)
            }

            // Presented over whatever fragment the navigator reports as current at call time.
            showAlert(messageToDisplay.toString(), NavigatorFacade.getCurrentFragment(), true)
        }
    }

    private fun openHelpCenter() {
        val mainHandler: Handler = App.mainHandler
        // The help screen opens 500 ms later on the main handler, and the current fragment is
        // looked up only when the posted block runs, not at tap time.
        mainHandler.postDelayed({
            openHelpCenterPage()
        }, 500)
    }

    private fun openHelpCenterPage() {
        // Runs the help-center screen action in dialog mode through the shared ActionHandler.
        ActionHandler.getInstance().executeAction(NavigatorFacade.getCurrentFragment(),
            ScreenActionHandler.createAction("sn.help-center", PresentationMode.DIALOG)
        )
    }

    /**
     * Callback for the Cancel button; tapping it adds no behaviour beyond what the alert itself
     * does on a tap.
     */
    private fun doNothing() {

    }

    /**
     * Not caught here, so the exception propagates out of the button callback.
     */
    private fun throwTestCrash() {
        throw RuntimeException("Test Crash")
    }

    private fun trackAccountScreen() {
        GaiAnalytics.reportScreen("sn.account")
    }
}
