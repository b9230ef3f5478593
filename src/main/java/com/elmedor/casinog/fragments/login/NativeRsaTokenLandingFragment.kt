/*
 * Shows the landing screen for the RSA security token, from which the user can activate a token,
 * change its enabled state or open the VIP page. Button enablement follows the status reported by
 * Authentication. Activate and order are usable only while no token exists (Unknown or
 * NotCreated), and change-state only once one does. With a stars PIN enabled, the chosen action is
 * parked and the user is sent to disable the PIN; the parked action is sent when this fragment
 * regains focus with the PIN off. Authentication callbacks schedule a button refresh one second
 * later.
 */
package com.elmedor.casinog.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.NativeRsaTokenLandingBinding
import com.elmedor.casinog.fragments.BaseNavigationFragment
import com.elmedor.casinog.models.RSAData
import com.elmedor.casinog.utils.AlertDialogHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.SnowplowInputTracker
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mpbba.api.FragmentTagDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.PYRPinStatus
import uspa.elmedor.casino.R

class NativeRsaTokenLandingFragment : BaseNavigationFragment(), FragmentTagDelegate {

    private var binding: NativeRsaTokenLandingBinding? = null
    private var rsaListener: Authentication.Listener? = null
    /**
     * Captured once in onViewCreated; onChangeRsaState uses it to close the screen when a token
     * that was enabled falls back to Created.
     */
    private var rsaEnabled = false
    /**
     * Fixed when the fragment object is built, so it only sets the initial button states;
     * refreshRsaButtons recomputes availability whenever the status changes.
     */
    private val rsaAvailable: Boolean
    /**
     * Set when the PIN-disable screen is opened and cleared just before the parked action is sent.
     */
    private var pinDisablePending = false
    /**
     * Action parked while the PIN is disabled, either "ACTIVATE" or "ENABLE" depending on which
     * button was pressed.
     */
    private var pendingAction: String = "ACTIVATE"
    /**
     * Starts at Unknown, so a first refresh while the status is still Unknown changes nothing and
     * the initial button states remain.
     */
    private var lastRsaStatus = PYRPinStatus.PYRPS_Unknown

    init {
        // For example, Created or EnabledRSA count as available, while NotCreated does not.
        rsaAvailable = Authentication.getRsaStatus() != PYRPinStatus.PYRPS_Unknown &&
            Authentication.getRsaStatus() != PYRPinStatus.PYRPS_NotCreated
    }

    companion object {
        @JvmStatic
        fun newInstance(): NativeRsaTokenLandingFragment {
            return NativeRsaTokenLandingFragment()
        }

        /**
         * Looks up the tag returned by getUniqueCustomFragmentTag, so the two strings must stay
         * equal.
         */
        val isScreenOpen: Boolean
            get() = NavigatorFacade.isTagInScreens("NativeRSATokenLandingFragment")
    }

    /**
     * Dismisses with the symmetric animation and no completion listener; the back press is routed
     * through here too.
     */
    override fun shouldClose(): Boolean {
        NavigatorFacade.dismissFragment(this@NativeRsaTokenLandingFragment, Navigator.AnimationType.SYMMETRIC, null)
        return true
    }

    override fun onBackPressed(): Boolean {
        return shouldClose()
    }

    override fun showLeftBackButton(): Boolean = true

    override fun getTitleText(): String {
        return TextResources.translate("TXTCLI_RSA_Security_Token")
    }

    override fun getLeftButtons(): List<View>? = null

    override fun createSessionListener(): LobbyListener {
        return object : LobbyListener() {
            override fun onGamesChanged() {
                // A games change closes the screen unless the lobby service is set to reset on
                // logout.
                if (!MfLobbyService.getInstance().isResetOnLogout) {
                    NavigatorFacade.dismissFragment(this@NativeRsaTokenLandingFragment, Navigator.AnimationType.SYMMETRIC, null)
                }
            }

            override fun onLobbyChanged(lobbyId: String) {
                // A lobby change closes the screen only once the token status is EnabledRSA.
                if (Authentication.getRsaStatus() == PYRPinStatus.PYRPS_EnabledRSA) {
                    NavigatorFacade.dismissWithAnimation(
                        this@NativeRsaTokenLandingFragment,
                        Navigator.AnimationType.SYMMETRIC
                    )
                }
            }
        }
    }

    override fun getTrackingName(): String = "sn.rsatoken-native-landing"

    override fun getUniqueCustomFragmentTag(): String = "NativeRSATokenLandingFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        NativeRsaTokenLandingBinding.inflate(inflater, container, false).also { binding = it }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        // The listener is created in onViewCreated, so it is deleted together with the view; a
        // recreated view builds a new one.
        rsaListener?.delete()
        rsaListener = null
        super.onDestroyView()
    }

    override fun onFragmentFocusChanged(focused: Boolean) {
        super.onFragmentFocusChanged(focused)
        // Sends the parked action only after a PIN-disable request and once the stars PIN is no
        // longer enabled; while it stays enabled the flag remains set and the check repeats on the
        // next focus.
        if (focused && pinDisablePending && Authentication.getStarsPinStatus() != PYRPinStatus.PYRPS_EnabledStarsPin) {
            pinDisablePending = false
            sendRsaTokenAction(pendingAction)
        }
        if (focused) {
            binding?.let {
                // On every focus gain the input tracker is attached again to the three buttons
                // tagged in onViewCreated.
                SnowplowInputTracker.attachTo(it.btnChangeState, it.btnOrder, it.btnActivate)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StyleBinder.styleView(view, StyleManager2.getStyleJson("native-rsa-token-landing-style"))
        rsaEnabled = Authentication.getRsaStatus() == PYRPinStatus.PYRPS_EnabledRSA
        binding?.let {
            // The switch container is always hidden on this screen.
            it.llSwitchContainer.visibility = View.GONE
            it.btnActivate.apply {
                setTag(R.id.snowplow_key, "activate")
                // Activate is enabled only while no token is available; change-state below gets
                // the opposite state.
                setButtonEnabled(this, !rsaAvailable)
                setOnClickListener {
                    // With a stars PIN enabled the click parks the action and asks the user to
                    // disable the PIN first; otherwise the action is sent at once.
                    if (Authentication.getStarsPinStatus() == PYRPinStatus.PYRPS_EnabledStarsPin) {
                        pendingAction = "ACTIVATE"
                        this@NativeRsaTokenLandingFragment.showDisablePinDialog()
                    } else {
                        sendRsaTokenAction("ACTIVATE")
                    }
                }
            }
            it.btnChangeState.apply {
                setTag(R.id.snowplow_key, "changeState")
                setButtonEnabled(this, rsaAvailable)
                setOnClickListener {
                    if (Authentication.getStarsPinStatus() == PYRPinStatus.PYRPS_EnabledStarsPin) {
                        pendingAction = "ENABLE"
                        this@NativeRsaTokenLandingFragment.showDisablePinDialog()
                    } else {
                        sendRsaTokenAction("ENABLE")
                    }
                }
            }
            // Runs after both token buttons are set up, so their label and enablement follow the
            // current status; the order button set up after it is never touched by refreshes.
            refreshRsaButtons()
            it.btnOrder.apply {
                setTag(R.id.snowplow_key, "order")
                setButtonEnabled(this, !rsaAvailable)
                setOnClickListener {
                    this@NativeRsaTokenLandingFragment.openVipPage()
                }
            }
            it.detailsTopText.text = TextResources.translate("TXTCLI_Note_that_you_remain_solely_re_ELL_1")
            it.detailsBottomText.text = TextResources.translate("TXTMOB_The_RSA_Security_Token_will_up_ELL")
        }
        // Each handled callback defers a button refresh by one second rather than refreshing at
        // once.
        rsaListener = object : Authentication.Listener() {
            override fun onLogin(requestId: Long, tag: String) {
                super.onLogin(requestId, tag)
                scheduleRsaRefresh()
            }

            override fun onChangeRsaState(requestId: Long) {
                super.onChangeRsaState(requestId)
                scheduleRsaRefresh()
                // Closes when the token was enabled when the view was built and the status has
                // since become Created.
                if (rsaEnabled && Authentication.getRsaStatus() == PYRPinStatus.PYRPS_Created) {
                    NavigatorFacade.dismissFragment(this@NativeRsaTokenLandingFragment, Navigator.AnimationType.SYMMETRIC, null)
                }
            }

            override fun onActivateRsa(requestId: Long) {
                super.onActivateRsa(requestId)
                scheduleRsaRefresh()
            }

            override fun onValidateRsaSerialNumber(requestId: Long) {
                super.onValidateRsaSerialNumber(requestId)
                scheduleRsaRefresh()
            }
        }
    }

    private fun scheduleRsaRefresh() {
        // The posted lambda holds the fragment until it runs; by then refreshRsaButtons does
        // nothing if the binding has been cleared.
        App.mainHandler.postDelayed({ refreshRsaButtonsDelayed() }, 1000L)
    }

    private fun refreshRsaButtonsDelayed() {
        refreshRsaButtons()
    }

    private fun setButtonEnabled(button: Button, enabled: Boolean) {
        button.isEnabled = enabled
        // Disabled buttons are drawn at half opacity, enabled ones fully opaque.
        button.alpha = if (button.isEnabled) 1.0f else 0.5f
    }

    private fun refreshRsaButtons() {
        binding?.let {
            // Nothing happens when the status equals the last one seen, so repeated callbacks with
            // no change leave the buttons alone.
            if (lastRsaStatus != Authentication.getRsaStatus()) {
                lastRsaStatus = Authentication.getRsaStatus()
                val available = lastRsaStatus != PYRPinStatus.PYRPS_Unknown &&
                    lastRsaStatus != PYRPinStatus.PYRPS_NotCreated
                it.btnChangeState.apply {
                    setButtonEnabled(this, available)
                    // NotCreated, Created and EnabledStarsPin show the enable label; any other
                    // status, such as EnabledRSA, shows the disable label.
                    text = if (Authentication.getRsaStatus() == PYRPinStatus.PYRPS_NotCreated) {
                        TextResources.translate("TXTCLI_Enable_RSA_Security_Token")
                    } else if (Authentication.getRsaStatus() == PYRPinStatus.PYRPS_Created || Authentication.getRsaStatus() == PYRPinStatus.PYRPS_EnabledStarsPin) {
                        TextResources.translate("TXTCLI_Enable_RSA_Security_Token")
                    } else {
                        TextResources.translate("TXTMOB_Disable_RSA_Security_Token")
                    }
                    this.invalidate()
                }
                it.btnActivate.apply {
                    // Activate always takes the opposite enablement from change-state.
                    setButtonEnabled(this, !available)
                    this.invalidate()
                }
            }
        }
    }

    private fun sendRsaTokenAction(action: String) {
        // Stored RSAData credentials are cleared before each token action is dispatched.
        RSAData.clearCredentials()
        // Opens the token action screen with the action string as its parameter and the ADAPT
        // presentation mode.
        ActionHandler.getInstance().executeAction(this,
            ScreenActionHandler.createActionWithParams("sn.rsatoken-action", action, ScreenRegistry.PresentationMode.ADAPT)
        )
    }

    private fun openVipPage() {
        ActionHandler.getInstance().executeAction(this,
            ScreenActionHandler.createAction("sn.vip", ScreenRegistry.PresentationMode.PUSHED)
        )
    }

    private fun showDisablePinDialog() {
        // Cancel has no callback and only closes the dialog; the disable-PIN button starts
        // requestPinDisable.
        val buttons = listOf(
            MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Cancel"), "cancel", null),
            MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Disable_PIN"), "disablePin") {
                requestPinDisable()
            }
        )
        AlertDialogHelper.showButtonsDialog(
            TextResources.translate("TXTMOB_To_activate_your_RSA_security__ELL"),
            withTitle = true,
            title = TextResources.translate("TXTCLI_Disable_PIN"),
            style = "@rsa-disable-pin-dialog-style",
            buttonList = buttons
        )
    }

    private fun requestPinDisable() {
        // The flag is set before the PIN-disable screen opens, so the focus gain after that screen
        // closes sends the parked action.
        pinDisablePending = true
        ActionHandler.getInstance().executeAction(
            this,
            ScreenActionHandler.createAction("sn.pin-disable", ScreenRegistry.PresentationMode.PUSHED)
        )
    }

}
