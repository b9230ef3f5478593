/*
 * Password-change screen that checks the current, new and confirm inputs as they change and
 * submits the new password. On view creation it works out whether biometric login is active, which
 * hides the current-password field and drops its rule. It then builds one rule view per server
 * criterion plus fixed rules for a different new password, a matching confirmation and, without
 * biometrics, a correct current password. Every keystroke and submit runs isFormValid, which
 * re-checks the new password's strength and animates each rule's state. A valid submit either
 * hands the new password to the app state context (biometric) or records a pending analytics event
 * around the change request, and the session listener reacts to the outcome.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.elmedor.auth.BiometricLoginManager
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfPreferencesDelegate
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.Preferences
import com.elmedor.auth.TextResources
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.ValidationRule
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.ChangePasswordBinding
import com.elmedor.casinog.text.StringTextWatcher
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.casinog.views.ValidationRuleView
import com.elmedor.casinog.views.WindowInsetsPaddingCallback
import com.elmedor.mpsrv.AcceptanceStatus
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.PYRAcceptanceCriterionType
import uspa.elmedor.casino.R

class ChangePasswordFragment : BaseNavigationFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through binding?. so calls
     * made after the view is gone do nothing.
     */
    private var binding: ChangePasswordBinding? = null

    /**
     * Display order is server criteria first, then the fixed rules; rebuildRules refills it and
     * isFormValid searches it by tag or label text.
     */
    private val ruleViews = mutableListOf<ValidationRuleView>()
    private var preferencesDelegate: MfPreferencesDelegate? = null

    /**
     * True when built with newInstance(true); it shows the weak-password notice and makes closing
     * without a completed change request a logout.
     */
    private var weakPassword = false
    /**
     * Set only by the session listener's onReset, so shouldClose skips the weak-password logout
     * after a completed change.
     */
    private var passwordChanged = false
    /**
     * When true, the current-password field is hidden, its rule is left out and submits go through
     * the app state context.
     */
    private var biometricEnabled = false

    /**
     * Creates the preference delegate only once; onDestroyView unregisters it and drops the
     * reference.
     */
    private fun initPreferencesListener() {
        if (preferencesDelegate == null) {
            preferencesDelegate = object: MfPreferencesDelegate() {
                override fun onPreferenceChanged(key: String) {
                    // Reacts only to the biometric preference key, and only while this screen's
                    // tracking name matches.
                    if ("sn.change.pass" == trackingName && key == "mfprefs_touchid_on") {
                        updateTouchIdVisibility()
                    }
                }
            }
        }
    }

    /**
     * A non-null argument replaces the device capability check, and the stored preference must
     * also be true. For example, passing false forces biometricEnabled off, so the
     * current-password field shows.
     */
    private fun updateTouchIdVisibility(deviceTouchIdEnabled: Boolean? = null) {
        biometricEnabled = (deviceTouchIdEnabled ?: BiometricLoginManager.getInstance().canUseFingerprintLogin(App.getAppContext())) &&
                Preferences.getInstance().getBoolean("mfprefs_touchid_on", false)

        binding?.run {
            if (biometricEnabled) {
                currentPasswordLayout.visibility = View.GONE
            } else {
                currentPasswordLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both read as false.
        weakPassword = arguments?.getBoolean(ARG_WEAK_PASS, false) == true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChangePasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        preferencesDelegate?.let {
            it.unregister()
        }
        preferencesDelegate = null

        binding = null

        super.onDestroyView()
    }

    override fun onPause() {
        // Cancels any pending biometric authentication and closes the keyboard before the fragment
        // leaves the foreground.
        BiometricLoginManager.getInstance().cancelAuthentication()
        UiHelper.hideKeyboard(view)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On tablets the insets padding goes on the activity's content root; on phones it goes on
        // the main layout, or on the fragment root if that id is absent.
        val containerView = if (DisplayUtils.isTablet()) {
            requireActivity().window?.decorView?.findViewById<View>(android.R.id.content) as?ViewGroup
        } else {
            view.findViewById<View>(R.id.changePasswordMainLayout) ?: view
        }

        containerView?.let {
            // One callback handles both static insets and inset animations such as the keyboard
            // sliding in.
            val callback = WindowInsetsPaddingCallback(requireActivity().window)
            ViewCompat.setOnApplyWindowInsetsListener(it, callback)
            ViewCompat.setWindowInsetsAnimationCallback(it, callback)
        }

        // Must run before rebuildRules, which reads biometricEnabled to decide whether to add the
        // current-password rule.
        updateTouchIdVisibility()
        bindTextWatchers()
        bindSubmitButton()
        initPreferencesListener()

        rebuildRules()

        binding?.run {
            // The notice is shown only on weak-password entry; otherwise infoText keeps its layout
            // visibility.
            if (weakPassword) {
                val text = TextResources.translate("TXTCLI_Your_password_may_not_contain__ELL") + " " +
                        TextResources.translate("TXTCLI_Before_you_can_start_playingX__ELL")
                infoText.text = text
                infoText.visibility = View.VISIBLE
            }
        }

        // Applied last, after the rule views have been added to the layout.
        val registerUsStyles = StyleManager2.getInstance().getStyle("change-password-style")
        StyleBinder.styleView(view, JsonUtils.asObject(registerUsStyles))
    }

    /**
     * Logout is requested only when closing is allowed, the screen was opened for a weak password
     * and no change has completed.
     */
    override fun shouldClose(): Boolean {
        val result = super.shouldClose()
        if (result && weakPassword && !passwordChanged) {
            Authentication.requestLogout(true)
        }
        return result
    }

    /**
     * Views past the first three go to the right column. For example, with two server criteria the
     * left column holds both criteria and the new-password rule, and the right holds the confirm
     * and current-password rules. With no criteria, all the fixed rules sit on the left.
     */
    private fun rebuildRules() {
        binding?.run {
            leftPasswordRules.removeAllViews()
            rightPasswordRules.removeAllViews()

            ruleViews.clear()

            // An empty string is checked only to get the server's criteria labels, and every rule
            // starts out unsatisfied. A null status or criteria list adds no server rules.
            val passwordRules = checkPasswordStrength("")

            passwordRules?.criteria?.run {
                forEach { criterion ->
                    val ruleView = ValidationRuleView(requireContext(), "change-password-rule-style").apply {
                        setValidationRule(ValidationRule(
                            criterion.label,
                            false
                        ))
                    }
                    ruleViews.add(ruleView)
                }
            }

            // Order matters: the index below picks each fixed rule's tag, so the current-password
            // rule must stay third.
            val rules: MutableList<String> = arrayListOf(
                TextResources.translate("TXTMOB_New_password_must_differ_from__ELL"),
                TextResources.translate("TXTMOB_Passwords_must_match")
            )

            if (!biometricEnabled) rules.add(TextResources.translate("TXTMOB_Current_password_must_be_corre_ELL"))

            rules.forEachIndexed { index, rule ->
                val ruleView = ValidationRuleView(requireContext(), "change-password-rule-style").apply {
                    setValidationRule(ValidationRule(rule, false))
                    // Tags let isFormValid find the fixed rules; server criterion views have no
                    // tag and are matched by label text instead.
                    tag = when(index) {
                        0 -> TAG_PREFIX + NEW_PASSWORD
                        1 -> TAG_PREFIX + CONFIRM_PASSWORD
                        2 -> TAG_PREFIX + CURRENT_PASSWORD
                        else -> null
                    }
                }

                ruleViews.add(ruleView)
            }

            ruleViews.forEachIndexed { index: Int, validationRuleView: ValidationRuleView ->
                if (index < 3) {
                    leftPasswordRules.addView(validationRuleView)
                } else {
                    rightPasswordRules.addView(validationRuleView)
                }
            }
        }
    }

    /**
     * Each input change re-runs the full validation so the rule indicators update while typing;
     * the result is ignored here.
     */
    private fun bindTextWatchers() {
        binding?.run {
            currentPasswordInput.addTextChangedListener(object : StringTextWatcher() {
                override fun onTextUpdated(str: String) {
                    isFormValid()
                }
            })

            newPasswordLayout.hint = TextResources.translate("")
            newPasswordInput.addTextChangedListener(object : StringTextWatcher() {
                override fun onTextUpdated(str: String) {
                    isFormValid()
                }
            })

            confirmNewPasswordInput.addTextChangedListener(object : StringTextWatcher() {
                override fun onTextUpdated(str: String) {
                    isFormValid()
                }
            })

            // The keyboard's Go action submits like the apply button. It is consumed even when the
            // form is invalid, while other actions are reported as unhandled.
            confirmNewPasswordInput.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
                if (EditorInfo.IME_ACTION_GO == actionId) {
                    UiHelper.hideKeyboard(v)
                    if (isFormValid()) {
                        if (biometricEnabled) {
                            MfAppStateContext.getInstance().showChangePassword(newPasswordInput.text.toString())
                        } else {
                            CasinoAnalytics.addPendingEvent(
                                Authentication.changePassword(newPasswordInput.text.toString()),
                                "changePassword",
                                "password"
                            )
                        }
                    }
                    return@setOnEditorActionListener true
                }

                return@setOnEditorActionListener false
            }
        }
    }

    private fun bindSubmitButton() {
        binding?.run {
            applyChangesButton.setOnClickListener {
                if (isFormValid()) {
                    UiHelper.hideKeyboard(applyChangesButton)
                    // With biometrics on, the new password goes to the app state context instead
                    // of a direct change request; otherwise the change request is wrapped in a
                    // pending analytics event.
                    if (biometricEnabled) {
                        MfAppStateContext.getInstance().showChangePassword(newPasswordInput.text.toString())
                    } else {
                        CasinoAnalytics.addPendingEvent(
                            Authentication.changePassword(newPasswordInput.text.toString()),
                            "changePassword",
                            "password"
                        )
                    }
                }
            }
        }

    }

    private fun checkPasswordStrength(str: String?): AcceptanceStatus? {
        // A missing user id or login and a null input both become empty strings, and each call
        // gets a new request id.
        return Authentication.checkPasswordStrength(MfRAMService.getInstance().userIdOrLogin.orEmpty(), str.orEmpty(), Configuration.generateNewRequestId())
    }

    /**
     * Returns true only when the server accepts the new password and every fixed rule that is
     * present passes. For example, a matching current password, a different new password and an
     * equal confirmation still give false if the status is null or not accepted. With no binding
     * the result is false.
     */
    private fun isFormValid(): Boolean {
        var valid = true
        var statusAccepted = false

        binding?.run {
            // This rule exists only without biometrics, and when it is absent validity is
            // unaffected. It is checked before the empty-input exit so its indicator still
            // updates.
            ruleViews.find { it.tag == TAG_PREFIX + CURRENT_PASSWORD }?.apply {
                val passwordsMatches = currentPasswordInput.text.toString() == Configuration.getPassword()

                animateValidity(passwordsMatches)

                valid = valid && passwordsMatches
            }

            // With an empty new password, every other rule is shown as failing.
            if (!StringUtils.isNonEmptyString(newPasswordInput.text.toString())) {
                ruleViews.forEach {
                    if (it.tag != TAG_PREFIX + CURRENT_PASSWORD) {
                        it.animateValidity(false)
                    }
                }
                // new password has no input, so return immediately
                return false
            }

            val status = checkPasswordStrength(newPasswordInput.text.toString())
            // Each criterion updates the rule view whose label text equals its label; a criterion
            // with no matching view is skipped.
            status?.criteria?.forEach {
                ruleViews.find { ruleView -> ruleView.getValidationRule()?.text == it.label }?.apply {
                    animateValidity(it.type == PYRAcceptanceCriterionType.PYRAC_AcceptanceCriterionTypeAccepted)
                }
            }

            ruleViews.find { it.tag == TAG_PREFIX + NEW_PASSWORD }?.apply {
                // Compared with the stored password, not with the current-password field.
                val newPasswordValid = Configuration.getPassword() != newPasswordInput.text.toString()
                animateValidity(newPasswordValid)
                valid = valid && newPasswordValid
            }

            ruleViews.find { it.tag == TAG_PREFIX + CONFIRM_PASSWORD }?.apply {
                val currentPasswordMatchesConfirm = confirmNewPasswordInput.text.toString() == newPasswordInput.text.toString()
                animateValidity(currentPasswordMatchesConfirm)
                valid = valid && currentPasswordMatchesConfirm
            }

            statusAccepted = status?.accepted == true
        }

        return statusAccepted && valid
    }

    override fun createSessionListener() = object : LobbyListener() {
        // Forces biometrics off so the current-password field and rule return, then rebuilds the
        // rules and re-validates.
        override fun onCreate() {
            updateTouchIdVisibility(false)
            rebuildRules()
            isFormValid()
        }

        override fun onRefresh() {
            // Resubmits through the direct change request whatever biometricEnabled holds, and
            // only if the form is still valid.
            if (isFormValid()) {
                CasinoAnalytics.addPendingEvent(
                    Authentication.changePassword(binding?.newPasswordInput?.text?.toString() ?: ""),
                    "changePassword",
                    "password"
                )
            }
        }

        override fun onReset() {
            // Set before the dismiss so any later shouldClose check skips the weak-password
            // logout.
            passwordChanged = true
            NavigatorFacade.dismiss(this@ChangePasswordFragment)
        }

        override fun onFailure(e: com.elmedor.mpsrv.Error) {
            DialogUtils.showAlert(e.message, this@ChangePasswordFragment, true)
        }
    }

    override fun getTitleText(): String {
        return TextResources.translate("TXTCLI_Change_Password")
    }

    override fun getTrackingName(): String {
        return "sn.change.pass"
    }

    /**
     * No toolbar buttons on either side.
     */
    override fun getLeftButtons(): Nothing? {
        return null
    }

    override fun getRightButtons(): Nothing? {
        return null
    }

    companion object {
        // Prefix of the tags that mark the fixed password rule views
        private const val TAG_PREFIX = "."
        private const val NEW_PASSWORD = "newPassword"
        private const val CONFIRM_PASSWORD = "confirmPassword"
        private const val CURRENT_PASSWORD = "currentPassword"

        private const val ARG_WEAK_PASS = "ARG_WEAK_PASS"

        /**
         * The flag goes into the arguments so it survives fragment recreation and is read back in
         * onCreate.
         */
        @JvmStatic
        fun newInstance(weakPassword: Boolean): ChangePasswordFragment {
            return ChangePasswordFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_WEAK_PASS, weakPassword)
                }
            }
        }
    }

}
