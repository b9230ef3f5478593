/*
 * Displays a full-screen reconnecting overlay while the app has lost its connection, and dismisses
 * itself once the app's connection state is 0. A process-wide flag in the companion is set when
 * the screen is requested or created and cleared in onDestroy, so showReconnectingScreen presents
 * at most one instance at a time. The fragment subscribes to connection-state events in onCreate
 * and unsubscribes in onDestroy, and it checks the state on each event and on each resume.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.App
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.auth.LoadingOverlay
import com.elmedor.auth.LoadingState
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLogger
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.impl.utils.PresentationBus
import uspa.elmedor.casino.R

class ReconnectingFragment : BaseFragment() {
    /**
     * Ignores the event's payload and simply rechecks the current connection state.
     */
    private val connectionListener = PresentationBus.PresentationListener { _, _ ->
        checkConnectionAndReconnect()
    }

    private fun checkConnectionAndReconnect() {
        // Leaves the reconnecting screen once the app reports connection state 0.
        if (App.getApp().connectionState == 0) {
            NavigatorFacade.dismiss(this)
        }
    }

    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        activity?.let {
            DisplayUtils.tintNavigationBar(it, view, R.color.lobby_tab_background, DisplayUtils.isDarkMode)
        }
    }

    override fun createSessionListener(): LobbyListener? {
        return null
    }

    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation {
        return FragmentDelegate.ScreenOrientation.DEFAULT
    }

    override fun getStyleName(): String {
        return "@platform-screen-overlay"
    }

    override fun getTrackingName(): String {
        return "sn.gai.dontsend"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here too, so the flag holds even when the fragment is created without
        // showReconnectingScreen.
        reconnecting = true
        PresentationBus.subscribe(PresentationBus.PresentationEvent.CONNECTION_STATE_CHANGE, connectionListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The overlay starts in the RECONNECTING state and wraps the inflated layout as the
        // returned view.
        webController = LoadingOverlay(getTrackingName(), LoadingState.RECONNECTING)
        val layout = inflater.inflate(R.layout.fragment_reconnecting, container, false)
        return webController?.createView(layout, inflater, this)
    }

    override fun onDestroy() {
        // Paired with the subscribe in onCreate so that connection events stop reaching the
        // fragment after it is destroyed.
        PresentationBus.unsubscribe(PresentationBus.PresentationEvent.CONNECTION_STATE_CHANGE, connectionListener)
        reconnecting = false
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (webController != null) {
            webController?.setLoadingVisible(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (webController != null) {
            webController?.setLoadingVisible(true)
        }
        // Checking on every resume lets a connection that is already restored dismiss the screen
        // without waiting for another event.
        checkConnectionAndReconnect()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webController?.let {
            if (activity != null) {
                it.attachToActivity(activity)
            }
            it.setLoadingVisible(true)
        }
    }

    companion object {
        /**
         * Shared by every instance; true from the time the screen is requested until it is
         * destroyed or fails to present.
         */
        private var reconnecting = false

        private object ShowScreenLog : () -> String {
            override fun invoke(): String = "Mf - showReconnectingScreen()"
        }

        private object RecreateLog : () -> String {
            override fun invoke(): String = "Mf - RECONNECT - handle_onEventConnectionPause - recreating..."
        }

        class ReconnectCompletionListener : Navigator.OnCompletedListener {
            override fun onCompleted(result: Navigator.ActionResult) {
                // A failed presentation clears the flag so that a later call can try again; on
                // success it stays set until onDestroy.
                if (result != Navigator.ActionResult.SUCCESS) {
                    ReconnectingFragment.setReconnecting(false)
                }
            }
        }

        fun isReconnecting(): Boolean {
            return reconnecting
        }

        fun setReconnecting(reconnecting: Boolean) {
            Companion.reconnecting = reconnecting
        }

        @JvmStatic
        fun showReconnectingScreen() {
            MfLogger.logInfo(this, message = ShowScreenLog)
            // Skips presenting while a reconnecting screen is already pending or shown, so
            // overlays never stack.
            if (!isReconnecting()) {
                MfLogger.logInfo(this, message = RecreateLog)
                setReconnecting(true)
                NavigatorFacade.presentOverlay(ReconnectingFragment(), Navigator.AnimationType.NONE, ReconnectCompletionListener())
            }
        }
    }
}
