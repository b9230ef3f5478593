/*
 * Bottom sheet that asks for a six-character RSA token and sends it through RsaPinManager, either
 * to enable RSA ("ENABLE") or to reconnect ("RECONNECT"). Input is checked live against
 * previousToken and again on Continue for blank or wrong length. logoutOnDestroy decides whether
 * closing the sheet requests a logout: it starts true, and ENABLE, a lobby change or a failed
 * login action sets it false. The lobby listener created in onViewCreated forwards outcomes to
 * callback and is unregistered in onDestroy.
 */
package com.elmedor.casinog.fragments.dialogs

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.NativeActionDialogBinding
import com.elmedor.casinog.fragments.BaseBottomSheetFragment
import com.elmedor.casinog.text.StringTextWatcher
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.RsaPinManager
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.auth.WebViewListener
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRLoginAction
import com.elmedor.mpsrv.PYRPinAction
import uspa.elmedor.casino.R

class RsaTokenDialog(
    private val actionType: String,
    private val username: String,
    val previousToken: String,
    private val sessionToken: String,
    val callback: WebViewListener
) : BaseBottomSheetFragment() {

    private var binding: NativeActionDialogBinding? = null

    private val alreadyUsedMessage by lazy {
        TextResources.translateText("TXTCLI_You_have_already_used_this_RSA_ELL");
    };

    private var enteredToken = "";
    /**
     * Stays true outside the ENABLE flow until a lobby change or login failure arrives; for
     * example, dismissing a RECONNECT sheet before either of these requests a logout in
     * onDestroyView.
     */
    private var logoutOnDestroy = true;

    private var loginListener : LobbyListener? = null;


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = NativeActionDialogBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CasinoAnalytics.sendScreenContexts("sn.confirm_address")

        binding?.let {
            it.titleText.text =
                TextResources.translateText("TXTCLI_Enable_RSA_Security_Token")

            // ENABLE clears the logout flag up front, so leaving an enable flow never logs out.
            if(actionType == "ENABLE") {
                logoutOnDestroy = false;
                it.detailsText.text =
                    TextResources.translateText("TXTMOB_To_activate_your_RSA_Security__ELL")
            } else {
                it.detailsText.text =
                    TextResources.translateText("TXTMOB_Final_stepX_please_wait_until__ELL")
            }

            var continueButton = it.continueButton;
            continueButton.setTag(R.id.snowplow_key, "continue")
            continueButton.setOnClickListener { _ ->
                if (validateToken()) {
                    // The button is disabled before the request so further taps cannot send it
                    // again; only the text watcher turns it back on, and only once the text
                    // changes.
                    setContinueEnabled(false)
                    enteredToken = it.tokenInput.text.toString();
                    CasinoAnalytics.sendGameAction("continue")
                    if(actionType == "ENABLE") {
                        logoutOnDestroy = false;
                        RsaPinManager(callback).changeRsaState(username, enteredToken, PYRPinAction.PYRPA_Enable, sessionToken);
                    }
                    if(actionType == "RECONNECT") {
                        RsaPinManager(callback).reconnectRsa(username,enteredToken);
                    }
                }
            }
            with (it.tokenInput)
            {
                // Caps input at six characters, and validateToken then needs exactly six, so
                // shorter entries are rejected on Continue; for example, "12345" shows "Min
                // characters: 6".
                filters = arrayOf(InputFilter.LengthFilter(6))
                setTag(R.id.snowplow_key, "RSA Token Code")
                requestFocus()
                // Posted 500 ms later on the main handler, so the keyboard opens after this setup
                // has returned and focus has been requested.
                App.mainHandler.postDelayed({
                    UiHelper.showKeyboard(this)
                }, 500)

                addTextChangedListener(object : StringTextWatcher() {
                    override fun onTextUpdated(text: String) {
                        // Re-entering the last used token shows the already-used error and blocks
                        // Continue; any other text restores the normal "Token Code" hint and
                        // enables the button, even while the entry is still short.
                        if(text == previousToken) {
                            setErrorState(true)
                            it.continueButton.isEnabled = false
                        } else {
                            showFieldError(
                                TextResources.translateText("TXTMOB_Token_Code"),
                                true
                            )
                            setErrorState(false)
                            it.continueButton.isEnabled = true
                        }
                    }
                })
            }

            SnowplowInputTracker.attachTo(it.continueButton, it.tokenInput)
        }

        loginListener = object : LobbyListener() {
            override fun onLobbyChanged(lobby: String) {
                // A lobby change counts as success, so the sheet closes without a logout.
                logoutOnDestroy = false;
                callback.onReload();
            }

            override fun onLoginActionFailed(
                result: Error,
                action: PYRLoginAction,
                message: String
            ) {
                // The flag is cleared before this listener logs out itself, so onDestroyView does
                // not request a second logout.
                logoutOnDestroy = false;
                Authentication.requestLogout(true)
                callback.onClose();
            }
        }
    }

    override fun bindContent(contentView: View) {
        // Style of the RSA dialog from the style manager
        val styleJson = JsonUtils.asObject(StyleManager2.getInstance().getStyle("@native-action-rsa-dialog-style"))

        // Apply it to the content view
        StyleBinder.styleView(contentView, styleJson)
    }

    override fun onDestroyView() {
        if(logoutOnDestroy) {
            Authentication.requestLogout(true);
        }
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        loginListener?.unregister();
        loginListener = null;
        super.onDestroy();
    }

    private fun validateToken(): Boolean {
        // Checks for blank input first, then length; with no binding it returns true without
        // checking anything.
        binding?.let {
            val token = it.tokenInput.text.toString()
            if (token.isBlank()) {
                showFieldError(
                    TextResources.translateText("TXTMOB_Field_cannot_be_empty"),
                    false
                )
                return false;
            }
            if (token.length != 6) {
                showFieldError(
                    "${TextResources.translateText("TXTMOB_Min_characters")}: 6",
                    false
                )
                return false;
            }
            return true;
        }
        return true;
    }

    private fun setErrorState(isError: Boolean) {
        binding?.errorView?.apply {
            if (isError) {
                showError(alreadyUsedMessage)
            } else {
                hideError()
            }
        }
    }

    private fun showFieldError(message: String, isEnabled: Boolean) {
        binding?.let {
            setFieldHint(it.tokenLayout, message, isEnabled)
        }
    }

    fun setContinueEnabled(enabled: Boolean) {
        binding?.continueButton?.isEnabled = enabled
    }

    private fun setFieldHint(
        layout: TextInputLayout,
        hint: String,
        errorState: Boolean
    ) {
        layout.hint = hint
        // Passing true clears the error and lets the hint expand; false sets a single-space error,
        // so the layout shows its error styling while the hint carries the message.
        layout.error = if (errorState) null else " "
        layout.isExpandedHintEnabled = errorState
        // Clears the inner EditText hint so that only the layout's hint text is shown.
        layout.editText?.hint = null
    }
}
