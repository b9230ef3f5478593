/*
 * Shows an update prompt as a resized web screen with drawers disabled, using a width ratio of
 * 0.80 in landscape and 0.55 in portrait. onCreate loads the stored update payload and derives a
 * status from it, and that status decides whether the popup may be closed.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import com.google.gson.JsonObject
import com.elmedor.auth.AppUpdateConfig
import com.elmedor.auth.UpdatePayloadStore
import com.elmedor.mf.appstate.MfAppStateUpdatePopup
import com.elmedor.mpbba.api.FragmentDelegate

class UpdatePopupFragment : ResizedWebScreenFragment() {
    private lateinit var updateInfo: JsonObject
    /**
     * Null until onCreate reads it from the payload.
     */
    private var updateStatus: Int? = null

    companion object Factory {
        @JvmStatic
        fun create(url: String, body: String?, method: String): UpdatePopupFragment {
            return newWebScreen(UpdatePopupFragment(), url, body, method)
        }
    }

    override fun isDrawerEnabled(type: FragmentDelegate.DrawerType): Boolean = false

    override fun widthRatio(landscape: Boolean): Float = if (landscape) 0.80f else 0.55f

    override fun getStateToFinishOnDismiss(): Class<MfAppStateUpdatePopup> = MfAppStateUpdatePopup::class.java

    /**
     * Closing and the close button are both allowed unless the status equals 2.
     */
    override fun shouldClose(): Boolean = updateStatus == null || updateStatus != 2

    override fun hasCloseButton(): Boolean = updateStatus == null || updateStatus != 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateInfo = UpdatePayloadStore.loadPayload(requireContext())
        updateStatus = AppUpdateConfig.getUpdateStatus(updateInfo)
    }
}
