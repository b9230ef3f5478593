/*
 * Handles incoming URIs whose host and path begin with a prefix supplied by each subclass.
 * handleUri checks the prefix and passes the stripped remainder and the query to openDeepLink.
 * openDeepLink queues a DeepLink2, adjusts the lobby tab bar, and calls register() on every
 * listener; listeners are expected to take the link back with popDeepLink. After a match,
 * handleUri dismisses the focused fragment cascade, and any exception is passed to the subclass
 * through onHandleError.
 */
package com.elmedor.core.deeplinks

import android.net.Uri
import android.view.View
import com.elmedor.casinog.fragments.LobbyHostFragment
import com.elmedor.casinog.fragments.LobbyMainFragment
import com.elmedor.casinog.fragments.LobbyScreenFragment
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.auth.ListenerRegistry
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mf.deeplinks.pse.PseDeepLinkHandler
import com.elmedor.mpbba.api.Navigator
import java.util.ArrayDeque

// Base class for deep link handlers
abstract class DeepLinkHandler<T : LobbyDelegate> : ListenerRegistry<T>() {
    /**
     * Pending links are added at the tail by openDeepLink and removed from the head by
     * popDeepLink, so they are consumed oldest first.
     */
    private val stack: ArrayDeque<DeepLink2> by lazy {
        ArrayDeque()
    }

    /**
     * Returns null rather than throwing when the queue is empty.
     */
    fun popDeepLink(): DeepLink2? {
        return if (!stack.isEmpty()) stack.pop() else null
    }

    fun handleUri(uri: Uri): Boolean {
        // Host and path are joined with no separator: host "sports" and path "/location/42" give
        // "sports/location/42"; a null host contributes an empty string.
        val urlFragment = (uri.host ?: "") + uri.path
        // Set before openDeepLink runs, so a matched link still returns true even if opening it
        // throws and the error is reported.
        var byTheLink = false
        try {
            // does the path from the link start with the prefix?
            val prefix: String = this.getPrefix()
            // Only the lowercased copy is compared, so stripPrefix still receives the fragment in
            // its original casing.
            if (urlFragment.lowercase().startsWith(prefix)) {
                byTheLink = true
                openDeepLink(stripPrefix(urlFragment), uri.query)

                // Close the focused fragment together with everything shown above it,
                // then close the lobby screen if it is left in focus.
                NavigatorFacade.getFragmentInFocus()?.also {
                    NavigatorFacade.dismissCascadeFragment(it, Navigator.AnimationType.SYMMETRIC, object : Navigator.OnCompletedListener {
                        override fun onCompleted(result: Navigator.ActionResult) {
                            // Focus is read again inside the callback because the cascade
                            // dismissal has changed which fragment is in focus.
                            val fragment = NavigatorFacade.getFragmentInFocus()
                            if (fragment is LobbyScreenFragment && DisplayUtils.isTablet()) {
                                // Dismiss Lobby fragment only on tablet
                                NavigatorFacade.dismissFragment(fragment, Navigator.AnimationType.SYMMETRIC, null)
                            }
                        }
                    })
                }
            }
        } catch (exc: Exception) {
            // Errors are reported and not rethrown; the caller only sees the boolean result.
            onHandleError(exc, uri)
        }
        return byTheLink
    }

    fun openDeepLink(urlFragment: String, query: String?) {
        // The link is queued before listeners are notified, so a listener that calls popDeepLink
        // during the notification finds it.
        stack.addLast(DeepLink2(urlFragment, query))

        if (MfLobbyService.getInstance().isDynamicTabbar() &&
                LobbyMainFragment.getInstance() is LobbyHostFragment) {

            val lobby: LobbyHostFragment = LobbyMainFragment.getInstance() as LobbyHostFragment

            lobby.setTabBarVisible(false)
            // A refresh is requested only when this handler is a PseDeepLinkHandler.
            lobby.setRefreshRequired(this is PseDeepLinkHandler)

        } else {
            LobbyMainFragment.getInstance().selectTabById("sn.sports")
        }

        notifyListeners(object : Delivery() {
            override fun register(registrant: T) {
                registrant.register()
            }
        })
    }

    abstract fun getPrefix(): String
    /**
     * Receives the full fragment in its original case; its result becomes DeepLink2.urlFragment.
     */
    abstract fun stripPrefix(urlFragment: String): String
    abstract fun onHandleError(exc: Exception, uri: Uri)

    /**
     * Holds one pending link; equality covers both fields, so two links with the same fragment and
     * query are equal.
     */
    class DeepLink2(urlFragment: String, query: String?) {
        val query : String? = query
        val urlFragment : String = urlFragment

        override fun toString(): String {
            return "DeepLink{" +
                    "urlFragment='" + urlFragment + '\'' +
                    ", query='" + query + '\'' +
                    '}'
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true

            if (o !is DeepLink2) return false

            if (urlFragment != o.urlFragment) return false
            if (query != o.query) return false

            return true
        }

        override fun hashCode(): Int {
            var result = urlFragment.hashCode()
            // Uses the usual 31-multiplier combination; a null query contributes 0.
            result = 31 * result + (query?.hashCode() ?: 0)
            return result
        }
    }
}
