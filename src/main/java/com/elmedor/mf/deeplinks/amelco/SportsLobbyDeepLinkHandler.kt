/*
 * A singleton handler for links that begin with "sports/location". It inherits the prefix matching
 * and lobby handling, and reports failures to CrashReporter. It also keeps its own queue of
 * location strings: openSportsLocation fills it and notifies listeners through onLobbyReady, and
 * popSportsLocation empties it.
 */
package com.elmedor.mf.deeplinks.amelco

import android.net.Uri
import com.elmedor.casinog.fragments.LobbyMainFragment
import com.elmedor.auth.CrashReporter
import com.elmedor.core.deeplinks.DeepLinkHandler
import java.util.ArrayDeque

object SportsLobbyDeepLinkHandler : DeepLinkHandler<MfSportsLobbyServiceDelegate>() {

    private val locationQueue: ArrayDeque<String> by lazy {
        ArrayDeque()
    }

    public override fun getPrefix(): String {
        return "sports/location"
    }

    // drops the 15 characters of the "sports/location" prefix
    override fun stripPrefix(urlFragment: String): String {
        // For example, "sports/location/abc" becomes "/abc", and the leading slash is kept.
        return urlFragment.substring(15)
    }

    @JvmStatic
    fun openSportsLocation(location: String, selectTab: Boolean = true) {
        // The location is queued before listeners are notified, so onLobbyReady handlers can pop
        // it straight away.
        locationQueue.addLast(location)

        if (selectTab) {
            LobbyMainFragment.getInstance().selectTabById("sn.sports")
        }

        notifyListeners(object : Delivery() {
            override fun register(registrant: MfSportsLobbyServiceDelegate) {
                registrant.onLobbyReady()
            }
        })
    }

    fun popSportsLocation(): String? {
        // Locations come out oldest first, and null is returned once the queue is empty.
        return if (!locationQueue.isEmpty()) locationQueue.pop() else null
    }

    override fun onHandleError(exc: Exception, uri: Uri) {
        CrashReporter.logExceptionWithMessage(
            exc,
            "MfSportsLobbyService: Attempt to process deep link \"$uri\" failed."
        )
    }
}
