/*
 * Poker home lobby, reading its rows key from the lobby service. When the view is created, it sets
 * up a lobby listener whose cancel event redraws the rows without a full refresh. It also attaches
 * a LoadingOverlay built with the tracking name. The drawer follows the casino visibility flag of
 * MfRAMService.
 */
package com.elmedor.casinog.fragments.lobby

import android.os.Bundle
import android.view.View
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.LoadingOverlay
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.mpbba.api.FragmentDelegate

class PokerHomeFragment : PokerLobbyFragment() {
    private var lobbyCallback: LobbyListener? = null

    companion object {
        fun create(): PokerHomeFragment = PokerHomeFragment()
    }

    /**
     * The listener is tied to the view and is released before the base view teardown.
     */
    override fun onDestroyView() {
        lobbyCallback?.unregister()
        lobbyCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCallback()
        // The overlay is given the created view, the fragment's inflater and the saved state.
        webController = LoadingOverlay(trackingName).apply { onCreateView(view, layoutInflater, savedInstanceState) }
    }

    private fun initCallback() {
        lobbyCallback = object : LobbyListener() {
            override fun onCancel() {
                redrawRows(false)
            }
        }
    }

    override fun isDrawerEnabled(type: FragmentDelegate.DrawerType): Boolean {
        return MfRAMService.getInstance().isCasinoVisible
    }

    override fun getTrackingName(): String = "sn.poker"

    override fun getLobbyName(): String = "pokerHome"

    override fun getLobbyKey(): String = MfLobbyService.getInstance().pokerHomeRowsKey
}
