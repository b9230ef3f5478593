/*
 * Hosts a web lobby as a child fragment that is created only once the user is logged in, either
 * when the view is built or when this screen gains focus. The lobby is held through a weak
 * reference so that focus changes can be passed on to it. Logout removes the lobby by its tag and
 * clears the loaded flag, so the next login builds it again.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ScreenRegistry
import com.elmedor.mpbba.api.FragmentDelegate
import java.lang.ref.WeakReference
import uspa.elmedor.casino.R

class ChallengesFragment : BaseNavigationFragment() {

    /**
     * Set before the transaction commits so that repeated focus or view callbacks do not add a
     * second lobby; only onLogout resets it.
     */
    private var lobbyLoaded = false
    private var lobbyRef: WeakReference<IceWebFragment>? = null
    private var fragmentFocused = false
    companion object {
    }

    private fun loadLobbyIfReady() {
        if (lobbyLoaded || !MfRAMService.getInstance().isLoggedIn()) {
            return
        }
        lobbyLoaded = true
        val frag = IceWebFragment.newInstance()
        val fm = childFragmentManager
        fm.beginTransaction()
            .replace(R.id.fragment_content, frag, "ChallengesWebLobbyFra")
            .commit()
        lobbyRef = WeakReference(frag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_challenges, container, false)
        applyRegulatorVisibility(view)
        if (MfRAMService.getInstance().isLoggedIn()) {
            loadLobbyIfReady()
        }
        return view
    }

    override fun onFragmentFocusChanged(focused: Boolean) {
        super.onFragmentFocusChanged(focused)
        fragmentFocused = focused
        // While no lobby exists (before login, or after logout), gaining focus tries the load
        // again; losing focus then does nothing.
        val lobby = lobbyFragment
        if (lobby != null) {
            lobby.onFragmentFocusChanged(focused)
        } else if (focused) {
            loadLobbyIfReady()
        }
    }

    override fun onLoginSuccess() {
        applyRegulatorVisibility(view)
    }

    override fun onLogout() {
        applyRegulatorVisibility(view)
        if (isAdded) {
            childFragmentManager.findFragmentByTag("ChallengesWebLobbyFra")?.let {
                // commitAllowingStateLoss lets the removal run even after the host has saved its
                // state, where a plain commit would throw.
                childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
        lobbyLoaded = false
        lobbyRef = null
    }

    private val lobbyFragment: IceWebFragment?
        get() = lobbyRef?.get()

    override fun isDrawerEnabled(type: FragmentDelegate.DrawerType): Boolean {
        return true
    }

    fun isFragmentFocused(): Boolean {
        return fragmentFocused
    }

    override fun getLeftButtons(): List<View>? {
        return if (DisplayUtils.isTablet()) null else super.getLeftButtons()
    }

    override fun getTitleText(): String {
        return ScreenRegistry.getTitle("sn.ice")
    }

    override fun getTrackingName(): String {
        return "sn.ice"
    }
}
