/*
 * Shows a sign-up choice screen with three actions: sign up with BankID, continue without it, or
 * log in. Each click reports an analytics event, then dismisses the fragment with a completion
 * listener that either shows the lobby or starts login once dismissal completes. The view binding
 * exists only between onCreateView and onDestroyView, and onViewCreated sets the login label and
 * wires the clicks onto it. Closing reports its own event and posts a dismissal that has no
 * follow-up action.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.databinding.SignUpBankIdFragmentBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mf.appstate.MfAppStateBankIdOptionPopup
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.auth.dismissFragment
import com.elmedor.mpbba.api.Navigator

class BankIdOptionFragment : AbstractCreateAccountFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy alive.
     */
    private var fragmentBinding: SignUpBankIdFragmentBinding? = null

    companion object Factory {
        fun create(): BankIdOptionFragment = BankIdOptionFragment()
    }

    /**
     * Tablets get the plain screen style and other devices the full-screen one.
     */
    override fun getStyleName(): String = if (DisplayUtils.isTablet()) "@platform-screen" else "@platform-screen-full-screen"

    override fun applyWindowStyleToView(rootView: View) {
        super.applyWindowStyleToView(rootView)
        // Runs after the base window style so the BankID sign-up style is applied on top of it to
        // the same root view.
        StyleBinder.styleView(
            rootView,
            JsonUtils.asObject(StyleManager2.getInstance().getStyle("@bank-id-sign-up-style"))
        )
    }

    override fun getTrackingName(): String = "sn.native.signup.bank-id-option"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = SignUpBankIdFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return fragmentBinding!!.root
    }

    override fun onDestroyView() {
        fragmentBinding = null
        super.onDestroyView()
    }

    /**
     * The pending flag is set after the dismissal request is issued, not inside the completion
     * listener.
     */
    private fun onBankIdSelected(view: View?) {
        GaiAnalytics.reportEvent("SE_BankID_Verification","Bank_ID_Selection","BankID_Selected")
        dismissFragment(Navigator.AnimationType.SYMMETRIC, BankIdSelectedListener())
        MfRAMService.getInstance().setPendingFlag(true)
    }

    private fun onNoBankIdSelected(view: View?) {
        GaiAnalytics.reportEvent("SE_BankID_Verification","Bank_ID_Selection","No_BankID_Selected")
        dismissFragment(Navigator.AnimationType.SYMMETRIC, NoBankIdSelectedListener())
    }

    private fun onLoginSelected(view: View?) {
        GaiAnalytics.reportEvent("SE_BankID_Verification","Bank_ID_Selection","Login_Selected")
        dismissFragment(Navigator.AnimationType.SYMMETRIC, LoginSelectedListener())
    }

    /**
     * All three listeners ignore the result; this one and NoBankIdSelectedListener both open the
     * lobby, and the two paths differ only in their analytics label and the pending flag set in
     * onBankIdSelected.
     */
    private class BankIdSelectedListener : Navigator.OnCompletedListener {
        override fun onCompleted(result: Navigator.ActionResult) {
            MfAppStateContext.getInstance().showLobby()
        }
    }

    private class NoBankIdSelectedListener : Navigator.OnCompletedListener {
        override fun onCompleted(result: Navigator.ActionResult) {
            MfAppStateContext.getInstance().showLobby()
        }
    }

    private class LoginSelectedListener : Navigator.OnCompletedListener {
        override fun onCompleted(result: Navigator.ActionResult) {
            MfAppStateContext.getInstance().loginWithListener()
        }
    }

    /**
     * Adds no behaviour to LobbyListener; it only gives this screen its own session listener
     * instance.
     */
    private class BankIdOptionState : LobbyListener()

    override fun createSessionListener(): LobbyListener? {
        return BankIdOptionState()
    }

    /**
     * The popup app state class that the base class is given for finishing when this screen is
     * dismissed.
     */
    override fun getStateToFinishOnDismiss(): Class<MfAppStateBankIdOptionPopup> {
        return MfAppStateBankIdOptionPopup::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe call because the binding is created in onCreateView; the clicks pass the tapped
        // view through unchanged.
        fragmentBinding?.apply {
            loginText.text = TextResources.login
            btnSignUpWithBankId.setOnClickListener { buttonView -> onBankIdSelected(buttonView) }
            btnContinueWithoutBankId.setOnClickListener { buttonView -> onNoBankIdSelected(buttonView) }
            loginText.setOnClickListener { buttonView ->
                onLoginSelected(buttonView)
            }
        }
    }

    /**
     * Passes no completion listener, so closing neither shows the lobby nor starts login.
     */
    private fun finishNavigation() {
        dismissFragment(Navigator.AnimationType.SYMMETRIC, null)
    }

    override fun shouldClose(): Boolean {
        GaiAnalytics.reportEvent("SE_BankID_Verification","Bank_ID_Selection","Close")
        // Returns true at once and performs the dismissal later on the main handler, so it runs
        // after shouldClose has returned to its caller.
        App.mainHandler.postDelayed({ finishNavigation() }, 25)
        return true
    }
}
