/*
 * Every 5 seconds on the main handler, checks whether the ISP debug flag has changed and, if so,
 * asks the lobby host fragment to refresh its sports fragments.
 */
package com.elmedor.casinog.utils

import com.elmedor.casinog.App
import com.elmedor.casinog.fragments.LobbyHostFragment
import com.elmedor.casinog.fragments.LobbyMainFragment
import com.elmedor.auth.AppConfig
import com.elmedor.auth.DebugFlags
import com.elmedor.auth.MfLobbyService

object LobbyStatusPoller {

    private var pollingStarted = false
    private var cachedValue: Boolean? = null

    fun startPolling() {
        // The flag is re-captured on every call, even when polling is already running.
        cachedValue = DebugFlags.isIspEnabled()
        if (!AppConfig.isTestEnabled()) return
        // The guard means only one runnable chain is ever posted. The chain reschedules itself
        // without end.
        if (pollingStarted) return
        pollingStarted = true
        App.mainHandler.post(pollRunnable)
    }

    private val pollRunnable = object : Runnable {
        override fun run() {
            if (cachedValue != DebugFlags.isIspEnabled()
                    && MfLobbyService.getInstance().isDynamicTabbar) {

                if (LobbyMainFragment.getInstance() is LobbyHostFragment) {
                    // The cache is updated only when a refresh actually runs, so a change seen
                    // while another fragment is shown is retried on the next tick.
                    cachedValue = DebugFlags.isIspEnabled()
                    (LobbyMainFragment.getInstance() as LobbyHostFragment).refreshSportsFragments()
                }
            }
            App.mainHandler.postDelayed(this, 5000L)
        }
    }
}
