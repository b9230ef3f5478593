/*
 * Runs the first sign-up screen, which collects a user id, password, email, country and province
 * and checks each one locally when its field loses focus and again when Next is tapped. Remote
 * checks go out through MfRAMService.checkUserName and checkEmail, and their outcomes come back
 * through the session listener built in createSessionListener. When both remote checks clear,
 * proceedToDetails presents SignupFragment. A set of shared flags (inputTouched,
 * validationSuppressed, submitRequested, navigationPending) decides which focus changes report
 * analytics or start remote checks. The country and province screens and the dialog delegate write
 * back into these flags. The binding exists only between onCreateView and onDestroyView, so every
 * asynchronous callback must null-check it.
 */
package com.elmedor.casinog.fragments

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.FragmentSignUpBinding
import com.elmedor.casinog.fragments.choice.SignupCountryChoiceFragment
import com.elmedor.casinog.fragments.choice.StateSelectFragment
import com.elmedor.casinog.models.Country
import com.elmedor.casinog.text.StringTextWatcher
import com.elmedor.casinog.utils.AddressUtils
import com.elmedor.casinog.utils.CharacterFilter
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.EmailValidator
import com.elmedor.casinog.utils.ActionUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.Flavor
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.MfDialogServiceDelegate
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.SignupSession
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.auth.UrlResolverService
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.appstate.MfAppStateSignupPopup
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.license.EuLicense
import com.elmedor.mf.license.GlobalLicense
import com.elmedor.mf.license.OnCaLicense
import com.elmedor.mf.depositflow.UserDataField
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpsrv.AcceptanceStatus
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRAcceptanceCriterionType
import com.elmedor.mpsrv.PYRWebTokenType
import com.elmedor.mpsrv.VectorString
import java.lang.ref.WeakReference
import java.util.Locale
import uspa.elmedor.casino.R

class SignUpFragment : AbstractCreateAccountFragment() {

    /**
     * Lists the user-id suggestions from onListError, with each item's id equal to its position.
     */
    class SuggestionAdapter(private val suggestions: List<String>) : BaseAdapter() {

        /**
         * Reuses convertView when one is given. Only a newly inflated row gets the TitleViewHolder
         * tag and the suggestion cell style, so a recycled row keeps both and each call only
         * rebinds the title text.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val viewHolder: TitleViewHolder
            var convert = convertView
            if (convert == null) {
                convert =  LayoutInflater
                        .from(App.getAppContext())
                        .inflate(R.layout.row_suggestion, parent, false)
                // Storing the holder as the tag means later calls read the title view from it
                // instead of searching the row again.
                convert!!.tag = TitleViewHolder(convert)
                StyleBinder.styleView(convert, StyleManager2.getStyleJson("signup-suggestions-cell-style"))
            }

            viewHolder = convert!!.tag as TitleViewHolder
            val view = viewHolder.title
            // title is null when the row layout has no R.id.title, and the safe call then leaves
            // the row unbound.
            view?.text = getItem(position)

            return convert
        }

        override fun getItem(position: Int): String {
            return suggestions[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return suggestions.size
        }
    }

    /**
     * Caches the title lookup for one suggestion row.
     */
    private class TitleViewHolder internal constructor(view: View) {
        val title: TextView? = view.findViewById(R.id.title)
    }

    /**
     * Becomes true 1000 ms after view creation, resume or a state refresh, and false on pause,
     * back, close and when a selection screen opens. While it is false, a user-id or password
     * focus loss gives no empty-field error and focus gains send no typed events.
     */
    private var inputTouched = false

    /**
     * Caches the resolved "mc_eula" value. It stays null until the first error-free result while
     * resumed, and after that refreshStateFields reuses it without resolving again.
     */
    private var eulaText: String? = null

    /**
     * Holds the provinceHint color captured in onViewCreated. flashProvinceHint fades from this
     * color and falls back to starsGrey while it is null.
     */
    private var defaultTextColor: Int? = null
    /**
     * In isGdprV2 mode onNextClick sets both awaiting flags. onIdle or onListError clears this
     * one, and onSettingsChanged or onConnectError clears the email one. proceedToDetails is only
     * called by whichever success callback finds the other flag already cleared.
     */
    private var awaitingUserIdCheck = false
    private var awaitingEmailCheck = false

    /**
     * A non-null error marks the field as failed. The matching focus-loss handler then skips its
     * checks, each text edit resets the error to null through a text watcher, and proceedToDetails
     * requires both the user-id and email errors to be null.
     */
    private var userIdError: Error? = null
    private var emailError: Error? = null
    private var passwordError: Error? = null

    /**
     * True while Next, back, close or a selection screen is in progress. It is reset on focus
     * gain, on resume and when Next fails. It is read only by analytics reporting and by the
     * last-value bookkeeping below.
     */
    private var validationSuppressed = false

    /**
     * Keeps the delegate created after a dialog action so it can be dropped once it unregisters on
     * any event other than EVENT_DIALOG_RESUMED.
     */
    private var dialogDelegate: MfDialogServiceDelegate? = null
    private var emailInvalid = false
    /**
     * Set by the country and province clicks, and cleared on resume, on focus gain and in
     * refreshStateFields. While true, a changed field value is reported as a timed event even if
     * validationSuppressed is set.
     */
    private var submitRequested = false
    /**
     * Gates the remote user-name check in onUserIdFocusChanged. It is false while the
     * responsible-gaming warning or a selection screen is showing, and becomes true when they
     * complete. It is internal so that CountrySelectionListener and ProvinceSelectionListener can
     * set it.
     */
    internal var navigationPending = false
    /**
     * Makes the responsible-gaming warning appear at most once for each instance of this fragment.
     */
    private var countryChecked = false

    /**
     * Internal so that ErrorColorAnimator and the selection listeners can read it. It is null
     * before onCreateView and after onDestroyView.
     */
    internal var binding: FragmentSignUpBinding? = null

    /**
     * Refresh listener that updates the state chevron. onDestroyView unregisters it and drops it.
     */
    private var lobbyListener: LobbyListener2? = null

    /**
     * The last email, user id and password reported as timed analytics events. Refocusing a field
     * whose text is unchanged therefore sends nothing again.
     */
    private var lastEmail = ""
    private var lastUserId = ""
    private var lastPassword = ""

    /**
     * Reapplies the window style once the lobby reports that it is no longer visible. The view
     * null check covers callbacks that arrive after the view is gone, because this listener is
     * unregistered only in onDestroy.
     */
    private val visibilityListener: LobbyListener2 = object : LobbyListener2() {

        override fun onVisibilityChanged(visible: Boolean) {
            if (!visible && view != null) {
                applyWindowStyleToView(view!!)
            }
        }
    }

    override fun getTrackingName(): String {
        return "sn.native.signup"
    }

    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)

        val style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("@sign-up-style"))
        StyleBinder.styleView(view, style)
    }

    /**
     * Clears inputTouched and sets validationSuppressed before dismissing, so focus losses during
     * the dismissal produce no empty-field errors. The dismiss is posted 25 ms later, and
     * returning true consumes the back press.
     */
    override fun onBackPressed(): Boolean {

        validationSuppressed = true
        inputTouched = false
        App.mainHandler.postDelayed({
            NavigatorFacade.dismissWithAnimation(this, Navigator.AnimationType.SYMMETRIC)
        }, 25)
        return true
    }

    /**
     * Asks the activity window to show the soft keyboard when this screen takes input focus.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = activity
        if (activity != null) {
            val window = activity.window
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    /**
     * Besides unregistering the visibility listener, this clears the country and province selected
     * on the shared MfRAMService, so the next sign-up does not inherit them.
     */
    override fun onDestroy() {
        visibilityListener.unregister()
        super.onDestroy()
        MfRAMService.getInstance().setSelectedCountry(null)
        MfRAMService.getInstance().selectedProvince = null
    }

    /**
     * Hides the keyboard while the binding still exists, then drops the refresh listener, the
     * static instance reference and the binding before the base teardown.
     */
    override fun onDestroyView() {
        UiHelper.hideKeyboard(binding?.starsId)
        if (lobbyListener != null) {
            lobbyListener!!.unregister()
        }
        lobbyListener = null

        currentInstance = null
        binding = null
        super.onDestroyView()
    }

    /**
     * On regaining focus, for example after a selection screen or dialog closes, this resets the
     * submit and suppression flags and re-sends the email check when the field is non-empty and
     * passes the local check. validateEmail(true) sends no failure analytics here. On losing
     * focus, the root view takes focus and the keyboard hides. Both cases end by refreshing the
     * state fields.
     */
    override fun onFragmentFocusChanged(isFocused: Boolean) {
        super.onFragmentFocusChanged(isFocused)

        if (isFocused) {
            submitRequested = false
            validationSuppressed = false
        }

        webController?.setLoggedShow(isFocused)

        if (isFocused) {
            val current = binding
            if (current != null && !TextUtils.isEmpty(current.emailAddress.text)
                    && validateEmail(true)) {
                // The outcome of this check is handled by the session listener, where
                // onConnectError stores and shows the email error.
                val task = MfRAMService.getInstance().checkEmail(current.emailAddress.text.toString())
                CasinoAnalytics.addPendingEvent(task, "signUp", "email")
            }
        } else {
            view?.requestFocus()
            UiHelper.hideKeyboard(view)
        }

        refreshStateFields()
    }

    override fun onPause() {
        super.onPause()
        // Any focus change while paused is treated as untouched input until onResume posts the
        // flag back to true.
        inputTouched = false
    }

    /**
     * Runs after every return to this screen. The responsible-gaming warning shows only on the
     * first call for a license that needs a country prompt.
     */
    override fun onResume() {
        super.onResume()
        submitRequested = false
        refreshStateFields()
        validationSuppressed = false
        showResponsibleGamingIfNeeded()

        App.mainHandler.postDelayed({ inputTouched = true }, 1000)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = FragmentSignUpBinding.inflate(inflater, container, false)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The weak reference is cleared in onDestroyView and serves as the parent when the country
        // and province screens are presented.
        currentInstance = WeakReference(this)
        binding?.let {
            // Captured before flashProvinceHint can change the color, so the flash has a resting
            // color to return to.
            defaultTextColor = it.provinceHint.currentTextColor
            it.provinceLabel.text = TextResources.translate("TXTCLI_State___Province")
            // The hint names the country selected at creation. refreshStateFields rewrites it
            // whenever the province row is shown.
            it.provinceHint.text = TextResources.translate("TXTCLI_A_State_Province_is_required_f_ELL", MfRAMService.getInstance().selectedCountry.getDisplayCountry2(App.getAppContext()))
            it.suggestionTitle.text = TextResources.translate("TXTMOB_Please_choose_one_of_the_avail_ELL")
            // Any touch on the dismiss control hides the suggestion panel. Returning false lets
            // the touch continue to normal handling.
            it.suggestionDismiss.setOnTouchListener { v: View?, event: MotionEvent? -> hideCountryHintOnTouch(it, v, event) }

            it.starsIdLayout.hint = TextResources.translate("TXTCLI_Stars_ID")
            it.starsId.hint = ""
            // Losing focus runs the user-id checks, while each text change clears the stored error
            // so that the next focus loss validates again.
            it.starsId.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean -> onUserIdFocusChanged(it, v, hasFocus) }
            it.starsId.addTextChangedListener(object : StringTextWatcher() {
                override fun onTextUpdated(text: String) {
                    setUserIdError(null)
                }
            })

            // The Username validation rules from R2dScreenConfig supply both the maximum length
            // and the allowed characters. LengthFilter drops input past validator.max.
            val validator = R2dScreenConfig.getFieldValidation(UserDataField.Username)
            it.starsId.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(validator.max), CharacterFilter(validator))

            it.passwordLayout.hint = TextResources.translate("TXTCLI_Password")
            it.password.hint = ""
            // Same pattern as the user id: validate on focus loss, and clear the stored error on
            // each edit.
            it.password.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean -> onPasswordFocusChanged(it, v, hasFocus) }
            it.password.addTextChangedListener(object : StringTextWatcher() {
                override fun onTextUpdated(text: String) {
                    setPasswordError(null)
                }
            })

            // The password layout's end icon switches between masked and plain text.
            it.passwordLayout.setEndIconOnClickListener { v: View? -> togglePasswordVisible(it, v) }

            it.emailAddressLayout.hint = TextResources.translate("TXTCLI_Email")
            it.emailAddress.hint = ""
            // Same pattern as the other fields, except that email validation on focus loss is not
            // gated by inputTouched.
            it.emailAddress.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean -> onEmailFocusChanged(it, v, hasFocus) }
            it.emailAddress.addTextChangedListener(object : StringTextWatcher() {
                override fun onTextUpdated(text: String) {
                    setEmailError(null)
                }
            })

            it.country.setOnClickListener { v: View -> onCountryClick(it, v) }
            // One listener serves both the province row and the region-cluster state row, so both
            // open the same state selection screen.
            val listener = View.OnClickListener { v: View -> onProvinceClick(it, v) }
            it.province.setOnClickListener(listener)
            it.stateLayout.setOnClickListener(listener)

            // In isGdprV2 mode the disclaimer and both checkboxes are hidden, and
            // validateConsentVerification also skips the consent check.
            if (MfLobbyService.getInstance().isGdprV2) {
                it.disclaimer.visibility = View.GONE
                it.verificationLayout.visibility = View.GONE
                it.marketing.visibility = View.GONE
            } else {
                it.disclaimer.movementMethod = LinkMovementMethod.getInstance()
                refreshStateFields()

                // The verification checkbox appears only when the license requires marketing
                // consent, and validateConsentVerification reads its checked state.
                if (BrandLicense.getActiveLicense().requiresMarketingConsent()) {
                    it.verification.text = TextResources.translate("TXTMOB_I_agree_to_the_terms_of_the_EU_ELL")
                } else {
                    it.verificationLayout.visibility = View.GONE
                }

                // The marketing checkbox appears only when the license requires an age check. Its
                // checked state is passed to createNewAccount.
                if (BrandLicense.getActiveLicense().requiresAgeCheck()) {
                    it.marketing.text = TextResources.translate("TXTMOB_I_consent_to_receive_details_o_ELL")
                } else {
                    it.marketing.visibility = View.GONE
                }
            }

            it.signUp.setOnClickListener { v: View -> onNextClick(it, v) }
            it.signUp.text = TextResources.translate("TXTCLI_Next")

            it.passwordLayout.endIconContentDescription = TextResources.translate("TXTMOB_Show_password")
            // Taps on the suggestions panel are intercepted and ignored.
            it.suggestionLayout.setOnClickListener { }
            it.countryTitle.text = TextResources.translate("TXTCLI_Country_of_Residence")
            updateStateIcon()

            lobbyListener = object : LobbyListener2() {
                override fun onRefresh() {
                    updateStateIcon()
                }
            }

            // Focus and the keyboard go to the user-id field only when it is actually on screen.
            // getGlobalVisibleRect returns false when the view is entirely clipped.
            if (it.starsId.isShown && it.starsId.getGlobalVisibleRect(android.graphics.Rect())) {
                it.starsId.requestFocus()
                UiHelper.showKeyboard(it.starsId)
            }

            // Starts the sign-up time total at zero. Each Next that passes validation adds the
            // time elapsed since resumeTime.
            AbstractCreateAccountFragment.signUpDuration = 0

            // A non-empty default country code from the license preselects that country. The
            // country row is then hidden unless the license marks it visible.
            if (BrandLicense.getActiveLicense().getDefaultCountryCode().length > 0) {
                MfRAMService.getInstance().setSelectedCountry(Country(BrandLicense.getActiveLicense().getDefaultCountryCode()))
                it.country.visibility = if (BrandLicense.getActiveLicense().isCountryVisible) View.VISIBLE else View.GONE
            }
        }

        // Input counts as touched only 1000 ms after view creation, so focus changes during the
        // first second send no analytics and give no empty-field errors.
        App.mainHandler.postDelayed({ inputTouched = true }, 1000)
    }

    /**
     * Same teardown as onBackPressed, plus a "close" context event. Returning true tells the
     * caller that this screen handles the close.
     */
    override fun shouldClose(): Boolean {

        CasinoAnalytics.sendContexts("close")

        validationSuppressed = true
        inputTouched = false

        App.mainHandler.postDelayed({
            NavigatorFacade.dismissWithAnimation(this, Navigator.AnimationType.SYMMETRIC) }, 25)
        return true
    }

    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation {
        return FragmentDelegate.ScreenOrientation.DEFAULT
    }

    override fun getStateToFinishOnDismiss(): Class<MfAppStateSignupPopup> {
        return MfAppStateSignupPopup::class.java
    }

    override fun getStyleName(): String {
        // Large screens use the "@platform-screen" style, and all others use the full-screen
        // variant.
        return if (DisplayUtils.isLargeScreen) "@platform-screen" else "@platform-screen-full-screen"
    }

    /**
     * For a license that needs a country prompt, the first call clears navigationPending and shows
     * the warning, which sets the flag back when it completes. Every other call sets the flag at
     * once. ProvinceSelectionListener leaves the flag alone for such licenses, because this path
     * owns it there.
     */
    fun showResponsibleGamingIfNeeded() {

        if (BrandLicense.getActiveLicense().requiresCountryPrompt()
            && !countryChecked
        ) {

            navigationPending = false
            countryChecked = true

            showResponsibleGamingWarning(Navigator.OnCompletedListener {
                navigationPending = true
            })

        } else {
            navigationPending = true
        }
    }

    override fun createSessionListener(): LobbyListener {
        return object : LobbyListener() {
            /**
             * A null error is ignored. Otherwise the message is shown, and its action dismisses
             * this screen.
             */
            override fun onAuthError(e: Error?) {
                if (e != null) {
                    val errStr = e.errStr
                    DialogUtils.showMessageWithAction(errStr, this@SignUpFragment, false, Runnable {
                        NavigatorFacade.dismissWithAnimation(this@SignUpFragment, Navigator.AnimationType.SYMMETRIC)
                    })
                }
            }

            /**
             * Email accepted: clears the email error. If this was the pending Next check and the
             * user-id check has already finished, the flow moves on.
             */
            override fun onSettingsChanged() {
                setEmailError(null)
                if (awaitingEmailCheck) {
                    awaitingEmailCheck = false
                    if (!awaitingUserIdCheck) {
                        proceedToDetails()
                    }
                }
            }

            /**
             * Email rejected: the error is stored and shown only while resumed. awaitingEmailCheck
             * is cleared regardless, so a later onIdle can still call proceedToDetails, which then
             * stops on the stored emailError.
             */
            override fun onConnectError(error: Error) {
                awaitingEmailCheck = false
                if (isResumed) {
                    setEmailError(error)
                    binding?.emailAddressLayout?.error = error.errStr
                    ArrayList<String>().add(StringUtils.redactEmails(error.errStr))
                    if (!emailInvalid) {
                        emailInvalid = true
                    }
                }
            }

            /**
             * User id accepted: clears the error. When this was the pending Next check, the flow
             * moves on only if the email check has already finished and the screen is resumed.
             */
            override fun onIdle() {
                setUserIdError(null)

                if (awaitingUserIdCheck) {
                    awaitingUserIdCheck = false

                    if (!awaitingEmailCheck && isResumed) {
                        proceedToDetails()
                    }
                }
            }

            /**
             * User id rejected with alternatives: shows the error and fades in the suggestion
             * panel. awaitingUserIdCheck is cleared, and proceedToDetails is not called.
             */
            override fun onListError(error: Error, suggestions: VectorString) {
                awaitingUserIdCheck = false
                if (isResumed) {
                    val current = binding
                    if (current != null) {
                        UiHelper.hideKeyboard(current.starsId)
                        setUserIdError(error)
                        current.starsIdLayout.error = error.errStr
                        val messages = ArrayList<String>()
                        val text = current.starsId.text
                        val blank = text?.isBlank() ?: true
                        messages.add("username has already been taken. Please choose another username.")
                        // Equivalent to a non-blank field with inputTouched or submitRequested
                        // set. For example, "abc" with inputTouched false and submitRequested true
                        // still sends the event.
                        if ((inputTouched || !blank && submitRequested) && !blank) {
                            CasinoAnalytics.sendTypedEvent("Suggested UserName", AnalyticsEvent.InputType.kBEInputType_dropdown)
                        }
                        current.suggestionLayout.visibility = View.VISIBLE
                        current.suggestionLayout.alpha = 0.0f
                        current.suggestionLayout.animate().alpha(1.0f).start()
                        // A new adapter is built for each error, so the panel always shows the
                        // latest suggestion list.
                        current.suggestions.adapter = SuggestionAdapter(suggestions)
                        // Picking a suggestion fills the field, hides the panel, re-runs the local
                        // user-id check, logs the pick and reopens the keyboard on whichever view
                        // now has focus.
                        current.suggestions.setOnItemClickListener { _, _, position, _ ->
                            current.starsId.setText(StringUtils.nullToEmpty(current.suggestions.adapter.getItem(position) as String))
                            current.suggestionLayout.visibility = View.GONE
                            validateUserId()
                            CasinoAnalytics.sendTimedEvent("Suggested UserName", AnalyticsEvent.InputType.kBEInputType_dropdown,
                                "Suggested UserName")
                            val activity = activity
                            if (activity != null) {
                                UiHelper.showKeyboard(activity.currentFocus)
                            }
                        }
                    }
                }
            }

            /**
             * A result dismisses this screen, but only while it is resumed.
             */
            override fun onResult(result: Any) {
                if (isResumed) {
                    NavigatorFacade.dismissWithAnimation(this@SignUpFragment, Navigator.AnimationType.SYMMETRIC)
                }
            }

            override fun onHandleError(error: Error) {
                DialogUtils.showMessage(StringUtils.nullToEmpty(error.errStr), this@SignUpFragment, true)
            }
        }
    }

    /**
     * Always returns false, so the touch is never consumed.
     */
    private fun hideCountryHintOnTouch(binding: FragmentSignUpBinding, view: View?, event: MotionEvent?): Boolean {
        if (binding.suggestionLayout.visibility == View.VISIBLE) {
            binding.suggestionLayout.visibility = View.GONE
        }
        return false
    }

    /**
     * On focus loss with no stored error, nothing happens before inputTouched. A blank field sets
     * the empty error and stops. Changed text is reported, and the remote name check is sent only
     * when navigationPending is true and the local check passes. A null text skips the blank test.
     */
    private fun onUserIdFocusChanged(binding: FragmentSignUpBinding, view: View, hasFocus: Boolean) {
        if (!hasFocus && userIdError == null) {
            if (!inputTouched) {
                return
            }
            val text = binding.starsId.text
            if (text != null && text.isBlank()) {
                userIdError = Error()
                binding.starsIdLayout.error = TextResources.translate("TXTMOB_Field_cannot_be_empty")
                CasinoAnalytics.sendSimpleEvent("FIELD_CANNOT_BE_EMPTY", "", "signUp", "userId")
                return
            }
            // Both halves require the text to differ from lastUserId, so this reduces to changed
            // text combined with submitRequested or not validationSuppressed. For example,
            // lastUserId "bob", text "bob2", submitRequested false and validationSuppressed false
            // gives true.
            if (submitRequested && binding.starsId.text.toString() != lastUserId
                || !validationSuppressed && binding.starsId.text.toString() != lastUserId) {
                lastUserId = binding.starsId.text.toString()
                CasinoAnalytics.sendTimedEvent("userId", AnalyticsEvent.InputType.kBEInputType_text, " ")
            }
            // Because of short-circuiting, validateUserId and its pending analytics event run only
            // while navigationPending is true.
            if (navigationPending && validateUserId()) {
                CasinoAnalytics.addPendingEvent(MfRAMService.getInstance().checkUserName(binding.starsId.text.toString()), "signUp", "userId")
            }
        } else if (inputTouched && hasFocus) {
            CasinoAnalytics.sendTypedEvent("userId", AnalyticsEvent.InputType.kBEInputType_text)
        }
    }

    /**
     * Follows the user-id handler, but inputTouched sits in the outer condition and there is no
     * remote check. When inputTouched is false, neither branch runs.
     */
    private fun onPasswordFocusChanged(binding: FragmentSignUpBinding, view: View, hasFocus: Boolean) {
        if (!hasFocus && inputTouched && passwordError == null) {
            if (binding.password.text.toString().isBlank()) {
                passwordError = Error()
                binding.passwordLayout.error = TextResources.translate("TXTMOB_Field_cannot_be_empty")
                CasinoAnalytics.sendSimpleEvent("FIELD_CANNOT_BE_EMPTY", "", "signUp", "password")
                return
            }
            if (submitRequested && lastPassword != binding.password.text.toString()
                || !validationSuppressed && lastPassword != binding.password.text.toString()) {
                lastPassword = binding.password.text.toString()
                CasinoAnalytics.sendTimedEvent("password", AnalyticsEvent.InputType.kBEInputType_text, " ")
            }
            validatePassword()
        } else if (hasFocus && inputTouched) {
            CasinoAnalytics.sendTypedEvent("password", AnalyticsEvent.InputType.kBEInputType_text)
        }
    }

    /**
     * Flips between masked and plain text, then restores the saved selection end so the cursor
     * stays where it was.
     */
    private fun togglePasswordVisible(binding: FragmentSignUpBinding, view: View?) {
        val editText = binding.passwordLayout.editText
        val selection = editText?.selectionEnd ?: 0
        val wasHidden = editText?.transformationMethod is PasswordTransformationMethod
        if (wasHidden) {
            editText?.transformationMethod = null
        } else {
            editText?.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // true when the password has just become masked, which is the value sent with the
        // securePassword event.
        val visible = !wasHidden
        CasinoAnalytics.sendTimedEvent("securePassword", AnalyticsEvent.InputType.kBEInputType_switch,
            visible.toString().trim())
        editText?.setSelection(selection)
    }

    /**
     * On focus loss with no stored error, a non-blank changed email is reported when
     * submitRequested is set, or when inputTouched is set without suppression. The local check
     * then runs with analytics enabled, and the remote check is sent only if it passes.
     */
    private fun onEmailFocusChanged(binding: FragmentSignUpBinding, view: View?, focused: Boolean) {
        if (!focused && emailError == null) {
            if ((submitRequested || inputTouched && !validationSuppressed) && !binding.emailAddress.text.toString().isBlank()
                && lastEmail != binding.emailAddress.text.toString()) {
                lastEmail = binding.emailAddress.text.toString()
                CasinoAnalytics.sendTimedEvent("email", AnalyticsEvent.InputType.kBEInputType_text, " ")
            }
            if (validateEmail()) {
                CasinoAnalytics.addPendingEvent(MfRAMService.getInstance().checkEmail(binding.emailAddress.text.toString()), "signUp", "email")
            }
        }
        if (focused && inputTouched) {
            CasinoAnalytics.sendTypedEvent("email", AnalyticsEvent.InputType.kBEInputType_text)
        }
    }

    /**
     * Result codes from EmailValidator as handled here: 0 means valid, 1 shows the empty-field
     * message, 2 shows the invalid-address message, and any other non-zero code fails with no
     * message. Every failure sets emailError, and the failure event is skipped when hide is true.
     */
    @JvmOverloads
    private fun validateEmail(hide: Boolean = false): Boolean {
        emailInvalid = false
        emailError = null
        binding?.emailAddressLayout?.error = null
        val email = binding?.emailAddress?.text.toString()
        val result = EmailValidator.validateEmail(email)
        val errorCode: String
        if (result != 1) {
            if (result != 2) {
                errorCode = ""
            } else {
                binding?.emailAddressLayout?.error = TextResources.translate("TXTCLI_Email_address_is_not_valid")
                errorCode = "INVALID_EMAIL"
            }
        } else {
            binding?.emailAddressLayout?.error = TextResources.translate("TXTMOB_Field_cannot_be_empty")
            errorCode = "FIELD_CANNOT_BE_EMPTY"
        }
        val errorText = binding?.emailAddressLayout?.error.toString()
        if (result != 0) {
            ArrayList<String>().add(StringUtils.redactEmails(errorText))
            emailInvalid = true
            emailError = Error()
            if (!hide) {
                CasinoAnalytics.sendSimpleEvent(errorCode, "", "signUp", "email")
            }
        }
        // With hide true this is always false. Otherwise lastEmail is updated on every
        // submitRequested call, or on an unsuppressed, touched failure whose text has changed.
        if (email != lastEmail && !validationSuppressed && result != 0 && inputTouched && !hide
            || submitRequested && !hide) {
            lastEmail = email
        }
        return result == 0
    }

    /**
     * Asks Authentication.checkPasswordStrength about the current user id and password under a
     * fresh request id, which is registered for analytics. The first error criterion becomes the
     * layout error and sets passwordError. A null binding returns false.
     */
    private fun validatePassword(showAll: Boolean = false): Boolean {
        var valid = false
        binding?.let {
            it.passwordLayout.error = null
            passwordError = null
            val userId = it.starsId.text.toString()
            val password = it.password.text.toString()
            val requestId = Configuration.generateNewRequestId()
            CasinoAnalytics.addPendingEvent(requestId, "signUp", "password")
            if (checkAcceptanceCriteria(Authentication.checkPasswordStrength(userId, password, requestId), it.passwordLayout, showAll)) {
                valid = true
            } else {
                passwordError = Error()
            }
        }
        return valid
    }

    /**
     * Fails only when the province row is visible and no province name is shown, and then flashes
     * the hint. A hidden row passes, and a null binding returns false.
     */
    private fun validateProvinceSelected(): Boolean {
        var valid = false
        binding?.let {
            if (it.province.visibility == View.VISIBLE && it.provinceName.text.isEmpty()) {
                flashProvinceHint()
            } else {
                valid = true
            }
        }
        return valid
    }

    /**
     * Checks the user id through Authentication.checkStarsIdStrength in the same way as the
     * password check.
     */
    private fun validateUserId(showAll: Boolean = false): Boolean {
        var valid = false
        binding?.let {
            it.starsIdLayout.error = null
            userIdError = null
            val userId = it.starsId.text.toString()
            val requestId = Configuration.generateNewRequestId()
            CasinoAnalytics.addPendingEvent(requestId, "signUp", "userId")
            valid = checkAcceptanceCriteria(Authentication.checkStarsIdStrength(userId, requestId), it.starsIdLayout, true)
            if (!valid) {
                userIdError = Error()
            }
            // Clears the password error when the last reported password is unchanged and does not
            // contain the last user id. With lastUserId "bob" and password "secret1", the error is
            // cleared. With an empty lastUserId, contains("") is true, so it is never cleared.
            if (!lastPassword.isBlank() && lastPassword == it.password.text.toString() && !lastPassword.contains(lastUserId)) {
                passwordError = null
            }
        }
        return valid
    }

    /**
     * In region-cluster mode an unconfirmed state shows the confirm dialog and fails. Accepting
     * that dialog marks the state confirmed and taps Next again.
     */
    private fun validateStateConfirmed(): Boolean {
        val valid: Boolean
        if (MfLobbyService.getInstance().isRegionCluster() && !SignupSession.isStateConfirmed()) {
            showConfirmStateDialog()
            valid = false
        } else {
            valid = true
        }
        return valid
    }

    /**
     * Passes when consent is not required or isGdprV2 is on. Otherwise the verification checkbox
     * must be checked, and a missing binding fails. The unchecked message is logged unless
     * validation is suppressed.
     */
    private fun validateConsentVerification(): Boolean {
        val required = BrandLicense.getActiveLicense().requiresMarketingConsent()
        var valid = true
        if (required && !MfLobbyService.getInstance().isGdprV2) {
            val current = binding
            if (current != null) {
                if (current.verification.isChecked) {
                    current.verificationError.visibility = View.INVISIBLE
                } else {
                    current.verificationError.text = TextResources.translate("TXTCLI_To_continue_you_must_agree_to__ELL")
                    current.verificationError.visibility = View.VISIBLE
                    val message = current.verificationError.text.toString()
                    if (!validationSuppressed) {
                        CasinoAnalytics.sendSimpleEvent(message)
                    }
                    valid = false
                }
                return valid
            }
            return false
        }
        return true
    }

    /**
     * Applies only to country CA. If Ontario is blocked, province ON is refused. If not, an
     * OnCaLicense refuses any province other than ON, including none. For example, CA/QC under
     * OnCaLicense with no block shows the dialog and returns false. Every refusal comes from
     * showUnsupportedProvinceDialog, which always returns false.
     */
    private fun checkCanadaOntarioRestriction(): Boolean {
        val country = MfRAMService.getInstance().selectedCountry
        val countryCode = country.isoCode
        var allowed = true
        if (!countryCode.equals("CA", true)) {
            return true
        }
        val province = MfRAMService.getInstance().selectedProvince
        val isOntario = province != null && province.code.equals("ON", true)
        val license = BrandLicense.getActiveLicense()
        val ontarioBlocked = MfLobbyService.getInstance().isOntarioBlocked()
        var provinceCode = ""
        if (ontarioBlocked) {
            if (isOntario) {
                val code = country.isoCode
                // provinceCode stays empty when no province is selected.
                province?.code?.let { provinceCode = it }
                allowed = showUnsupportedProvinceDialog(code, provinceCode)
            }
        } else if (license is OnCaLicense && !isOntario) {
            val code = country.isoCode
            province?.code?.let { provinceCode = it }
            allowed = showUnsupportedProvinceDialog(code, provinceCode)
        }
        return allowed
    }

    /**
     * Asks the active license whether it supports the selected country and optional province code.
     * When it does not, a message naming the brand is shown.
     */
    private fun checkLicenseSupported(): Boolean {
        val country = MfRAMService.getInstance().selectedCountry
        val province = MfRAMService.getInstance().selectedProvince
        val supported = BrandLicense.getActiveLicense().isSupported(country.isoCode, province?.code)
        if (!supported) {
            DialogUtils.showMessage(TextResources.translate("TXTWCL_SorryX_this_version_of_XXBrand_ELL", Flavor.getBrandName())
                    + "\n\n"
                    + TextResources.translate("TXTMOB_Please_check_the_ElmeDorX_s_ELL"), this, true)
        }
        return supported
    }

    /**
     * The checks run in order and short-circuit, so a later dialog such as the state confirmation
     * appears only after every earlier field check has passed. On success, isGdprV2 mode sends
     * both remote checks and waits for the session listener. Otherwise createNewAccount is called
     * directly. On failure, suppression is lifted so the fields report again.
     */
    private fun onNextClick(binding: FragmentSignUpBinding, view: View) {
        // Marks the idling resource idle through ActionUtils.runSafely before validation starts.
        ActionUtils.runSafely(IdleAction())
        validationSuppressed = true
        // Moving focus to focusThief makes any focused field lose focus, so its handler runs with
        // validationSuppressed already set.
        binding.focusThief.requestFocus()
        // The "next" context event is sent 250 ms after the tap.
        App.mainHandler.postDelayed({ CasinoAnalytics.sendContexts("next") }, 250)
        if (validateUserId(true) && validatePassword(true) && validateEmail(true) && validateConsentVerification()
            && validateProvinceSelected() && validateStateConfirmed() && checkCanadaOntarioRestriction() && checkLicenseSupported()) {
            val userId = binding.starsId.text.toString()
            val password = binding.password.text.toString()
            val email = binding.emailAddress.text.toString()
            if (MfLobbyService.getInstance().isGdprV2) {
                awaitingUserIdCheck = true
                awaitingEmailCheck = true
                CasinoAnalytics.addPendingEvent(MfRAMService.getInstance().checkUserName(userId), "signUp", "userId")
                CasinoAnalytics.addPendingEvent(MfRAMService.getInstance().checkEmail(email), "signUp", "email")
            } else {
                createNewAccount(email, password, userId, binding.marketing.isChecked)
            }
            // Adds the time since resumeTime on the elapsedRealtime clock. For example, resumeTime
            // 10000 and a current time of 25000 add 15000 ms.
            AbstractCreateAccountFragment.signUpDuration = (AbstractCreateAccountFragment.signUpDuration
                    + (SystemClock.elapsedRealtime() - AbstractCreateAccountFragment.resumeTime))
        } else {
            validationSuppressed = false
        }
    }

    /**
     * The country row stays disabled until CountrySelectionListener re-enables it and sets
     * navigationPending when the country screen completes. Input is marked untouched so the focus
     * shift does not count.
     */
    private fun onCountryClick(binding: FragmentSignUpBinding, view: View) {
        submitRequested = true
        validationSuppressed = true
        navigationPending = false
        binding.focusThief.requestFocus()
        App.mainHandler.postDelayed({ CasinoAnalytics.sendContexts("country") }, 250)
        binding.country.isEnabled = false
        validationSuppressed = true
        inputTouched = false

        // Nothing is presented when the static instance has already been cleared.
        val parent = currentInstance?.get()
        if (parent != null) {
            NavigatorFacade.presentSecondary(SignupCountryChoiceFragment.create(), parent, Navigator.AnimationType.DEFAULT,
                CountrySelectionListener(binding, this))
        }
    }

    /**
     * In region-cluster mode the state screen shows only the current cluster, and otherwise all
     * regions. Both province controls stay disabled until ProvinceSelectionListener re-enables
     * them.
     */
    private fun onProvinceClick(binding: FragmentSignUpBinding, view: View) {
        submitRequested = true
        navigationPending = false
        binding.focusThief.requestFocus()
        App.mainHandler.postDelayed({ CasinoAnalytics.sendContexts("province") }, 250)
        binding.province.isEnabled = false
        binding.stateLayout.isEnabled = false
        validationSuppressed = true
        inputTouched = false

        val scope = if (MfLobbyService.getInstance().isRegionCluster())
            AddressUtils.RegionFilter.CURRENT_CLUSTER else AddressUtils.RegionFilter.ALL
        val parent = currentInstance?.get()
        if (parent != null) {
            NavigatorFacade.presentSecondary(StateSelectFragment.create(scope, MfLobbyService.getInstance().isRegionCluster()),
                parent, Navigator.AnimationType.DEFAULT, ProvinceSelectionListener(binding, this))
        }
    }

    /**
     * Moves on only while both the user id and email are error-free and the binding exists. It
     * passes the three entered values to SignupFragment.newInstance, and BusyAction waits for idle
     * before the details screen is presented.
     */
    private fun proceedToDetails() {
        if (userIdError == null && emailError == null) {
            if (binding != null) {
                val userId = binding?.starsId?.text.toString()
                val password = binding?.password?.text.toString()
                val email = binding?.emailAddress?.text.toString()
                val nextScreen = SignupFragment.newInstance(userId, password, email)
                // Runs the busy action through ActionUtils.runSafely before presenting the details screen.
                ActionUtils.runSafely(BusyAction())
                NavigatorFacade.presentSecondary(nextScreen, this, Navigator.AnimationType.DEFAULT, null)
            }
        }
    }

    /**
     * Shows the unsupported-province dialog on the top fragment with caller_id 111. The state
     * value joins country and province in lower case, so CA and ON give "caon". The dialog
     * delegate is created only when a top fragment exists. The result is always false, so the
     * caller's check fails.
     */
    private fun showUnsupportedProvinceDialog(country: String, province: String): Boolean {
        val topFragment = NavigatorFacade.getCurrentFragment()
        if (topFragment != null) {
            val state = (country + province).lowercase(Locale.ROOT)
            val action = ScreenActionHandler.createAction("sn.caon_unsupported_province", ScreenRegistry.PresentationMode.DIALOG)
            action.addProperty("caller_id", 111)
            val data = JsonObject()
            data.addProperty("state", state)
            data.addProperty("ng_region", province)
            data.addProperty("ng_country", country)
            action.add("ngData", data)
            ActionHandler.getInstance().executeAction(topFragment, action)
            createDialogDelegate()
        }
        return false
    }

    /**
     * Shows the confirm-state dialog with caller_id 105 and the selected province code. Nothing is
     * shown, and no delegate is created, when no province is selected.
     */
    private fun showConfirmStateDialog() {
        val topFragment = NavigatorFacade.getCurrentFragment()
        if (topFragment != null) {
            val state = MfRAMService.getInstance().selectedProvince?.code
            val action = ScreenActionHandler.createAction("sn.prompt-confirm-state", ScreenRegistry.PresentationMode.DIALOG)
            action.addProperty("caller_id", 105)
            val data = JsonObject()
            data.addProperty("state", state)
            action.add("ngData", data)
            if (state != null) {
                ActionHandler.getInstance().executeAction(topFragment, action)
                createDialogDelegate()
            }
        }
    }

    /**
     * Routes dialog events by caller id. Caller 105 is the state confirmation and 111 is the
     * unsupported province, and other ids are ignored. For 105 and 111, any event other than
     * EVENT_DIALOG_RESUMED unregisters the delegate.
     */
    private fun createDialogDelegate() {
        dialogDelegate = object : MfDialogServiceDelegate() {
            override fun onDialogShown(callerId: Int, event: String) {
                if (callerId != 105) {
                    if (callerId == 111) {
                        if (event != "EVENT_DIALOG_RESUMED") {
                            unregister()
                            dialogDelegate = null
                        }
                        if (event == "EVENT_LEAVE_ACCEPTED") {
                            // Redirects the player to the site of the other Canadian license.
                            val license = BrandLicense.getActiveLicense()
                            // Picks the region whose license URL is opened. OnCaLicense maps to
                            // the GlobalLicense region, GlobalLicense and EuLicense map to the
                            // OnCaLicense region, and any other license keeps its own region.
                            val regionCode = when (license) {
                                is OnCaLicense -> GlobalLicense.INSTANCE.getRegionCode()
                                is GlobalLicense -> OnCaLicense.getRegionCode()
                                is EuLicense -> OnCaLicense.getRegionCode()
                                else -> BrandLicense.getActiveLicense().getRegionCode()
                            }
                            val url = MfLobbyService.getInstance().getLicenseUrl(regionCode)
                            // An empty or null URL opens nothing.
                            if (!url.isNullOrEmpty()) {
                                App.getApp().openExternalUrl(url)
                            }
                        }
                    }
                } else {
                    if (event != "EVENT_DIALOG_RESUMED") {
                        unregister()
                        dialogDelegate = null
                    }
                    if (event == "EVENT_LEAVE_ACCEPTED") {
                        SignupSession.setStateConfirmed(true)
                        // Repeats the Next tap, and validateStateConfirmed now passes because the
                        // confirmation is stored.
                        binding?.signUp?.callOnClick()
                    }
                }
            }
        }
    }

    /**
     * Clears submitRequested on every call, but does the rest only while resumed. A province that
     * does not belong to the selected country is dropped. The EULA text is resolved once, outside
     * isGdprV2 mode. The province and state rows are then shown or hidden to match the country and
     * region-cluster mode.
     */
    private fun refreshStateFields() {
        submitRequested = false
        if (isResumed) {
            val service = MfRAMService.getInstance()
            val countryCode = service.selectedCountry.isoCode
            if (!AddressUtils.hasProvince(countryCode, service.selectedProvince)) {
                service.selectedProvince = null
            }
            binding?.countryName?.text = AddressUtils.countryNameOf(countryCode)
            if (!MfLobbyService.getInstance().isGdprV2) {
                if (eulaText == null) {
                    // The callback may arrive after the screen pauses, so the result is stored
                    // only while resumed and error-free. A later refresh retries while eulaText
                    // stays null.
                    UrlResolverService.getInstance().resolve("mc_eula", PYRWebTokenType.PYRT_None, object : ResponseCallback {
                        override fun onResult(request: Any?, result: Any?, error: Error?) {
                            if (error == null && isResumed) {
                                eulaText = result?.toString()
                                updateDisclaimer()
                            }
                        }
                    })
                } else {
                    updateDisclaimer()
                }
            }
            val current = binding
            if (current != null) {
                val provinceRequired = service.showStateListForRegistration(countryCode)
                val noProvinces = AddressUtils.provincesFor(countryCode).isEmpty()
                // The province row needs both a non-empty province list and the service's
                // requirement. A country with provinces whose list the service does not require
                // keeps the row hidden.
                val showProvince = !noProvinces && provinceRequired
                val regionCluster = MfLobbyService.getInstance().isRegionCluster()
                if (showProvince) {
                    current.province.visibility = View.VISIBLE
                    current.provinceName.text = service.selectedProvince?.name
                    current.provinceHint.text = TextResources.translate("TXTCLI_A_State_Province_is_required_f_ELL",
                        service.selectedCountry.getDisplayCountry2(App.getAppContext()))
                } else {
                    current.province.visibility = View.GONE
                }
                if (regionCluster) {
                    current.stateLayout.visibility = View.VISIBLE
                    current.stateLabel.text = TextResources.translate("TXTCLI_State_territory")
                    if (service.selectedProvince == null) {
                        // Preselect the province of the current license region.
                        val province = AddressUtils.provincesFor().firstOrNull {
                            it.code == BrandLicense.getActiveLicense().getRegionCode()
                        }
                        if (province != null) {
                            current.stateName.text = province.name
                            service.selectedProvince = province
                        }
                    } else {
                        current.stateName.text = service.selectedProvince?.name
                    }
                } else {
                    current.stateLayout.visibility = View.GONE
                }
                // With neither row shown, no province can be chosen, so any stored one is cleared.
                if (!showProvince && !regionCluster) {
                    service.selectedProvince = null
                }
            }
            // Re-arms inputTouched 1000 ms after the refresh, undoing the false set when a
            // selection screen was opened.
            App.mainHandler.postDelayed({ inputTouched = true }, 1000)
        }
    }

    /**
     * Uses the age-disclaimer template when the license asks for it, and the account-creation
     * template otherwise. The minimum age and the EULA text (empty while null) are filled in. The
     * HTML becomes spans whose links are clickable through the LinkMovementMethod set in
     * onViewCreated.
     */
    private fun updateDisclaimer() {
        binding?.let {
            val spanned = StringUtils.htmlToSpanned(TextResources.translate(
                if (BrandLicense.getActiveLicense().showsAgeDisclaimer())
                    "TXTCLI_I_am_at_least_N0_years_of_age__ELL_1" else "TXTMOB_By_creating_accountX_I_confirm_ELL",
                MfRAMService.getInstance().getMinimumAge().toString(), StringUtils.nullToEmpty(eulaText)))
            it.disclaimer.text = spanned
        }
    }

    private fun updateStateIcon() {
        // INVISIBLE rather than GONE keeps the chevron's space in the layout.
        binding?.stateChevron?.visibility = if (MfLobbyService.getInstance().isStateIconVisible()) View.VISIBLE else View.INVISIBLE
    }

    // Fades the province hint to red; ErrorColorAnimator fades it back afterwards.
    private fun flashProvinceHint() {
        // Starts from the color captured in onViewCreated, or starsGrey when none was captured.
        val fromColor = defaultTextColor ?: ResourcesCompat.getColor(resources, R.color.starsGrey, null)
        val toColor = ResourcesCompat.getColor(resources, R.color.starsRed, null)
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
        // Each half of the flash lasts 500 ms, so with the reverse fade the hint returns to its
        // start color after about one second.
        animator.duration = 500
        animator.addUpdateListener { animation ->
            binding?.provinceHint?.setTextColor(animation.animatedValue as Int)
        }
        animator.start()
        animator.addListener(ErrorColorAnimator(toColor, fromColor, 500, this))
    }

    /**
     * The text watchers call these setters with null to clear a field's stored error after each
     * edit.
     */
    private fun setUserIdError(error: Error?) {
        userIdError = error
    }

    private fun setEmailError(error: Error?) {
        emailError = error
    }

    private fun setPasswordError(error: Error?) {
        passwordError = error
    }

    /**
     * Walks the criteria in order. A null list counts as empty and returns true. The first
     * criterion of the error type sets its label on the layout and returns false, and other
     * criterion types are ignored. Callers clear the layout error before calling.
     */
    private fun checkAcceptanceCriteria(
        status: AcceptanceStatus,
        inputLayout: TextInputLayout,
        starsCasinoUserIdAllowed: Boolean
    ): Boolean {
        for (result in status.criteria.orEmpty()) {

            result.label.contains(TextResources.getStarsId())

            if (result.type == PYRAcceptanceCriterionType.PYRAC_AcceptanceCriterionTypeError) {
                val label = result.label
                inputLayout.error = label
                ArrayList<String>().add(StringUtils.redactEmails(label))
                return false
            }
        }

        return true
    }

    companion object {

        // Current screen, used as the parent when presenting the selection screens.
        private var currentInstance: WeakReference<SignUpFragment>? = null

        /**
         * Creates the screen with no arguments. All of its state comes from MfRAMService and the
         * active license.
         */
        @JvmStatic
        fun newInstance(): SignUpFragment {
            return SignUpFragment()
        }
    }
}
