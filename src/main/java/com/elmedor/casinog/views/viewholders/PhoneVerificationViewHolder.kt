package com.elmedor.casinog.views.viewholders

import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.fragments.choice.CountryCodeFragment
import com.elmedor.casinog.models.PhoneCodeInfo
import com.elmedor.casinog.text.StringTextWatcher
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.TimeFormatUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.utils.ViewAnimator
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.EditTextValidator
import com.elmedor.mf.depositflow.PhoneCodes
import com.elmedor.mf.depositflow.UserDataUpdateBuilder
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRErrCodes
import com.elmedor.mpsrv.PYRUserFlags
import java.util.Locale
import uspa.elmedor.casino.R

class PhoneVerificationViewHolder(view: View, screenName: String?, fragment: Fragment) : R2DBaseViewHolder(view, screenName, fragment) {


    /** Data validation  */
    enum class PhoneVerificationState {
        /** We did not enter our phone number yet.  */
        NO_PHONE_NUMBER,

        /** We have entered a phone number and we are waiting for confirmation code.  */
        CODE_SUBMISSION,

        /** We are either setting or validating the mobile phone. Server is processing data.  */
        WAITING_FOR_CONFIRMATION,

        /** Mobile phone is set and validated, we are finished here.  */
        FINISHED
    }

    // region ==== UI elements ====
    private val phoneViewLayout: ConstraintLayout? = view.findViewById(R.id.clPhoneView)
    private val containerLayout: LinearLayoutCompat? = view.findViewById(R.id.llContainer)
    private val phoneCodeView: TextView? = view.findViewById(R.id.tvPhoneCode)
    val mobileNumberLayout: TextInputLayout? = view.findViewById(R.id.tilMobileNumber)
    private val mobileNumberInput: TextInputEditText? = view.findViewById(R.id.etMobileNumber)
    private val mobileNumberValidator = EditTextValidator(mobileNumberInput)
    val validationCodeLayout: TextInputLayout? = view.findViewById(R.id.tilValidationCode)

    val validationCodeInput: TextInputEditText? = view.findViewById(R.id.etValidationCode)
    private val validationCodeValidator = EditTextValidator(validationCodeInput)
    val resendCodeView: TextView? = view.findViewById(R.id.tvResendValidationCode)
    // endregion

    // region ==== Form data ====
    private var state: PhoneVerificationState = PhoneVerificationState.NO_PHONE_NUMBER


    // endregion

    // region ==== Resend SMS view ====
    private val resendCodeTemplate: String = TextResources.translate("TXTMOB_Resend_code_in_N0")

    private var resendTimer: CountDownTimer? = null

    private val resendFailedText = TextResources.translate("TXTMOB_Resend_sms_failedX_Please_try__ELL")
    //endregion

    // region ==== Responses / SMS code parsing ====
    private var authListener: Authentication.Listener? = null
    private var mobileNumberWatcher: StringTextWatcher? = null
    private var validationCodeWatcher: StringTextWatcher? = null

    /** Receives the SMS user consent broadcast.  */
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            handleSmsIntent(intent)
        }
    }
    //endregion

    // region ==== Internal logic methods ====

    /** Mobile phone number of the logged-in user.  */
    private val userMobilePhone: String?
        get() = MfRAMService.getInstance().loggedInUser?.mobilePhone

    /** @return True if mobile phone is both set and confirmed. False if never set, removed, not confirmed etc. When true, this screen is finished.
     */
    private val isMobileVerified: Boolean
        get() = MfRAMService.getInstance().loggedInUser?.hasUserFlag(PYRUserFlags.PYRFLG_LicenseMobileVerified) == true

    /** Do the prefill or reset when country code changes. */
    private fun refreshPhoneCode() {
        val ramService = MfRAMService.getInstance()

        // Computed only once, then kept on the shared service. A code derived from the user's
        // saved number takes precedence over the account's country.
        if (ramService.phoneCodeInfo == null) {
            // Try parsing existing phone number first, if it fails, use country code.
            val phoneNumber = PhoneCodes.parseNumber(StringUtils.nullToEmpty(userMobilePhone))
            ramService.phoneCodeInfo = if (phoneNumber != null)
                PhoneCodes.findPhoneCode(phoneNumber)
            else
                PhoneCodes.findByRegion(ramService.getCountryCodeOrDefault())
        }

        // Might still be null, if we do not have such a code.
        val phoneCodeInfo = ramService.phoneCodeInfo
        if (phoneCodeInfo != null) {
            // Displayed as flag emoji, a space, then the phone code. The same string is compared
            // above.
            val text = StringUtils.countryCodeToFlagEmoji(phoneCodeInfo.countryCode) + " " + phoneCodeInfo.phoneCode

            //  Reset the verification and set the phone code
            if (text != phoneCodeView?.text) {
                resetPhoneEntry()
                phoneCodeView?.text = text
                // Clearing the number also fires the watcher, which resets the entry again without
                // harm.
                mobileNumberInput?.setText("")
                mobileNumberInput?.requestFocus()
            }
        }

    }

    /** Reset card when something changes.  */
    private fun resetPhoneEntry() {
        // Any change to the number or code invalidates the code step belonging to the old number.
        state = PhoneVerificationState.NO_PHONE_NUMBER

        // Re-enables the field that a successful validation locks.
        validationCodeLayout?.isEnabled = true
        validationCodeInput?.setText("")

        // Stop the resend counter.
        resetValidationCode()
    }

    /** User must enter a phone number.  */
    private fun validatePhoneNumber(): Boolean {
        // Phone number must be set.
        val longPhone = mobileNumberInput?.text.toString()
        // Empty text fails here before any parsing.
        if (!StringUtils.isNonEmptyString(longPhone)) {
            mobileNumberLayout?.let {
                updateHintAndError(it, TextResources.translate("TXTMOB_Field_cannot_be_empty"), false)
            }
            return false
        }
        // Phone number must be valid for the region.
        val countryCode = MfRAMService.getInstance().phoneCodeInfo?.countryCode ?: MfRAMService.getInstance().countryCodeOrDefault
        val phoneUtil = PhoneNumberUtil.getInstance()

        var isValid = false
        try {
            // Any parse exception leaves isValid false, so unparseable input shows the
            // invalid-number error.
            val phoneNumber = phoneUtil.parse(StringUtils.nullToEmpty(data?.mobileNumber), countryCode)
            isValid = phoneUtil.isValidNumberForRegion(phoneNumber, countryCode)
        } catch (e: Exception) {
        }

        if (!isValid) {
            mobileNumberLayout?.let {
                updateHintAndError(it, TextResources.translate("TXTWCL_Invalid_phone_number"), false)
            }
        }
        return isValid
    }

    /** Validation code must be entered. Format is not validated more, unless validation request fails.  */
    private fun validateCodeField(): Boolean {
        // Null when the field is empty or its text does not fit a Long, because the watcher uses
        // toLongOrNull.
        if (data?.mobileValidationCode == null) {
            validationCodeLayout?.let {
                updateHintAndError(it, TextResources.translate("TXTMOB_Field_cannot_be_empty"), false)
            }
            return false
        }

        return true
    }

    private fun submitPhoneNumber() {
        callbacks?.setNavigationVisible(true)
        createAuthListener()
        Authentication.updateUserData(UserDataUpdateBuilder.getMobileNumberUpdates(data))
    }

    private fun submitValidationCode() {
        callbacks?.setNavigationVisible(true)
        createAuthListener()
        // validateCodeField has already rejected a null code on the only shown path here.
        Authentication.validateMobilePhone(data?.mobileValidationCode ?: 0L)
    }

    /** Starts the countdown after which the code can be resent.  */
    private fun startResendCountdown() {
        // Cancels any running countdown so two timers never write to resendCodeView.
        resendTimer?.cancel()
        val duration = R2dScreenConfig.getSmsResendCountdown()
        // One-second ticks match the seconds shown in the countdown text.
        resendTimer = object : CountDownTimer(duration, 1000) {
            private fun showResendLink() {
                resendCodeView?.let { view ->
                    StyleBinder.applyStyle(view, StyleManager2.getStyleJson("@r2d-sms-validation-widget-resend-link-style"))
                    view.text = TextResources.translate("TXTCLI_Resend_Code")
                    view.setOnClickListener {
                        ViewAnimator.playPulseWithListener(view, object : ResponseCallback {
                            override fun onResult(result: Any?, extra: Any?, error: Error?) {
                                validationCodeInput?.setText("")

                                callbacks?.setNavigationVisible(true)
                                // Blocks isDataEmpty from submitting while the resend request is
                                // pending.
                                state = PhoneVerificationState.WAITING_FOR_CONFIRMATION
                                createAuthListener()
                                Authentication.resendMobileValidationCode(true)
                            }
                        })
                    }
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // The last tick at one second or less shows the link instead of the countdown.
                // With a 60000 ms duration, ticks come roughly every 1000 ms, and the final one
                // switches to the link before onFinish.
                if (millisUntilFinished > 1000) {
                    resendCodeView?.setText(buildResendSpannable(millisUntilFinished), TextView.BufferType.SPANNABLE)
                } else {
                    showResendLink()
                }
            }

            override fun onFinish() {
                showResendLink()
            }
        }.start()

        // Prepare UI for fade-on
        resendCodeView?.let {
            ViewAnimator.fadeIn(it)
            StyleBinder.applyStyle(it, StyleManager2.getStyleJson("@r2d-sms-validation-widget-resend-text-style"))
            // The countdown text is not clickable. A click handler is attached only once
            // showResendLink runs.
            it.setOnClickListener(null)
        }
    }

    /** This is called either when new mobile phone is set or resent.  */
    private fun onCodeSent() {
        ViewAnimator.fadeIn(validationCodeLayout)

        // Start the timer.
        startResendCountdown()
        validationCodeInput?.requestFocus()

        // Request SMS consent.
        requestSmsConsent()
        callbacks?.showProgress();
    }

    /** Once receiver is registered, we must unregister it.  */
    private fun unregisterSmsReceiver() {
        // unregisterReceiver throws if the receiver was never registered or is already gone. The
        // catch lets onRecycled and error paths call this unconditionally.
        try {
            hostFragment?.activity?.unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            // doesn't matter, just finish receiving.
        }
    }
    // endregion

    // region Internal UI logic

    /** Once phone code is clicked, open the picker.  */
    private fun onContainerClick(view: View) {
        // Disable until reset.
        view.isEnabled = false

        // Animate, create picker and show it, reset the view on picker dismiss.
        ViewAnimator.playPulseWithListener(view, object : ResponseCallback {
            override fun onResult(result: Any?, extra: Any?, error: Error?) {
                NavigatorFacade.presentOverlay(CountryCodeFragment.create(), Navigator.AnimationType.DEFAULT, object : Navigator.OnCompletedListener {
                    override fun onCompleted(result: Navigator.ActionResult) {
                        // Re-enabled only when the picker closes, so it cannot be opened twice.
                        view.isEnabled = true
                    }
                })
            }
        })
    }

    /** Shows the hint and the keyboard while the phone field is focused.  */
    private fun onPhoneFocusChanged(text: TextInputEditText, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            text.hint = TextResources.translate("TXTCLI_Phone_Number")
            UiHelper.showKeyboard(view)
        } else {
            text.hint = ""
        }
    }

    /** Formats the entered number and stores its digits.  */
    private fun formatPhoneNumber(text: String, phoneCodeInfo: PhoneCodeInfo) {
        try {
            val instance = PhoneNumberUtil.getInstance()
            // Keep only the digits before parsing.
            val digitsOnly =  text.filter { it.isDigit() }

            // Parse the number and format it.
            val phoneNumber = instance.parse(digitsOnly, phoneCodeInfo.countryCode)
            val formattedText = instance.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)

            // Update the input.
            val numberText = formattedText?.substringAfter(phoneCodeInfo.phoneCode)?.trim()?.toString() ?: ""

            // If it differs, expose the update to the input.
            mobileNumberInput?.let {
                // This equality check stops a loop. setText fires the text watcher again, which
                // calls formatPhoneNumber, and that call finds the text unchanged and returns
                // without another setText.
                if (it.text.toString() != numberText) {
                    it.setText(numberText)
                    it.setSelection(numberText.length)
                }
            }
            // Stores the number as digits only, country code included, taken from the
            // international format. For example, "+1 202-555-0100" becomes "12025550100".
            // validatePhoneNumber parses this value, not the raw input.
            data?.mobileNumber = formattedText?.trimStart('+')?.filter { it.isDigit() }
        } catch (e: Exception) {
            // Any parse failure clears the stored number, so validatePhoneNumber then rejects it.
            data?.mobileNumber = null
        }
    }

    /** Resend label is normal label + timer part with bold style.  */
    private fun buildResendSpannable(timeUntilFinished: Long): SpannableString {
        val totalSeconds = timeUntilFinished / 1000
        val formattedTime = String.format(Locale.ROOT, "%d:%02d", totalSeconds / 60, totalSeconds % 60)
        val fullText = "$resendCodeTemplate $formattedTime"
        val spannable = SpannableString(fullText)

        // Make the timer part bold.
        val styleSpan = StyleSpan(Typeface.BOLD);
        // Bold covers from the start of the time to the end of the text, so the template part
        // stays normal.
        spannable.setSpan(styleSpan, fullText.indexOf(formattedTime), fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    //endregion

    // region ==== Lifecycle and BaseViewHolder overrides ====
    override fun getScreenName(): String {
        return "sn.r2d.sms"
    }

    override fun bindData(json: JsonObject, position: Int) {
        super.bindData(json, position)

        // Initialize everything.
        refreshPhoneCode()
        // Must run after refreshPhoneCode, which clears the input whenever the shown code changes
        // and would erase the prefilled number. It also runs before the watchers below are added,
        // so prefilling does not call resetPhoneEntry.
        prefillPhoneNumber()

        // We already have phone set and validated, we're done here.
        state = if (isMobileVerified)  PhoneVerificationState.FINISHED else PhoneVerificationState.NO_PHONE_NUMBER

        // Open the phone code picker on click.
        containerLayout?.setOnClickListener { onContainerClick(it) }

        // Prepare the inputs.
        mobileNumberInput?.let { field ->
            mobileNumberWatcher?.let { field.removeTextChangedListener(it) }
            field.addTextChangedListener(object : StringTextWatcher() {
                override fun onTextUpdated(text: String) {
                    mobileNumberLayout?.let {
                        updateHintAndError(it, "", true)
                    }
                    // Reset the verification.
                    resetPhoneEntry()

                    // Reformat the number.
                    MfRAMService.getInstance().phoneCodeInfo?.let {
                        formatPhoneNumber(text, it)
                    }
                }
            }.also { mobileNumberWatcher = it })
            field.setOnFocusChangeListener { view, hasFocus -> onPhoneFocusChanged(field, view, hasFocus) }
        }
        validationCodeWatcher?.let { validationCodeInput?.removeTextChangedListener(it) }
        validationCodeInput?.addTextChangedListener(object : StringTextWatcher() {
            override fun onTextUpdated(text: String) {
                validationCodeLayout?.let {
                    updateHintAndError(it, TextResources.translate("TXTWCL_Enter_code"), true)
                }
                // No need for further validation, just submit the value.
                data?.mobileValidationCode = text.toLongOrNull()
            }
        }.also { validationCodeWatcher = it })
        // Initially hidden.
        resendCodeView?.let {
            it.text = ""
            it.visibility = View.GONE
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Report the screen when it becomes visible.
        if (isVisible) {
            GaiAnalytics.reportScreen(getScreenName())
            CasinoAnalytics.setUserContext(getScreenName())

            // Place where we first-time prefill the phone code info.
            refreshPhoneCode()
        }
    }

    /**
     * Releases the listener, receiver and timer so none outlives this holder.
     */
    override fun onRecycled() {
        super.onRecycled()
        detachAuthListener()
        unregisterSmsReceiver()
        resendTimer?.cancel()
        resendTimer = null
    }

    /**
     * Drives the verification state machine rather than reporting emptiness, and always returns
     * false. State moves to WAITING_FOR_CONFIRMATION before a request is sent, so repeated calls
     * do nothing until the auth listener answers.
     */
    override fun isDataEmpty(): Boolean {
        when (state) {
            PhoneVerificationState.NO_PHONE_NUMBER -> {
                // If there is valid phone number, submit it.
                if (validatePhoneNumber()) {
                    state = PhoneVerificationState.WAITING_FOR_CONFIRMATION
                    submitPhoneNumber()
                }
            }
            PhoneVerificationState.CODE_SUBMISSION -> {
                // If a code was entered, submit it.
                if (validateCodeField()) {
                    state = PhoneVerificationState.WAITING_FOR_CONFIRMATION
                    submitValidationCode()
                }
            }
            PhoneVerificationState.FINISHED -> callbacks?.onBack()
            else -> {} // Waiting for confirmation, the auth listener handles it.
        }

        return false
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        val data = activityResult.data
        if (RESULT_OK == activityResult.resultCode) {
            val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            val code = PhoneCodes.extractDigits(message)
            code?.let {
                validationCodeInput?.setText(it)
                // Acts as the submit step. In CODE_SUBMISSION it validates the extracted code and
                // sends it without the user tapping anything.
                isDataEmpty()
                return
            }
        }
    }

    override fun getItems(): List<EditTextValidator> = mutableListOf<EditTextValidator>(mobileNumberValidator).apply {
            // The code validator counts only while the code field is visible, that is, after a
            // code was sent.
            if (validationCodeLayout?.isVisible == true) {
                add(validationCodeValidator)
            }
        }

    override val hasVisibleError: Boolean get() {
        // For both input states, this focuses the field to fill and opens the keyboard.
        if (state == PhoneVerificationState.NO_PHONE_NUMBER) {
            mobileNumberInput?.requestFocus()
            UiHelper.showKeyboard(mobileNumberInput)
            return true
        } else if (state == PhoneVerificationState.CODE_SUBMISSION) {
            validationCodeInput?.requestFocus()
            UiHelper.showKeyboard(validationCodeInput)
            return true
        }
        return super.hasVisibleError
    }
    // endregion

    // region ==== Auth listener ====
    /** Releases the current auth listener.  */
    private fun detachAuthListener() {
        authListener?.delete()
        authListener = null
    }

    /** Create an auth listener.   */
    private fun createAuthListener() {
        // Every handler ends in onRequestComplete, which detaches this listener, so each request
        // is answered once.
        authListener = object : Authentication.Listener() {
            private fun onRequestComplete() {
                detachAuthListener()
                callbacks?.setNavigationVisible(false)
            }
            //region ==== Resend sms code. ====
            override fun onResendMobileValidationCode(dwStatus: Long) {
                super.onResendMobileValidationCode(dwStatus)

                state = PhoneVerificationState.CODE_SUBMISSION
                onCodeSent()
                onRequestComplete()
            }

            override fun onResendMobileValidationCodeError(error: Error) {
                super.onResendMobileValidationCodeError(error)

                // A failed resend still returns to CODE_SUBMISSION, so a code from an earlier SMS
                // can still be entered.
                state = PhoneVerificationState.CODE_SUBMISSION
                DialogUtils.showAlert(resendFailedText, null, true)
                onRequestComplete()
            }
            //endregion

            //region ==== Phase1 / submit phone ====
            override fun onUpdateUserData(flags: Long) {
                super.onUpdateUserData(flags)

                state = PhoneVerificationState.CODE_SUBMISSION
                onCodeSent()
                onRequestComplete()
            }

            override fun onUpdateUserDataError(error: Error) {
                super.onUpdateUserDataError(error)

                // Back to the first step, so the next isDataEmpty revalidates and resubmits the
                // number.
                state = PhoneVerificationState.NO_PHONE_NUMBER

                mobileNumberLayout?.let {
                    updateHintAndError(it, TextResources.translate("TXTWCL_Invalid_phone_number"), false)
                }
                // user has to change mobile
                if (error.code.toInt() == PYRErrCodes.PYRERR_UserMobileAlreadyExists.swigValue()) {
                    DialogUtils.showAlert(error.message, null, true)
                }
                onRequestComplete()
            }
            //endregion

            //region ==== Phase2 / submit validation ====
            override fun onValidateMobilePhone(dwStatus: Long) {
                super.onValidateMobilePhone(dwStatus)

                // Terminal state. Later isDataEmpty calls only navigate back.
                state = PhoneVerificationState.FINISHED

                // Lock the code field and stop the timer.
                validationCodeLayout?.isEnabled = false
                stopResendTimer()
                callbacks?.onBack()
                unregisterSmsReceiver()
                onRequestComplete()
            }

            override fun onValidateMobilePhoneError(error: Error) {
                super.onValidateMobilePhoneError(error)

                // Stays on the code step so another code can be tried. A new consent request
                // happens only after a resend.
                state = PhoneVerificationState.CODE_SUBMISSION
                validationCodeLayout?.let {
                    updateHintAndError(it, TextResources.translate("TXTWCL_Code_is_invalid"), false)
                }
                unregisterSmsReceiver()
                onRequestComplete()
            }
            //endregion
        }
    }

    private fun stopResendTimer() {
        ViewAnimator.fadeOut(resendCodeView)
        resendTimer?.cancel()
        resendTimer = null
    }

    /** When phone code changes, we must reset the 2nd step.  */
    private fun resetValidationCode() {
        ViewAnimator.fadeOut(validationCodeLayout)
        stopResendTimer()

        // Just be sure to reset the validation code.
        validationCodeInput?.setText("")
        callbacks?.showProgress();
    }

    private fun prefillPhoneNumber() {
        val phoneNumber = PhoneCodes.parseNumber(StringUtils.nullToEmpty(userMobilePhone))
        // Format the user's number if it can be parsed.
        if (phoneNumber != null) {
            PhoneCodes.findPhoneCode(phoneNumber)?.let {
                // The national number is formatted with the phone code found for it, which fills
                // both the input and the stored number.
                formatPhoneNumber(phoneNumber.nationalNumber.toString(), it)
            }
        }
    }

    // endregion

    // region ==== Code extraction logic ====
    private fun handleSmsIntent(intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // Consent intent is launched only on SUCCESS. Its result comes back through
            // onActivityResult with EXTRA_SMS_MESSAGE.
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                consentIntent?.let { callbacks?.startIntent(it) }
            }
        }
    }

    private fun requestSmsConsent() {
        // Without a context no consent is requested, and the code must be typed.
        val client = SmsRetriever.getClient(hostFragment?.context ?: return)
        // A null sender means an SMS from any number may trigger the consent prompt.
        val task = client.startSmsUserConsent(null)

        // Register, start listening. Only Play services may send this broadcast.
        task.addOnSuccessListener {
            val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // Registered only after the consent request succeeds. SEND_PERMISSION limits the
            // broadcast to senders holding that permission.
            // Drops any earlier registration so each broadcast is delivered once.
            unregisterSmsReceiver()
            hostFragment?.activity?.registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }
    }
    // endregion
}
