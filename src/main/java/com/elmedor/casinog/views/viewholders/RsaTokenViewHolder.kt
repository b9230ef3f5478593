/*
 * Drives an RSA token form inside a screen: bindData reads the RSA_ACTION argument to lay out the
 * password, serial, PIN and token fields and the instruction text, and isDataEmpty validates those
 * fields, copies their text and starts the action. The action goes straight to a lazily built
 * RsaPinManager, or first through a BiometricAuthenticator session whose companion-held callback
 * supplies the password. The holder is itself the WebViewListener handed to RsaPinManager and
 * RsaTokenDialog, and its onLoad, onReload, onRetry, onError and onClose overrides swap dialogs or
 * show snackbars and error boxes. currentAction is set by setActionText during bindData and picks
 * the action, so bindData must run before submission.
 */
package com.elmedor.casinog.views.viewholders

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.AuthInputsBinding
import com.elmedor.casinog.fragments.MessageBoxAlertFragment
import com.elmedor.casinog.fragments.dialogs.RsaTokenDialog
import com.elmedor.casinog.models.RSAData
import com.elmedor.casinog.utils.AlertDialogHelper
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.Preferences
import com.elmedor.auth.RsaPinManager
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.TextResources
import com.elmedor.auth.WebViewListener
import com.elmedor.mf.depositflow.ConfiguredField
import com.elmedor.mf.depositflow.DefaultFieldValidator
import com.elmedor.mf.depositflow.EditTextValidator
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mf.depositflow.MfValidationResult
import com.elmedor.mf.depositflow.PasswordConfiguredField
import com.elmedor.mf.depositflow.UserDataField
import com.elmedor.mf.depositflow.ValidationResult
import com.elmedor.mf.utils.BiometricAuthenticator
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.PYRPinAction
import com.elmedor.mpsrv.PYRPinStatus
import java.lang.ref.WeakReference
import uspa.elmedor.casino.R

class RsaTokenViewHolder(view: View, tag: String?, fragment: Fragment) :
    R2DBaseViewHolder(view, tag, fragment), WebViewListener {

    /**
     * Read once at construction; it decides whether the password field is shown, which instruction
     * text is used, and whether submission goes through a biometric session.
     */
    private val biometricsOn = Preferences.getInstance().getBoolean("mfprefs_touchid_on")
    /**
     * Snapshot of the RSA status at construction, used only for the title and text choice;
     * resolvePinAction queries the status afresh when the action runs.
     */
    private val rsaOn = Authentication.getRsaStatus() == PYRPinStatus.PYRPS_EnabledRSA
    /**
     * Empty when the fragment has no arguments or no RSA_ACTION, in which case no instruction text
     * is chosen and performRsaAction does nothing.
     */
    private val rsaAction: String = (fragment.arguments?.getString("RSA_ACTION") ?: "")
    private val binding = AuthInputsBinding.bind(view)

    /**
     * These four values are copied from the inputs only after validation passes in isDataEmpty,
     * and the presenter calls read them from here.
     */
    private var serialNumber = ""
    private var tokenCode = ""
    private var pin = ""
    /**
     * Only one RSA dialog is kept; each new one dismisses the previous one first.
     */
    private var pinDialog: RsaTokenDialog? = null
    private var dataFilled = false
    private var currentAction = ""
    private var pinAction = PYRPinAction.PYRPA_Disable
    private var presenter: RsaPinManager? = null

    private var password = ""
    /**
     * The PIN and token validators use this to decide whether a too-short entry gets the specific
     * 'incorrect' message.
     */
    private val isActivating = rsaAction == "ACTIVATE"

    private val tokenSerialLayout = view.findViewById<TextInputLayout>(R.id.tilTokenSerialNum)
    private val tokenSerialInput = view.findViewById<TextInputEditText>(R.id.etTokenSerialNum)
    private val tokenSerialNumRule = ConfiguredField(UserDataField.RsaSerialTokenNum)
    private val tokenSerialNumLabel = TextResources.translate("TXTMOB_Token_Serial_Number")
    private val tokenSerialNumController =
        InputField(tokenSerialInput, tokenSerialLayout, tokenSerialNumLabel, tokenSerialNumRule)

    private val pinLayout = view.findViewById<TextInputLayout>(R.id.tilPin)
    private val pinInput = view.findViewById<TextInputEditText>(R.id.etPin)
    private val pinRule = ConfiguredField(UserDataField.RsaPin)
    private val pinLabel = TextResources.translate("TXTMOB_PIN_Code")
    private val pinController = InputField(pinInput, pinLayout, pinLabel, pinRule, PinValidator())

    private val passwordLayout = view.findViewById<TextInputLayout>(R.id.tilPassword)
    private val passwordInput = view.findViewById<TextInputEditText>(R.id.etPassword)
    private val passwordLabel = TextResources.translate("TXTCLI_Password")
    private val passwordRule = PasswordConfiguredField(UserDataField.Password, rsaAction)
    private val passwordController =
        InputField(passwordInput, passwordLayout, passwordLabel, passwordRule, PasswordValidator())

    private val tokenLayout = view.findViewById<TextInputLayout>(R.id.tilToken)
    private val tokenInput = view.findViewById<TextInputEditText>(R.id.etToken)
    private val tokenRule = ConfiguredField(UserDataField.RsaToken)
    private val tokenLabel = TextResources.translate("TXTMOB_Token_Code")
    private var tokenController = InputField(tokenInput, tokenLayout, tokenLabel, tokenRule, TokenCodeValidator())

    /**
     * Password and serial fields are revalidated only while visible, because bindData hides them
     * depending on biometrics and the action; PIN and token are always checked. The final verdict
     * comes from the inherited isValid.
     */
    private fun validateInputs(): Boolean {
        if (binding.passwordLayout.visibility == View.VISIBLE) {
            passwordController.revalidate()
        }
        if (binding.tokenSerialLayout.visibility == View.VISIBLE) {
            tokenSerialNumController.revalidate()
        }
        pinController.revalidate()
        tokenController.revalidate()

        return isValid(true)
    }

    /**
     * Maps the live status to the next step, for example PYRPS_Created gives PYRPA_Enable and
     * PYRPS_EnabledRSA gives PYRPA_Disable; any other status also gives PYRPA_Disable.
     */
    private fun resolvePinAction(): PYRPinAction = when (Authentication.getRsaStatus()) {
        PYRPinStatus.PYRPS_EnabledRSA -> PYRPinAction.PYRPA_Disable
        PYRPinStatus.PYRPS_Created -> PYRPinAction.PYRPA_Enable
        else -> PYRPinAction.PYRPA_Disable
    }

    /**
     * Creates the manager on first use with this holder as its listener and reuses it afterwards.
     */
    private fun getPresenter(): RsaPinManager {
        return presenter ?: RsaPinManager(this).also { presenter = it }
    }

    /**
     * Any currentAction other than ACTIVATE or ENABLE runs nothing, although pinAction is still
     * refreshed.
     */
    private fun performRsaAction() {
        pinAction = resolvePinAction()
        when (currentAction) {
            "ACTIVATE" -> activateToken()
            "ENABLE" -> enableToken(pinAction)
        }
    }

    /**
     * Picks the title and instruction text from the action, the biometrics flag and, for ENABLE,
     * the RSA state at construction, then shows the text with its link part styled and clickable.
     */
    private fun setActionText(action: String) {
        val rawText = when (action) {
            "ACTIVATE" -> {
                callbacks?.setTitle(TextResources.translate("TXTCLI_Activate_RSA_Token"))
                if (biometricsOn) {
                    TextResources.translate("TXTMOB_To_activate_your_RSA_Security__ELL_1")
                } else {
                    TextResources.translate("TXTMOB_To_activate_your_RSA_Security__ELL_2")
                }
            }
            "ENABLE" -> {
                val title = if (rsaOn) "TXTWCL_Disable_RSA_Token" else "TXTMOB_Enable_RSA_Token"
                callbacks?.setTitle(TextResources.translate(title))
                when {
                    biometricsOn -> {
                        if (rsaOn) {
                            TextResources.translate("TXTMOB_To_disable_your_RSA_Security_T_ELL")
                        } else {
                            TextResources.translate("TXTMOB_To_enable_your_RSA_Security_To_ELL_1")
                        }
                    }
                    else -> {
                        if (rsaOn) {
                            TextResources.translate("TXTMOB_To_disable_your_RSA_Security_T_ELL_1")
                        } else {
                            TextResources.translate("TXTMOB_To_enable_your_RSA_Security_To_ELL")
                        }
                    }
                }
            }
            else -> ""
        }

        // Stored before any early return below, so performRsaAction still knows the action even if
        // the text is not shown.
        currentAction = action

        // Text between '>' and '<' becomes a link appended after the text preceding '<'
        val hasClickable = rawText.contains(">") && rawText.contains("<")

        // Takes the text after the first '>' up to the next '<'.
        val clickableText = if (hasClickable) {
            rawText.substringAfter(">").substringBefore("<")
        } else {
            ""
        }

        // Keeps everything before the first '<' and drops the rest.
        val plainText = if (hasClickable) {
            rawText.replaceRange(rawText.indexOf("<"), rawText.length, "")
        } else {
            rawText
        }

        val finalText = plainText + clickableText

        val spannableString = SpannableString(finalText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showSerialHelpDialog()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val context = binding.root.context ?: return

        // Both spans cover exactly the appended link text, from the end of plainText to the end of
        // the string.
        spannableString.setSpan(
            clickableSpan,
            plainText.length,
            finalText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.starsGreen)),
            plainText.length,
            finalText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.detailsText.apply {
            // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
            // highlight hides the tap highlight.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString, TextView.BufferType.SPANNABLE)
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Builds HTML with three headed sections, serial number, PIN code and token code, and shows it
     * in a cancellable info dialog tied to this holder's label.
     */
    private fun showSerialHelpDialog() {
        val serialHelpText = StringBuilder().apply {
            append("<b><h2>")
            append(TextResources.translate("TXTMOB_Serial_number"))
            append("</h2></b>")
            append(TextResources.translate("TXTCLI_The_serial_number_is_a_9_digit_ELL"))
            append("<br /> <b><h2>")
            append(TextResources.translate("TXTMOB_PIN_Code"))
            append("</h2></b>")
            append(TextResources.translate("TXTMOB_Your_RSA_Security_PIN_is_the_f_ELL"))
            append("<br /><b><h2>")
            append(TextResources.translate("TXTMOB_Token_Code"))
            append("</h2></b>")
            append(TextResources.translate("TXTMOB_The_Token_Code_is_displayed_on_ELL"))
        }
        AlertDialogHelper.showInfoDialog(
            message = serialHelpText.toString(),
            cancellable = true,
            style = "@rsa-serial-number-dialog-style",
            parentFragmentTag = label,
        )
    }

    /**
     * Only ConstraintLayout parameters are changed; the top margin is converted from dp to px and
     * the other three margins are set to zero. Views with other layout parameters are left as they
     * are.
     */
    private fun setTopMargin(view: View, margin: Float) {
        val params = view.layoutParams
        if (null != params && params is ConstraintLayout.LayoutParams) {
            params.setMargins(0, DisplayUtils.dpToPx(view.context, margin), 0, 0)
            view.layoutParams = params
        }
    }

    /**
     * Activation starts by sending the serial number; the PIN, token and serial are later passed
     * to activateRsa from onLoadStart.
     */
    private fun activateToken() {
        getPresenter().validateSerialNumber(serialNumber)
    }

    private fun enableToken(action: PYRPinAction) {
        // The password is empty-or-typed text without biometrics, or the value returned by the
        // biometric callback with them.
        getPresenter().changeRsaState(pin, tokenCode, action, password)
    }

    private fun setLoadingState(loadingState: Boolean) {
        callbacks?.setProgressVisible(loadingState)
    }

    /**
     * Reads the action from the host fragment's arguments at call time. For example, ACTIVATE
     * without biometrics yields four validators (password, serial, PIN, token), while ENABLE with
     * biometrics yields only PIN and token.
     */
    override fun getItems(): List<EditTextValidator> {
        val action = hostFragment?.arguments?.getString("RSA_ACTION") ?: ""
        val list: MutableList<EditTextValidator> = mutableListOf()
        if (!biometricsOn) list.add(passwordController)
        if (action == "ACTIVATE") list.add(tokenSerialNumController)
        list.add(pinController)
        list.add(tokenController)
        return list
    }

    /**
     * Always returns false. When validation passes, it captures the four inputs first, because
     * both the direct path and the biometric callback read them through performRsaAction.
     */
    override fun isDataEmpty(): Boolean {
        val isValid = validateInputs()
        if (isValid) {
            setLoadingState(false)
            pin = binding.pinInput.text.toString()
            tokenCode = binding.tokenInput.text.toString()
            serialNumber = binding.tokenSerialInput.text.toString()
            password = binding.passwordInput.text.toString()
            if (biometricsOn) {
                startSession(this)
            } else {
                performRsaAction()
            }
        }
        return false
    }

    /**
     * setActionText runs first so currentAction is set before any submission; the rest only shows,
     * hides and styles the fields.
     */
    override fun bindData(json: JsonObject, pos: Int) {
        super.bindData(json, pos)
        setActionText(rsaAction)
        val tokenLayout = binding.tokenSerialLayout

        if (rsaAction == "ACTIVATE") {
            tokenSerialNumController.editText?.inputType = InputField.Companion.KeyboardType.Number.inputType()
            tokenLayout.visibility = View.VISIBLE
        } else {
            tokenLayout.visibility = View.GONE
        }

        pinController.editText?.inputType = InputField.Companion.KeyboardType.Number.inputType()
        tokenController.editText?.inputType = InputField.Companion.KeyboardType.Number.inputType()

        // With biometrics the password field is hidden and the password comes from the biometric
        // session, so the serial field takes the full border and extra top margin.
        if (biometricsOn) {
            binding.passwordLayout.visibility = View.GONE
            tokenLayout.background = ContextCompat.getDrawable(
                tokenLayout.context,
                R.drawable.white_background_top_bottom_stroke_gray
            )
            setTopMargin(tokenLayout, 16f)
            setTopMargin(binding.additionalInputContainer, 22f)
        } else {
            val passLayout = binding.passwordLayout
            passLayout.visibility = View.VISIBLE
            passLayout.background = ContextCompat.getDrawable(
                passLayout.context,
                if (rsaAction == "ACTIVATE") R.drawable.white_background_top_bottom_stroke_gray else R.drawable.white_background_top_stroke_gray
            )
            // For ENABLE the background set just above is replaced, so both actions end with the
            // top-and-bottom stroke without biometrics.
            if (rsaAction == "ENABLE") {
                setTopMargin(binding.additionalInputContainer, 22f)
                passLayout.background = ContextCompat.getDrawable(
                    passLayout.context,
                    R.drawable.white_background_top_bottom_stroke_gray
                )
            }
            passwordController.editText?.inputType = InputField.Companion.KeyboardType.Password.inputType()
            binding.passwordLayout.isEndIconVisible = true
            binding.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * Called by whoever holds this listener; starts activation with the PIN, token and serial
     * captured at submission.
     */
    override fun onLoadStart() {
        getPresenter().activateRsa(pin, tokenCode, serialNumber)
    }

    /**
     * Replaces any open dialog with a non-cancellable ENABLE dialog that carries the captured PIN,
     * token and password.
     */
    override fun onLoadFinish() {
        pinDialog?.dismiss()
        pinDialog = RsaTokenDialog("ENABLE", pin, tokenCode, password, this).apply {
            this.isCancelable = false
            this.showIfAbsent()
        }
    }

    override fun onReload() {
        pinDialog?.dismiss()
        showDelayedSnackbar(TextResources.translate("TXTMOB_Your_RSA_Security_Token_is_ena_ELL"))
    }

    /**
     * Re-reads the live status: if RSA is still enabled, a RECONNECT dialog is reopened; otherwise
     * the user is told the token is disabled.
     */
    override fun onRetry() {
        pinDialog?.dismiss()
        if (Authentication.getRsaStatus() == PYRPinStatus.PYRPS_EnabledRSA) {
            pinDialog = RsaTokenDialog("RECONNECT", pin, tokenCode, password, this).apply {
                this.isCancelable = false
                this.showIfAbsent()
            }
        } else {
            showDelayedSnackbar(TextResources.translate("TXTMOB_Your_RSA_token_is_now_disabled_ELL"))
        }
    }

    /**
     * Presents a single-button error box on top of the current fragment; the OK button does
     * nothing beyond closing.
     */
    fun showErrorDialog(message: String) {
        NavigatorFacade.presentDialogOnTop(
            MessageBoxAlertFragment().showAlertWithButtons(
                TextResources.translate("TXTCLI_Error"), message, true,
                mutableListOf(
                    MessageBoxFragment.AlertScreenButton(
                        TextResources.translate("TXTCLI_Ok"), "ok",
                        { }
                    )
                ), false
            ),
            NavigatorFacade.getCurrentFragment(), Navigator.AnimationType.FADE_IN_OUT, null
        )
    }

    override fun onClose() {
        pinDialog?.dismiss()
        callbacks?.dismiss(null)
    }

    /**
     * Re-enables the open dialog's continue button so the user can try again after the error box.
     */
    override fun onError(errorMessage: String) {
        pinDialog?.setContinueEnabled(true)
        setLoadingState(true)
        showErrorDialog(errorMessage)
    }

    override fun getScreenName(): String = "sn.r2d.citizenship"

    /**
     * On becoming visible, focus goes to the first visible field in the order password, serial,
     * PIN; then non-blank values saved in RSAData are filled in. If the user is no longer logged
     * in, the screen is closed at once.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (isVisible) {
            SnowplowInputTracker.attachTo(
                binding.tokenSerialInput,
                binding.tokenInput,
                binding.passwordInput,
                binding.passwordInput,
                binding.pinInput
            )
            setLoadingState(true)
            if (binding.passwordLayout.visibility == View.VISIBLE) {
                binding.passwordInput.requestFocus()
                UiHelper.showKeyboard(binding.passwordInput)
            } else if (binding.tokenSerialLayout.visibility == View.VISIBLE) {
                binding.tokenSerialInput.requestFocus()
                UiHelper.showKeyboard(binding.tokenSerialInput)
            } else {
                binding.pinInput.requestFocus()
                UiHelper.showKeyboard(binding.pinInput)
            }
            if (!RSAData.password.isNullOrBlank()) {
                binding.passwordInput.setText(RSAData.password)
            }
            if (!RSAData.pin.isNullOrBlank()) {
                binding.pinInput.setText(RSAData.pin)
            }
            if (!RSAData.token.isNullOrBlank()) {
                binding.tokenInput.setText(RSAData.token)
            }
            if (!RSAData.tokenSerial.isNullOrBlank()) {
                binding.tokenSerialInput.setText(RSAData.tokenSerial)
            }
            dataFilled = true
            if (!MfRAMService.getInstance().isLoggedIn()) {
                onClose()
            }
        }
    }

    /**
     * The screen is dismissed first and the snackbar is posted 500 ms later on the main handler; a
     * null message only dismisses.
     */
    fun showDelayedSnackbar(message: CharSequence?) {
        callbacks?.dismiss(null)
        message?.let {
            App.mainHandler.postDelayed({
                UiHelper.showAlertSnackbar(message, "alert-snackbar-green-style", null)
            }, 500)
        }
    }


    /**
     * A too-short PIN reports 'incorrect PIN' except during activation, where the default message
     * is used.
     */
    private inner class PinValidator : DefaultFieldValidator() {
        override fun validate(field: InputField, result: ValidationResult): MfValidationResult {
            return when {
                result == ValidationResult.Min && !isActivating -> {
                    MfValidationResult(false, TextResources.translate("TXTMOB_Incorrect_PIN_Code"))
                }

                else -> super.validate(field, result)

            }
        }
    }

    /**
     * An Invalid result always reports an incorrect password, whatever the action; other results
     * use the default handling.
     */
    private inner class PasswordValidator : DefaultFieldValidator() {
        override fun validate(field: InputField, result: ValidationResult): MfValidationResult {
            return when {
                result == ValidationResult.Invalid -> {
                    MfValidationResult(false, TextResources.translate("TXTCLI_The_password_is_incorrectX"))
                }

                else -> {
                    super.validate(field, result)
                }
            }
        }
    }

    /**
     * Same rule as the PIN: a too-short token reports 'incorrect token' only outside activation.
     */
    private inner class TokenCodeValidator : DefaultFieldValidator() {
        override fun validate(field: InputField, result: ValidationResult): MfValidationResult {
            return when {
                result == ValidationResult.Min && !isActivating -> {
                    MfValidationResult(false, TextResources.translate("TXTMOB_Incorrect_Token_Code"))
                }

                else -> {
                    super.validate(field, result)
                }
            }
        }
    }

    companion object {

        /**
         * Static so the session and callback outlive a single call. rsaCallback keeps the callback
         * strongly reachable while the authenticator only holds it weakly.
         */
        var rsaSession: BiometricAuthenticator? = null
        var rsaCallback: RsaCallback? = null

        class RsaCallback : BiometricAuthenticator.Callback {
            /**
             * A weak reference, so a pending biometric result never keeps a discarded holder
             * alive; each callback does nothing once the holder is gone.
             */
            private var bound = WeakReference<RsaTokenViewHolder>(null)

            /**
             * The biometric result becomes the password and the action runs at once, using the
             * PIN, token and serial captured in isDataEmpty.
             */
            override fun onSuccess(result: String) {
                bound.get()?.let {
                    it.password = result
                    it.performRsaAction()
                }
            }

            override fun onFailure() {
                bound.get()?.let {
                    it.setLoadingState(true)
                }
            }

            override fun getFragment(): Fragment? {
                return bound.get()?.hostFragment
            }

            fun bind(target: RsaTokenViewHolder) {
                bound = WeakReference(target)
            }
        }

        // Biometric unlock supplies the stored password before the RSA action runs
        fun startSession(target: RsaTokenViewHolder) {
            // Each session replaces the previous callback and authenticator. The new callback is
            // stored in the companion before being wrapped weakly, so it is not collected during
            // authentication.
            rsaCallback = RsaCallback()
            val callback = rsaCallback ?: return
            callback.bind(target)

            rsaSession = BiometricAuthenticator(WeakReference(rsaCallback))

            val session = rsaSession
            // If authenticate() returns false, the failure path runs immediately instead of
            // waiting for a callback.
            if (session == null || !session.authenticate()) {
                callback.onFailure()
            }
        }
    }
}
