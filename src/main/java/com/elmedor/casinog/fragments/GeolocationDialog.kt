/*
 * Drives the location permission flow behind a dialog, and runs the flow again each time the
 * dialog resumes. maybeRequestPermissions blocks overlapping work. requestLocationPermission then
 * picks one of three routes: the system location settings screen, a one-time justification prompt,
 * or the runtime permission request. Two activity-result launchers bring the results back: granted
 * permissions loop into the check again, refusals show a rationale or app-settings alert, and a
 * successful settings result reports to Authorization and closes the dialog. The pending-settings
 * flag, the two alert tags and the shared grant counter keep these paths from stacking requests.
 */
package com.elmedor.casinog.fragments

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.MfDialogServiceDelegate
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.utils.LocationUtils
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.ScreenType
import com.elmedor.mpbba.api.components.MessageBoxFragment.AlertScreenButton
import com.elmedor.mpsrv.Authorization
import com.elmedor.mpsrv.impl.GeoComplyHelper
import uspa.elmedor.casino.R

class GeolocationDialog : BaseStatefulDialogFragment() {
    /**
     * Listens for dialog events while this fragment exists; it is created in onCreate and
     * unregistered in onDestroy.
     */
    private var dialogDelegate: MfDialogServiceDelegate? = null

    /**
     * True from launching the settings screen until its result callback runs; while it is set,
     * maybeRequestPermissions does nothing, so a resume cannot start a second request on top of
     * the pending one.
     */
    private var awaitingSettingsResult = false


    /**
     * Registered in a property initializer because activity-result launchers have to be registered
     * before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var allGranted = true
        // Folds every result into one flag, so a single refusal makes it false; for example
        // {A=true, B=false} gives false, while an empty result map leaves it true and takes the
        // grant path.
        permissions.forEach {
            allGranted = allGranted && it.value
            MfLogger.logInfo(this, ModuleTag.GEO_LOC) {
                "Permission ${if (it.value) "granted" else "declined"}: ${it.key}"
            }
        }
        if (allGranted) {
            // Granting can leave other permissions missing, so the check runs again; the shared
            // count of grant callbacks bounds the repeats, and launchPermissionRequest stops once
            // it passes 4.
            permissionRetryDepth++
            maybeRequestPermissions()
        } else {
            // At least one permission was refused, so the alert either explains why or sends the
            // user to app settings instead of asking again at once.
            showPermissionRationale()
        }
    }

    private var settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        awaitingSettingsResult = false
        // RESULT_OK counts as resolved, so Authorization is told and the dialog closes; any other
        // code reopens the settings alert, whose button retries the flow rather than opening app
        // settings.
        if (result.resultCode == Activity.RESULT_OK) {
            Authorization.missingLocationPermissionResolved()
            dismissAllowingStateLoss()
        } else {
            showLocationSettingsDialog(false)
        }
    }

    /**
     * Chooses the next step from the current missing list. When LocationUtils.hasAnyPermissionList
     * reports false, the system settings screen opens. Otherwise the justification prompt is shown
     * once, gated by the geoPromptShown flag on MfRAMService, and later calls go straight to the
     * permission request. Does nothing when no activity is attached.
     */
    private fun requestLocationPermission() {
        activity?.let { activity ->
            if (!LocationUtils.hasAnyPermissionList(activity, missingPermissions)) {
                LocationUtils.launchLocationSettings(this, settingsLauncher)
                // Set after launching so the guard in maybeRequestPermissions blocks re-entry
                // until settingsLauncher clears it.
                awaitingSettingsResult = true
            } else {
                if (!MfRAMService.getInstance().geoPromptShown) {
                    promptLocationServices()
                } else {
                    launchPermissionRequest()
                }
            }
        }
    }

    /**
     * Entry point from onResume and from the grant callback; the unique tags set by the two alerts
     * this class presents show whether either is on screen.
     */
    private fun maybeRequestPermissions() {
        if (awaitingSettingsResult ||
            NavigatorFacade.isTagInScreens("geo-permission-dialog-tag") ||
            NavigatorFacade.isTagInScreens("location-settings-dialog-tag")
        ) {
            return
        }
        requestLocationPermission()
    }

    /**
     * Recomputed on every read by checking each GeoComplyHelper required permission against the
     * activity, keeping their order; if two of three are granted, the list holds only the third.
     * With no activity attached it is empty.
     */
    private val missingPermissions: ArrayList<String>
        get() {
            val missing = arrayListOf<String>()
            activity?.let { activity ->
                for (permission in GeoComplyHelper.requiredPermissions()) {
                    if (ContextCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        missing += permission
                    }
                }
            }
            return missing
        }

    /**
     * Below the limit, it asks for whatever is missing at this moment, not a list captured
     * earlier.
     */
    private fun launchPermissionRequest() {
        // Example: after five grant callbacks the depth is 5, so the settings dialog opens
        // with forceSettings and its button leads to app settings instead of asking again.
        if (permissionRetryDepth > 4) {
            showLocationSettingsDialog(true)
            MfLogger.logFail(this) { "Permission request stack overflow: $missingPermissions" }
            return
        }
        permissionLauncher.launch(missingPermissions.toTypedArray())
    }

    /**
     * True when the platform says a rationale should be shown for any of the given permissions; an
     * empty list gives false, which leads showPermissionRationale to its app-settings branch.
     */
    private fun shouldShowRationale(activity: FragmentActivity, permissions: ArrayList<String>): Boolean {
        return permissions.any { permission ->
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }
    }

    private fun promptLocationServices() {
        // Set before pushing, so later calls to requestLocationPermission skip the prompt and
        // request permissions directly.
        MfRAMService.getInstance().geoPromptShown = true
        val screen = NavigatorFacade.getCurrentFragment()
        // The prompt is not pushed again when a GenericPromptDialog is already the current screen,
        // but the flag above is still set.
        if (screen !is GenericPromptDialog) {
            ActionHandler.getInstance().executeAction(
                this,
                ScreenActionHandler.createPushedAction("sn.prompt-justify-geo-location")
            )
        }
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    /**
     * With forceSettings, the Settings button opens app settings; this is used once the retry
     * limit is passed. Without it, the button runs requestLocationPermission again. Cancel closes
     * this dialog.
     */
    private fun showLocationSettingsDialog(forceSettings: Boolean) {
        activity?.let { activity ->
            val actions = with(arrayListOf<AlertScreenButton>()) {
                add(
                    AlertScreenButton(TextResources.cancel, "cancel") {
                        dismissDialog()
                    }
                )
                add(
                    AlertScreenButton(TextResources.translate("TXTCLI_Settings"), "settings") {
                        if (forceSettings) {
                            LocationUtils.openAppSettings(activity)
                        } else {
                            requestLocationPermission()
                        }
                    }
                )
                this
            }
            val dialog = with(MessageBoxAlertFragment()) {
                showAlertWithButtons(
                    App.getApp().appName,
                    TextResources.translate("TXTMOB_Location_Services_on_your_devi_ELL"),
                    true, actions, false
                )
            }
            // maybeRequestPermissions looks for this tag, so no new request starts while this
            // alert is up.
            dialog.setUniqueCustomFragmentTag("location-settings-dialog-tag")
            NavigatorFacade.presentDialogOnTop(dialog, this, Navigator.AnimationType.FADE_IN_OUT, null)
        }
    }

    /**
     * Builds the refusal alert from what is still missing. When the platform allows a rationale,
     * OK asks again; otherwise Settings opens app settings. The message names location when fine
     * or coarse location is missing, and nearby devices otherwise. Cancel is always the last
     * button.
     */
    private fun showPermissionRationale() {
        activity?.let { activity ->
            val permissions = missingPermissions
            val appName = App.getApp().appName
            val hasLocation = permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) ||
                permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
            val message: String
            val actions = with(arrayListOf<AlertScreenButton>()) {
                if (shouldShowRationale(activity, permissions)) {
                    add(
                        AlertScreenButton(TextResources.ok, "ok") {
                            requestLocationPermission()
                        }
                    )
                    message = TextResources.translate(
                        if (hasLocation) {
                            "TXTMOB_Your_location_can_then_be_used_ELL"
                        } else {
                            "TXTMOB_Nearby_devices_can_be_used_to__ELL"
                        }
                    )
                } else {
                    add(
                        AlertScreenButton(TextResources.translate("TXTCLI_Settings"), "settings") {
                            LocationUtils.openAppSettings(activity)
                        }
                    )
                    message = TextResources.translate(
                        if (hasLocation) {
                            "TXTMOB_Location_Services_on_your_devi_ELL"
                        } else {
                            "TXTMOB_Nearby_Device_Permission_has_n_ELL"
                        }
                    )
                }
                add(
                    AlertScreenButton(TextResources.cancel, "cancel") {
                        dismissDialog()
                    }
                )
                this
            }
            val dialog = with(MessageBoxAlertFragment()) {
                showAlertWithButtons(appName, message, true, actions, false)
            }
            // Same tag guard as the settings alert, checked in maybeRequestPermissions.
            dialog.setUniqueCustomFragmentTag("geo-permission-dialog-tag")
            NavigatorFacade.presentDialogOnTop(dialog, this, Navigator.AnimationType.FADE_IN_OUT, null)
        }
    }

    /**
     * Closes the dialog and also removes it from the navigator stack, so every path that dismisses
     * it goes through both calls.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the shared counter so each new dialog gets a fresh allowance of grant loops.
        permissionRetryDepth = 0
        dialogDelegate = object : MfDialogServiceDelegate() {
            override fun onDialogShown(dialogType: Int, nextDialogId: String) {
                // Only this event type is handled: an accepted leave event requests permissions, a
                // cancelled one closes the dialog, and other ids and types are ignored.
                if (dialogType == 110) {
                    if (nextDialogId == "EVENT_LEAVE_ACCEPTED") {
                        launchPermissionRequest()
                    } else if (nextDialogId == "EVENT_LEAVE_CANCELED") {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        GaiAnalytics.reportScreen(getAnalyticsScreenName())
        return inflater.inflate(R.layout.fragment_geolocation, container, false)
    }


    override fun onDestroy() {
        // Unregistered before super so no further event is handled by this fragment.
        dialogDelegate?.unregister()
        dialogDelegate = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        maybeRequestPermissions()
    }

    override fun createStateListener(): LobbyListener? {
        return null
    }

    fun getAnalyticsScreenName(): String {
        return "sn.prompt-geo-location"
    }

    companion object {
        // Shared by all instances; counts grant callbacks since the last dialog was created
        private var permissionRetryDepth = 0

        /**
         * Wraps a new instance in a dialog presentation request with a fade animation; the caller
         * presents it.
         */
        fun create(): Navigator.PresentationRequest {
            return Navigator.PresentationRequest(
                ScreenType.DIALOG,
                GeolocationDialog(),
                Navigator.AnimationType.FADE_IN_OUT
            )
        }
    }
}
