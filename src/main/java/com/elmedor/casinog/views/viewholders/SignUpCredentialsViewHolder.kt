/*
 * Drives the sign-up credentials step, binding a username and a password field to their validators
 * and to the registration data. Password edits are checked through
 * Authentication.checkPasswordStrength, whose criteria are drawn as rule views in two columns and
 * then animated as each criterion passes or fails. Username edits are checked locally through
 * checkStarsIdStrength first. Only when that passes is an availability request sent through
 * MfRAMService. The answer comes back to a LobbyListener, which either confirms the name or shows
 * an error or a card of suggested names. The shared flags checkingUsername and pendingRequestId
 * connect the request, the callback and later validation calls. The listener is created when the
 * view becomes visible and is unregistered when it is hidden or recycled.
 */
package com.elmedor.casinog.views.viewholders

import android.animation.Animator
import android.animation.ObjectAnimator
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.AnalyticsEvent.InputType
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.idlingresource.EspressoIdlingResource
import com.elmedor.casinog.utils.ActionUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.MfSuggestionView
import com.elmedor.casinog.views.ValidationRuleView
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.TextResources
import com.elmedor.auth.ValidationRule
import com.elmedor.mf.depositflow.ConfiguredField
import com.elmedor.mf.depositflow.InputField
import com.elmedor.mf.depositflow.InputField.Companion.KeyboardType
import com.elmedor.mf.depositflow.UserDataField
import com.elmedor.mpsrv.AcceptanceStatus
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRAcceptanceCriterionType
import com.elmedor.mpsrv.VectorString
import uspa.elmedor.casino.R

class SignUpCredentialsViewHolder(view: View, key: String?, fragment: Fragment) :
    R2DBaseViewHolder(view, key, fragment) {

    /* region FIELDS */

    private var usernameCheck: LobbyListener? = null
    /**
     * Despite its name, this is true only after onIdle confirms that the name is available. Text
     * edits and onListError reset it to false, so validateUsername returns true only for a name
     * that the server has accepted.
     */
    private var checkingUsername = false

    private val usernameLayout: TextInputLayout? = view.findViewById(R.id.tilUsername)
    private val usernameInput: TextInputEditText? = view.findViewById(R.id.etUsername)
    /**
     * The translated label doubles as the hint shown when the field has no error, both here and in
     * the listener callbacks.
     */
    private val usernameLabel = TextResources.translate("TXTCLI_Stars_ID")
    private val usernameRule = ConfiguredField(UserDataField.Username)
    private val usernameValidator = InputField(
        usernameInput, usernameLayout, usernameLabel, usernameRule,
    )

    private val passwordLayout: TextInputLayout? = view.findViewById(R.id.tilPassword)
    private val passwordInput: TextInputEditText? = view.findViewById(R.id.etPass)
    private val passwordLabel = TextResources.translate("TXTCLI_Password")
    private val passwordRule = ConfiguredField(UserDataField.Password)
    private val passwordValidator = InputField(
        passwordInput, passwordLayout, passwordLabel, passwordRule,
    )

    private val suggestionsContainer: LinearLayoutCompat? = view.findViewById(R.id.suggestions)
    private val suggestionCard: RelativeLayout? = view.findViewById(R.id.rlSuggestionCard)
    /**
     * A value of -1 means no availability request is outstanding. Any other value is the id
     * returned by checkUserName, and it blocks duplicate requests until a callback or hiding the
     * view resets it.
     */
    private var pendingRequestId: Long = -1

    // Registration form : Password Strength Rules
    private val passwordRulesSplit = 2
    /**
     * Filled by renderPasswordRules in criteria order. validatePasswordRules later finds these
     * views by label text.
     */
    private val validationRuleViews: MutableList<ValidationRuleView> = mutableListOf()
    private val leftRulesContainer: LinearLayoutCompat? = view.findViewById(R.id.llLeftPasswordValidationRules)
    private val rightRulesContainer: LinearLayoutCompat? = view.findViewById(R.id.llRightPasswordValidationRules)

    /* endregion */

    /* region PASSWORD RULE VALIDATION */

    private fun checkPasswordStrength(): AcceptanceStatus {
        // Each call creates a new request id and registers a pending analytics event. This is why
        // the password listener only calls it when the text has actually changed.
        val requestId = Configuration.generateNewRequestId()
        CasinoAnalytics.addPendingEvent(requestId, "signUp", "password")
        return Authentication.checkPasswordStrength(
            data?.username ?: "",
            data?.password ?: "",
            requestId
        )
    }

    /**
     * Rebuilds the rule views from scratch on every show. Clearing the containers and the list
     * first keeps duplicate rows from piling up.
     */
    private fun renderPasswordRules() = apply {
        leftRulesContainer?.removeAllViews()
        rightRulesContainer?.removeAllViews()
        validationRuleViews.clear()
        checkPasswordStrength().getCriteria().orEmpty().forEachIndexed { index, ac ->
            hostFragment?.let {
                // Each view is built only while a host fragment is attached. Criteria skipped here
                // get no view, so they are later ignored by validatePasswordRules.
                val rule = ValidationRuleView(it.requireContext(), "@r2d-password-validation-rule-style")
                rule.setValidationRule(ValidationRule(ac.label, false))
                // Indices 0 and 1 go to the left column and the rest go to the right. For example,
                // four criteria become two per column.
                when (index < passwordRulesSplit) {
                    true -> leftRulesContainer?.addView(rule)
                    else -> rightRulesContainer?.addView(rule)
                }
                validationRuleViews.add(rule)
            }
        }
    }

    /**
     * Each returned criterion is matched to a view by its label. Matching views animate to valid
     * when the criterion type is Accepted. Unmatched criteria are ignored, and the function
     * returns the overall accepted flag.
     */
    private fun validatePasswordRules() = checkPasswordStrength().also { status ->
        status.getCriteria().orEmpty().forEach { ac ->
            validationRuleViews.firstOrNull {
                it.getValidationRule()?.text == ac.label
            }?.animateValidity(ac.type == PYRAcceptanceCriterionType.PYRAC_AcceptanceCriterionTypeAccepted)
        }
    }.accepted

    /* endregion */

    /* region PASSWORD VALIDATION */

    private fun validatePassword() = when (StringUtils.isNonEmptyString(data?.password)) {
        // A non-empty password takes its validity from the strength rules alone. The label is
        // shown as the hint when the password is valid, and an error is set otherwise.
        true -> validatePasswordRules().also { valid ->
            passwordLayout?.let { updateHintAndError(it, passwordLabel, valid) }
            MfAppHealthClient.disableCounters()
        }
        else -> {
            // Field Cannot Be Empty
            passwordLayout?.let { updateHintAndError(it, emptyMessage, false) }
            // Clear on empty
            validationRuleViews.forEach { it.animateValidity(false) }
            // All rule views are animated back to invalid, so an empty field never keeps ticks
            // left from an earlier value.
            runAction {
                CasinoAnalytics.sendSimpleEvent("FIELD_CANNOT_BE_EMPTY", null, "signUp", "password")
            }
            // Never Valid
            false
        }
    }

    /* endregion */

    /* region USERNAME VALIDATION */

    /**
     * Check formatting rules for feedback.
     * Dispatch a server call to check availability.
     */
    private fun validateUsername(): Boolean {

        MfAppHealthClient.disableCounters()
        // Validate input
        val requestId = Configuration.generateNewRequestId()
        // This is a local formatting check only, and it runs before any server call.
        val status = Authentication.checkStarsIdStrength(
            data?.username ?: "", requestId
        )

        // Hide any Suggestions
        suggestionCard?.visibility = View.GONE

        // Update ui with the first failing criterion
        usernameLayout?.let { updateHintAndError(it, usernameLabel, true) }
        // Only criteria at indices below passwordRulesSplit (0 and 1) are inspected. The label of
        // the first one that is not accepted becomes the error. If both are accepted, the plain
        // label set just above stays.
        for (i in 0 until status.getCriteria().orEmpty().size) {
            if (i < passwordRulesSplit) {
                val criterion = status.getCriteria()!!.get(i)
                if (criterion.type != PYRAcceptanceCriterionType.PYRAC_AcceptanceCriterionTypeAccepted) {
                    usernameLayout?.let { updateHintAndError(it, criterion.label, false) }
                    break
                }
            }
        }

        // Formatting accepted and not yet confirmed: a request is sent only if none is pending,
        // and the result is false. Otherwise the result is accepted && checkingUsername. For
        // example, a confirmed name with accepted formatting returns true without a new call,
        // while rejected formatting returns false.
        return when (status.accepted && !checkingUsername) {

            // DISPATCH CALL
            true -> pendingRequestId.let {

                // Server Call Required
                if (it == -1L) {

                    // Mark busy while the username check runs
                    ActionUtils.runSafely {
                        // The matching release is in every branch of the listener built by
                        // createUsernameCheckCallback.
                        EspressoIdlingResource.awaitIdle()
                    }
                    pendingRequestId = MfRAMService.getInstance().checkUserName(data?.username ?: "")

                    runAction {
                        CasinoAnalytics.addPendingEvent(pendingRequestId, "signUp", "userId")
                    }
                }

                // The result arrives through the username check callback
                false
            }

            // Valid only once the name was confirmed available
            else -> status.accepted && checkingUsername
        }
    }

    /* endregion */

    /* region OVERRIDE */

    override fun getItems() = listOf(
        usernameValidator,
        passwordValidator
    )

    /**
     * Reading this property has side effects. An empty username moves focus to its field, opens
     * the keyboard and reports an error before the base checks run.
     */
    override val hasVisibleError: Boolean get() {
        if (!StringUtils.isNonEmptyString(usernameInput?.text?.toString())) {
            usernameLayout?.requestFocus()
            UiHelper.showKeyboard(usernameInput)
            return true
        }
        return super.hasVisibleError
    }

    /**
     * When isValid() is true, the username is validated first. Because && short-circuits, the
     * password is not validated while the username is unconfirmed, which includes while a request
     * is pending.
     */
    override fun isDataEmpty() = when {
        false == isValid() -> false
        else -> validateUsername() && validatePassword()
    }

    override fun bindData(payload: JsonObject, position: Int) {
        super.bindData(payload, position)

        // Username
        usernameValidator.bindTextField(
            KeyboardType.Username, "userId",
            {
                // Any edit clears the earlier confirmation, so the new text must pass the
                // availability check again.
                checkingUsername = false
                data?.username = it
                suggestionCard?.visibility = View.GONE
            },
            {
                when {
                    // A server check starts only when the callback's flag is false and
                    // usernameValidator already reports the field valid.
                    !it && usernameValidator.isValid -> validateUsername()
                    else -> Unit
                }
            },
        )

        // Password
        passwordValidator.bindTextField(
            KeyboardType.Password, "password",
            {
                MfAppHealthClient.enableCounters()
                // Only update rules if the text has changed
                if (it != data?.password.orEmpty()) {
                    // Storing the new value before validating matters, because
                    // checkPasswordStrength reads data?.password and data?.username.
                    data?.password = it
                    validatePasswordRules()
                }
            },
            {
                when {
                    !it && passwordValidator.isValid -> validatePassword()
                    else -> Unit
                }
            },
        )
        // The end icon starts visible with the text masked, which matches the toggle logic below.
        passwordLayout?.setEndIconVisible(true)
        passwordInput?.transformationMethod = PasswordTransformationMethod.getInstance()
        passwordLayout?.setEndIconOnClickListener { view ->
            val editText = passwordLayout?.editText
            // The cursor position is captured before the transformation method is swapped and
            // restored afterwards, so toggling leaves the cursor where it was.
            val sel = editText?.selectionEnd ?: 0
            val masked = editText?.transformationMethod is PasswordTransformationMethod
            if (masked) editText?.transformationMethod = null
            else editText?.transformationMethod = PasswordTransformationMethod.getInstance()
            runAction {
                // The value sent is the inverse of the state before the click. If the field was
                // masked, the text is now shown and "false" is sent.
                CasinoAnalytics.sendTimedEvent("securePassword", InputType.kBEInputType_switch,
                    (!masked).toString().trim())
            }
            editText?.setSelection(sel)
        }
    }

    // Only Process Username Checks on Screen Show/Hide
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)

        // Subscribe
        if (visible) {

            MfAppHealthClient.enableCounters()
            // Analytics
            GaiAnalytics.reportScreen(getScreenName())
            // Both calls use the fixed name from getScreenName.
            CasinoAnalytics.setUserContext(getScreenName())

            if (usernameInput != null && passwordInput != null) {
                SnowplowInputTracker.watchFields(usernameInput, passwordInput)
            }

            // Password strength rules
            renderPasswordRules()

            // Account for ui state loss
            if (checkingUsername.not() || usernameInput?.text?.toString() != data?.username) {
                data?.username?.let {
                    usernameInput?.setText(it)
                    validateUsername()
                }
            }
            // Restoring the stored password also reruns validation, so the rule views rendered
            // just above reflect it.
            data?.password?.let {
                passwordInput?.setText(it)
                validatePassword()
            }
            // Create username availability check
            createUsernameCheckCallback()
        }

        // Unsubscribe
        else {
            // Clearing the id lets the next show send a fresh availability request.
            pendingRequestId = -1
            cancelUsernameCheck()
        }
    }

    /* endregion */

    /* region USERNAME CHECK CALLBACK */

    private fun createUsernameCheckCallback() {
        // A new listener replaces any earlier reference each time the view becomes visible.
        usernameCheck = object : LobbyListener() {

            // Available
            override fun onIdle() {
                super.onIdle()
                // Confirming the name here lets the next validateUsername return true without
                // another request.
                checkingUsername = true
                pendingRequestId = -1
                usernameLayout?.let { updateHintAndError(it, TextResources.translate("TXTCLI_Stars_ID"), true) }
                suggestionCard?.visibility = View.GONE

                // Mark idle after the username check completed
                ActionUtils.runSafely {
                    EspressoIdlingResource.release()
                }
            }

            // Unavailable
            override fun onListError(error: Error, result: VectorString) {
                super.onListError(error, result)
                checkingUsername = false
                pendingRequestId = -1


                // Error
                if (result.isEmpty() || data?.username.isNullOrBlank()) {
                    when (error.code.toInt()) {
                        3 ->
                            usernameLayout?.let { updateHintAndError(it, TextResources.translate("TXTMOB_Username_may_contain_A_ZX_0_9X_ELL"), false) }
                        else ->
                            usernameLayout?.let { updateHintAndError(it, TextResources.translate("TXTWCL_Invalid_usernameX"), false) }
                    }
                    suggestionCard?.visibility = View.GONE

                    // Mark idle after the username check completed
                    ActionUtils.runSafely {
                        EspressoIdlingResource.release()
                    }
                    return
                }

                // Username already exists
                UiHelper.hideKeyboard(usernameLayout)
                // The card fades in from alpha 0 to 1 before the suggestion rows are filled in.
                suggestionCard?.visibility = View.VISIBLE
                suggestionCard?.alpha = 0f
                suggestionCard?.animate()?.alpha(1f)?.start()
                CasinoAnalytics.sendTypedEvent("Suggested UserName", InputType.kBEInputType_dropdown)

                // Set helper text
                usernameLayout?.let { updateHintAndError(it, TextResources.translate("TXTMOB_Username_is_not_availableX"), false) }

                // Show Suggestions
                hostFragment?.context?.let {
                    val root = this@SignUpCredentialsViewHolder
                    val width = DisplayUtils.getRealScreenSize().x
                    result.forEachIndexed { index, suggestion ->
                        suggestionsContainer?.let {
                            // Only existing children are reused, and each is cast to
                            // MfSuggestionView. Suggestions beyond the current child count are
                            // dropped.
                            when (index < suggestionsContainer.childCount) {
                                true -> (suggestionsContainer.getChildAt(index) as MfSuggestionView).also {
                                    // The row stays invisible through the start delay and appears
                                    // only when its slide begins, so it is never seen in its final
                                    // place early.
                                    it.visibility = View.INVISIBLE
                                    // Each row slides in from one full screen width to the left.
                                    val animator = ObjectAnimator.ofFloat(it, "translationX", -width.toFloat(), 0f)
                                    animator.addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationRepeat(animation: Animator) = Unit
                                        override fun onAnimationEnd(animation: Animator) = Unit
                                        override fun onAnimationCancel(animation: Animator) = Unit
                                        override fun onAnimationStart(animation: Animator) {
                                            it.visibility = View.VISIBLE
                                        }
                                    })
                                    animator.interpolator = AnticipateOvershootInterpolator()
                                    animator.duration = 500
                                    // Start delays are staggered by 70 ms per row. Row 0 starts at
                                    // 200 ms and row 2 at 340 ms.
                                    animator.startDelay = 200 + (70L * index)
                                    animator.start()
                                    it.setTitle(suggestion)
                                    it.setOnClickListener { view ->
                                        CasinoAnalytics.sendTimedEvent("Suggested UserName", InputType.kBEInputType_dropdown,"Suggested UserName")
                                        root.usernameInput?.setText(suggestion)
                                        usernameLayout?.let { updateHintAndError(it, TextResources.translate("TXTCLI_Stars_ID"), true) }
                                        // Picking a suggestion sends its own availability request
                                        // only if none is pending. Unlike validateUsername, no
                                        // pending analytics event is added here.
                                        if (pendingRequestId == -1L) {
                                            ActionUtils.runSafely {
                                                EspressoIdlingResource.awaitIdle()
                                            }
                                            pendingRequestId = MfRAMService.getInstance().checkUserName(suggestion)
                                        }
                                        // Once a name is picked, input moves on to the password
                                        // field.
                                        UiHelper.showKeyboard(passwordInput)
                                    }
                                }
                                else -> null
                            }
                        }
                    }
                }

                // Mark idle after the username check completed
                ActionUtils.runSafely {
                    EspressoIdlingResource.release()
                }
            }
        }
    }

    /**
     * Setting the reference to null after unregistering lets the next show build a fresh listener.
     */
    private fun cancelUsernameCheck() = apply {
        usernameCheck?.unregister()
        usernameCheck = null
    }

    override fun onRecycled() {
        cancelUsernameCheck()
    }

    /* endregion */

    /* region ANALYTICS */

    override fun getScreenName(): String {
        // This name is used both for the screen report and for the analytics user context when the
        // view is shown.
        return "sn.r2d.credentials"
    }

    /* endregion */
}
