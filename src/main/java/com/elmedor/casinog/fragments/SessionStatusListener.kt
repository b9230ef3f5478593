package com.elmedor.casinog.fragments

import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.TimedEntry
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.PYRRequestTrigger
import com.elmedor.mpsrv.SessionStatus
import kotlin.jvm.internal.Ref

/**
 * Listener for receiving session updates / authorization events and presents session summary
 * dialog respectively.
 */
class SessionStatusListener : Authentication.Listener() {
    /**
     * On login, the launch of a waiting game is put off until the summary dialog closes, but only
     * when no launch is already in progress. Its timestamp is reset so the entry's age counts from
     * now. On logout, logout resumes only after the dialog closes. Explicit requests show the
     * dialog only while the game screen is hidden. Other triggers show nothing.
     */
    override fun onSessionStatus(requestId: Long, trigger: PYRRequestTrigger, status: SessionStatus) {
        if (PYRRequestTrigger.PYRRTR_OnLogin == trigger) {
            val shouldPostponeLogin = !CasinoGameLauncher.isLaunchInProgress()
                    && CasinoGameLauncher.getInstance()?.pendingGame != null
            val pendingGame = Ref.ObjectRef<TimedEntry?>()
            if (shouldPostponeLogin) {
                pendingGame.element = CasinoGameLauncher.getInstance()?.pendingGame
                pendingGame.element?.timestamp = System.currentTimeMillis()
            }
            // The navigator reports a request complete once it is shown: the summary's own
            // dismissal tells the listener that it closed.
            NavigatorFacade.presentOverlay(
                SessionSummaryDialog.create(status, trigger)
                    .apply { onDismissed = LoginCompletedListener(shouldPostponeLogin, pendingGame) },
                Navigator.AnimationType.FADE_IN_OUT,
                null
            )
        } else if (PYRRequestTrigger.PYRRTR_OnLogout == trigger) {
            NavigatorFacade.presentOverlay(
                SessionSummaryDialog.create(status, trigger).apply { onDismissed = LogoutCompletedListener() },
                Navigator.AnimationType.FADE_IN_OUT,
                null
            )
        } else if (PYRRequestTrigger.PYRRTR_Explicit == trigger
            && !GameRootFragment.isMfFragmentVisible
        ) {
            NavigatorFacade.presentOverlay(
                SessionSummaryDialog.create(status, trigger, true),
                Navigator.AnimationType.FADE_IN_OUT,
                null
            )
        }
        // Runs after the dialog has been presented, for every trigger.
        super.onSessionStatus(requestId, trigger, status)
    }

    /**
     * Listener that finalizes actions after session summary dialog login event is closed.
     */
    private class LoginCompletedListener(
        private val shouldPostponeLogin: Boolean,
        private val pendingGame: Ref.ObjectRef<TimedEntry?>
    ) : Navigator.OnCompletedListener {
        override fun onCompleted(actionResult: Navigator.ActionResult) {
            // Resume the pending game launch, if there is one.
            if (shouldPostponeLogin) {
                // Runs only if the entry was captured at login time.
                pendingGame.element?.let {
                    CasinoGameLauncher.resumePending(it)
                }
            }
        }
    }

    /**
     * Listener that finalizes actions after session summary dialog logout event is closed.
     */
    private class LogoutCompletedListener : Navigator.OnCompletedListener {
        override fun onCompleted(actionResult: Navigator.ActionResult) {
            Authentication.resumeLogout()
        }
    }
}
