/*
 * Shows a full-screen biometric step inside a LoginFragment that either enrolls a password for
 * biometric login (ARG_MODE 1) or logs in with the saved one (ARG_MODE 2). onResume starts or
 * reattaches the flow on every return to the foreground, and onPause cancels the signal and clears
 * the listener, so prompts run only while the fragment is resumed. A retrieved password goes to
 * MfRAMService with the stored login, sometimes after a location check, and the returned requestId
 * lets the session listener pass only this request's failures to App's error handler. Outcomes
 * reach the parent through dismissAndClearState, and a permanent lockout falls back to the device
 * credential screen handled in onActivityResult.
 */
package com.elmedor.casinog.fragments.login

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.elmedor.auth.BiometricLoginManager
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.Preferences
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mf.appstate.MfAppStateChangePasswordBiometric
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.utils.BooleanCallback
import com.elmedor.mf.utils.LocationUtils
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.FingerprintAuthenticationFragmentBinding
import com.elmedor.casinog.fragments.BaseFragment
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PlayStoreUtils
import com.elmedor.casinog.utils.ResponsibleGamingLink
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRLoginAction
import uspa.elmedor.casino.R
import java.lang.ref.WeakReference

/**
 * Resources.getColor with a Theme argument, used in showBiometricPrompt, needs API 23.
 */
@RequiresApi(api = 23)
class BiometricLoginFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so view code must bail out when it is
     * null.
     */
    private var binding: FingerprintAuthenticationFragmentBinding? = null
    /**
     * Reset to false whenever a flow starts, and set to true once a password is retrieved or
     * enrollment succeeds.
     */
    private var authInProgress = false
    private var fallbackRequested = false
    /**
     * Starts true and only disableAutoLogin clears it; onResume dismisses instead of prompting
     * once it is false, so after a retrieved password, a lockout, a cancel or a scheduled dismiss
     * the prompt does not come back on the next resume.
     */
    private var autoLoginEnabled = true
    /**
     * Holds 0 until loginWithCredentials returns an id; createSessionListener compares failure ids
     * against it.
     */
    private var requestId: Long = 0

    override fun getTrackingName(): String {
        return "sn.gai.dontsend"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = FingerprintAuthenticationFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * Prompts only when an activity exists and canUseFingerprintLogin allows it, then returns
     * early; every other case ends in scheduleDismiss.
     */
    private fun startBiometricLogin() {
        authInProgress = false
        val activity = activity
        if (activity != null) {
            if (BiometricLoginManager.getInstance().canUseFingerprintLogin(activity)) {
                BiometricLoginManager.getInstance().loginWithSavedPassword(activity, object :
                    BiometricLoginManager.BiometricListener {
                    override fun onPasswordRetrieved(password: String) {
                        authInProgress = true
                        CasinoAnalytics.setUserContext("biometric-login-success")
                        // Cancelling authentication and clearing autoLoginEnabled here keeps a
                        // later resume from prompting a second time while the login request runs.
                        disableAutoLogin()
                        // The login id comes from preferences, while the password comes from the
                        // biometric store.
                        val login = Preferences.getInstance().getStringValue("mfprefs_starsid")
                        // Location is checked only on Play Store builds with countries enabled; if
                        // verification fails, no login is sent and the alert's close runnable
                        // closes this fragment through a weak reference.
                        if (PlayStoreUtils.isPlayStoreBuild()
                            && MfLobbyService.getInstance().isCountriesEnabled()
                        ) {
                            LocationUtils.requestLastLocation(activity, object : BooleanCallback {
                                override fun onResult(verified: Boolean) {
                                    if (verified) {
                                        requestId = MfRAMService.getInstance()
                                            .loginWithCredentials(login, password)
                                    } else {
                                        val text =
                                            TextResources.translate("TXTMOB_To_continueX_we_need_to_verify_ELL")
                                        DialogUtils.showAlert(
                                            text,
                                            this@BiometricLoginFragment,
                                            false,
                                            FACTORY.createCloseRunnable(this@BiometricLoginFragment)
                                        )
                                    }
                                }
                            })
                        } else {
                            requestId = MfRAMService.getInstance()
                                .loginWithCredentials(login, password)
                        }
                    }

                    // Restarts the whole prompt only when BiometricLoginManager.isOnePlus() is
                    // true; otherwise a failed attempt is not handled here.
                    override fun onFailed() {
                        if (BiometricLoginManager.isOnePlus()) {
                            cancelBiometric()
                            startBiometricLogin()
                        }
                    }

                    // Resets the app state but leaves this fragment open; autoLoginEnabled stays
                    // unchanged.
                    override fun onLockout() {
                        App.showToast(
                            TextResources.translate("TXTMOB_Too_many_biometric_attemptsX_P_ELL"),
                            Toast.LENGTH_LONG
                        )
                        val context = MfAppStateContext.getInstance()
                        context.resetState()
                    }

                    override fun onError() {
                        val context = MfAppStateContext.getInstance()
                        context.resetState()
                    }

                    override fun onSuccess() {
                        super.onSuccess()
                    }

                    // The device credential result comes back to onActivityResult with request
                    // code 3.
                    override fun onPermanentLockout() {
                        launchDeviceCredentialPrompt()
                    }
                })
                return
            }
        }
        // Reached when there is no activity or fingerprint login cannot be used.
        scheduleDismiss()
    }

    /**
     * Takes the NEW_PASSWORD argument first and Configuration.getPassword() second; if both are
     * empty it only disables auto login and returns, without closing.
     */
    private fun startBiometricEnrollment() {
        authInProgress = false
        // The state is captured before prompting, so the setup success or failure calls go to
        // MfRAMService only if a change-password-biometric state was current when enrollment
        // began.
        val appstate = MfAppStateContext.getInstance().getCurrentState()
        val activity = activity ?: return
        var pwd = getNewPassword()
        if (pwd == null) {
            pwd = Configuration.getPassword()
        }
        if (!StringUtils.isNonEmptyString(pwd)) {
            disableAutoLogin()
            return
        }
        // The flag is set before saving; onError, onLockout and onPermanentLockout set it back to
        // false, while onSuccess keeps it.
        Preferences.getInstance().setBoolean("mfprefs_touchid_on", true)
        val lsnr = object : BiometricLoginManager.BiometricListener {
            override fun onError() {
                Preferences.getInstance().setBoolean("mfprefs_touchid_on", false)
                disableAutoLogin()
                closeFragment()
                if (appstate is MfAppStateChangePasswordBiometric) MfRAMService.getInstance()
                    .onBiometricSetupFailed()
            }

            // Success tells the parent to dismiss with requestClose false, unlike the failure
            // paths, which go through closeFragment with true.
            override fun onSuccess() {
                authInProgress = true
                fallbackRequested = true
                disableAutoLogin()
                App.showToast(
                    TextResources.translate("TXTMOB_Your_biometric_authentication__ELL"),
                    Toast.LENGTH_LONG
                )
                notifyHost(false)
                if (appstate is MfAppStateChangePasswordBiometric) MfRAMService.getInstance()
                    .onBiometricSetupSucceeded()
            }

            // Same restart rule as in login: the enrollment is started again only when
            // BiometricLoginManager.isOnePlus() is true.
            override fun onFailed() {
                if (BiometricLoginManager.isOnePlus()) {
                    cancelBiometric()
                    startBiometricEnrollment()
                }
            }

            override fun onPermanentLockout() {
                Preferences.getInstance().setBoolean("mfprefs_touchid_on", false)
                launchDeviceCredentialPrompt()
                closeFragment()
                if (appstate is MfAppStateChangePasswordBiometric) MfRAMService.getInstance()
                    .onBiometricSetupFailed()
            }

            override fun onLockout() {
                Preferences.getInstance().setBoolean("mfprefs_touchid_on", false)
                App.showToast(
                    TextResources.translate("TXTMOB_Too_many_biometric_attemptsX_P_ELL"),
                    Toast.LENGTH_LONG
                )
                disableAutoLogin()
                closeFragment()
                if (appstate is MfAppStateChangePasswordBiometric) MfRAMService.getInstance()
                    .onBiometricSetupFailed()
            }
        }
        // onPause removed the listener, so if a save is still running on resume, only the listener
        // is reattached instead of starting a second save.
        if (BiometricLoginManager.getInstance().isAuthenticating) {
            BiometricLoginManager.getInstance().setListener(lsnr)
        } else {
            BiometricLoginManager.getInstance().savePassword(activity, lsnr, pwd)
        }
    }

    /**
     * createConfirmDeviceCredentialIntent returns null when the device has no secure lock set, and
     * that case is reported with a toast.
     */
    private fun launchDeviceCredentialPrompt() {
        val context = activity ?: return
        val manager =
            context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val confirmDeviceCredentialIntent =
            manager.createConfirmDeviceCredentialIntent("Authentication", "")
        if (confirmDeviceCredentialIntent != null) {
            // request code 3 is checked in onActivityResult
            startActivityForResult(confirmDeviceCredentialIntent, 3)
        } else App.showToast(
            TextResources.translate("TXTMOB_Device_authentication_has_not__ELL"),
            Toast.LENGTH_LONG
        )
    }

    private fun showBiometricPrompt(drawableResId: Int, text: String?, colorResId: Int) {
        // Callbacks can arrive after the fragment is detached or its view is destroyed, so both
        // cases are ignored.
        if (!isAdded) return
        val binding: FingerprintAuthenticationFragmentBinding = this.binding ?: return
        binding.iconView.setImageResource(drawableResId)
        binding.statusText.text = text
        binding.statusText.setTextColor(resources.getColor(colorResId, null))
    }

    fun cancelBiometric() {
        BiometricLoginManager.getInstance().cancelAuthentication()
    }

    /**
     * Cancels any running prompt as well as blocking future automatic prompts.
     */
    fun disableAutoLogin() {
        cancelBiometric()
        autoLoginEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only non-OK results for request code 3 are handled; a confirmed device credential falls
        // through with no action here.
        if (3 == requestCode && Activity.RESULT_OK != resultCode) {
            val text: String = TextResources.translate("TXTMOB_Authentication_has_been_cancel_ELL")
            App.showToast(text, Toast.LENGTH_LONG)
            val parent = parentFragment
            // Closes only when the parent is a LoginFragment that agrees through shouldClose; auto
            // login is disabled either way.
            if (parent is LoginFragment && parent.shouldClose()) closeFragment()
            disableAutoLogin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mode 1 enrolls biometrics, mode 2 logs in with them
        val isEnrollment = (mode == 1)
        // onResume sets this again from the same argument, since another fragment may change the
        // shared manager in between.
        BiometricLoginManager.getInstance().setEnabled(isEnrollment)
        // onBiometricLoginOpened is reported only for mode 2 and only when the active license has
        // poker enabled.
        if (BrandLicense.getActiveLicense().isPokerEnabled) {
            mode?.run {
                if (2 == this) {
                    MfRAMService.getInstance().onBiometricLoginOpened()
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops a prompt that could still call back into this fragment after it is destroyed.
        cancelBiometric()
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Cancels the signal and drops the listener so that no callbacks reach a paused fragment;
        // onResume restores them.
        BiometricLoginManager.getInstance().cancelSignal()
        BiometricLoginManager.getInstance().setListener(null)
        super.onPause()
    }

    /**
     * Example: mode 2, login available and autoLoginEnabled true lead to startBiometricLogin;
     * after a password arrives, autoLoginEnabled is false, so the next resume leads to
     * scheduleDismiss.
     */
    override fun onResume() {
        super.onResume()
        BiometricLoginManager.getInstance()
            .setEnabled(arguments?.getInt("ARG_MODE") == 1)
        val context = context ?: return
        if (!BiometricLoginManager.isLoginAvailable(context) || !autoLoginEnabled) {
            scheduleDismiss()
            return
        }
        // Only modes 1 and 2 start a flow; any other value, including 0 when the key is missing,
        // does nothing.
        mode?.run {
            when (this) {
                1 -> {
                    startBiometricEnrollment()
                }

                2 -> {
                    startBiometricLogin()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StyleBinder.styleView(
            view,
            JsonUtils.asObject(StyleManager2.getInstance().getStyle("fullscreen-auth-fingerprint-style"))
        )
        // Runs before the binding check here because showBiometricPrompt checks the binding
        // itself.
        updateFingerprintIcon()
        val binding: FingerprintAuthenticationFragmentBinding = this.binding ?: return
        ResponsibleGamingLink.INSTANCE.bindLink(binding.disclaimerLayout, binding.disclaimerText, binding.rgIcon)
        binding.statusText.text = TextResources.translate("TXTMOB_Login_using_biometrics")
        // The badges are shown only when the lobby service reports isTrusticonV2.
        binding.loginBadges.visibility =
            if (MfLobbyService.getInstance().isTrusticonV2) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing when the parent is not a LoginFragment.
     */
    private fun notifyHost(requestClose: Boolean) {
        val parent = parentFragment
        val lf = if (parent is LoginFragment) parent else null
        if (lf != null) lf.dismissAndClearState(requestClose)
    }

    private fun scheduleDismiss() {
        // disableAutoLogin and the close run 100 ms later on the main handler, not within the
        // current call.
        App.mainHandler.postDelayed({
            disableAutoLogin()
            closeFragment()
        }, 100)
    }

    private fun getNewPassword(): String? {
        return arguments?.getString("NEW_PASSWORD")
    }

    /**
     * Null only when there are no arguments; Bundle.getInt gives 0 for a missing key.
     */
    private val mode: Int?
        get() {
            return arguments?.getInt("ARG_MODE")
        }

    /**
     * Closing is left to the parent; this only asks it to dismiss with requestClose true.
     */
    private fun closeFragment() {
        notifyHost(true)
    }

    /**
     * Picks the status text color from dark mode so it contrasts with the background.
     */
    private fun updateFingerprintIcon() {
        showBiometricPrompt(
            R.drawable.ic_fingerprint_login,
            TextResources.translate("TXTMOB_Login_using_biometrics"),
            if (DisplayUtils.isDarkMode) R.color.starsWhite else R.color.starsDark
        )
    }

    /**
     * Failures are checked against requestId, so login errors from requests this fragment did not
     * send are not handled here.
     */
    protected override fun createSessionListener(): LobbyListener {
        return object : MitIdReloginFragment() {
            override fun onLoginActionFailed(error: Error, fApp: PYRLoginAction, message: String) {
                super.onLoginActionFailed(error, fApp, message)
                if (error.requestId == requestId) {
                    App.getApp().handleLoginError(error, fApp, message)
                }
            }
        }
    }

    /**
     * Builds fragments with their arguments and close callbacks that do not hold the fragment
     * strongly.
     */
    class Factory {
        fun createCloseRunnable(fragment: BiometricLoginFragment): Runnable {
            // weak reference so a pending dialog does not keep the fragment alive
            val ref = WeakReference(fragment)
            return Runnable { closeReferencedFragment(ref) }
        }

        private fun closeReferencedFragment(ref: WeakReference<BiometricLoginFragment>) {
            val f = ref.get()
            f?.closeFragment()
        }

        /**
         * ARG_MODE and NEW_PASSWORD are stored in the arguments, so they are read back through
         * mode and getNewPassword when the fragment is recreated.
         */
        fun newInstance(mode: Int, newPassword: String?): BiometricLoginFragment {
            val fragment = BiometricLoginFragment()
            val args = Bundle()
            args.putInt("ARG_MODE", mode)
            args.putString("NEW_PASSWORD", newPassword)
            fragment.arguments = args
            return fragment
        }
    }

    companion object {
        /**
         * A single shared Factory, also used by the login flow for its alert close runnable.
         */
        val FACTORY: Factory = Factory()

        @JvmStatic
        fun newInstance(mode: Int, newPassword: String?): BiometricLoginFragment =
            FACTORY.newInstance(mode, newPassword)
    }
}
