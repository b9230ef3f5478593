/*
 * Launches a buy-in screen action, asking for confirmation first when a pre-registration warning
 * exists, and can show a notice as a snackbar pinned near the top of the screen. confirmBuyin
 * either goes straight to launchBuyinAction or goes through showConfirmDialog, whose buttons run
 * the caller's callbacks. launchBuyinAction picks the action from the default table's type and may
 * call showSnackbar first. The object keeps one snackbar slot for the whole process, written by
 * showSnackbar and setCurrentSnackbar and read or dismissed through the other accessors.
 */
package com.elmedor.casinog.utils

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.core.poker.TournamentDisplayModel
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpbba.impl.activities.BaseActivityImpl
import com.elmedor.mppoker.PKRGameItemType
import uspa.elmedor.casino.R

object BuyinDialogHelper {

    private var currentSnackbar: Snackbar? = null

    /**
     * Without a warning, the callback runs before the buy-in action is launched. The confirm
     * button reverses that order and launches first. If showConfirmDialog returns early because a
     * fragment of another class has focus, neither the action nor the callback runs.
     */
    fun confirmBuyin(context: Fragment?, onConfirm: () -> Unit) {
        val warningMessage = TournamentDisplayModel.preRegMessage()
        if (warningMessage.isNullOrBlank()) {
            onConfirm()
            launchBuyinAction(context)
        } else {
            // Cancelling still runs the callback, only without launching the buy-in
            showConfirmDialog(warningMessage, context, onConfirm = {
                launchBuyinAction(context)
                onConfirm()
            }, onCancel = {
                onConfirm()
            })
        }
    }

    fun launchBuyinAction(context: Fragment?) {
        var buyinAction = "sn.buyin"
        val defTable = PokerLobbyManager.getOrCreateDefaultTable()
        // A null default table gives a null item type, which also differs from sit-and-go, so it
        // takes the tournament action and the notice path.
        if (defTable?.itemType != PKRGameItemType.PKRIT_SitAndGo) {
            buyinAction = "sn.buyin-tourn"

            val docSettings = MfLobbyService.getInstance().docSettings
            // The notice appears only on the tournament path, and only when the lobby service
            // returns settings that are enabled.
            if (docSettings != null && docSettings.isEnabled) {
                showSnackbar(docSettings.messageText, docSettings.durationMillis)
            }
        }

        val action = ScreenActionHandler.createActionWithParams(buyinAction, null, ScreenRegistry.PresentationMode.DIALOG)
        ActionHandler.getInstance().executeAction(context, action)
    }

    fun showConfirmDialog(messageText: String, fragment: Fragment?, onConfirm: () -> Unit, onCancel: (() -> Unit)?) {
        val currentFragment = NavigatorFacade.getFragmentInFocus()
        // The dialog appears only when the caller's fragment has the same class as the fragment in
        // focus. A null caller or no focused fragment skips this check, and the dialog is shown.
        if (fragment != null && currentFragment != null && fragment::class.java != currentFragment::class.java)
            return

        DialogUtils.showAlert(messageText,
                fragment,
                true,
                null,
                listOf(
                        MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Confirm"), "confirm") { runConfirm(onConfirm) },
                        MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Cancel"), "cancel", if (null != onCancel) Runnable { runCancel(onCancel) } else null)
                )
        )
    }

    private fun runConfirm(onConfirm: () -> Unit) {
        onConfirm()
    }

    private fun runCancel(onCancel: () -> Unit) {
        onCancel()
    }

    fun getCurrentSnackbar(): Snackbar? {
        return currentSnackbar
    }

    fun dismissSnackbar() {
        currentSnackbar?.dismiss()
    }

    fun setCurrentSnackbar(snackbar: Snackbar?) {
        currentSnackbar = snackbar
    }

    fun showSnackbar(message: CharSequence, duration: Int) {
        // The snackbar is not built here but in a task handed to NavigatorFacade.scheduleTask,
        // which supplies the activity the task reads.
        object : Navigator.TaskActivityRunnable() {
            override fun run() {
                val activity = activity
                // Nothing is shown unless the activity is a BaseActivityImpl with a non-null base
                // view.
                if (activity is BaseActivityImpl) {
                    val baseActivity: BaseActivityImpl = activity
                    val baseView = baseActivity.getBaseView()
                    if (baseView != null) {
                        val snackbar = Snackbar.make(
                                baseView,
                                message,
                                Snackbar.LENGTH_SHORT
                        )
                        // Raising the line limit to 10 lets a long notice wrap instead of being
                        // cut short.
                        val snackbarText = snackbar.getView().findViewById<TextView?>(R.id.snackbar_text)
                        if (null != snackbarText) {
                            snackbarText.setMaxLines(10)
                        }
                        currentSnackbar = snackbar
                        currentSnackbar?.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);
                        val view = currentSnackbar?.getView() as ViewGroup
                        view.setBackgroundColor(Color.TRANSPARENT)
                        StyleBinder.styleView(view, StyleManager2.getStyleJson("alert-snackbar-style"))
                        val layoutParams = view.layoutParams
                        // Only coordinator and frame layout params are moved. Both become
                        // top-centred, with a top margin equal to the activity's vertical window
                        // position from getLocationInWindow()[1]. Any other params type keeps the
                        // default placement.
                        if (layoutParams is CoordinatorLayout.LayoutParams) {
                            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                            layoutParams.topMargin = baseActivity.getLocationInWindow()[1]
                        } else if (layoutParams is FrameLayout.LayoutParams) {
                            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                            layoutParams.topMargin = baseActivity.getLocationInWindow()[1]
                        }
                        view.setLayoutParams(layoutParams)
                        // The LENGTH_SHORT given to make is replaced here by the caller's duration
                        // before the snackbar is shown.
                        currentSnackbar?.setDuration(duration)
                        currentSnackbar?.show()
                    }
                }
            }
        }.let { NavigatorFacade.scheduleTask(it) }
    }
}
