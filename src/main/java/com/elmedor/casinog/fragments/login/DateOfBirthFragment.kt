/*
 * Shows a date-of-birth prompt during login and sends the picked date back to the login service.
 * The factory stores login, password and PIN code in the arguments bundle, and the view reads
 * them, wires the login button and styles the screen. Pressing the button starts either a relogin
 * or a full login that carries the date, and keeps the returned request id. Beyond logging, the
 * session listener reacts only to failures whose request id matches that stored id. Closing
 * restarts the login flow, and destroying the screen without a login finishes the popup state.
 */
package com.elmedor.casinog.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.DateOfBirthFragmentBinding
import com.elmedor.casinog.fragments.BaseFragment
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.appstate.MfAppStateDateOfBirthPopup
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRLoginAction
import java.lang.ref.WeakReference

class DateOfBirthFragment : BaseFragment() {

    private var binding: DateOfBirthFragmentBinding? = null

    /**
     * Id returned by the last submit, and 0 until the button is pressed; failure callbacks
     * carrying any other id are only logged.
     */
    private var requestId = 0L
    private var login = ""
    private var password = ""
    private var pinCode = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DateOfBirthFragmentBinding.inflate(inflater, container, false).also { binding = it }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun getTrackingName(): String = "sn.dob-prompt"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            arguments?.apply {
                // A missing key or a stored null both read back as an empty string here;
                // submitDateOfBirth reads the bundle again itself rather than using these fields.
                login = getString("ARG_LOGIN", "")
                password = getString("ARG_PASSWORD", "")
                pinCode = getString("ARG_PIN_CODE", "")
            }

            descLabel.apply {
                text = TextResources.translate("TXTCLI_Please_provide_date_of_birth")
            }

            loginButton.apply {
                text = TextResources.login
                setOnClickListener {
                    submitDateOfBirth()
                }
            }

            loginBadges.visibility = if (MfLobbyService.getInstance().isTrusticonV2) View.VISIBLE else View.GONE

            StyleBinder.styleView(root, StyleManager2.getStyleJson("date-of-birth-style"))
        }
    }

    private fun submitDateOfBirth() {
        arguments?.apply {
            val login = getString("ARG_LOGIN")
            val password = getString("ARG_PASSWORD")
            val pinCode = getString("ARG_PIN_CODE")
            binding?.apply {
                // With no login or password (null or empty) the date goes through
                // reloginWithExtra; otherwise loginAuthExtra also gets the credentials, and
                // pinCode may be null.
                requestId = if (login.isNullOrEmpty() || password.isNullOrEmpty()) {
                    // DatePicker months are zero-based, so picking March gives month 2 and 3 is
                    // sent.
                    MfRAMService.getInstance().reloginWithExtra(datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
                } else {
                    MfRAMService.getInstance().loginAuthExtra(login, password, pinCode, datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
                }
            }
        }
    }

    /**
     * Restarts the login through the app state context, passing the current state's listener (null
     * when there is no current state), and always reports the close as handled.
     */
    override fun shouldClose(): Boolean {
        MfAppStateContext.getInstance().login(true, MfAppStateContext.getInstance().getCurrentState()?.listener)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The date-of-birth popup state is finished only when no login has succeeded by the time
        // the fragment is destroyed.
        if (!MfRAMService.getInstance().isLoggedIn) {
            MfAppStateContext.getInstance().finishState(MfAppStateDateOfBirthPopup::class.java)
        }
    }

    protected override fun createSessionListener(): LobbyListener {
        // The listener holds the fragment weakly, so a late callback finds null instead of keeping
        // a destroyed fragment alive.
        val weakSelf = WeakReference<DateOfBirthFragment?>(this)
        return object : MitIdReloginFragment() {
            override fun onLoginActionFailed(authError: Error, loginAction: PYRLoginAction, extra: String) {
                super.onLoginActionFailed(authError, loginAction, extra)
                MfLogger.logWarn(this, message = DateOfBirthErrorMessage(authError))
                if (authError.requestId == requestId) {
                    val fragment = weakSelf.get()
                    when (loginAction) {
                        // This branch and the invalid-date branch behave the same: while the
                        // fragment is still reachable, they show the server's error text if it is
                        // non-empty.
                        PYRLoginAction.PYRLA_None -> {
                            if (fragment == null) {
                                return
                            }

                            val errorMessage = authError.errStr
                            if (StringUtils.isNonEmptyString(errorMessage)) {
                                DialogUtils.showAlert(errorMessage, this@DateOfBirthFragment, true)
                            }
                        }
                        PYRLoginAction.PYRLA_InvalidDateOfBirth -> {
                            if (fragment == null) {
                                return
                            }
                            val errorMessage = authError.errStr
                            if (StringUtils.isNonEmptyString(errorMessage)) {
                                DialogUtils.showAlert(errorMessage, this@DateOfBirthFragment, true)
                            }
                        }
                        else -> App.getApp().handleLoginError(authError, loginAction, extra)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A null pinCode is stored as null and read back as an empty string by onViewCreated.
         */
        fun newInstance(username: String, password: String, pinCode: String?): DateOfBirthFragment {
            return DateOfBirthFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_LOGIN", username)
                    putString("ARG_PASSWORD", password)
                    putString("ARG_PIN_CODE", pinCode)
                }
            }
        }
    }
}
