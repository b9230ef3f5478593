package com.elmedor.mf.regulator

import com.elmedor.auth.Preferences
import java.util.concurrent.TimeUnit

/**
 * Tells a logout that the app made after the configured idle time from one the player asked for
 * (MfRAMService reports which it was).
 */
object AutoLogoutTracker {

    private var autoLogout = false

    @JvmStatic
    fun setAutoLogout(value: Boolean) {
        autoLogout = value
    }

    /**
     * Automatic when flagged so, or when the last user interaction is at least timeoutMinutes old;
     * a timeout of 0 minutes means the app never logs out by itself.
     */
    @JvmStatic
    fun isAutoLogout(timeoutMinutes: Long): Boolean {
        if (autoLogout) return true
        val lastInteraction = Preferences.getInstance().getLong("mfprefs_last_user_interaction")
        return timeoutMinutes > 0 && lastInteraction > 0 &&
            System.currentTimeMillis() - lastInteraction >= TimeUnit.MINUTES.toMillis(timeoutMinutes)
    }
}
