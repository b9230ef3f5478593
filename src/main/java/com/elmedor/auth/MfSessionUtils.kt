/*
 * Logs out a signed-in user: it flags the security prompt as pending and stops the helper when an
 * external activity is running. It also reports the Google Play services status text and APK
 * version for the app context.
 */
package com.elmedor.auth

import com.google.android.gms.common.GoogleApiAvailability
import com.elmedor.mf.regulator.ResponsibleGamingIcons
import com.elmedor.casinog.App
import com.elmedor.mpsrv.Authentication

object MfSessionUtils {

    /**
     * Resolved on first use, not when the object loads.
     */
    private val ramService by lazy { MfRAMService.getInstance() }

    @JvmStatic
    fun logoutIfAuthenticated() {
        if (ramService.isLoggedIn) {
            ResponsibleGamingIcons.securityPromptPending = true

            Authentication.requestLogout(true)

            with(App.getApp()) {
                if (hasExternalActivity()) {
                    stopHelper()
                }
            }
        }
    }

    @JvmStatic
    fun getPlayServicesErrorString(): String {
        val googlePlayServicesAvailable =
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(App.getAppContext())
        // Turns the availability result code into its readable error string.
        return GoogleApiAvailability.getInstance().getErrorString(googlePlayServicesAvailable)
    }

    @JvmStatic
    fun getPlayServicesApkVersion(): Int {
        return GoogleApiAvailability.getInstance().getApkVersion(App.getAppContext())
    }
}
