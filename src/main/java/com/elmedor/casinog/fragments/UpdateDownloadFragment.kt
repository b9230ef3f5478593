/*
 * Takes the user through an app update, using the payload saved by UpdatePayloadStore. onCreate
 * loads that payload and its update status. onCreateView then opens the store page for store
 * builds with store updates enabled; other builds get an UpdateDialog that downloads from the
 * payload's URLs. The status held in updateMode decides whether the dialog can be cancelled and,
 * through shouldClose, whether the screen is dismissed when the dialog goes away.
 */
package com.elmedor.casinog.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.utils.PlayStoreUtils
import com.elmedor.auth.AppConfig
import com.elmedor.auth.AppUpdateConfig
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ProgressDialogBase
import com.elmedor.auth.TextResources
import com.elmedor.auth.UpdateDialog
import com.elmedor.auth.UpdatePayloadStore
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.Navigator
import java.net.URL

class UpdateDownloadFragment: BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): UpdateDownloadFragment {
            return UpdateDownloadFragment()
        }
    }

    /**
     * Set in onCreate, so it is ready before onCreateView builds the dialog.
     */
    private lateinit var updateInfo: JsonObject
    // 1 lets the user cancel the dialog, 2 keeps this screen open
    private var updateMode: Int = 0


    private fun createDialog(): UpdateDialog? {
        val urls: List<URL> = AppUpdateConfig.getUrls(updateInfo)
        // With no download URLs no dialog is created, and nothing is shown or downloaded.
        return if (urls.isEmpty()) {
            null
        } else {
            // Only mode 1 makes the dialog cancellable; the listener uses the same flag to decide
            // whether to label the Cancel button.
            val flag = updateMode == 1
            val dialog = UpdateDialog(requireContext(),
                flag,
                urls,
                UpdateDialogListener(flag, this))
            dialog.setTitle(TextResources.translate("TXTMOB_Update_is_available"))///Update_is_available
            dialog
        }
    }

    override fun getTrackingName(): String {
        return "sn.update.download"
    }


    override fun createSessionListener(): LobbyListener? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateInfo = UpdatePayloadStore.loadPayload(requireContext())
        val status: Int = AppUpdateConfig.getUpdateStatus(updateInfo)
        updateMode = status
    }


    /**
     * No view is returned; what the user sees is either the store page or the dialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        if (PlayStoreUtils.isPlayStoreBuild()) {
            if (AppConfig.isStoreUpdateEnabled) {
                PlayStoreUtils.openStorePage(requireContext())
                // In mode 2 the screen stays open after the store page is opened.
                if (updateMode != 2) {
                    NavigatorFacade.dismiss(this)
                }
            }
        } else {
            val dialog: UpdateDialog? = createDialog()

            dialog?.apply{
                show()
                startDownload()
            }
        }

        return null
    }

    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation {
        return FragmentDelegate.ScreenOrientation.DEFAULT
    }

    override fun shouldClose(): Boolean {
        return updateMode != 2
    }

    class UpdateDialogListener(showCancel: Boolean, fragment: UpdateDownloadFragment) : UpdateDialog.UpdateListener() {



        private fun setButtonText(dialog: AlertDialog, buttonId: Int, textId: String) {
            dialog.getButton(buttonId)?.apply {
                text = TextResources.translate(textId)
            }

        }

        override fun onDismissed(dialog: ProgressDialogBase) {

            // The screen closes along with the dialog unless updateMode is 2. Posting with a 25 ms
            // delay runs the dismissal after the current dialog callback has returned.
            if (fragment.shouldClose()) {
            App.mainHandler.postDelayed({ relaunchScreen(fragment) }, 25L)
            }
        }

        override fun onShown(dialog: ProgressDialogBase) {

            // The Cancel label is set only when the dialog allows cancelling, matching the flag
            // given to UpdateDialog.
            if (showCancel)
                setButtonText(dialog, DialogInterface.BUTTON_NEGATIVE, "TXTCLI_Cancel")///Cancel
            setButtonText(dialog, DialogInterface.BUTTON_NEUTRAL, "TXTCLI_Retry")///Retry
            setButtonText(dialog, DialogInterface.BUTTON_POSITIVE, "TXTCLI_Install")///Install

        }

        private val fragment: UpdateDownloadFragment = fragment


        private val showCancel: Boolean = showCancel

        /**
         * Closes the update screen with a fade animation.
         */
        private fun relaunchScreen(fragment: UpdateDownloadFragment) {

            NavigatorFacade.dismissFragment(fragment, Navigator.AnimationType.FADE_IN_OUT, null)

        }
    }

}
