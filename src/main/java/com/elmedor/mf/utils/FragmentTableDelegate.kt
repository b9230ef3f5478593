/*
 * Dismisses the held fragment when a table is added. It does so at once if that fragment has
 * focus, or else the next time it gains focus. A pending flag links the two callbacks, and
 * subclasses can override refresh to react another way.
 */
package com.elmedor.mf.utils

import com.elmedor.mpbba.api.Navigator
import androidx.fragment.app.Fragment
import com.elmedor.auth.MfTableServiceDelegate
import com.elmedor.auth.NavigatorFacade
import com.elmedor.core.poker.PokerGameSession
import java.lang.ref.WeakReference

open class FragmentTableDelegate(fragment: Fragment) : MfTableServiceDelegate() {
    /**
     * Held weakly so this delegate does not keep a destroyed fragment alive; once it is collected,
     * every callback does nothing.
     */
    private val fragmentRef = WeakReference<Fragment>(fragment)

    private val fragment: Fragment?
        get() = fragmentRef.get()

    /**
     * Set when a table arrives while the fragment is out of focus, and consumed by the next focus
     * gain of that fragment.
     */
    private var refreshPending = false

    override fun onTableAdded(
        session: PokerGameSession,
        sessionId: Int,
    ) {
        fragment?.let {
            if (NavigatorFacade.getFragmentInFocus() == it) {
                resumeRefresh()
            } else {
                refreshPending = true
            }
        }
    }

    override fun onFocusChanged(
        frg: Fragment,
        isFocused: Boolean,
    ) {
        if (frg == fragment && isFocused && refreshPending) {
            resumeRefresh()
        }
    }

    private fun resumeRefresh() {
        // Cleared before refreshing so a later focus change does not refresh a second time.
        refreshPending = false
        refresh()
    }

    protected open fun refresh() {
        fragment?.also { NavigatorFacade.dismissFragment(it, Navigator.AnimationType.SYMMETRIC, null) }
    }
}
