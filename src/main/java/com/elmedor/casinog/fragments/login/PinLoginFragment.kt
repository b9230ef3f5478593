/*
 * Shows a six-digit PIN prompt that completes a login started with a user name and password, then
 * reacts to the outcome reported through a session listener. The login name, password and login
 * action arrive as fragment arguments, and the action decides the description text, the help link
 * and the tracking name. Entering the sixth digit or pressing the login button sends the PIN with
 * the stored credentials and keeps the returned request id. Failure callbacks are matched against
 * that id, and the typed PIN and its visibility are kept in companion fields that outlive the
 * view.
 */
package com.elmedor.casinog.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.auth.UrlResolverService
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.auth.LobbyListener
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.FragmentLoginPinBinding
import com.elmedor.casinog.fragments.BaseFragment
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.HtmlUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.PinView
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.mpbba.api.utils.NoSelectionLinkMovementMethod
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRLoginAction
import com.elmedor.mpsrv.PYRWebTokenType
import java.lang.ref.WeakReference

class PinLoginFragment : BaseFragment() {

    private var pinView: PinView? = null
    private var login: String? = null
    private var password: String? = null
    /**
     * Id of the last loginWithPin request; failure callbacks carrying another id are ignored, and
     * it stays 0 until the first request is sent.
     */
    private var requestId: Long = 0
    /**
     * Read once when the fragment is built, so later changes to the lobby setting do not affect
     * this instance.
     */
    private val pinEffectsOn: Boolean = MfLobbyService.getInstance().isPinEffectsOn
    private var binding: FragmentLoginPinBinding? = null
    private var loginAction: PYRLoginAction = PYRLoginAction.PYRLA_None

    override fun applyWindowStyleToView(root: View) {
        super.applyWindowStyleToView(root)
        StyleBinder.styleView(root, StyleManager2.getStyleJson("pin-style"))
    }

    /**
     * Only a weak reference to the fragment is held, so the listener does not keep a destroyed
     * fragment reachable.
     */
    override fun createSessionListener(): LobbyListener {
        val weakReference = WeakReference(this)
        return object : MitIdReloginFragment() {
            override fun onLobbyChanged(str: String) {
                // With effects on, the base handling and the PIN clearing wait until the success
                // animation has finished.
                if (pinEffectsOn) {
                    pinView?.playSuccessAnimation {
                        super.onLobbyChanged(str)
                        clearPin()
                    }
                } else {
                    super.onLobbyChanged(str)
                    clearPin()
                }
            }

            // The PIN is cleared before the request id is checked, so any login failure empties
            // the field, even one for another request.
            override fun onLoginActionFailed(fault: Error, action: PYRLoginAction, str: String) {
                super.onLoginActionFailed(fault, action, str)
                clearPin()
                MfLogger.logInfo(this) { "Mf - onLoginError: $fault" }
                if (fault.requestId == requestId) {
                    val pinFragment = weakReference.get()
                    // PYRLA_None shows the server's error text in a dialog and reopens the
                    // keyboard; any other action goes to the app-wide error handler.
                    if (action == PYRLoginAction.PYRLA_None) {
                        pinFragment?.let {
                            val errStr = fault.errStr
                            if (!errStr.isNullOrEmpty()) {
                                DialogUtils.showMessage(errStr, this@PinLoginFragment, true)
                                if (pinEffectsOn) {
                                    // The 200 ms delay lets the message dialog appear before the
                                    // PIN view resets.
                                    App.mainHandler.postDelayed({ pinView?.resetView() }, 200L)
                                }
                            }
                            binding?.starsPinDigits?.root?.requestKeyboard(0L)
                        }
                    } else {
                        if (pinEffectsOn) {
                            App.mainHandler.postDelayed({ pinView?.resetView() }, 200L)
                        }
                        App.getApp().handleLoginError(fault, action, str)
                    }
                }
            }
        }
    }

    /**
     * Clears both the on-screen digits and the companion copy, so a later view does not show the
     * old PIN again.
     */
    fun clearPin() {
        savedPin = ""
        binding?.starsPinDigits?.root?.setPinText("")
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Missing arguments leave login and password null and the action as PYRLA_None; null
        // credentials are sent as empty strings later.
        arguments?.let {
            this.login = it.getString("ARG_LOGIN", "")
            this.password = it.getString("ARG_PASSWORD", "")
            this.loginAction = PYRLoginAction.swigToEnum(it.getInt("ARG_LOGIN_ACTION_SWIG"))
        }

        binding?.let { binding ->
            pinView = binding.starsPinDigits.root
            binding.starsPinDigits.root.apply {
                // The 6 here must match the length checked in PinInputListener, which triggers the
                // automatic login.
                setupViews(6)
                setListener(PinInputListener())
            }

            // For example, PYRLA_RequestPinTempSMS gives the temporary-PIN text followed by the
            // SMS notice, PYRLA_RequestPinTemp gives it followed by the email notice, and any
            // other action gives the plain PIN prompt.
            val description = if (isTemporaryPin()) {
                val temporaryPinMsg =
                    TextResources.translate("TXTCLI_A_temporary_PIN_has_been_set_o_ELL")
                val messageToUserLocalized =
                    if (this.loginAction == PYRLoginAction.PYRLA_RequestPinTempSMS) {
                        TextResources.translate("TXTMOB_WeXve_sent_a_text_message_to_y_ELL")
                    } else {
                        TextResources.translate("TXTCLI_Please_check_your_email_for_in_ELL")
                    }
                "$temporaryPinMsg $messageToUserLocalized"
            } else {
                TextResources.translate("TXTCLI_Enter_ElmeDor_PIN")
            }
            binding.descLabel.text = description

            // For an SMS temporary PIN the help link is resolved asynchronously and replaces the
            // recover-PIN link.
            if (this.loginAction == PYRLoginAction.PYRLA_RequestPinTempSMS) {
                loadFaq()
            } else {
                HtmlUtils.setHtmlText(
                    binding.forgotPinButton,
                    this,
                    "TXTCLI_If_you_have_forgotten_your_PIN_ELL",
                    "elmedor://recover_pin"
                )
            }

            binding.loginButton.text = TextResources.login
            binding.loginButton.setOnClickListener { view ->
                onLoginClicked(binding, view)
            }

            binding.loginBadges.visibility =
                if (MfLobbyService.getInstance().isTrusticonV2) View.VISIBLE else View.GONE

            binding.starsPinDigits.root.apply {
                setPinVisibleAndUpdate(savedPinVisible)
                setFocus(true)

                // Restores a PIN saved by onSaveInstanceState, which only happens on tablets with
                // responsive orientation.
                if (savedPin.isNotBlank()) {
                    setPinText(savedPin)
                }

                // The keyboard is requested 500 ms later, once the view is laid out and focused.
                App.mainHandler.postDelayed({ requestKeyboard() }, 500L)
            }
        }
    }

    /**
     * Closing clears the saved PIN and pops the app state before the base class decides.
     */
    override fun shouldClose(): Boolean {
        clearPin()
        MfAppStateContext.getInstance().popStateBack()
        return super.shouldClose()
    }

    private fun isTemporaryPin() =
        loginAction == PYRLoginAction.PYRLA_RequestPinTemp
                || loginAction == PYRLoginAction.PYRLA_RequestPinTempSMS

    override fun getTrackingName(): String {
        return if (isTemporaryPin()) {
            "sn.temporary-pin-prompt"
        } else {
            "sn.pin-prompt"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLoginPinBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
        return binding.root
    }

    /**
     * The listener is detached and the binding dropped, so later callbacks that use binding?. do
     * nothing.
     */
    override fun onDestroyView() {
        binding?.starsPinDigits?.root?.setListener(null)
        binding = null
        super.onDestroyView()
        MfLogger.logInfo(this) { "Mf - onDestroyView $this" }
    }

    /**
     * The PIN is kept only on responsive tablets, while its visibility is always kept; both are
     * stored in companion fields, not in outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (DisplayUtils.isTablet() &&
            MfLobbyService.getInstance().isResponsiveTabletOrientation
        ) {
            savedPin = binding?.starsPinDigits?.root?.pin ?: ""
        }
        savedPinVisible = binding?.starsPinDigits?.root?.pinVisible ?: false
        super.onSaveInstanceState(outState)
    }

    private fun loadFaq() {
        var historyUrl = ""
        UrlResolverService.getInstance().resolveAllowingContainer(
            "mc_faq",
            PYRWebTokenType.PYRT_None,
            true,
            object : ResponseCallback {
                @Suppress("KotlinConstantConditions")
                override fun onResult(result: Any?, url: Any?, fault: Error?) {
                    // An empty URL is passed on when resolution fails or the result is not a valid
                    // URL, so the help text is set in either case.
                    if (UrlResolverService.isValidUrl(fault, url)) {
                        historyUrl = url.toString()
                        if (!URLUtil.isValidUrl(historyUrl)) {
                            historyUrl = ""
                        }
                        setPinHelpText(historyUrl)
                    } else {
                        setPinHelpText(historyUrl)
                    }
                }
            })
    }

    /**
     * Removes any click handler so the link spans in the translated HTML handle the taps.
     */
    private fun setPinHelpText(historyUrl: String) {
        binding?.let {
            it.forgotPinButton.text = StringUtils.htmlToSpanned(
                TextResources.translate("TXTWCL_If_you_havenXt_received_a_PIN__ELL", historyUrl)
            )
            it.forgotPinButton.setOnClickListener(null)
            it.forgotPinButton.movementMethod =
                NoSelectionLinkMovementMethod.getInstance()
        }
    }

    private fun onLoginClicked(binding: FragmentLoginPinBinding, view: View) {
        val pin = binding.starsPinDigits.root.pin
        // A blank PIN makes the click do nothing, so the performClick from onPinCleared only logs
        // in if digits remain.
        if (pin.isNotBlank()) {
            UiHelper.hideKeyboard(binding.starsPinDigits.root)
            if (pinEffectsOn) {
                // With effects on, the request is sent only after the hide animation ends, so
                // requestId is set later.
                pinView?.hideWithAnimation {
                    requestId = MfRAMService.getInstance().loginWithPin(login.orEmpty(), password.orEmpty(), pin)
                }
            } else {
                requestId = MfRAMService.getInstance().loginWithPin(login.orEmpty(), password.orEmpty(), pin)
            }
        }
    }

    /**
     * Typing the sixth character presses the login button, for example "12345" does nothing and
     * "123456" sends the request.
     */
    inner class PinInputListener : PinView.Companion.PinListener {
        override fun onPinChanged(s: CharSequence) {
            if (s.length == 6) {
                binding?.loginButton?.performClick()
            }
        }

        override fun onPinCleared() {
            binding?.loginButton?.performClick()
        }
    }

    companion object {

        /**
         * Companion fields belong to the class, not the instance, so these values carry over to
         * the next PinLoginFragment until clearPin resets the PIN.
         */
        private var savedPinVisible = false
        private var savedPin = ""

        /**
         * loginAction is the raw integer that onViewCreated converts back with
         * PYRLoginAction.swigToEnum.
         */
        fun newInstance(login: String, password: String, loginAction: Int): PinLoginFragment {
            val fragment = PinLoginFragment()
            val args = Bundle()
            args.putString("ARG_LOGIN", login)
            args.putString("ARG_PASSWORD", password)
            args.putInt("ARG_LOGIN_ACTION_SWIG", loginAction)
            fragment.arguments = args
            return fragment
        }
    }
}
