/*
 * Plays a haptic pulse on a fragment's view on Android R and newer when the lobby service enables
 * haptics, at most once per second overall.
 */
package com.elmedor.casinog.utils

import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.fragment.app.Fragment
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger

object HapticHelper {
    private var lastHapticTime: Long = 0

    fun performHaptic(strong: Boolean, fragment: Fragment) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !MfLobbyService.getInstance().isHapticFeedback) return

        val currentTime = System.currentTimeMillis()
        // Calls within 1000 ms of the last accepted one are dropped and don't reset the timer. For
        // example, calls at 0, 600 and 1100 ms give pulses at 0 and 1100. The time is recorded
        // even if the fragment has no view.
        if (currentTime - lastHapticTime < 1000) {
            MfLogger.logDebug(this) { "haptic feedback throttle" }
            return
        }
        lastHapticTime = currentTime

        MfLogger.logDebug(this) { "${MfLogger.formatFlag(strong)} haptic feedback " }
        fragment.view?.run {
            isHapticFeedbackEnabled = true
            // Strong maps to CONFIRM and weak to REJECT. The flag makes the view ignore the system
            // haptic setting.
            performHapticFeedback(
                if (strong) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.REJECT,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
        }
    }
}
