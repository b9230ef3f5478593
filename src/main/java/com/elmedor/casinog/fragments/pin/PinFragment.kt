/*
 * Runs the PIN screens for onboarding, creating, changing and enabling or disabling a PIN. The
 * stage read from the arguments picks the child view, the title and the tracking name. Child views
 * call the create, change and state methods, which store the returned request ids in
 * lastSubmission or lastActionResult. Session callbacks compare incoming ids with those records to
 * show a success snackbar, chain an enable request or show an error dialog. Companion fields hold
 * pending PIN input and refresh flags shared by all instances; dismissing the confirm stage clears
 * the pending input.
 */
package com.elmedor.casinog.fragments.pin

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.App
import com.elmedor.casinog.fragments.BaseNavigationFragment
import com.elmedor.casinog.fragments.InfoDialogFragment
import com.elmedor.casinog.fragments.login.NativeRsaTokenLandingFragment
import com.elmedor.casinog.models.RSAData
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.BiometricLoginManager
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfPreferencesDelegate
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.Preferences
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.ScreenType
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpbba.impl.PlatformApplicationImpl
import com.elmedor.mpsrv.AcceptanceStatus
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRAcceptanceCriterionType
import com.elmedor.mpsrv.PYRPinAction
import com.elmedor.mpsrv.PYRPinStatus
import com.elmedor.mpsrv.PYRUserDataUpdateErrorType
import com.elmedor.mpsrv.Translation

class PinFragment : BaseNavigationFragment() {

    /**
     * The stage is stored in the arguments by newInstance and read back by the stage getter.
     */
    enum class PinStage {
        ONBOARDING, CREATE_PIN, CHANGE_PIN_CONFIRM, CHANGE_PIN_NEW, CHANGE_PIN_STATE
    }

    /**
     * The PIN text is kept so that handlePinResult can pass it on when a created PIN still has to
     * be enabled.
     */
    class PinSubmission(val password: String, val requestId: Long)
    class PinActionResult(val action: PYRPinAction, val requestId: Long)

    private var pinView: PinFragmentBase? = null
    private var preferences: MfPreferencesDelegate? = null
    private var touchIdEnabled: Boolean = false
    /**
     * Replaced by each create or change call, so responses that carry an older request id no
     * longer match.
     */
    private var lastSubmission: PinSubmission? = null
    private var lastActionResult: PinActionResult? = null

    /**
     * Registered only for CHANGE_PIN_CONFIRM; when this screen's tag is dismissed, the shared
     * pending PIN input is cleared so a later flow starts empty.
     */
    private val presentationListener = object : Navigator.OnPresentationChangeListener {
        override fun onPresentationChange(change: Navigator.PresentationChange) {
            if (change.screenTag == tag && change.type == Navigator.PresentationChangeType.DISMISS) {
                clearPendingPins()
            }
        }
    }

    /**
     * Read from the arguments on every access; missing arguments or a missing key give ONBOARDING.
     */
    val stage: PinStage
        get() = arguments?.getSerializable(CHANGE_PIN_ARG_STAGE) as PinStage? ?: PinStage.ONBOARDING

    override fun getTrackingName(): String {
        return when (stage) {
            // The status is read at call time, so the same stage can report different names before
            // and after a PIN exists.
            PinStage.ONBOARDING -> if (Authentication.getStarsPinStatus() == PYRPinStatus.PYRPS_NotCreated) "sn.pin-onboarding-create" else "sn.pin-onboarding-change"
            PinStage.CREATE_PIN -> "sn.pin-create"
            PinStage.CHANGE_PIN_CONFIRM -> "sn.pin-change-confirm"
            PinStage.CHANGE_PIN_NEW -> "sn.pin-new"
            PinStage.CHANGE_PIN_STATE -> if (Authentication.getStarsPinStatus() == PYRPinStatus.PYRPS_EnabledStarsPin) "sn.pin-enable" else "sn.pin-disable"
        }
    }

    override fun getTitleText(): String {
        val key = when (stage) {
            PinStage.ONBOARDING -> "TXTCLI_PIN"
            PinStage.CREATE_PIN -> "TXTMOB_Create_PIN"
            PinStage.CHANGE_PIN_CONFIRM, PinStage.CHANGE_PIN_NEW -> "TXTMOB_Change_PIN"
            // The title offers the opposite of the current state: an enabled PIN shows the disable
            // text.
            PinStage.CHANGE_PIN_STATE -> if (Authentication.getStarsPinStatus() == PYRPinStatus.PYRPS_EnabledStarsPin) "TXTCLI_Disable_PIN" else "TXTCLI_Enable_PIN"
        }
        return TextResources.translate(key)
    }

    override fun getLeftButtons(): List<View>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onDestroy checks the same stage, so every listener added here is removed again.
        if (stage == PinStage.CHANGE_PIN_CONFIRM) {
            PlatformApplicationImpl.navigator().addOnPresentationChangeListener(presentationListener)
        }
    }

    override fun onDestroy() {
        if (stage == PinStage.CHANGE_PIN_CONFIRM) {
            PlatformApplicationImpl.navigator().removeOnPresentationChangeListener(presentationListener)
        }
        super.onDestroy()
    }

    override fun createSessionListener(): LobbyListener {
        return object : LobbyListener() {
            override fun onCreate() {
                updateTouchIdState(false)
            }

            override fun onRefresh() {
            }

            /**
             * Warnings are matched against the state-change request id; request and fatal errors
             * are matched against the create or change request id.
             */
            override fun onWarning(error: Error) {
                showRequestError(error, lastActionResult?.requestId)
            }

            override fun onRequestError(error: Error) {
                showRequestError(error, lastSubmission?.requestId)
            }

            override fun onFatalError(error: Error) {
                showRequestError(error, lastSubmission?.requestId)
            }

            override fun onIdChanged(requestId: Long) {
                // A message is chosen only when the id matches the last state change. If a create
                // or change submission also exists, the state change followed it, so its success
                // text is shown; otherwise the enable or disable result is reported.
                // finishWithMessage runs even when the message is null, so the screen can close
                // without a snackbar.
                val message = lastActionResult?.let { action ->
                    if (requestId == action.requestId) {
                        if (lastSubmission != null) {
                            if (stage == PinStage.CREATE_PIN) {
                                Translation.translate("TXTMOB_Your_new_PIN_is_now_createdX")
                            } else {
                                Translation.translate("TXTMOB_Your_new_PIN_has_been_changedX")
                            }
                        } else {
                            if (action.action == PYRPinAction.PYRPA_Enable) {
                                Translation.translate("TXTMOB_Your_PIN_is_currently_enabled")
                            } else {
                                Translation.translate("TXTMOB_Your_PIN_is_currently_disabled")
                            }
                        }
                    } else {
                        null
                    }
                }
                finishWithMessage(message)
            }

            override fun onAmountChanged(requestId: Long) {
                handlePinResult(requestId)
            }

            override fun onTick(requestId: Long) {
                handlePinResult(requestId)
            }
        }
    }

    private fun handlePinResult(requestId: Long) {
        // Acts on the PIN status after the update. Enabled means the create or change succeeded,
        // Created means an enable request must follow, and any other status finishes without a
        // message.
        when (Authentication.getStarsPinStatus()) {
            PYRPinStatus.PYRPS_EnabledStarsPin -> {
                val response = lastSubmission?.let { submission ->
                    if (requestId == submission.requestId) {
                        if (stage == PinStage.CREATE_PIN) {
                            Translation.translate("TXTMOB_Your_new_PIN_is_now_createdX")
                        } else {
                            Translation.translate("TXTMOB_Your_new_PIN_has_been_changedX")
                        }
                    } else {
                        null
                    }
                }
                finishWithMessage(response)
            }
            PYRPinStatus.PYRPS_Created -> {
                // A PIN that is only created still has to be switched on
                lastSubmission?.let { submission ->
                    if (requestId == submission.requestId) {
                        val currentPassword = Configuration.getPassword()
                        // The submitted PIN goes in the first parameter and the stored account
                        // password in the third. The new request id lands in lastActionResult, so
                        // onIdChanged later reports the create or change success because
                        // lastSubmission is still set.
                        changePinState(submission.password, PYRPinAction.PYRPA_Enable, currentPassword)
                    }
                }
            }
            else -> {
                finishWithMessage(null)
            }
        }
    }

    private fun finishWithMessage(message: CharSequence?) {
        // Only onboarding, or the state stage while the RSA token landing screen is open, closes
        // itself; the other stages stay on screen.
        val shouldDismiss = stage == PinStage.ONBOARDING ||
                (stage == PinStage.CHANGE_PIN_STATE && NativeRsaTokenLandingFragment.isScreenOpen)
        if (shouldDismiss) {
            NavigatorFacade.dismissWithAnimation(this, Navigator.AnimationType.SYMMETRIC)
        }
        message?.let {
            // Posted 2000 ms later on the main handler. The snackbar helper sits in the companion
            // and does not use this fragment, which may already be dismissed by then.
            App.mainHandler.postDelayed({ showGreenSnackbar(it) }, SNACKBAR_DELAY_MS)
        }
    }

    fun createCustomPin(pin: String) {
        val requestId = Authentication.createCustomPin(pin)
        lastSubmission = PinSubmission(pin, requestId)
    }

    /**
     * Plain string equality with the password held by Configuration.
     */
    fun isPasswordMatch(password: String): Boolean {
        return Configuration.getPassword() == password
    }

    fun changeCustomPin(oldPin: String, newPin: String) {
        val requestId = Authentication.changeCustomPin(oldPin, newPin)
        lastSubmission = PinSubmission(newPin, requestId)
    }

    /**
     * The action is recorded with its request id so that onIdChanged can pick the enable or
     * disable message.
     */
    fun changePinState(oldPin: String, pinAction: PYRPinAction, newPin: String) {
        val requestId = Authentication.changePinState(oldPin, pinAction, newPin)
        lastActionResult = PinActionResult(pinAction, requestId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new child is built for every view creation. The confirm and state stages share one
        // class and receive the stage to tell them apart.
        pinView = when (stage) {
            PinStage.ONBOARDING -> PinOnboardingFragment()
            PinStage.CREATE_PIN -> SetNewPinFragment()
            PinStage.CHANGE_PIN_CONFIRM, PinStage.CHANGE_PIN_STATE -> ChangePinConfirmCurrentInfoFragment(stage)
            PinStage.CHANGE_PIN_NEW -> ChangePinSetNewPinFragment()
        }
        pinView?.attachParentFragment(this)
        return pinView?.createView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        pinView?.clearParentFragment()
        pinView?.onReset()
        // The delegate is set to null so that initPreferencesDelegate builds a new one for the
        // next view.
        preferences?.unregister()
        preferences = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // needsRefresh is set from outside through setNeedsRefresh and is used once.
        // pendingStateFocus makes the next focus gain present the state stage. The post runs
        // enableRsaToken after onResume returns.
        if (needsRefresh) {
            needsRefresh = false
            pendingStateFocus = true
            App.mainHandler.post { enableRsaToken() }
        }
    }

    private fun enableRsaToken() {
        // Stored RSA credentials are cleared before the enable action is launched.
        RSAData.clearCredentials()
        val action = ScreenActionHandler.createActionWithParams(
            "sn.rsatoken-action",
            ACTION_RSA_ENABLE,
            ScreenRegistry.PresentationMode.ADAPT
        )
        ActionHandler.getInstance().executeAction(this, action)
    }

    /**
     * An empty title falls back to the generic error title, an empty description to the generic
     * error text, and null buttons to a single OK button.
     */
    fun showErrorDialog(description: CharSequence, title: String? = null, buttons: List<MessageBoxFragment.AlertScreenButton>? = null) {
        val fragment = InfoDialogFragment()
        val data = InfoDialogFragment.InfoDialogData().apply {
            setTitle(if (TextUtils.isEmpty(title)) Translation.translate("TXTCLI_Error") else title)
            this.description = if (TextUtils.isEmpty(description)) Translation.translate("TXTWCL_Sorry___an_error_has_occurred") else description
            setButtons(buttons ?: defaultButtons())
            styleId = "@error-dialog-style"
            applyCancelable(true)
            showClose = false
            showIcon = false
            setAutoDismissOnLogout(true)
            setScreenName("sn.error-message")
        }
        val dialogFragment = fragment.configure(data)
        // The dialog is presented with this fragment as its parent.
        val request = Navigator.PresentationRequest(ScreenType.DIALOG, dialogFragment, Navigator.AnimationType.FADE_IN_OUT, null, null)
        request.parentFragment = this
        NavigatorFacade.present(request)
    }

    fun defaultButtons(): ArrayList<MessageBoxFragment.AlertScreenButton> {
        return ArrayList<MessageBoxFragment.AlertScreenButton>().apply {
            add(MessageBoxFragment.AlertScreenButton(Translation.translate("TXTCLI_OK"), "ok", null))
        }
    }

    fun clearPendingPins() {
        pendingPin = null
        pendingConfirm = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinView?.onViewCreated(view)
        pinView?.bindEditorAction()
        // Restores the keyboard visibility written by onSaveInstanceState; a fresh start skips it.
        if (savedInstanceState != null) {
            val viewSavedState = savedInstanceState.getBundle(VIEW_SAVED_STATE)
            if (viewSavedState != null) {
                pinView?.onEnabledChanged(viewSavedState.getBoolean(IS_PIN_VISIBLE))
            }
        }
        val styleManager = StyleManager2.getInstance()
        // The style is looked up by the child view's key and applied to every child of the root
        // view.
        StyleBinder.applyStyleToChildren(view, JsonUtils.asObject(styleManager.getStyle(pinView?.key)), false)
        // Passing null makes the method query real fingerprint capability.
        updateTouchIdState(null)
        initPreferencesDelegate()
    }

    override fun onFragmentFocusChanged(hasFocus: Boolean) {
        super.onFragmentFocusChanged(hasFocus)
        // Runs once after onResume sets the flag, because the flag is cleared before presenting.
        if (hasFocus && pendingStateFocus) {
            pendingStateFocus = false
            pinView?.presentSecondary(PinStage.CHANGE_PIN_STATE)
        }
    }

    override fun onPause() {
        // Cancels any running biometric prompt and hides the keyboard before the screen loses the
        // foreground.
        BiometricLoginManager.getInstance().cancelSignal()
        UiHelper.hideKeyboard(view)
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val pinBundle = Bundle()
        pinBundle.putBoolean(IS_PIN_VISIBLE, pinView?.shouldShowKeyboard ?: false)
        outState.putBundle(VIEW_SAVED_STATE, pinBundle)
        super.onSaveInstanceState(outState)
    }

    private fun updateTouchIdState(enabled: Boolean?) {
        // A non-null argument replaces the capability check, so the session onCreate callback's
        // false always turns touch ID off. Otherwise both capability and the stored preference
        // must be true.
        val canUseFingerprint = enabled ?: BiometricLoginManager.getInstance().canUseFingerprintLogin(App.getAppContext())
        touchIdEnabled = canUseFingerprint && Preferences.getInstance().getBoolean(MF_PREFERENCES_TOUCND_ID_ON)
        pinView?.onActiveChanged(touchIdEnabled)
    }

    private fun initPreferencesDelegate() {
        if (preferences == null) {
            // Created once per view; it reacts only to the touch ID preference key.
            preferences = object : MfPreferencesDelegate() {
                override fun onPreferenceChanged(key: String) {
                    if (MF_PREFERENCES_TOUCND_ID_ON.equals(key)) {
                        updateTouchIdState(null)
                    }
                }
            }
        }
    }

    private fun getAcceptanceErrorText(status: AcceptanceStatus): String? {
        // Returns on the first criterion of the error type. The four known error types map to
        // fixed PIN-rule texts, and any other type translates the criterion's label. The result is
        // null when criteria is null or holds no error.
        status.criteria?.forEach { criterion ->
            if (criterion.type == PYRAcceptanceCriterionType.PYRAC_AcceptanceCriterionTypeError) {
                val errType = criterion.error?.errorDetails?.error
                return Translation.translate(
                    when (errType) {
                        PYRUserDataUpdateErrorType.PYRUPE_WrongInputLength.name -> "TXTMOB_Your_PIN_needs_to_be_6_digits__ELL"
                        PYRUserDataUpdateErrorType.PYRUPE_HasDigitsSequence.name -> "TXTMOB_Your_PIN_canXt_contain_sequent_ELL"
                        PYRUserDataUpdateErrorType.PYRUPE_NeedsDifferentDigits.name -> "TXTMOB_Your_PIN_canXt_contain_repetit_ELL"
                        PYRUserDataUpdateErrorType.PYRUPE_PinContainsDob.name -> "TXTMOB_Your_PIN_canXt_contain_your_da_ELL"
                        else -> criterion.label
                    }
                )
            }
        }
        return null
    }

    fun showAcceptanceError(status: AcceptanceStatus) {
        // The text is converted from HTML before display. Nothing is shown when no error criterion
        // exists.
        getAcceptanceErrorText(status)?.let {
            showErrorDialog(StringUtils.htmlToSpanned(it), Translation.translate("TXTMOB_Invalid_PIN"))
        }
    }

    fun showRequestError(error: Error, requestId: Long?) {
        // Errors are ignored when nothing is pending or when the error belongs to another request.
        if (requestId != null && error.requestId == requestId) {
            showErrorDialog(error.message, error.title)
        }
    }

    companion object {
        /**
         * Argument and saved-state keys shared with newInstance and onSaveInstanceState.
         */
        val CHANGE_PIN_ARG_STAGE = "CHANGE_PIN_ARG_STAGE"
        val IS_PIN_VISIBLE = "IS_PIN_VISIBLE"
        val VIEW_SAVED_STATE = "VIEW_BUNDLE"
        val MF_PREFERENCES_TOUCND_ID_ON = "mfprefs_touchid_on"
        val ACTION_RSA_ENABLE = "ENABLE"

        private const val SNACKBAR_DELAY_MS = 2000L

        /**
         * These live in the companion, so they are shared by every PinFragment and outlive any
         * single instance.
         */
        private var pendingPin: String? = null
        private var pendingConfirm: String? = null
        private var needsRefresh = false
        private var pendingStateFocus = false

        fun setPendingPin(value: String?) {
            pendingPin = value
        }

        fun setPendingConfirm(value: String?) {
            pendingConfirm = value
        }

        fun setNeedsRefresh(value: Boolean) {
            needsRefresh = value
        }

        fun getPendingPin(): String? {
            return pendingPin
        }

        fun getPendingConfirm(): String? {
            return pendingConfirm
        }

        fun newInstance(stage: PinStage): PinFragment {
            val fragment = PinFragment()
            // Existing arguments are reused when present, and the stage key is added to them.
            val args = fragment.arguments ?: Bundle()
            args.putSerializable(CHANGE_PIN_ARG_STAGE, stage)
            fragment.arguments = args
            return fragment
        }

        private fun showGreenSnackbar(message: CharSequence?) {
            // A null message shows as an empty snackbar.
            UiHelper.showAlertSnackbar(message ?: "", "alert-snackbar-green-style", null)
        }
    }
}
