/*
 * Defines the base of a state machine for the login and lobby flow. Each state is a subclass that
 * MfAppStateContext switches to, and the context forwards UI requests to the current state through
 * the show* methods. Every show* method returns whether the state handled the request. Most
 * defaults return false, so a subclass opts in by overriding. A few defaults push a popup state
 * themselves through MfAppStateContext.switchState. enterState runs initState once per instance
 * and onEnter on every entry, and finish pops the state off the context's back stack.
 */
package com.elmedor.mf.appstate

import com.google.gson.JsonObject
import com.elmedor.casinog.fragments.dialogs.ReinstateAccountState
import com.elmedor.auth.MfLogger
import com.elmedor.auth.Preferences
import com.elmedor.mpbba.api.utils.Finishable
import com.elmedor.mpsrv.PYRAccountReinstateType
import com.elmedor.mpsrv.PYRLoginAction
import com.elmedor.mpsrv.VectorLimitInfo

abstract class MfAppState @JvmOverloads constructor(
    var listener: OnLoginListener? = null
) : Finishable {
    /**
     * Guards initState so it runs only on the first enterState of this instance; re-entering the
     * same object later only calls onEnter.
     */
    private var initialized = false

    /**
     * Runtime class name, so each subclass reports its own name; toString returns the same value.
     */
    val stateName: String
        get() = javaClass.simpleName

    /**
     * Callback handed down the chain of login popups; only onCompleted must be implemented, while
     * onCancelled and onAccountCreated do nothing unless overridden.
     */
    interface OnLoginListener {
        fun onCancelled() {}
        fun onCompleted()
        /** A new account was created on the way (sign-up instead of login); nothing by default. */
        fun onAccountCreated() {}
    }

    /**
     * Logs the entry, then calls initState only the first time and onEnter every time. One-time
     * setup belongs in initState, and work that must repeat on each return belongs in onEnter.
     */
    fun enterState() {
        // KClass.simpleName is null for anonymous classes, in which case the log line is skipped.
        this::class.simpleName?.let { MfLogger.logInfo(this) { "MF - Entering State: $it" } }
        if (!initialized) {
            initialized = true
            initState()
        }
        onEnter()
    }

    open fun onEnter() { }

    open fun initState() { }

    /**
     * For "sn.whatsnew" it clears a stored preference string inside a begin/end batch. It still
     * returns false, so the caller treats the screen as unhandled.
     */
    open fun handleScreen(screen: String): Boolean {
        if ("sn.whatsnew" == screen) {
            val prefs = Preferences.getInstance()
            prefs.beginBatch()
            prefs.setString("POKERSTARSCASINONGWHATSNEW", "")
            prefs.endBatch()
        }
        return false
    }

    open fun showPreSignup(): Boolean {
        return false
    }

    open fun showPreSignupWith(listener: OnLoginListener?): Boolean {
        return false
    }

    open fun showPreLoginWith(listener: OnLoginListener?): Boolean {
        return false
    }

    open fun showPreLogin(): Boolean {
        return false
    }

    open fun showPin(starsId: String, password: String, action: PYRLoginAction): Boolean {
        return false
    }

    open fun showStateSelect(): Boolean {
        return false
    }

    /**
     * By default the BankID option goes to handleBankIdOption, which the sign-up states override.
     */
    open fun showBankIdOption(): Boolean {
        return handleBankIdOption()
    }

    open fun handleBankIdOption(): Boolean {
        return false
    }

    /**
     * The login form itself, for the states that lead to it.
     */
    open fun showLogin(): Boolean {
        return false
    }

    open fun showAuthenticateBiometric(): Boolean {
        return false
    }

    open fun showLobbyLoggedOut(): Boolean {
        // Default for every state that does not override it: replaces the current state with a
        // fresh logged-out lobby without auto-login, passing exitOnBack false.
        MfAppStateContext.getInstance().switchState(MfAppStateLobbyLoggedOut(), false)
        return true
    }

    open fun showLobbyLoggedIn(isRestoring: Boolean): Boolean {
        // Unlike the other defaults, this does not switch state. It asks the context to put a
        // logged-in lobby on the back stack, passing this state's listener, and it still returns
        // false.
        MfAppStateContext.getInstance().addLoggedInStateToBackStack(isRestoring, listener)
        return false
    }

    open fun showRsa(starsId: String, password: String): Boolean {
        return false
    }

    open fun showNemId(starsId: String): Boolean {
        return false
    }

    open fun showDateOfBirth(starsId: String?, password: String?, pin: String?): Boolean {
        // The date-of-birth popup receives the credentials and pin along with this state's
        // listener; starsId, password and pin may all be null here.
        MfAppStateContext.getInstance().switchState(MfAppStateDateOfBirthPopup(starsId, password, pin, listener), false)
        return true
    }

    open fun showRestorePassword(): Boolean {
        return false
    }

    open fun showEligible(): Boolean {
        return false
    }

    open fun showStrongAuthPopup(title: String, body: String, footer: String?, messageKeys: ArrayList<String>): Boolean {
        // Only messageKeys and the listener reach the popup state; title, body and footer are not
        // passed on by this default.
        MfAppStateContext.getInstance().switchState(MfAppStateStrongAuthPopup(messageKeys, listener), true)
        return true
    }

    open fun showActivateBiometric(): Boolean {
        return false
    }

    open fun showAccountCreated(): Boolean {
        return false
    }

    open fun showRamPopup(data: JsonObject): Boolean {
        return false
    }

    open fun showWebMigrationPopup(): Boolean {
        MfAppStateContext.getInstance().switchState(MfAppStateWebMigrationPopup(), true)
        return true
    }

    open fun showPrivacy(): Boolean {
        MfAppStateContext.getInstance().switchState(MfAppStatePrivacyPopup(), true)
        return true
    }

    open fun showChangePassword(context: String): Boolean {
        return false
    }

    open fun showUpdatePopup(): Boolean {
        return false
    }

    open fun showReinstatePopup(displayReinstatement: Boolean, failureReason: PYRAccountReinstateType): Boolean {
        MfAppStateContext.getInstance().switchState(ReinstateAccountState(displayReinstatement, failureReason), true)
        return true
    }

    /**
     * Finishing a state means popping it from the context's back stack; a subclass that must stay
     * in place overrides this.
     */
    override fun finish() {
        MfAppStateContext.getInstance().popStateBack()
    }

    open fun showVerifyWithdrawal(): Boolean {
        return false
    }

    open fun showNetDepositsInfo(vendor: String, result: String, vector: VectorLimitInfo?): Boolean {
        return false
    }

    open fun showBiometricRequest(): Boolean {
        return false
    }

    open fun showPostLogin(): Boolean {
        return false
    }

    /**
     * True by default; the logged-in lobby overrides it to false.
     */
    open val isDismissable: Boolean
        get() = true

    override fun toString(): String {
        return stateName
    }
}
