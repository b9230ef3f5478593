/*
 * Keeps one app-wide state machine for the login and lobby screens: a current MfAppState, a back
 * stack of earlier states, and a queue of commands that could not run yet. Each public show or
 * login method wraps its arguments in an AppStateCommand and hands it to executeCommand, which
 * runs it against the current state and queues it when it fails but is still eligible. Queued
 * commands are retried one at a time whenever switchState or popStateBack enters a state and, when
 * the lobby service enables the timer, every second on the main handler. Screen dismissals
 * reported by the navigator finish the state class that was registered for that screen tag through
 * the presentation bus. The lobby and update listeners decide what follows a login: post-login
 * CRM, the biometric prompt, the real money prompt and the update popup.
 */
package com.elmedor.mf.appstate

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.auth.AppConfig
import com.elmedor.auth.AppUpdateConfig
import com.elmedor.auth.BiometricLoginManager
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.MfCashierManager
import com.elmedor.auth.MfCashierServiceDelegate
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MigrationPromptManager
import com.elmedor.auth.Preferences
import com.elmedor.auth.UpdatePayloadStore
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mf.license.BrandLicense
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.appstate.MfAppState.OnLoginListener
import com.elmedor.mf.appstate.command.AppStateCommand
import com.elmedor.mf.appstate.command.ShowAccountCreatedCommand
import com.elmedor.mf.appstate.command.ShowActivateBiometricCommand
import com.elmedor.mf.appstate.command.ShowAuthenticateBiometricCommand
import com.elmedor.mf.appstate.command.ShowBankIdOptionCommand
import com.elmedor.mf.appstate.command.ShowBiometricRequestCommand
import com.elmedor.mf.appstate.command.ShowChangePasswordCommand
import com.elmedor.mf.appstate.command.ShowDateOfBirthCommand
import com.elmedor.mf.appstate.command.ShowEligibleCommand
import com.elmedor.mf.appstate.command.ShowLobbyCommand
import com.elmedor.mf.appstate.command.ShowLobbyLoggedOutForcedCommand
import com.elmedor.mf.appstate.command.ShowNetDepositsInfoCommand
import com.elmedor.mf.appstate.command.ShowPinCommand
import com.elmedor.mf.appstate.command.ShowPostLoginPopupCommand
import com.elmedor.mf.appstate.command.ShowPreLoginCommand
import com.elmedor.mf.appstate.command.ShowPreSignupCommand
import com.elmedor.mf.appstate.command.ShowPrivacyCommand
import com.elmedor.mf.appstate.command.ShowRamPopupCommand
import com.elmedor.mf.appstate.command.ShowRealMoneyPromptCommand
import com.elmedor.mf.appstate.command.ShowRestorePasswordCommand
import com.elmedor.mf.appstate.command.ShowRsaCommand
import com.elmedor.mf.appstate.command.ShowStateSelectCommand
import com.elmedor.mf.appstate.command.ShowStrongAuthPopupCommand
import com.elmedor.mf.appstate.command.ShowUpdatePopupCommand
import com.elmedor.mf.appstate.command.ShowWhatsNewCommand
import com.elmedor.mf.appstate.command.LoginCommand
import com.elmedor.mf.appstate.command.LoginWithListenerCommand
import com.elmedor.mf.appstate.command.NemIdCommand
import com.elmedor.mf.appstate.command.VerifyWithdrawalCommand
import com.elmedor.mf.appstate.command.WebMigrationCommand
import com.elmedor.casinog.App
import com.elmedor.casinog.fragments.login.LoginFragment
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.Navigator.PresentationChange
import com.elmedor.mpbba.api.Navigator.PresentationChangeType
import com.elmedor.mpbba.api.StateFinishOnDismiss
import com.elmedor.mpbba.api.utils.Finishable
import com.elmedor.mpbba.impl.PlatformApplicationImpl
import com.elmedor.mpbba.impl.utils.PresentationBus
import com.elmedor.mpsrv.BalanceInfo
import com.elmedor.mpsrv.PYRLoginAction
import com.elmedor.mpsrv.VectorLimitInfo
import java.util.LinkedList
import java.util.Stack

class MfAppStateContext private constructor() {

    /**
     * Null only until acquire enters the logged-out lobby; while it is null, executeCommand
     * returns false and the getCurrentState-based callbacks do nothing.
     */
    private var currentState: MfAppState? = null
    /**
     * Filled by switchState with backStack true and emptied by popStateBack; Stack iterates from
     * bottom (index 0) to top, which addLoggedInStateToBackStack relies on.
     */
    private val backStack = Stack<MfAppState>()
    /**
     * FIFO queue of commands whose run returned false while isEligible returned true;
     * invokePendingCommand runs at most the first one that now succeeds.
     */
    private val pendingCommands = LinkedList<AppStateCommand>()
    /**
     * Holds the exact classes entered through switchState, so hasStateShown matches no subclass;
     * states restored by popStateBack are not added, and reset clears the set.
     */
    private val statesShown = HashSet<Class<out MfAppState?>>()

    /**
     * Last value passed to login, read back through getShowLobby; onGamesChanged sets it back to
     * true.
     */
    private var showLobby = true

    /**
     * Maps a screen tag to the state class to finish when that screen is dismissed; a later
     * registration for the same tag replaces the earlier one.
     */
    private val finishOnDismissStates: MutableMap<String?, Class<out Finishable>> = HashMap()

    /**
     * At most one balance delegate at a time; any earlier one is unregistered before a new one is
     * created.
     */
    private var cashierDelegate: MfCashierServiceDelegate? = null

    private val onPresentationChangeListener = object : Navigator.OnPresentationChangeListener {
        override fun onPresentationChange(change: PresentationChange) {
            // Only dismissals matter. The entry is removed before finishState, so each
            // registration fires once, even when the current state is of another class and nothing
            // is finished.
            if (change.type === PresentationChangeType.DISMISS) {
                val dismissFinishable = finishOnDismissStates[change.screenTag]
                if (dismissFinishable != null) {
                    finishOnDismissStates.remove(change.screenTag)
                    finishState(dismissFinishable)
                }
            }
        }
    }

    private val onNotificationStateMachineRegistrationListener = object : PresentationBus.PresentationListener {

        override fun onEvent(
            params: Bundle?,
            targetRecipient: Fragment?
        ) {
            // Fills finishOnDismissStates when a REGISTER_STATE_MACHINE event targets a fragment
            // that implements StateFinishOnDismiss; any other recipient, including null, is
            // ignored.
            if (targetRecipient is StateFinishOnDismiss) {
                registerFinishOnDismiss(
                    targetRecipient.getTag(),
                    targetRecipient.getStateToFinishOnDismiss()
                )
            }
        }
    }

    /**
     * Reacts to lobby events after a login; refreshEnabled and loginPending carry state between
     * onResult, onFinish and onGamesChanged.
     */
    private val mfRamServiceModelDelegate = object : LobbyListener() {

        override fun onEventRegulatoryMessageClosed() {
            // Post-login CRM runs here each time the regulatory message closes, whatever the
            // license check in maybeRunPostLogin would decide.
            postLoginCrm()

            if (MfLobbyService.getInstance().isPlpV2Enabled()) {
                cashierDelegate?.unregister()
                // One-shot delegate: its first balance update unregisters and clears it, then
                // checks the real money balance.
                cashierDelegate = object : MfCashierServiceDelegate() {
                    override fun onBalanceUpdated(info: BalanceInfo) {
                        cashierDelegate?.unregister()
                        cashierDelegate = null
                        checkRealMoneyBalance(info)
                    }
                }

                // The cached balance is also checked at once, so the prompt can be requested both
                // now and on the first update.
                checkRealMoneyBalance(MfCashierManager.getBalanceExValue())
            }
        }

        override fun onFinish() {
            // Tells the current state's login listener that the flow has completed, when both
            // exist.
            getCurrentState()?.listener?.onCompleted()

            // refreshEnabled lets the steps below run once until onGamesChanged sets it to true
            // again. With a migration prompt pending, the flag is still cleared, and both the
            // biometric prompt and post-login CRM are skipped.
            if (refreshEnabled) {
                refreshEnabled = false
                if (!MigrationPromptManager.shouldPromptMigration()) {
                    maybePromptTouchId()
                    // loginPending, set by onResult, skips post-login CRM here.
                    if (!loginPending) {
                        maybeRunPostLogin()
                    }
                }
            }
        }

        override fun onLobbyChanged(lobbyId: String) {
            // The current state shows the logged-in lobby, told whether a login result has
            // arrived.
            getCurrentState()?.showLobbyLoggedIn(loginPending)
        }

        override fun onGamesChanged() {
            // Clears the back stack, queue and shown states, shows the logged-out lobby and
            // restores showLobby, refreshEnabled and loginPending to their initial values, so the
            // next onFinish runs the post-login steps again.
            reset()
            getCurrentState()?.showLobbyLoggedOut()
            showLobby = true
            refreshEnabled = true
            loginPending = false
        }

        override fun onResult(result: Any) {
            // Any result marks a login as pending; only onGamesChanged clears it.
            loginPending = true
        }
    }

    private val lobbyServiceDelegate = object : LobbyListener2() {
        // Runs on every visibility change, whatever the value, and does nothing unless update
        // checks are enabled.
        override fun onVisibilityChanged(visibility: Boolean) {
            if (AppConfig.isUpdateCheckEnabled()) {
                val payload = UpdatePayloadStore.loadPayload(App.getAppContext())
                val updateShown = UpdatePayloadStore.isUpdateShown()
                val updateStatus = AppUpdateConfig.getUpdateStatus(payload)

                // Status 2 shows the popup on every call, status 1 only until it has been marked
                // shown, and other statuses show nothing. The mark is set before the command runs,
                // so a queued or failed popup still counts as shown.
                if (updateStatus == 2 ||
                    (updateStatus == 1 && !updateShown)) {
                    UpdatePayloadStore.markUpdateShown()
                    showUpdatePopup()
                }
            }
        }
    }

    /**
     * True until the first onFinish consumes it.
     */
    private var refreshEnabled = true

    private var loginPending = false
    /**
     * Set by blockCommands or setCommandsBlocked and exposed only through isCommandsBlocked;
     * executeCommand here does not consult it.
     */
    private var commandsBlocked = false

    init {
        // The constructor runs only from acquire, so both registrations are made once per
        // instance; this class never removes them.
        PlatformApplicationImpl.navigator().addOnPresentationChangeListener(onPresentationChangeListener)
        PresentationBus.subscribe(
            PresentationBus.PresentationEvent.REGISTER_STATE_MACHINE,
            onNotificationStateMachineRegistrationListener
        )
    }

    /**
     * Every show and login method goes through here; the Boolean is true when the command ran or a
     * migration prompt is due, and false when it was queued, dropped or there was no state.
     */
    private fun executeCommand(command: AppStateCommand): Boolean {

        // While a migration prompt is due, each command is reported as done with true but is
        // neither run nor queued.
        if (MigrationPromptManager.shouldPromptMigration()) {
            return true
        }

        val state = currentState ?: return false
        val result = command.run(state)
        // A failed command is queued only if it is eligible for this state; otherwise it is
        // dropped. Example: a command returning false from run and true from isEligible is queued
        // and, with the timer on, retried one second later.
        if (!result && command.isEligible(state)) {
            pendingCommands.add(command)
            scheduleInvokePending()
            MfLogger.logDebug(this) { "adding pending command $command" }
        }
        return result
    }

    private fun maybeRunPostLogin() {
        // Skipped when the active license handles post-login CRM itself.
        if (!BrandLicense.getActiveLicense()
                .isPostLoginCrmHandled()
        ) {
            postLoginCrm()
        }
    }

    private fun invokePendingCommand(): Boolean {
        // Tries queued commands in order against the current state and stops at the first that
        // succeeds, so each call executes at most one.
        getCurrentState()?.let { state ->
            for (command in pendingCommands) {
                if (command.run(state)) {
                    // Returning right after remove keeps the loop from advancing its iterator over
                    // the changed list.
                    pendingCommands.remove(command)
                    MfLogger.logDebug(this) { "execute pending command $command" }
                    scheduleInvokePending()
                    return true
                }
            }
        }
        // Reached when there is no state or nothing succeeded; rescheduling means that, with the
        // timer on, a non-empty queue is retried every second until it drains.
        scheduleInvokePending()
        return false
    }

    private fun postLoginCrm() {
        // Runs the pushed screen action on the fragment in focus only when the service enables
        // post-login CRM.
        if (MfRAMService.getInstance().isPostLoginCrmEnabled()) {
            val action = ScreenActionHandler
                .createPushedAction("sn.stars-crm-post-login")
            ActionHandler.getInstance().executeAction(
                NavigatorFacade.getFragmentInFocus(), action
            )
        }
    }

    fun login(showLobby: Boolean, listener: MfAppState.OnLoginListener? = null): Boolean {

        // Stored before the command runs, so the login flow can read it through getShowLobby.
        this.showLobby = showLobby

        // Put the logged-out lobby under the login screen unless it is already shown.
        val currentFragment = NavigatorFacade.getFragmentInFocus()
        // The lobby switch also calls invokePendingCommand, so a queued command may execute before
        // the login command does.
        if (showLobby &&
            currentFragment !is LoginFragment &&
            !isPrivacyPopupShown()
        ) {
            switchState(MfAppStateLobbyLoggedOut(), false)
        }

        return executeCommand(LoginCommand(listener))
    }

    fun loginWithoutListener(showLobby: Boolean): Boolean {
        return login(showLobby, null)
    }

    /**
     * Unlike login, this never switches state or changes showLobby.
     */
    fun loginWithListener(listener: OnLoginListener? = null): Boolean {
        return executeCommand(LoginWithListenerCommand(listener))
    }

    fun loginDefault(): Boolean {
        return loginOrTouchId()
    }

    fun loginDefaultListener(): Boolean {
        return loginWithListener(null)
    }

    fun loginOrTouchId(listener: OnLoginListener? = null): Boolean {
        // Biometric login needs both device support and the stored touch ID preference; the
        // listener is passed only on the loginWithListener path.
        return if (BiometricLoginManager.getInstance().canUseFingerprintLogin(App.getAppContext()) &&
            Preferences.getInstance().getBoolean("mfprefs_touchid_on")
        ) {
            showAuthenticateBiometric()
        } else loginWithListener(listener)
    }

    fun showStartupScreen(): Boolean {
        // When BankID signup is visible, the eligibility screen is shown in place of the lobby.
        return if (MfRAMService.getInstance().isBankIdSignupVisible()) {
            showEligible()
        } else {
            showLobby()
        }
    }

    fun showLobby(): Boolean {
        return executeCommand(ShowLobbyCommand())
    }

    fun scheduleInvokePending() {
        // Each call with the timer on and a non-empty queue posts its own one-second retry, so
        // several calls in a row schedule several retries.
        if (MfLobbyService.getInstance().isPendingCommandTimer() && !pendingCommands.isEmpty()) {
            App.mainHandler.postDelayed({ invokePendingCommand() }, 1000)
        }
    }

    fun finishState(fin: Class<out Finishable>) {
        // isInstance is false for a null current state, so nothing is finished then. A mismatch
        // only logs, with a separate message when the logged-in lobby is current.
        if (fin.isInstance(currentState)) {
            MfLogger.logDebug(this) { "finishState() " + fin.getSimpleName() }
            currentState?.finish()
        } else {
            MfLogger.logDebug(this) {
                if (currentState is MfAppStateLobbyLoggedIn) {
                    "finishState() " + fin.getSimpleName() + " ignored as current state is MfAppStateLobbyLoggedIn"
                } else {
                    "!!! finishState() " + fin.getSimpleName() + " failed, current state is " + getCurrentState()?.stateName
                }
            }
        }
    }

    /**
     * Leaves currentState and finishOnDismissStates as they are.
     */
    private fun reset() {
        MfLogger.logDebug(this) {
            "reset() - backStack $backStack, pendingCommands $pendingCommands, mStatesShown $statesShown"
        }
        backStack.clear()
        pendingCommands.clear()
        statesShown.clear()
    }

    fun switchState(newState: MfAppState, backStack: Boolean) {
        // Entering the privacy popup while it is already current is ignored, so it is never pushed
        // on top of itself; any other repeat of the same class is entered again.
        if (currentState?.javaClass == newState.javaClass && newState is MfAppStatePrivacyPopup) {
            return
        }

        MfLogger.logDebug(this) {
            "switchState() before - state: ${newState.stateName}, back stack: ${this@MfAppStateContext.backStack}, pending commands: ${pendingCommands}"
        }

        if (backStack) {
            // The parameter shadows the field, so the field is reached through this; with no
            // current state nothing is pushed.
            currentState?.let { this.backStack.add(it) }
        }

        currentState = newState
        // The new state is already current when enterState runs, so code called from enterState
        // sees it; the queue is then tried once against it.
        newState.enterState()
        invokePendingCommand()

        MfLogger.logDebug(this) {
            "switchState() after - state: ${newState.stateName}, back stack: ${this@MfAppStateContext.backStack}, pending commands: ${pendingCommands}"
        }

        // Recorded after entering and after a pending command may have run.
        statesShown.add(newState.javaClass)
    }

    fun popStateBack() {
        // An empty back stack leaves the current state unchanged and runs no pending command.
        if (!backStack.isEmpty()) {

            MfLogger.logDebug(this) {
                "popStateBack() before - state: ${getCurrentState()}, back stack: ${backStack}, pending commands: ${pendingCommands}"
            }

            // The popped state becomes current without the state it replaces being pushed
            // anywhere.
            currentState = backStack.pop()
            if (currentState != null) {
                currentState!!.enterState()
            }
            invokePendingCommand()

            MfLogger.logDebug(this) {
                "popStateBack() after - state: ${getCurrentState()}, back stack: ${backStack}, pending commands: ${pendingCommands}"
            }
        }
    }

    fun showDateOfBirth(countryCode: String?, stateCode: String?, fromScreen: String?): Boolean {
        return executeCommand(ShowDateOfBirthCommand(countryCode, stateCode, fromScreen))
    }

    fun showStateSelect(): Boolean {
        return executeCommand(ShowStateSelectCommand())
    }

    fun showChangePassword(fromScreen: String): Boolean {
        return executeCommand(ShowChangePasswordCommand(fromScreen))
    }

    fun showNetDepositsInfo(
        message: String,
        imageUrl: String,
        limitInfo: VectorLimitInfo?
    ): Boolean {
        return executeCommand(ShowNetDepositsInfoCommand(message, imageUrl, limitInfo))
    }

    fun showPin(lobbyId: String, lobbyName: String, action: PYRLoginAction): Boolean {
        return executeCommand(ShowPinCommand(lobbyId, lobbyName, action))
    }

    fun showEligible(): Boolean {
        return executeCommand(ShowEligibleCommand())
    }

    fun showRealMoneyPrompt(): Boolean {
        return executeCommand(ShowRealMoneyPromptCommand())
    }

    fun showPreLogin(): Boolean {
        return executeCommand(ShowPreLoginCommand(null))
    }

    fun showPrivacy(): Boolean {
        return executeCommand(ShowPrivacyCommand())
    }

    fun showRamPopup(metadata: JsonObject): Boolean {
        return executeCommand(ShowRamPopupCommand(metadata))
    }

    fun showPostLoginPopup(): Boolean {
        return executeCommand(ShowPostLoginPopupCommand())
    }

    fun showRsa(location: String, password: String): Boolean {
        return executeCommand(ShowRsaCommand(location, password))
    }

    fun showPreSignup(): Boolean {
        return executeCommand(ShowPreSignupCommand())
    }

    fun showStrongAuthPopup(
        session: String,
        userId: String,
        userName: String?,
        flows: ArrayList<String>
    ): Boolean {
        return executeCommand(ShowStrongAuthPopupCommand(session, userId, userName, flows))
    }

    fun showUpdatePopup(): Boolean {
        return executeCommand(ShowUpdatePopupCommand())
    }

    fun showLobbyLoggedForced(text: String) {
        // The result of executeCommand is discarded, so the caller cannot tell whether the command
        // ran or was queued.
        executeCommand(ShowLobbyLoggedOutForcedCommand(text))
    }

    fun showRestorePassword(): Boolean {
        return executeCommand(ShowRestorePasswordCommand())
    }

    fun showBankIdOption(): Boolean {
        return executeCommand(ShowBankIdOptionCommand())
    }

    fun showWhatsNew(screenName: String): Boolean {
        return executeCommand(ShowWhatsNewCommand(screenName))
    }

    fun showAccountCreated(): Boolean {
        return executeCommand(ShowAccountCreatedCommand())
    }

    fun showActivateBiometric(): Boolean {
        return executeCommand(ShowActivateBiometricCommand())
    }

    fun showAuthenticateBiometric(): Boolean {
        return executeCommand(ShowAuthenticateBiometricCommand())
    }

    fun showWebMigrationPage(): Boolean {
        return executeCommand(WebMigrationCommand())
    }

    fun showVerifyWithdrawalMethod(): Boolean {
        return executeCommand(VerifyWithdrawalCommand())
    }

    /**
     * External authentication (NemID/MitID): the reason string carries the code the app shows.
     */
    fun showExternalAuth(qrCode: String): Boolean {
        return executeCommand(NemIdCommand(qrCode))
    }

    /**
     * A blocked (self-excluded) player gets the self-exclusion block popup.
     */
    fun showBlockedDialog(): Boolean {
        // The pushed action object itself is passed as the popup metadata.
        return showRamPopup(ScreenActionHandler.createPushedAction("sn.block-self-exclusion-login"))
    }

    /**
     * Screen actions of the server (reminders, EULA, weak password) go to the fragment in focus.
     */
    fun showScreenObject(action: JsonObject) {
        ActionHandler.getInstance().executeAction(NavigatorFacade.getFragmentInFocus(), action)
    }

    fun openCashier() {
        // Runs the deposit action with a null fragment, unlike showScreenObject, which uses the
        // fragment in focus.
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.deposit"))
    }

    fun cancelLogin() {
        MfRAMService.getInstance().cancelLoginFlow()
    }

    /**
     * Closes the biometric prompt; its cancel result finishes the biometric state.
     */
    fun cancelAuthentication() {
        BiometricLoginManager.getInstance().cancelAuthentication()
    }

    /**
     * After a biometric lockout or error (its cancel too) the biometric state moves on to the login
     * form (its showLogin), which the login screen shows in place of the biometric one.
     */
    fun resetState() {
        currentState?.showLogin()
    }

    fun flushPendingCommands() {
        // Tries the queue once now and reschedules as invokePendingCommand always does.
        invokePendingCommand()
    }

    fun getCurrentState(): MfAppState? {
        return currentState
    }

    fun isCommandsBlocked(): Boolean {
        return commandsBlocked
    }

    fun getShowLobby(): Boolean {
        return showLobby
    }

    fun addLoggedInStateToBackStack(showLobby: Boolean, listener: OnLoginListener?) {
        // Nothing is inserted when a logged-in lobby is already in the back stack or when no
        // logged-out lobby is found, because index then stays -1.
        if (!isInBackStack(MfAppStateLobbyLoggedIn::class.java)) {
            var index = -1
            for (i in backStack) {
                if (i is MfAppStateLobbyLoggedOut) {
                    // search counts 1-based from the top, so for the element at index i this gives
                    // size - (size - i) + 1 = i + 1, just above it. Example: [LoggedOut, PreLogin]
                    // gives search 2 and index 2 - 2 + 1 = 1, so the stack becomes [LoggedOut,
                    // LoggedIn, PreLogin].
                    index = backStack.size - backStack.search(i) + 1
                    break
                }
            }
            if (0 <= index) {
                backStack.add(index, MfAppStateLobbyLoggedIn(showLobby, listener))
                MfLogger.logDebug(this) {
                    this.javaClass.getSimpleName() + " added LoggedIn state to back stack: " + backStack
                }
            }
        }
    }

    fun hasStateShown(clazz: Class<out MfAppState?>): Boolean {
        return statesShown.contains(clazz)
    }

    fun isPrivacyPopupShown(): Boolean {
        // Counts the popup both when it is current and when it sits in the back stack; login uses
        // this to avoid placing the lobby over it.
        return if (currentState is MfAppStatePrivacyPopup) true
        else isInBackStack(MfAppStatePrivacyPopup::class.java)
    }

    /**
     * Uses isInstance, so subclasses of clazz also match, unlike hasStateShown.
     */
    private fun isInBackStack(clazz: Class<out MfAppState?>): Boolean {
        for (state in backStack) {
            if (clazz.isInstance(state)) {
                return true
            }
        }
        return false
    }

    private fun maybePromptTouchId() {
        // Asks only when biometric login is available, touch ID is off and the prompt has not been
        // done; this class never sets either preference.
        if (BiometricLoginManager
                .isLoginAvailable(App.getAppContext())
        ) {
            val touchIdOn =
                Preferences.getInstance().getBoolean("mfprefs_touchid_on")
            val touchIdPromptDone =
                Preferences.getInstance()
                    .getBoolean("mfprefs_touchid_prompt_done")
            if (!touchIdOn && !touchIdPromptDone) {
                showBiometricRequest()
            }
        }
    }

    /**
     * The balance must be strictly below the threshold, so a balance equal to it shows nothing;
     * the user must also be logged in, exist and allow real money.
     */
    private fun checkRealMoneyBalance(info: BalanceInfo) {

        // Show the real money pop-up, if eligible.
        if (MfRAMService.getInstance().isLoggedIn() &&
            info.getRealMoneyBalance() < MfLobbyService.getInstance().getPlpThreshold()
        ) {
            val user = MfRAMService.getInstance().getLoggedInUser()
            if (user != null &&
                user.getIsRealMoneyOk()
            ) {
                showRealMoneyPrompt()
            }
        }
    }

    fun showBiometricRequest(): Boolean {
        return executeCommand(ShowBiometricRequestCommand())
    }

    fun notifyLoginListener(loginListener: MfAppState.OnLoginListener?) {
        // Replaces the listener that onFinish later completes; does nothing when there is no
        // current state.
        getCurrentState()?.listener = loginListener
    }

    fun blockCommands() {
        // Same as setCommandsBlocked(true); in this class only setCommandsBlocked(false) clears
        // it.
        this.commandsBlocked = true
    }

    fun setCommandsBlocked(blockCommands: Boolean) {
        this.commandsBlocked = blockCommands
    }

    private fun registerFinishOnDismiss(
        popupTag: String?,
        stateToFinish: Class<out Finishable>?
    ) {
        // A null tag or class is ignored, keeping any earlier entry for that tag.
        if (popupTag != null && stateToFinish != null) {
            finishOnDismissStates[popupTag] = stateToFinish
        }
    }

    /**
     * Silent logins wait for the state machine: it is active once the startup has acquired it.
     */
    object MfReactiveLifecycleObserver {
        /**
         * Reads hasInstance only, so, unlike getInstance, it never creates the context or switches
         * state.
         */
        @JvmStatic
        fun isActive(): Boolean = hasInstance()
    }

    companion object {

        /**
         * Set once by acquire and never cleared in this class.
         */
        private var instance: MfAppStateContext? = null

        @JvmStatic
        fun acquire(): MfAppStateContext {
            // instance is assigned before switchState, so a call back into getInstance during
            // enterState returns this object rather than building another.
            if (instance == null) {
                instance = MfAppStateContext()
                // Show the default (logged out) lobby right away.
                instance!!.switchState(MfAppStateLobbyLoggedOut(), false)
            }
            return instance!!
        }

        @JvmStatic
        fun getInstance(): MfAppStateContext {
            // Creates the context on first use, just as acquire does; hasInstance checks without
            // creating it.
            return acquire()
        }

        @JvmStatic
        fun hasInstance(): Boolean {
            return instance != null
        }
    }
}
