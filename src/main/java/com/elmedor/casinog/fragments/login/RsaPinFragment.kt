/*
 * Prompts for an RSA passcode during login and retries the login with it. The factory puts the
 * login and password into the arguments, and the view reads them back. The login button splits the
 * typed text into a PIN and a token code, calls loginRsa and keeps the returned request id. Beyond
 * logging, the session listener acts only on failures for that id. A plain failure shows the
 * server text; any other action closes this screen and then runs the app's login-error handling.
 * Closing cancels the login in the app state context.
 */
package com.elmedor.casinog.fragments.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.FragmentRsaBinding
import com.elmedor.casinog.fragments.BaseFragment
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.appstate.MfAppStateRsaPopup
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRLoginAction
import java.lang.ref.WeakReference
import kotlin.math.min

class RsaPinFragment : BaseFragment() {

    private var binding: FragmentRsaBinding? = null

    /**
     * Holds the PIN part sent with the most recent login press.
     */
    private var pin: String = ""
    /**
     * Id from the last loginRsa call; only failures carrying this id are handled beyond logging.
     */
    private var requestId = 0L
    /**
     * Assigned only in onViewCreated from the arguments, so the fragment must come from
     * newInstance; reading these before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var login: String
    private lateinit var password: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRsaBinding.inflate(inflater, container, false).also { binding = it }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun getTrackingName(): String = "sn.rsatoken-prompt"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            arguments?.apply {
                login =  getString("ARG_LOGIN", "")
                password = getString("ARG_PASSWORD", "")
            }
            StyleBinder.styleView(view, StyleManager2.getStyleJson("rsa-style"))

            descLabel.text = TextResources.translate("TXTMOB_Please_enter_your_RSA_Passcode_ELL")
            loginButton.apply {
                text = TextResources.login
                setOnClickListener {
                    pin = firstPinPart
                    val securidCode = secondPinPart
                    requestId = MfRAMService.getInstance().loginRsa(login, password, pin, securidCode)
                }
            }
            loginBadges.visibility = if (MfLobbyService.getInstance().isTrusticonV2) View.VISIBLE else View.GONE
            // Focus goes to the PIN layout, and onResume then shows the keyboard for the text
            // field.
            rsaPinLayout.requestFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        UiHelper.showKeyboard(binding?.pinText)
    }

    override fun shouldClose(): Boolean {
        // Cancels the pending login before the default close handling runs.
        MfAppStateContext.getInstance().cancelLogin()
        return super.shouldClose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The RSA popup state is finished only when no login has succeeded by the time the
        // fragment is destroyed.
        if (!MfRAMService.getInstance().isLoggedIn) {
            MfAppStateContext.getInstance().finishState(MfAppStateRsaPopup::class.java)
        }
    }

    // The input holds the PIN in its first four characters and the token code in the next six
    private val firstPinPart: String
        get() {
            val pin = pinInput
            // At most four characters are taken, so a shorter input becomes the whole PIN.
            return pin.substring(0, min(4, pin.length))
        }

    private val secondPinPart: String
        get() {
            val pin = pinInput
            // For input 1234567890 the code is 567890, and for 12 it is empty; characters after
            // the tenth are dropped.
            return pin.substring(min(4, pin.length), min(10, pin.length))
        }

    private val pinInput: String
        get() = binding?.pinText?.text.toString()

    override fun createSessionListener(): LobbyListener {
        // Held weakly so a late callback finds null instead of keeping a destroyed fragment alive.
        val weakSelf = WeakReference<RsaPinFragment?>(this)

        return object : MitIdReloginFragment() {
            override fun onLoginActionFailed(authError: Error, loginAction: PYRLoginAction, extra: String) {
                super.onLoginActionFailed(authError, loginAction, extra)
                MfLogger.logWarn(this, message = RsaPinErrorMessage(authError))
                if (authError.requestId == requestId) {
                    val fragment = weakSelf.get()
                    when (loginAction) {
                        PYRLoginAction.PYRLA_None -> {
                            if (fragment == null) {
                                return
                            }

                            val errorMessage = authError.errStr
                            if (StringUtils.isNonEmptyString(errorMessage)) {
                                DialogUtils.showAlert(errorMessage, this@RsaPinFragment, true)
                            }
                        }
                        else -> {
                            // Dismisses first and defers the error handling to
                            // RsaPinCompletionListener, so it runs only after this screen has
                            // closed; if the fragment is already gone, it runs at once.
                            if (fragment != null) {
                                NavigatorFacade.dismissFragment(fragment, Navigator.AnimationType.SYMMETRIC, RsaPinCompletionListener(authError, loginAction, extra))
                            } else {
                                App.getApp().handleLoginError(authError, loginAction, extra)
                            }
                        }
                    }
                }
            }

            override fun onLobbyChanged(lobbyId: String) {
                // Any lobby change removes the stored rsaPin entry from the private
                // MfRSAPreference preferences.
                App.getAppContext().getSharedPreferences("MfRSAPreference", Context.MODE_PRIVATE).edit()
                    .remove("rsaPin").apply()
            }
        }
    }

    companion object {
        /**
         * Unlike the date-of-birth screen, no PIN code is passed; only login and password go into
         * the arguments.
         */
        fun newInstance(login: String, password: String): RsaPinFragment {
            return RsaPinFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_LOGIN", login)
                    putString("ARG_PASSWORD", password)
                }
            }
        }
    }

}
