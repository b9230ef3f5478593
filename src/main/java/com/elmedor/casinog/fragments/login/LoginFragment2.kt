/*
 * Drives the sign-in screen. It inflates a view binding and wires the user id and password fields,
 * buttons and disclaimer, then turns a login tap or the keyboard Go action into attemptLogin.
 * attemptLogin may first ask for a location check before sendLogin hands the credentials to
 * MfRAMService. While a request runs the form is disabled; a three-second timer on
 * App.mainHandler, the PyrLoginCallback success and failure handlers, or the location alert's
 * runnable re-enable it. The binding is shared by every helper and exists only between
 * onCreateView and onDestroyView, so helpers return early or skip work when it is null.
 */
package com.elmedor.casinog.fragments.login

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.LifecycleComponent
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.Preferences
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.auth.UniClientService
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.regulator.ResponsibleGamingIcons
import com.elmedor.mf.utils.BooleanCallback
import com.elmedor.mf.utils.LocationUtils
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.LoginFragmentBinding
import com.elmedor.casinog.fragments.BaseFragment
import com.elmedor.casinog.text.StringTextWatcher
import com.elmedor.casinog.utils.AddressUtils
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PlayStoreUtils
import com.elmedor.casinog.utils.ResponsibleGamingLink
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpsrv.PYRLoginAction
import com.elmedor.mpsrv.Error
import uspa.elmedor.casino.R
import java.lang.ref.WeakReference

/**
 * Its state lives in fields shared by the click handlers and the nested callbacks, and
 * lastRequestId ties server errors to the most recent login request.
 */
class LoginFragment2 : BaseFragment() {
    /**
     * Holds the remembered user id under "mfprefs_starsid" and the first-login flag, which picks
     * both the button layout and the window style.
     */
    private val prefsStore: Preferences = Preferences.getInstance()
    /**
     * Posted with a 3000 ms delay whenever the form is disabled, so the fields come back even if
     * no login reply arrives.
     */
    private val hideRunnable = Runnable { setFormEnabled(true) }
    private var binding: LoginFragmentBinding? = null
    /**
     * Set to the id returned by loginWithCredentials for the latest attempt and 0 before any
     * attempt. Failures carrying a different requestId only re-enable the form.
     */
    private var lastRequestId: Long = 0
    /**
     * Set only when the keyboard-driven badge listener is installed, so onDestroyView may pass
     * null to removeGlobalLayoutListener.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var formEnabled = true
    private val lastUserIdHolder = LastUserIdHolder()
    /**
     * Copy of the user id text as it stands right after restoreStarsId fills the field.
     */
    private var lastStarsId = ""
    private var pendingUserId = ""

    /**
     * Restyles the root view whenever it reports that it is no longer visible; onDestroy
     * unregisters it and sets it to null.
     */
    private var loginCallback: LobbyListener2? = object : LobbyListener2() {
        override fun onVisibilityChanged(visible: Boolean) {
            if (!visible) {
                view?.let { applyWindowStyleToView(it) }
            }
        }
    }

    /**
     * Refills the license-dependent labels and the user id on both show and hide.
     */
    private var loginStateListener: LifecycleComponent? = object : LifecycleComponent() {
        override fun onShow() = populateFromSession()
        override fun onHide() = populateFromSession()
    }

    /**
     * Bumps a counter on MfRAMService once for each fragment constructed.
     */
    init {
        MfRAMService.getInstance().incrementCounter()
    }

    /**
     * Installs a layout listener that pads the password end icon and removes itself once the icon
     * is found. It is called only after the province settings row has been made visible.
     */
    private fun addPasswordIconLayoutListener() {
        val b = binding ?: return
        b.passwordLayout.addOnLayoutChangeListener(EndIconPaddingListener(b))
    }

    /**
     * Treats the keyboard as open when the screen height outside the visible window frame exceeds
     * a third of the root height. For example, with a 2400 px root and a 1400 px frame, 1000 >
     * 800, so it counts as open.
     */
    private fun adjustImageVisibility(
        fragment: LoginFragment2,
        baseView: ScrollView
    ) {
        val b = fragment.binding ?: return

        val badges = b.loginBadges ?: return

        val rectangle = Rect()
        baseView.getWindowVisibleDisplayFrame(rectangle)

        // The height that is lost can also come from system bars; 100 px of bars on a 2400 px root
        // stays below the 800 px threshold.
        val screenHeight = baseView.rootView.height
        val keypadHeight  = screenHeight - (rectangle.bottom - rectangle.top)
        val keypadVisible = keypadHeight > screenHeight / 3

        if (DisplayUtils.isPhone()) {
            // badges top + top margin
            var topBadges = badges.top
            val mLB = badges.layoutParams as? ViewGroup.MarginLayoutParams
            topBadges += mLB?.topMargin ?: 0

            // button (second button if visible)
            var topActionButton = b.firstActionButton.top
            val mLAB = b.firstActionButton.layoutParams as? ViewGroup.MarginLayoutParams
            topActionButton += mLAB?.topMargin ?: 0

            // When the second button is shown it replaces the first as the reference, with its own
            // top margin added; when it is hidden, the first button's top plus margin stays.
            val secondActionButton = b.secondActionButton
            val topSecondActionButton = secondActionButton.top
            val mLSB		= secondActionButton.layoutParams as? ViewGroup.MarginLayoutParams
            val topMargin	= mLSB?.topMargin ?: 0
            val secondButtonVisible =
                secondActionButton.visibility == View.VISIBLE
            if (secondButtonVisible) topActionButton = topSecondActionButton

            if (secondButtonVisible) topActionButton += topMargin

            // with the keyboard shown, hide the badges while they sit above the buttons
            val buttonsBelowBadges = topBadges < topActionButton
            // A closed keyboard always shows the badges. An open keyboard hides them only when
            // they start above the reference button; otherwise their visibility is left as it was.
            if (!keypadVisible)
                badges.visibility = View.VISIBLE
            if (keypadVisible && buttonsBelowBadges)
                badges.visibility = View.GONE
        } else {
            // Tablets skip the position check and follow the keyboard flag alone.
            badges.visibility = if (keypadVisible) View.GONE else View.VISIBLE
        }
    }

    /**
     * An empty user id or password shows an alert and leaves the form enabled. Otherwise the form
     * is disabled first, so repeated taps do nothing until a reply, the alert runnable or the
     * 3-second timer re-enables it.
     */
    private fun attemptLogin(userId: String, password: String) {
        if (userId.isNotEmpty() && password.isNotEmpty()) {
            setFormEnabled(false)

            // On Play Store builds with countries enabled, the login is sent only after
            // requestLastLocation reports success. A false result shows an alert that is given the
            // runnable from createTimeoutRunnable.
            if (PlayStoreUtils.isPlayStoreBuild()
                && MfLobbyService.getInstance().isCountriesEnabled()
            ) {
                LocationUtils.requestLastLocation(requireActivity(), object : BooleanCallback {
                    override fun onResult(result: Boolean) {
                        if (result) {
                            // The request id is stored before the pending "login" analytics event
                            // is keyed by it, so onLoginActionFailed can match the error.
                            lastRequestId = sendLogin(userId, password)
                            CasinoAnalytics.addPendingEvent(lastRequestId, "login", "")
                        } else {
                            val errorMessage = TextResources.translate("TXTMOB_To_continueX_we_need_to_verify_ELL")
                            DialogUtils.showAlert(errorMessage,this@LoginFragment2,false,createTimeoutRunnable(this@LoginFragment2))
                        }
                    }
                })
            } else {
                lastRequestId = sendLogin(userId, password)
                CasinoAnalytics.addPendingEvent(lastRequestId, "login", "")
            }
        } else {
            val errorMessage = TextResources.translate("TXTCLI_The_User_ID_and_password_you_h_ELL")
            DialogUtils.showAlert(errorMessage, this, true)
        }
    }

    /**
     * Persists whatever the user id field holds, including an empty string; nothing is written
     * when the binding is gone.
     */
    private fun savePreferredStarsId() {
        val username = binding?.username?.text?.toString()
        username?.let {
            prefsStore.setString("mfprefs_starsid", it)
        }
    }

    /**
     * Toggles only the two fields and the login button. Every call cancels the pending re-enable,
     * and a disable schedules a new one, so at most one is queued and it fires 3 seconds after the
     * latest disable.
     */
    private fun setFormEnabled(enabled: Boolean) {
        binding?.let {
            it.username.isEnabled = enabled
            it.password.isEnabled = enabled
            it.loginButton.isEnabled = enabled
        }
        val mainHandler = App.mainHandler
        mainHandler.removeCallbacks(hideRunnable)
        if (!enabled) {
            mainHandler.postDelayed(hideRunnable, 3000)
        }
    }

    /**
     * Fills the user id from preferences. In multi-license mode it also looks up the matching
     * identity, using an empty key when the text is null, and stores it in MfRAMService.
     */
    private fun restoreStarsId() {
        val binding = binding ?: return

        val userName = prefsStore.getStringValue("mfprefs_starsid")
        binding.username.setText(userName)

        if (MfLobbyService.getInstance().isMultiLicense()) {
            val mfRAMService = MfRAMService.getInstance()
            val identity = UniClientService.findIdentityByKey(binding.username.text?.toString() ?: "")
            mfRAMService.setUniClientIdentity(identity)
        }

        lastStarsId = binding.username.text.toString()
    }

    /**
     * Shows the province row only when multi-license mode is on, the user id is non-empty and more
     * than one identity exists. The user id's license name must also map to a province through
     * AddressUtils; that province becomes MfRAMService.selectedProvince.
     */
    private fun updateProvinceLabel() {
        val username = binding?.username?.text?.toString()
        if (MfLobbyService.getInstance().isMultiLicense()
            && StringUtils.isNonEmptyString(username)
        ) {
            val uniClientService = UniClientService
            if (uniClientService.identityCount > 1) {
                uniClientService.getLicenseNameFor(username ?: "")?.let{ licence ->
                    AddressUtils.findProvinceByCode(licence)?.let{ province ->
                        MfRAMService.getInstance().selectedProvince = province
                        val binding = binding
                        if (binding != null) {
                            binding.userSettingsStateName.text = province.name
                            binding.userSettingsLayout.visibility = View.VISIBLE
                            binding.userSettingsButton.setOnClickListener{ view ->
                                onSwitchUserClick(view)
                            }
                        }
                        // If the binding was cleared meanwhile, addPasswordIconLayoutListener
                        // returns at once.
                        addPasswordIconLayoutListener()
                    }
                }
            }
        }
    }

    /**
     * Opens the switch-user screen as a dialog on whichever fragment has focus; nothing happens
     * when none does.
     */
    private fun onSwitchUserClick(@Suppress("UNUSED_PARAMETER") v: View) {
        NavigatorFacade.getFragmentInFocus()?.let { fragment ->
            val action = ScreenActionHandler.createAction(
                "sn.login.switch.user",
                ScreenRegistry.PresentationMode.DIALOG
            )
            ActionHandler.getInstance().executeAction(fragment, action)
        }
    }

    /**
     * The first-login state picks a separate style key, and the style JSON from StyleManager2 is
     * applied after the base styling.
     */
    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        val key = if ( prefsStore.isFirstLogin )
            "fullscreen-login-first-open-style"
        else
            "fullscreen-login-style"

        StyleBinder.styleView(
            view,
            JsonUtils.asObject(StyleManager2.getInstance().getStyle(key))
        )
    }

    /**
     * Gives the base class a PyrLoginCallback that reaches this fragment only through a weak
     * reference, so the callback does not keep it reachable.
     */
    override fun createSessionListener(): LobbyListener {
        val frag = WeakReference(this)
        return PyrLoginCallback(frag)
    }

    override fun getTrackingName() = "sn.login"

    /**
     * Rewrites the jurisdiction name, a pending identity's user id and the responsible-gaming
     * label for the active license. The user id is persisted last, so the stored id matches any
     * pre-filled identity.
     */
    fun populateFromSession() {
        val license = BrandLicense.getActiveLicense()

        this.binding?.let { binding ->
            // set state name
            binding.userSettingsStateName.text = license.jurisdictionName

            // if we have a pending action, pre-fill user id field
            MfRAMService.getInstance().getUniClientIdentity()?.let { action ->
                binding.username.setText(action.userId)
            }

            // set responsible gaming label
            ResponsibleGamingIcons.bindLabelText(binding.responsibleText, brandLicense = license)
        }

        savePreferredStarsId()
    }

    /**
     * The badge listener is added only when trust icons v2 are on and the device is a phone or in
     * portrait, so a tablet in landscape gets none.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)

        val view = binding!!.root

        // show or hide the badges when the keyboard opens or closes
        if( (!DisplayUtils.isLandscape || DisplayUtils.isPhone()) && MfLobbyService.getInstance().isTrusticonV2() )
        {
            layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                adjustImageVisibility(this, view)
            }
            UiHelper.addGlobalLayoutListener(view, layoutListener)
        }

        // restore the password saved in onSaveInstanceState
        if (DisplayUtils.isTablet()
            && MfLobbyService.getInstance().isResponsiveTabletOrientation()
            && savedInstanceState != null
        ) {
            binding?.password?.setText(savedInstanceState.getString("PASS_IN_LOGIN_BUNDLE", ""))
        }

        return view
    }

    /**
     * Unregisters and drops both listeners and cancels any pending re-enable timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        loginCallback?.unregister()
        loginCallback = null
        loginStateListener?.unregister()
        loginStateListener = null
        App.mainHandler.removeCallbacks(hideRunnable)
    }

    /**
     * Removes the keyboard listener before the binding is cleared; after this, the helpers see a
     * null binding and do nothing.
     */
    override fun onDestroyView() {
        UiHelper.removeGlobalLayoutListener(view, layoutListener)
        layoutListener = null

        binding = null

        super.onDestroyView()
    }

    /**
     * Phones in portrait are locked to portrait on every API level except 26. The badge visibility
     * is then reset from the trust icons v2 flag, overriding whatever adjustImageVisibility left.
     */
    override fun onResume() {
        super.onResume()
        // keep phones in portrait, except on API 26
        if(DisplayUtils.isPhone() && !DisplayUtils.isLandscape && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            activity?.requestedOrientation = DisplayUtils.toOrientationCode(FragmentDelegate.ScreenOrientation.PORTRAIT)
        }

        val badges = binding?.loginBadges
        badges?.visibility = if (MfLobbyService.getInstance().isTrusticonV2()) View.VISIBLE else View.GONE
    }

    /**
     * On tablets with responsive orientation only, the user id goes to preferences and the
     * password goes into the bundle under "PASS_IN_LOGIN_BUNDLE", which onCreateView reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // save user id and password
        if (DisplayUtils.isTablet()
            && MfLobbyService.getInstance().isResponsiveTabletOrientation()) {
            savePreferredStarsId()

            binding?.password?.let{ passwordEditText ->
                passwordEditText.text?.let {
                    outState.putString("PASS_IN_LOGIN_BUNDLE", it.toString())
                }
            }
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * On first login, the create-account button signs up and the first action button resets the
     * password, with the second hidden. Otherwise, the first action button signs up, the second
     * resets, and the create-account button is hidden.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding ?: return

        val signUpButton: TextView
        val resetPasswordButton: TextView

        val signUpKey: String
        if (prefsStore.isFirstLogin) {
            signUpButton = binding.createAccountButton
            resetPasswordButton = binding.firstActionButton

            binding.secondActionButton.visibility = View.GONE

            signUpKey = "TXTCLI_Create_Account"
        } else {
            signUpButton = binding.firstActionButton
            resetPasswordButton = binding.secondActionButton

            binding.createAccountButton.visibility = View.GONE

            signUpKey = "TXTMOB_New_to_XXBrandXX_Join_Now"
        }

        val isMultiLicense = MfLobbyService.getInstance().isMultiLicense()

        // sign up button
        signUpButton.text = TextResources.translate(signUpKey)
        signUpButton.setTag(R.id.snowplow_key, "signUp")
        signUpButton.setOnClickListener { onSignUpClick(binding, isMultiLicense, it) }

        // user id hint, with e-mail when allowed
        binding.usernameLayout.hint = TextResources.translate("TXTCLI_Stars_ID") +
                (
                    if( MfRAMService.getInstance().allowEmailLogin() )
                     " / " + TextResources.translate("TXTCLI_Email")
                    else ""
                )
        binding.username.hint = ""

        // In multi-license mode, every edit of the user id refreshes the state label through
        // ProvinceTextWatcher.
        if (isMultiLicense) {
            binding.username.addTextChangedListener(ProvinceTextWatcher(binding))
        }

        binding.username.setTag(R.id.snowplow_key, "userId")

        // password
        binding.password.hint = ""
        binding.passwordLayout.let{ layout ->
            layout.hint = TextResources.translate("TXTCLI_Password")
            layout.setEndIconOnClickListener{
                togglePasswordVisibility(binding, it)
            }
        }

        // Only the Go IME action triggers a login; other actions return false so default handling
        // proceeds.
        binding.password.setOnEditorActionListener { v, actionId, event ->
            onPasswordEditorAction(binding, this, v, actionId, event)
        }

        binding.password.setTag(R.id.snowplow_key, "password")

        // login button
        binding.loginButton.text = TextResources.translate("TXTCLI_Login")
        binding.loginButton.setTag(R.id.snowplow_key, "login")
        binding.loginButton.setOnClickListener { onLoginClick(binding, this, it) }

        // disclaimer
        ResponsibleGamingLink.INSTANCE.bindLink(binding.disclaimerLayout, binding.disclaimer, binding.rgIcon)
        ResponsibleGamingIcons.bindLabelText(binding.responsibleText)

        // reset password button
        resetPasswordButton.text = TextResources.translate("TXTCLI_Forgot_passwordX")
        resetPasswordButton.setTag(R.id.snowplow_key, "forgotPassword")
        resetPasswordButton.setOnClickListener(this::onForgotPasswordClick)

        // restore user id
        restoreStarsId()

        // update state name
        updateProvinceLabel()

        // input tracking
        SnowplowInputTracker.attachTo(
            binding.loginButton,
            binding.username,
            binding.password,
            resetPasswordButton,
            signUpButton
        )
    }

    /**
     * Sends the "close" analytics context before deferring to the base class.
     */
    override fun shouldClose(): Boolean {
        CasinoAnalytics.sendContexts("close")
        return super.shouldClose()
    }

    /**
     * Records the user id in lastUserIdHolder and returns the request id from
     * loginWithCredentials.
     */
    private fun sendLogin(userid: String, password: String) : Long {
        lastUserIdHolder.setUserId(userid)
        return MfRAMService.getInstance().loginWithCredentials(userid, password)
    }

    /**
     * Moves focus to focusThief when the layout has one. Multi-license mode clears any pending
     * switch and shows the pre-signup screen unless the account is a US one; every other case
     * shows the startup screen.
     */
    private fun onSignUpClick(binding: LoginFragmentBinding, isMultiLicense: Boolean, @Suppress("UNUSED_PARAMETER") v: View) {
        val focusThief = binding.focusThief
        focusThief?.requestFocus()

        if (isMultiLicense) {
            UniClientService.isPendingSwitch = false
            if (!UniClientService.isUsAccount()) {
                MfAppStateContext.getInstance().showPreSignup()
            } else {
                MfAppStateContext.getInstance().showStartupScreen()
            }
        } else {
            MfAppStateContext.getInstance().showStartupScreen()
        }
    }

    private fun onForgotPasswordClick(@Suppress("UNUSED_PARAMETER") v: View) {
        MfAppStateContext.getInstance().showRestorePassword()
    }

    /**
     * Hides the keyboard and passes the current field text to attemptLogin, which does the
     * emptiness check.
     */
    private fun onLoginClick(binding: LoginFragmentBinding, fragment: LoginFragment2, @Suppress("UNUSED_PARAMETER") v: View) {
        UiHelper.hideKeyboard(binding.password)
        fragment.attemptLogin(
            binding.username.text.toString(),
            binding.password.text.toString()
        )
    }

    private fun onPasswordEditorAction(binding: LoginFragmentBinding, fragment: LoginFragment2, @Suppress("UNUSED_PARAMETER") v: TextView, actionId: Int, @Suppress("UNUSED_PARAMETER") event: KeyEvent?) : Boolean {
        var consumed = false

        if (EditorInfo.IME_ACTION_GO == actionId) {
            consumed = true

            UiHelper.hideKeyboard(binding.password)
            fragment.attemptLogin(
                binding.username.text.toString(),
                binding.password.text.toString()
            )
        }

        return consumed
    }

    /**
     * A PasswordTransformationMethod means the password is masked, so a tap reveals it, and the
     * reverse. The analytics value is the new masked state, so revealing sends "false". The cursor
     * saved before the swap is restored afterwards.
     */
    private fun togglePasswordVisibility(binding: LoginFragmentBinding, @Suppress("UNUSED_PARAMETER") v: View) {
        val et = binding.passwordLayout.editText
        val cursor = et?.selectionEnd ?: 0
        val show = et?.transformationMethod is PasswordTransformationMethod

        if (show) {
            et?.transformationMethod = null
        } else {
            et?.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        val enabledEvent = show.not()
        CasinoAnalytics.sendTimedEvent(
            "securePassword",
            AnalyticsEvent.InputType.kBEInputType_switch,
            enabledEvent.toString().trim()
        )
        et?.setSelection(cursor)
    }

    /**
     * When the fragment is gone, the superclass handling and analytics still run but all UI work
     * is skipped.
     */
    private class PyrLoginCallback(private val ref: WeakReference<LoginFragment2>) : MitIdReloginFragment() {
        override fun onLobbyChanged(uuid: String) {
            super.onLobbyChanged(uuid)

            CasinoAnalytics.sendContexts("login-success")

            ref.get()?.let {
                it.setFormEnabled(true)
                it.savePreferredStarsId()
            }
        }

        /**
         * Every failure re-enables the form, but only the one matching lastRequestId goes further.
         * With PYRLA_None, a non-empty error string is shown in an alert; otherwise, the user id
         * is saved and App handles the error with its action and flow.
         */
        override fun onLoginActionFailed(error: Error, action: PYRLoginAction, pYRLoginFlow: String) {
            super.onLoginActionFailed(error, action, pYRLoginFlow)

            ref.get()?.let{
                it.setFormEnabled(true)

                if (error.requestId == it.lastRequestId) {
                    if (PYRLoginAction.PYRLA_None == action) {
                        val errorMsg = error.errStr
                        if (StringUtils.isNonEmptyString(errorMsg)) {
                            DialogUtils.showAlert(errorMsg, it, true)
                        }
                    } else {
                        it.savePreferredStarsId()
                        App.getApp().handleLoginError(error, action, pYRLoginFlow)
                    }
                }
            }
        }
    }

    /**
     * Maps the typed user id to its license name, then to that license's jurisdiction name. An
     * unknown id or license sets the label to null, which empties it.
     */
    private class ProvinceTextWatcher(private val binding: LoginFragmentBinding) : StringTextWatcher() {
        override fun onTextUpdated(text: String) {
            val resourceHost: String? = UniClientService.getLicenseNameFor(text)?.let{
                BrandLicense.lookup.findByName(it)?.let{
                    it.jurisdictionName
                }
            }

            binding.userSettingsStateName.text = resourceHost
        }
    }

    /**
     * Runs on each layout of the password layout until the end icon view exists, then pads that
     * icon's FrameLayout parent.
     */
    private class EndIconPaddingListener(private val binding: LoginFragmentBinding) : View.OnLayoutChangeListener {
        @Suppress("NAME_SHADOWING")
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val endIcon = binding.passwordLayout.findViewById<View>(R.id.text_input_end_icon)
            if (endIcon != null) {
                val b = binding
                val parentView = endIcon.parent
                if (parentView is FrameLayout) {
                    // The right padding is the gap between the centers of the settings button and
                    // the end icon, plus the width difference between the settings row and the
                    // icon's parent. For example, centers at 900 and 860 with widths 300 and 280
                    // give 40 + 20 = 60 px.
                    val bCenter = b.userSettingsButton.let { it.left + it.width/2 }
                    val eCenter = endIcon.let{ it.left + it.width/2 }
                    val py = Math.abs(bCenter - eCenter)
                    val px = Math.abs(b.userSettingsLayout.width - (parentView.width))

                    val right = py + px
                    parentView.setPadding(0, 0, right, 0)
                }
                // Removed even when the parent is not a FrameLayout, so the padding is attempted
                // at most once per listener.
                b.passwordLayout.removeOnLayoutChangeListener(this)
            }
        }
    }

    /**
     * Holds the user id of the most recently sent login.
     */
    private class LastUserIdHolder {
        private var userId: String? = null

        fun setUserId(userId: String?) {
            this.userId = userId
        }
    }

    companion object {
        fun newInstance() = LoginFragment2()

        /**
         * Re-enables the form and calls closeBiometric when the parent fragment is a
         * LoginFragment; does nothing once the reference is cleared.
         */
        private fun notifyLoginFragmentClosed(ref: WeakReference<LoginFragment2>) {
            val fragment = ref.get()
            fragment?.let{
                it.setFormEnabled(true)
                val loginFragment = it.parentFragment as? LoginFragment
                loginFragment?.closeBiometric()
            }
        }

        /**
         * Wraps the fragment in a weak reference so the returned runnable, handed to an alert,
         * does not keep the fragment reachable.
         */
        fun createTimeoutRunnable(fragment: LoginFragment2) : Runnable
        {
            val ref = WeakReference(fragment)
            return Runnable{ notifyLoginFragmentClosed(ref) }
        }
    }
}
