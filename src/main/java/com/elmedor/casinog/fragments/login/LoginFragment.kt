/*
 * Hosts the authentication screen and fills its elementContainer with a child fragment chosen by a
 * mode and a Bundle held statically in the companion object. show() writes the mode and bundle
 * first; if the tag from the last presentation is still among the navigator's screens, the live
 * instance only re-renders its child, otherwise a new instance is presented as a modal or dialog
 * chosen from the top fragment. Each instance records what it last rendered and compares that with
 * the static values on resume. The close paths (back, close button, session events) go through
 * shouldClose() or closeWithAnimation(), which call reset() to clear the tag, mode and bundle so
 * the next show() presents a fresh screen.
 */
package com.elmedor.casinog.fragments.login

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.elmedor.casinog.databinding.FragmentAuthenticationBinding
import com.elmedor.casinog.fragments.BaseFragment
import com.elmedor.casinog.fragments.LobbyScreenFragment
import com.elmedor.casinog.fragments.SplashFragment
import com.elmedor.casinog.fragments.dialogs.WebScreenPopupFragment
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PlayStoreUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.utils.VersionInfo
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.BiometricLoginManager
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.Preferences
import com.elmedor.auth.StyleManager2
import com.elmedor.mf.appstate.MfAppStateActivateBiometric
import com.elmedor.mf.appstate.MfAppStateAuthenticateBiometric
import com.elmedor.mf.appstate.MfAppStateBiometricActivationRequest
import com.elmedor.mf.appstate.MfAppStateChangePasswordBiometric
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.appstate.MfAppStateLobbyLoggedIn
import com.elmedor.mf.appstate.MfAppStateLobbyLoggedOut
import com.elmedor.mf.appstate.MfAppStateLoginPopup
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.utils.LocationUtils
import com.elmedor.mpbba.api.FragmentDelegate.ScreenOrientation
import com.elmedor.mpbba.api.Navigator.ActionResult
import com.elmedor.mpbba.api.Navigator.AnimationType
import com.elmedor.mpbba.api.Navigator.DialogPriority
import com.elmedor.mpbba.api.Navigator.OnCompletedListener
import com.elmedor.mpbba.api.Navigator.PresentationRequest
import com.elmedor.mpbba.api.ScreenType
import com.elmedor.mpbba.impl.utils.PresentationBus
import com.elmedor.mpsrv.Error
import uspa.elmedor.casino.R

class LoginFragment : BaseFragment() {

    /**
     * Mode and bundle last passed to updateChildFragment; onResume compares them with the static
     * currentMode and modeBundle to decide whether to rebuild the child.
     */
    private var renderedMode = Mode.MODE_UNKNOWN
    private var renderedBundle = Bundle()
    /**
     * Created once per view in onViewCreated, then unregistered and cleared in onDestroyView so
     * the next view gets its own listener.
     */
    private var styleListener: LobbyListener2? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every method that touches views goes
     * through binding?.let or returns early on null.
     */
    private var binding: FragmentAuthenticationBinding? = null

    /**
     * Back press and the close button also end up here, so they turn off the stored touch-id
     * preference when the current state is MfAppStateActivateBiometric.
     */
    fun closeBiometric() {
        dismissAndClearState(true)
    }

    /**
     * Reset and failure dismiss without animation and without calling reset(), so the static tag
     * and mode stay as they are; the other two events go through closeWithAnimation, which does
     * reset them.
     */
    override fun createSessionListener() = object : LobbyListener() {

        override fun onReset() {
            NavigatorFacade.dismissWithAnimation(this@LoginFragment, AnimationType.NONE)
        }

        override fun onFailure(error: Error) {
            NavigatorFacade.dismissWithAnimation(this@LoginFragment, AnimationType.NONE)
        }

        override fun onLobbyChanged(lobby: String) {
            closeWithAnimation(true)
        }

        // Closes only when isResetOnLogout is false.
        override fun onGamesChanged() {
            if (!MfLobbyService.getInstance().isResetOnLogout) {
                closeWithAnimation(false, AnimationType.NONE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            StyleBinder.styleView(it.constraintRoot, StyleManager2.getStyleJson("fullscreen-auth-style"))

            // Renders the child as soon as the view exists; it also records renderedMode, so the
            // following onResume normally finds nothing to redo.
            updateChildFragment()

            it.textVersion.text = VersionInfo.getVersionString()
            // Goes through onActionClicked, which cancels biometric authentication instead of
            // closing when that state is current.
            it.closeButton.setOnClickListener { v -> onActionClicked(this, v) }

            // The same casino-only check makes MODE_LOGIN show WebLoginErrorFragment instead of
            // LoginFragment2.
            if (BrandLicense.getActiveLicense().isCasinoOnly) {
                it.logoContainer.isVisible = false
                it.appLogo.isVisible = false
            }

            MfRAMService.getInstance().reportLogout()

            // Keeps a single listener per view even if this runs again before onDestroyView.
            if (styleListener == null)
                styleListener = StyleListener(it)
        }
    }

    /**
     * Returns true only when the app state is one of the listed authentication or lobby states; a
     * null state gives false. The child's shouldClose result is ignored, and reset() runs only on
     * true, so dismissAndClearState closes only in those states.
     */
    override fun shouldClose(): Boolean {
        UiHelper.hideKeyboard(view)
        var authShowing = false
        MfAppStateContext.getInstance().getCurrentState()?.let {
            // Matches the exact class, so a subclass of a listed state does not count.
            authShowing = it.javaClass in listOf(
                MfAppStateLobbyLoggedOut::class.java,
                MfAppStateLobbyLoggedIn::class.java,
                MfAppStateLoginPopup::class.java,
                MfAppStateActivateBiometric::class.java,
                MfAppStateAuthenticateBiometric::class.java,
                MfAppStateBiometricActivationRequest::class.java,
                MfAppStateChangePasswordBiometric::class.java
            )
        }

        if (isAdded && activity != null) {
            val fragment = childFragmentManager.findFragmentById(R.id.elementContainer)
            if (fragment is BaseFragment) fragment.shouldClose()
        }

        // Clearing the tag here means a later show() presents a new screen instead of updating
        // this one.
        if (authShowing) {
            reset()
        }

        return authShowing
    }

    override fun getScreenOrientation(): ScreenOrientation {
        return ScreenOrientation.DEFAULT
    }

    override fun getStyleName(): String {
        return "@platform-screen-overlay"
    }

    override fun getTrackingName(): String {
        // Both fingerprint modes report biometric-login; every other mode, including MODE_UNKNOWN
        // after reset(), reports sn.login. It reads the static mode, not renderedMode.
        return if(currentMode != Mode.MODE_FINGERPRINT_ACTIVATE && currentMode != Mode.MODE_FINGERPRINT_AUTHENTICATE)
            "sn.login"
        else
            "biometric-login"
    }

    /**
     * Reapplies the fullscreen-auth-style whenever visibility turns false, on the binding of the
     * view it was created for.
     */
    private class StyleListener constructor(
        val binding: FragmentAuthenticationBinding
    ) : LobbyListener2() {

        override fun onVisibilityChanged(visibility: Boolean) {
            if (!visibility) {
                StyleBinder.styleView(binding.constraintRoot, StyleManager2.getStyleJson("fullscreen-auth-style"))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Bundle does not override equals, so a new Bundle with identical contents still counts as
        // a change and rebuilds the child.
        if (renderedMode != currentMode || renderedBundle != modeBundle) {
            updateChildFragment()
        }

        val state = MfAppStateContext.getInstance().getCurrentState()

        // A state that is not dismissable closes the screen at once without animation; location
        // updates are requested only otherwise, and only on a Play Store build with countries
        // enabled.
        if (state != null && !state.isDismissable) {
            MfLogger.logDebug(this) { "Unexpected resume of AuthenticationFragment state name " + state.stateName }
            closeWithAnimation(false, AnimationType.NONE)
        } else if (PlayStoreUtils.isPlayStoreBuild() &&
            MfLobbyService.getInstance().isCountriesEnabled) {
            LocationUtils.requestLocationUpdates(requireActivity())
        }
    }

    /**
     * Saves the static mode and bundle so onCreate can restore them when the static values are
     * back to MODE_UNKNOWN after process death.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("initial_mode", currentMode.name)
        outState.putBundle("mode_bundle", modeBundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentAuthenticationBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        styleListener?.unregister()
        styleListener = null
        binding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Mode and bundle are static, so a show() call that ran before this fragment was created
        // has already set them. The saved state, or else the "initial_mode" argument, is used only
        // after reset() or process death has cleared them. valueOf throws on a name that is not a Mode.
        if (currentMode == Mode.MODE_UNKNOWN) {
            // A saved MODE_UNKNOWN is dropped so the argument is used instead: saved "MODE_PIN"
            // gives MODE_PIN with the saved bundle, while saved "MODE_UNKNOWN" with argument
            // "MODE_LOGIN" gives MODE_LOGIN with Bundle.EMPTY.
            val savedMode = savedInstanceState?.getString("initial_mode")
                ?.takeIf { it != Mode.MODE_UNKNOWN.name }
            val initialMode = savedMode ?: arguments?.getString("initial_mode", "MODE_LOGIN")
            currentMode = Mode.valueOf(initialMode ?: "MODE_LOGIN")
            modeBundle = savedMode?.let { savedInstanceState.getBundle("mode_bundle") } ?: Bundle.EMPTY
        }
    }

    /**
     * Records the rendered values before the binding check, so a call made while no view exists
     * still marks the mode as rendered; onViewCreated then renders it anyway.
     */
    private fun updateChildFragment() {
        renderedMode = currentMode
        renderedBundle = modeBundle

        val currentBinding = binding ?: return
        val elementContainer = currentBinding.elementContainer

        // Read only by the biometric branch, to avoid replacing a BiometricLoginFragment that
        // already runs the requested mode.
        val childFragment = childFragmentManager.findFragmentById(elementContainer.id)

        // MODE_UNKNOWN falls to the empty else branch and leaves the current child in place.
        when (currentMode) {
            Mode.MODE_LOGIN -> {
                var loginFragment: Fragment? = null
                val currentLicense = BrandLicense.getActiveLicense()
                if(currentLicense.isCasinoOnly){
                    loginFragment = WebLoginErrorFragment().init()
                }
                //if fragment a phone or a tablet without LoginFragment2 attached
                if (DisplayUtils.isPhone() || childFragmentManager.fragments.lastOrNull() !is LoginFragment2) {
                    val fragmentToAttach: Fragment = loginFragment ?: LoginFragment2.newInstance()

                    childFragmentManager.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out)
                        .replace(R.id.elementContainer, fragmentToAttach).commitAllowingStateLoss()
                }
            }
            Mode.MODE_FINGERPRINT_AUTHENTICATE, Mode.MODE_FINGERPRINT_ACTIVATE -> {
                activity?.let { activity ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && BiometricLoginManager.isLoginAvailable(activity)) {
                        // 2 authenticates, 1 activates
                        val biometricMode = when (currentMode) {
                            Mode.MODE_FINGERPRINT_AUTHENTICATE -> 2
                            else -> 1
                        }

                        // May be null when the caller passed no NEW_PASSWORD.
                        val newPassword = modeBundle.getString("NEW_PASSWORD")
                        val newFragment = BiometricLoginFragment.newInstance(biometricMode, newPassword)

                        // Check if we need to replace the child fragment
                        val replaceFragment = when (childFragment) {
                            is BiometricLoginFragment -> (childFragment.arguments?.get("ARG_MODE") as? Int)?.let {
                                it != biometricMode
                            } ?: true

                            else -> true
                        }

                        if (replaceFragment) {
                            childFragmentManager.beginTransaction().replace(elementContainer.id, newFragment)
                                .commitAllowingStateLoss()
                        }
                    }
                }

            }
            // Missing starsId or password become "", and a missing loginActionSwig becomes 0, the
            // default of Bundle.getInt.
            Mode.MODE_PIN -> childFragmentManager.beginTransaction()
                .replace(R.id.elementContainer, PinLoginFragment.newInstance(
                    modeBundle.getString("starsId", ""),
                    modeBundle.getString("password", ""),
                    modeBundle.getInt("loginActionSwig")))
                .commitAllowingStateLoss()
            Mode.MODE_RSA -> childFragmentManager.beginTransaction().replace(R.id.elementContainer,
                RsaPinFragment.newInstance(
                    modeBundle.getString("starsId", ""),
                    modeBundle.getString("password", ""))
            ).commitAllowingStateLoss()
            // pin has no default, so it is null when absent.
            Mode.MODE_DATE_OF_BIRTH ->  childFragmentManager.beginTransaction().replace(R.id.elementContainer,
                DateOfBirthFragment.newInstance(
                    modeBundle.getString("starsId", ""),
                    modeBundle.getString("password", ""),
                    modeBundle.getString("pin"))
            ).commitAllowingStateLoss()
            // A missing cred_url becomes "".
            Mode.MODE_NEM_ID ->  childFragmentManager.beginTransaction().replace(R.id.elementContainer,
                WebCredentialFragment.newInstance(
                    modeBundle.getString("cred_url", ""))
            ).commitAllowingStateLoss()
            else -> {
            }
        }
    }

    /**
     * Clears the PIN of a PinLoginFragment child before the static state is reset and the screen
     * is dismissed with the given animation.
     */
    private fun closeWithAnimation(refresh: Boolean = false, animationType: AnimationType = AnimationType.FADE_IN_OUT) {
        binding?.let {
            val fragment = childFragmentManager.findFragmentById(it.elementContainer.id)
            if (fragment is PinLoginFragment) {
                fragment.clearPin()
            }
        }
        reset()
        if (refresh) {
            NavigatorFacade.dismissWithAnimation(this, animationType)
        } else {
            NavigatorFacade.dismissWithAnimation(this, animationType)
        }
    }

    /**
     * Does nothing unless shouldClose() returns true; by then shouldClose() has already reset the
     * static state, and closeWithAnimation resets it again.
     */
    fun dismissAndClearState(cancelBiometricActivation: Boolean) {
        if (shouldClose()) {
            val mfAppState = MfAppStateContext.getInstance().getCurrentState()
            if (mfAppState != null) {
                val lastState = mfAppState.javaClass

                when (lastState) {
                    MfAppStateActivateBiometric::class.java,
                    MfAppStateAuthenticateBiometric::class.java,
                    MfAppStateBiometricActivationRequest::class.java,
                    MfAppStateLoginPopup::class.java,
                    MfAppStateChangePasswordBiometric::class.java -> {
                        // The lobby logged-in and logged-out states let shouldClose() pass but are
                        // not finished here.
                        MfAppStateContext.getInstance().finishState(lastState)
                    }
                }

                // Only the activation state turns the touch-id preference off.
                if (cancelBiometricActivation && mfAppState is MfAppStateActivateBiometric) {
                    Preferences.getInstance().setBoolean("mfprefs_touchid_on", false)
                }
            }

            closeWithAnimation(false)
        }
    }

    /**
     * Always consumes back, even when shouldClose() returns false and the screen stays open.
     */
    override fun onBackPressed(): Boolean {
        closeBiometric()
        return true
    }

    override fun onFragmentFocusChanged(focused: Boolean) {
        super.onFragmentFocusChanged(focused)
        // On gaining focus, re-applies the status bar style and tints the navigation bar with
        // lobby_tab_background for the current dark mode.
        if (focused) {
            view?.let {
                activity?.let { activity ->
                    DisplayUtils.updateStatusBar(activity, it)
                    DisplayUtils.tintNavigationBar(activity, it, R.color.lobby_tab_background, DisplayUtils.isDarkMode)
                }
            }
        }
    }

    /**
     * Static state shared by every instance, so only one login screen is tracked at a time through
     * lastTag.
     */
    companion object {
        /**
         * Tag returned by NavigatorFacade.present; used to look up the live instance.
         */
        private var lastTag: String? = null
        private var currentMode: Mode = Mode.MODE_UNKNOWN
        private var modeBundle = Bundle()

        @JvmOverloads
        fun show(mode: Mode, bundle: Bundle = Bundle()) {
            // updateIfShowing stores the new mode and bundle even when it returns false, so the
            // new fragment's onCreate finds a mode already set and ignores its initial_mode
            // argument.
            if (updateIfShowing(mode, bundle)) {
                return
            }
            val fragment = newInstance(mode)

            val listener = createListener()

            val isLoggedIn = MfRAMService.getInstance().isLoggedIn
            val topFragment = NavigatorFacade.getCurrentFragment()
            var openOnTop = false
            // Modal over a web popup or splash screen, dialog otherwise. High priority applies
            // when logged out on a tablet over a settings or responsible gaming lobby screen, or
            // for MODE_LOGIN on a tablet with no top fragment.
            val screenType = when (topFragment) {
                is WebScreenPopupFragment -> ScreenType.MODAL
                is SplashFragment -> ScreenType.MODAL
                is LobbyScreenFragment -> {
                    if (!isLoggedIn && topFragment.isSettingsOrResponsibleGaming && DisplayUtils.isTablet()) {
                        openOnTop = true
                    }
                    ScreenType.DIALOG
                }
                else -> {
                    if (mode == Mode.MODE_LOGIN && DisplayUtils.isTablet() && topFragment == null) {
                        openOnTop = true
                    }
                    ScreenType.DIALOG
                }
            }
            val request = PresentationRequest(
                screenType,
                fragment,
                AnimationType.FADE_IN_OUT,
                listener
            )
            if (openOnTop) {
                request.priority = DialogPriority.HIGH
            }
            tagValue = NavigatorFacade.present(request)

            MfLogger.logDebug(this) { "set lastAuthenticationFragmentTag to " + tagValue }
        }

        /**
         * Public access to lastTag, cleared by reset().
         */
        var tagValue: String?
            get() = lastTag
            set(tag) { lastTag = tag }
        private fun setMode(mode: Mode) { currentMode = mode }
        private fun setModeBundle(bundle: Bundle) { modeBundle = bundle }

        @JvmStatic
        fun openMitIdScreen() {
            // Publishes with a null fragment when the tag no longer resolves to a LoginFragment.
            PresentationBus.publishAction(PresentationBus.PresentationAction.MIT_ID_SCREEN, null, currentFragment)
        }

        /**
         * Null when the tag is null or the fragment found under it is not a LoginFragment.
         */
        private val currentFragment: LoginFragment?
            get() = NavigatorFacade.getFragmentByTag(tagValue) as? LoginFragment

        private fun updateIfShowing(mode: Mode, bundle: Bundle): Boolean {
            setMode(mode)
            setModeBundle(bundle)
            // Returns true whenever the tag is still in the screens, even if currentFragment is
            // null; in that case nothing is re-rendered.
            return if (NavigatorFacade.isTagInScreens(tagValue)) {
                val fragment = currentFragment
                fragment?.updateChildFragment()
                true
            } else {
                false
            }
        }

        /**
         * The argument is only read when the static mode is MODE_UNKNOWN at onCreate.
         */
        fun newInstance(mode: Mode) = LoginFragment().apply {
            arguments = Bundle().apply {
                putString("initial_mode", mode.name)
            }
        }

        private fun onActionClicked(authentication: LoginFragment, view: View) {
            // With no current state, the click does nothing.
            val state = MfAppStateContext.getInstance().getCurrentState() ?: return
            when (state.javaClass) {
                MfAppStateAuthenticateBiometric::class.java -> MfAppStateContext.getInstance()
                    .cancelAuthentication()
                else -> authentication.closeBiometric()
            }
        }

        /**
         * Clears the tag, mode and bundle; the next show() then presents a new screen instead of
         * updating one.
         */
        fun reset() {
            MfLogger.logDebug(this) { "clearLastAuthenticationFragmentTag()" }
            tagValue = null
            setMode(Mode.MODE_UNKNOWN)
            setModeBundle(Bundle())
        }

        private fun createListener() = CompletionListener()

        /**
         * Clears the stored state when presenting the screen did not succeed.
         */
        private class CompletionListener : OnCompletedListener {

            override fun onCompleted(result: ActionResult) {
                // Any result other than SUCCESS clears the state, so a stale tag or mode cannot
                // make a later show() treat the screen as already showing.
                if (result != ActionResult.SUCCESS) {
                    reset()
                }
            }
        }
    }


    enum class Mode {
        /**
         * Used as the "no mode set" marker by onCreate, onResume and reset().
         */
        MODE_UNKNOWN,
        MODE_LOGIN,
        MODE_FINGERPRINT_ACTIVATE,
        MODE_FINGERPRINT_AUTHENTICATE,
        MODE_PIN,
        MODE_RSA,
        MODE_DATE_OF_BIRTH,
        MODE_NEM_ID,
    }
}
