/*
 * State for the lobby once a user is logged in. It stays in place, because finish does nothing and
 * isDismissable is false. On first entry, initState decides whether to open the cashier, show a
 * what's-new screen or prepare a low-balance check. Web screen, post-login and biometric requests
 * are delayed with mainHandler.postDelayed and then shown only if canShowPopup finds this state in
 * front with nothing blocking; RAM popups go through the same gate at once. Most other requests
 * switch straight to the matching popup state with exitOnBack true.
 */
package com.elmedor.mf.appstate

import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.fragments.GameRootFragment
import com.elmedor.casinog.fragments.RamPopupFragment
import com.elmedor.casinog.fragments.UpdatePopupFragment
import com.elmedor.casinog.fragments.login.LoginFragment
import com.elmedor.casinog.utils.MemoryUtils
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfCashierServiceDelegate
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.Preferences
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.license.BrandLicense
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpsrv.BalanceInfo
import com.elmedor.mpsrv.VectorLimitInfo

class MfAppStateLobbyLoggedIn(
    private val isRestoring: Boolean,
    listener: OnLoginListener?
) :
    MfAppState(listener) {
    /**
     * Read once at construction. When false, handleScreen, showBiometricRequest and showPostLogin
     * schedule nothing but still return true, and the login-counter branch of initState is
     * skipped.
     */
    private val isActive: Boolean = MfAppStateContext.getInstance().getShowLobby()
    private var cashierDelegate: MfCashierServiceDelegate? = null

    override fun handleScreen(screen: String): Boolean {
        if (isActive) {
            // After 400 ms, canShowPopup is checked at run time. A screen requested while another
            // popup is in front is then dropped, not queued.
            App.mainHandler.postDelayed({ showWebPopup(screen) }, 400L)
        }
        return true // handled
    }

    override fun showAccountCreated(): Boolean {
        // The RMF screen is scheduled only when both the re-register flag and the license switch
        // are set. Otherwise the account-created popup state is pushed with this state's listener.
        val shouldRM =
            MfRAMService.getInstance().isPokerReRegister && BrandLicense.getActiveLicense().isRmfEnabled()
        if (shouldRM) {
            scheduleRmfPopup()
        } else {
            MfAppStateContext.getInstance().switchState(
                MfAppStateAccountCreatedPopup(listener),
                true /*exitOnBack*/
            )
        }
        return true // handled
    }

    override fun showUpdatePopup(): Boolean {
        MfAppStateContext.getInstance().switchState(MfAppStateUpdatePopup(listener), true)
        return true
    }

    override fun showBiometricRequest(): Boolean {
        if (isActive) {
            App.mainHandler
                .postDelayed({ showBiometricRequestPopup() }, 100L)
        }
        return true
    }

    private fun showBiometricRequestPopup() {
        // Passes true, so a message box in focus does not block the biometric request, unlike the
        // web, post-login and RAM popups.
        if (canShowPopup(true)) {
            MfAppStateContext.getInstance().switchState(
                MfAppStateBiometricActivationRequest(),
                true /*exitOnBack*/
            )
        }
    }

    override fun initState() {
        val prefs = Preferences.getInstance()
        // When restoring with an account-created popup due, the cashier opens only if the license
        // has not seen it yet. Every other path defers to checkLicenseCashier.
        if (isRestoring) {
            if (MfLobbyService.getInstance().shouldShowAccountCreatedPopup()) {
                if (!BrandLicense.getActiveLicense().hasSeenCashier()) {
                    MfAppStateContext.getInstance().openCashier()
                }
            } else {
                checkLicenseCashier()
            }
        } else {
            checkLicenseCashier()
            // Requires a stored login counter above 1, so a counter of 0 or 1 skips both the
            // what's-new and the balance-check branches.
            if (isActive && prefs.getLong("mfprefs_app_login_counter") > 1) {
                // The new-games screen appears once per flag setting: the flag is cleared before
                // showing it, and only on devices reporting at least 2048 MB total memory.
                if (prefs.getBoolean(
                        "mfprefs_show_new_featured_games"
                    ) && MemoryUtils.totalMemoryMb >= 2048
                ) {
                    prefs.setBoolean("mfprefs_show_new_featured_games", false)
                    MfAppStateContext.getInstance()
                        .showWhatsNew("sn.newgames")
                } else if (MfLobbyService.getInstance().isPlpV2Enabled) {
                    cashierDelegate = object : MfCashierServiceDelegate() {
                        // One-shot handler: the first balance update unregisters and clears the
                        // delegate. It prompts for real money only when the real-money balance is
                        // below plpThreshold and the logged-in user has isRealMoneyOk. For
                        // example, with a threshold of 10, a balance of 5 prompts and a balance of
                        // 10 does not.
                        override fun onBalanceUpdated(balance: BalanceInfo) {
                            val delegate = cashierDelegate
                            delegate?.unregister()
                            cashierDelegate = null
                            if (balance.realMoneyBalance < MfLobbyService.getInstance()
                                    .plpThreshold
                            ) {
                                val info = MfRAMService.getInstance().loggedInUser
                                if (info != null && info.isRealMoneyOk) {
                                    MfAppStateContext.getInstance().showRealMoneyPrompt()
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs on the first entry whichever branch was taken above.
        LoginFragment.reset()
    }

    private fun checkLicenseCashier() {
        if (BrandLicense.getActiveLicense().shouldOpenCashier()) {
            MfAppStateContext.getInstance().openCashier()
        }
    }

    override fun showRamPopup(data: JsonObject): Boolean {
        // When no one is logged in, the request is logged and reported with its "d" direction (or
        // "No direction"). It returns true, so the caller treats the popup as dealt with.
        if (!MfRAMService.getInstance().isLoggedIn) {
            val dir = JsonUtils.getString(data, "d")
            val message: String = "ramPopup skipped -> ${dir ?: "No direction"}"
            MfLogger.logInfo(this) { message }
            CrashReporter.logException(Throwable(message))
            return true // handled, the popup is ignored
        }
        val iCanShow = canShowPopup(false)
        if (iCanShow) {
            MfAppStateContext.getInstance().switchState(MfAppStateRamPopup(data), true)
        }
        // False means the popup could not be shown now and leaves the request to the caller.
        return iCanShow
    }

    override fun showPostLogin(): Boolean {
        if (isActive) {
            App.mainHandler.postDelayed({ showPostLoginPopup() }, 1200L)
        }
        return true // handled
    }

    private fun showPostLoginPopup() {
        if (canShowPopup(false)) {
            MfAppStateContext.getInstance().switchState(MfAppStatePostLoginPopup(), true)
        }
    }

    private fun showWebPopup(screen: String) {
        if (canShowPopup(false)) {
            MfAppStateContext.getInstance().switchState(MfAppStateWebPopup(screen), true)
        }
    }

    private fun scheduleRmfPopup() {
        App.mainHandler.postDelayed({ showRmfPopup() }, 1200L)
    }

    private fun showRmfPopup() {
        ActionHandler.getInstance()
            .executeAction(null, ScreenActionHandler.createPushedAction("sn.rmf"))
    }

    /**
     * Shared gate for the deferred popups and for RAM popups.
     */
    private fun canShowPopup(ignoreMessageBoxFragment: Boolean): Boolean {
        val fragmentInFocus = NavigatorFacade.getFragmentInFocus()
        val mfAppStateContext = MfAppStateContext.getInstance()
        // Because && binds tighter than ||, the ignore flag only exempts a message box. A RAM
        // popup, an update popup or a visible MF fragment always defers.
        val mustDefer =
            fragmentInFocus is MessageBoxFragment && !ignoreMessageBoxFragment || fragmentInFocus is RamPopupFragment || fragmentInFocus is UpdatePopupFragment || GameRootFragment.isMfFragmentVisible
        // The biometric activation request also counts as foreground, so a popup scheduled while
        // it shows can still be pushed over it.
        val isForeground =
            mfAppStateContext.getCurrentState() === this || mfAppStateContext.getCurrentState() is MfAppStateBiometricActivationRequest
        // Also refuses while the poker license is active and poker tables are open.
        return isForeground && !mustDefer && !(MfRAMService.getInstance().isPokerLicense()
                && PokerLobbyManager.hasOpenTables)
    }

    override fun showNetDepositsInfo(
        vendor: String,
        result: String,
        vector: VectorLimitInfo?
    ): Boolean {
        MfAppStateContext.getInstance().switchState(
            MfAppStateNetDepositsInfoPopup(vendor, result, vector),
            true /*exitOnBack*/
        )
        return true
    }

    override fun showActivateBiometric(): Boolean {
        MfAppStateContext.getInstance().switchState(
            MfAppStateActivateBiometric(),
            true /*exitOnBack*/
        )
        return true
    }

    override fun showChangePassword(context: String): Boolean {
        MfAppStateContext.getInstance()
            .switchState(MfAppStateChangePasswordBiometric(context), true)
        return true
    }

    override fun showVerifyWithdrawal(): Boolean {
        MfAppStateContext.getInstance()
            .switchState(MfAppStateVerifyWithdrawalMethodPopup(), true)
        return true
    }

    override fun showLobbyLoggedOut(): Boolean {
        MfAppStateContext.getInstance().switchState(MfAppStateLobbyLoggedOut(true), false)
        return true
    }

    override fun showEligible(): Boolean {
        MfAppStateContext.getInstance().switchState(MfAppStateEligiblePopup(), true /*exitOnBack*/)
        return true
    }

    override fun finish() {
        // the logged-in lobby state is not popped on finish
    }

    override val isDismissable: Boolean
        get() = false

}
