/*
 * Runs the email step of a sign-up flow: it binds a single email input, checks it locally and
 * sends the address to a server-side check. Each edit copies the text into the shared data and
 * clears errors. Losing focus or submitting runs validation, which sets the field's hint or error
 * and logs at most one analytics event per edit. When the holder is shown, it restores the stored
 * email and registers a listener that reacts to the check's outcome; hiding or recycling the
 * holder unregisters it.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.utils.EmailValidator
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.MfErrorView
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.ConfiguredField
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mf.depositflow.UserDataField
import com.elmedor.mpsrv.Error
import uspa.elmedor.casino.R

class EmailSignUpViewHolder(
    view: View,
    imageRootUrl: String?,
    fragment: Fragment
) : R2DBaseViewHolder(view, imageRootUrl, fragment) {

    private val emailInput: TextInputEditText? = view.findViewById(R.id.etEmail)

    private val emailLayout: TextInputLayout? = view.findViewById(R.id.tilEmail)

    private val emailLabel = TextResources.translate("TXTCLI_Email")

    private val emailFieldType = ConfiguredField(UserDataField.Email)

    private val emailController: InputField =
        InputField(emailInput, emailLayout, emailLabel, emailFieldType)

    private val errorView: MfErrorView? = view.findViewById(R.id.errorView)

    private var pendingRequest: LobbyListener? = null

    /**
     * Set by runOnce and cleared on every text change, so an error event is logged at most once
     * until the user edits again.
     */
    private var isSubmitting = false

    private fun runOnce(function: () -> Unit) {
        if (!isSubmitting) {
            isSubmitting = true
            function()
        }
    }

    /**
     * The boolean given to updateHintAndError is true only in the valid case and false in both
     * error cases.
     */
    private fun validateEmail(): Boolean {
        val email = emailInput?.text.toString()
        // 0 means a valid address, 1 an empty field, anything else a malformed address
        return when (EmailValidator.validateEmail(email)) {
            1 -> {
                emailLayout?.let { updateHintAndError(it, TextResources.translate("TXTMOB_Field_cannot_be_empty"), false) }
                runOnce {
                    CasinoAnalytics.sendSimpleEvent("FIELD_CANNOT_BE_EMPTY",
                        "", "signUp", "email")
                }
                false
            }
            0 -> {
                emailLayout?.let { updateHintAndError(it, TextResources.translate("TXTCLI_Email"), true) }
                true
            }
            else -> {
                emailLayout?.let { updateHintAndError(it, TextResources.translate("TXTCLI_Email_address_is_not_valid"), false) }
                runOnce {
                    CasinoAnalytics.sendSimpleEvent("INVALID_EMAIL",
                        "", "signUp", "email")
                }
                false
            }
        }
    }

    override fun getItems(): List<InputField> {
        return listOf(emailController)
    }

    /**
     * Reports the text to the input tracker first. Then it checks isValid, then that data holds an
     * email, then validateEmail, stopping at the first failure, so validateEmail marks the field
     * only when the first two pass. The server check is queued through addPendingEvent with
     * progress hidden only when all three pass. Every path returns false.
     */
    override fun isDataEmpty(): Boolean {
        val email = data?.email
        emailInput?.let { SnowplowInputTracker.reportTextChange(it) }
        if (!isValid() || email == null || !validateEmail()) {
            return false
        }
        callbacks?.setProgressVisible(false)
        CasinoAnalytics.addPendingEvent(
            MfRAMService.getInstance().checkEmail(email),
            "signUp",
            "email"
        )
        return false
    }

    /**
     * Empty or null text counts as a visible error and also moves focus to the field and opens the
     * keyboard. Otherwise the base class decides.
     */
    override val hasVisibleError: Boolean get() {
        val email = emailInput?.text?.toString()
        if (!StringUtils.isNonEmptyString(email)) {
            emailLayout?.requestFocus()
            UiHelper.showKeyboard(emailInput)
            return true
        }
        return super.hasVisibleError
    }

    override fun bindData(regDetailsJson: JsonObject, regStep: Int) {
        super.bindData(regDetailsJson, regStep)

        // On blur, validation runs only if the controller itself reports valid, so the
        // field-specific error does not replace the controller's own.
        emailController.bindTextField(InputField.Companion.KeyboardType.Email, "email",
            onTextChanged = { text: String ->
                isSubmitting = false
                data?.email = text
                errorView?.hideError()
            },
            onFocusChange = { isFocused ->
                if (!isFocused && emailController.isValid) {
                    validateEmail()
                }
            })
    }

    override fun onVisibilityChanged(toShow: Boolean) {
        super.onVisibilityChanged(toShow)
        if (toShow) {
            CasinoAnalytics.sendContexts(getScreenName())
            emailInput?.let { SnowplowInputTracker.watchFields(it) }
            GaiAnalytics.reportScreen(getScreenName())
            data?.email?.let { emailInput?.setText(it) }
            // A new listener is built on each show, so its callbacks act on this holder's current
            // views.
            pendingRequest = object : LobbyListener() {
                // Clears the field and banner errors, then calls the flow's back and progress
                // callbacks and unregisters this listener, so it handles only one such change.
                override fun onSettingsChanged() {
                    super.onSettingsChanged()
                    emailLayout?.let { updateHintAndError(it, TextResources.translate("TXTCLI_Email"), true) }
                    errorView?.hideError()
                    callbacks?.onBack()
                    callbacks?.setProgressVisible(true)
                    cancelPendingRequest()
                }

                override fun onConnectError(error: Error) {
                    super.onConnectError(error)
                    // Code 35 shows the server message in the banner and the generic
                    // invalid-address text on the field. Any other code puts the server message on
                    // the field only.
                    if (error.code.toInt() == 35) {
                        errorView?.showError(error.message)
                        emailLayout?.let {
                            updateHintAndError(it, TextResources.translate("TXTCLI_Email_address_is_not_valid"), false)
                        }
                    } else {
                        emailLayout?.let { updateHintAndError(it, error.message, false) }
                    }
                    callbacks?.setProgressVisible(true)
                }
            }
        } else {
            cancelPendingRequest()
        }
        // Runs on both show and hide, after the branch above.
        callbacks?.setProgressVisible(true)
    }

    /**
     * Clearing the reference makes later calls do nothing until another listener is registered.
     */
    private fun cancelPendingRequest() {
        pendingRequest?.unregister()
        pendingRequest = null
    }

    override fun getScreenName(): String {
        return "sn.r2d.email"
    }

    /**
     * A recycled holder drops its listener so it does not stay registered once the view is reused.
     */
    override fun onRecycled() {
        cancelPendingRequest()
    }
}
