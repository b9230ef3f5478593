/*
 * Shows a tournament's detail rows, read from the lobby layout JSON under the payload key in the
 * arguments, with a button to register, unregister or take a seat. create packs every setting into
 * the arguments bundle, including the current tournament id, which a later callback may fill in
 * when it was null. onViewCreated wires the button, sets its text and state, and then registers
 * two listeners. One is a RegistrationCallback for the tournament id, made only when an id is
 * known; the other is a poker delegate whose events redraw rows or dismiss the screen. Most events
 * end in a forced redraw followed by updateButtonState, and both listeners and the button are
 * released in onDestroyView.
 */
package com.elmedor.casinog.fragments.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.elmedor.casinog.databinding.BlindStructureFragmentBinding
import com.elmedor.casinog.databinding.TournamentSubScreenBinding
import com.elmedor.casinog.fragments.TournamentDetailsFragment
import com.elmedor.casinog.utils.BuyinDialogHelper
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.MessageBoxHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.PokerEventListener
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.poker.SeatButtonState
import com.elmedor.core.poker.TournamentDisplayModel
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mppoker.Error
import com.elmedor.mppoker.PKRBuyInRegErrorCode
import uspa.elmedor.casino.R

open class TournamentDetailsFragment2 : LobbyFragment() {
    private var pokerDelegate: MfPokerDelegate? = null
    private var registrationCallback: PokerEventListener? = null
    /**
     * Read from the arguments in onCreate; false hides the button and leaves it without a click
     * handler.
     */
    private var showRegisterButton = false
    /**
     * Taken from whichever binding onCreateView inflates, and set to null in onDestroyView.
     */
    private var registerButton: Button? = null

    /**
     * Missing arguments or a missing key give an empty key, which buildRows uses for its layout
     * lookup.
     */
    override fun getLobbyKey(): String = arguments?.getString("payload_key", "") ?: ""

    companion object {
        @JvmStatic
        fun newInstance(
            payloadKey: String,
            screenName: String,
            showRegisterButton: Boolean
        ): TournamentDetailsFragment2 = create(payloadKey, screenName, showRegisterButton)

        fun create(
            payloadKey: String,
            screenName: String,
            showRegisterButton: Boolean = true,
            showOverlay: Boolean = true
        ): TournamentDetailsFragment2 {
            val fragment = TournamentDetailsFragment2()
            val bundle = Bundle().apply {
                putString("payload_key", payloadKey)
                putString("screen_name", screenName)
                // Captured at creation; when it is null, onTableLeft later stores the reported
                // name under the same key.
                putString("ARG_TOURNAMENT_DESC", TournamentDisplayModel.getCurrentTournamentId())
                putBoolean("showRegisterButton", showRegisterButton)
                putBoolean("ARG_SHOW_OVERLAY", showOverlay)
                putBoolean("ARG_SHOW_MAINTENANCE", showRegisterButton)
                putBoolean("secondary", true)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getStyleId(): String = "pkr-tournament-details-style"

    override fun getStyleName(): String? {
        // Tablets use a big-dialog style; other devices keep the base style.
        return if (DisplayUtils.isTablet()) {
            "@platform-screen-big-dialog"
        } else {
            super.getStyleName()
        }
    }

    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        val styleId = getStyleId()
        // The named style JSON is applied on top of the base window style, and the navigation bar
        // is tinted only while attached to an activity.
        val jsonObject = JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleId))
        StyleBinder.styleView(view, jsonObject)
        activity?.let {
            val darkMode = DisplayUtils.isDarkMode
            DisplayUtils.tintNavigationBar(it, view, R.color.lobby_tab_background, darkMode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before the view is created, so onViewCreated and updateButtonState see the
        // flag; a missing key counts as true.
        showRegisterButton = arguments?.getBoolean("showRegisterButton", true) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The BlindsFragment subclass inflates its own layout; both layouts provide a
        // registerButton.
        if (this is BlindsFragment) {
            val binding = BlindStructureFragmentBinding.inflate(inflater, container, false)
            registerButton = binding.registerButton
            return binding.root
        }

        val binding = TournamentSubScreenBinding.inflate(inflater, container, false)
        registerButton = binding.registerButton
        return binding.root
    }

    override fun onDestroyView() {
        registrationCallback?.unregister()
        registrationCallback = null
        pokerDelegate?.unregister()
        pokerDelegate = null
        registerButton = null
        super.onDestroyView()
    }

    override fun isTabBarVisible(): Boolean = false

    override fun getTrackingName(): String {
        // Missing arguments fall back to the same default as a missing key; getTitleText looks up
        // the title by this name.
        return arguments?.getString("screen_name", "sn.gai.dontsend") ?: "sn.gai.dontsend"
    }

    override fun getTitleText(): String {
        val screenName = getTrackingName()

        return ScreenRegistry.getTitle(screenName)
    }

    override fun getHostFragment(): Fragment {
        // Falls back to this fragment when there is no parent or the parent is of another type.
        return parentFragment as? TournamentDetailsFragment ?: return this
    }

    override fun onLogout() {
        super.onLogout()
        // Closes the details screen as soon as the user logs out.
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.FADE_IN_OUT, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (showRegisterButton) {
            // Sit down, unregister or start the buy-in flow depending on the tournament state
            registerButton?.setOnClickListener {
                // The checks run in order: sitting down comes before unregistering, which comes
                // before buying in.
                if (TournamentDisplayModel.userCanSitAtTable()) {
                    TournamentDisplayModel.sitDown()
                } else {
                    if (TournamentDisplayModel.canUnregister()) {
                        TournamentDisplayModel.unregister()
                    } else {
                        // The button is disabled while buy-in info is requested; if no tournament
                        // id is current afterwards, the button is re-enabled and the buy-in action
                        // is launched from here.
                        it.isEnabled = false
                        TournamentDisplayModel.requestBuyInInfo()
                        if (TournamentDisplayModel.getCurrentTournamentId() == null) {
                            it.isEnabled = true
                            BuyinDialogHelper.launchBuyinAction(this)
                        }
                    }
                }
            }
        }
        // Runs whether or not the button is shown, so a hidden button is still set to GONE.
        updateButtonState()
        registerDelegates()
    }

    private fun updateButtonState() {
        registerButton?.let {
            if (!showRegisterButton) {
                it.visibility = View.GONE
            } else {
                // DISABLED disables the button but still labels it: Unregister when registered,
                // otherwise Register now. Any state not listed also reads Register now.
                val action = TournamentDisplayModel.registrationAction()
                it.isEnabled = action != SeatButtonState.DISABLED
                it.text = when (action) {
                    SeatButtonState.TAKE_YOUR_SEAT -> TextResources.translate("TXTCLI_Take_Your_Seat")
                    SeatButtonState.UNREGISTER -> TextResources.translate("TXTCLI_Unregister")
                    SeatButtonState.DISABLED -> if (TournamentDisplayModel.isRegistered()) TextResources.translate(
                        "TXTCLI_Unregister"
                    ) else TextResources.translate("TXTCLI_Register_now")

                    else -> TextResources.translate("TXTCLI_Register_now")
                }
            }
        }
    }

    private fun registerDelegates() {
        // The registration callback is made only for a known tournament id, and any old one is
        // unregistered first so its events are not delivered twice.
        getTournamentDesc()?.let { desc ->
            registrationCallback?.unregister()
            registrationCallback = RegistrationCallback(desc, this)
        }
        // Replaced on each call, including the call from onTableLeft, so only one poker delegate
        // stays registered.
        pokerDelegate?.unregister()
        pokerDelegate = object : MfPokerDelegate() {
            override fun onTableNameChanged(tableId: Long, name: String) {
                // Dismisses the parent when there is one, otherwise this fragment.
                parentFragment?.let {
                    NavigatorFacade.dismissFragment(it, Navigator.AnimationType.SYMMETRIC, null)
                } ?: NavigatorFacade.dismissFragment(this@TournamentDetailsFragment2, Navigator.AnimationType.SYMMETRIC, null)
            }

            override fun onTableLeft(tableId: Long, name: String) {
                // Without a tournament yet, adopt the one reported here and re-register for it
                if (getTournamentDesc() == null) {
                    // Once this is set, the id is non-null, so later onTableLeft calls do nothing,
                    // and the nested registerDelegates now creates the registration callback.
                    setTournamentDesc(name)
                    registerDelegates()
                    updateButtonState()
                }
            }

            override fun onLobbyNameChanged(tableId: Long, name: String) {
                // Lobby name, turn and error events refresh the screen only while no tournament id
                // is known.
                if (getTournamentDesc() == null) {
                    this@TournamentDetailsFragment2.redrawRows(true)
                    updateButtonState()
                }
            }

            override fun onTurnStarted(tableId: Long) {
                if (getTournamentDesc() == null) {
                    this@TournamentDetailsFragment2.redrawRows(true)
                    updateButtonState()
                }
            }

            override fun onGameError(error: Error?) {
                if (getTournamentDesc() == null) {
                    this@TournamentDetailsFragment2.redrawRows(true)
                    updateButtonState()
                }
            }
        }
    }

    private fun getTournamentDesc(): String? {
        return arguments?.getString("ARG_TOURNAMENT_DESC")
    }

    private fun setTournamentDesc(tournamentId: String?) {
        arguments?.putString("ARG_TOURNAMENT_DESC", tournamentId)
    }

    /**
     * Listens for events keyed by the tournament id and refreshes the fragment it holds. Error and
     * timeout dialogs appear only while the current fragment is a TournamentDetailsFragment2.
     */
    class RegistrationCallback(registrationKey: String, private val fragment: TournamentDetailsFragment2) :
        PokerEventListener(registrationKey) {

        /**
         * Stateless, so a single object is shared; when run, it requests the multi-entry buy-in
         * info.
         */
        private object ResetAction : () -> Unit {
            override fun invoke() {
                TournamentDisplayModel.requestBuyInInfoMultiEntry()
            }
        }

        /**
         * Holds the fragment so that, when run, it can redraw the rows and refresh the button.
         */
        private class RetryAction(
            private val fragment: TournamentDetailsFragment2
        ) : () -> Unit {
            override fun invoke() {
                fragment.redrawRows(true)
                fragment.updateButtonState()
            }
        }

        private class RefreshAction(
            private val fragment: TournamentDetailsFragment2
        ) : () -> Unit {
            override fun invoke() {
                fragment.updateButtonState()
            }
        }

        override fun onRequestError(error: Error) {
            // The check is on type, not identity, so any TournamentDetailsFragment2 on screen lets
            // the dialog show.
            if (NavigatorFacade.getCurrentFragment() !is TournamentDetailsFragment2) {
                return
            }
            // The error code is a short, so the enum's SWIG value is narrowed before comparing. A
            // multi-entry flight error gets a confirm dialog; any other code refreshes the button
            // and then shows an error dialog.
            if (error.code == PKRBuyInRegErrorCode.PKRBIREC_MultiEntryFlight.swigValue().toShort()) {
                BuyinDialogHelper.showConfirmDialog(
                    error.message,
                    fragment,
                    ResetAction,
                    RefreshAction(fragment)
                )
            } else {
                fragment.updateButtonState()
                MessageBoxHelper.showErrorDialog(error)
            }
        }

        override fun onTimeout(timeoutMS: Long) {
            if (NavigatorFacade.getCurrentFragment() !is TournamentDetailsFragment2) {
                return
            }
            // A timeout asks the user to confirm the buy-in, with RetryAction to redraw and
            // refresh the button.
            BuyinDialogHelper.confirmBuyin(fragment, RetryAction(fragment))
        }

        /**
         * Connection, disconnection, balance, finish and pot events each force a redraw and then
         * refresh the button.
         */
        override fun onConnected() {
            fragment.redrawRows(true)
            fragment.updateButtonState()
        }

        override fun onDisconnected() {
            fragment.redrawRows(true)
            fragment.updateButtonState()
        }

        override fun onBalanceChanged(balance: Long) {
            fragment.redrawRows(true)
            fragment.updateButtonState()
        }

        override fun onFinished() {
            fragment.redrawRows(true)
            fragment.updateButtonState()
        }

        override fun onPotUpdated(pot: Long) {
            fragment.redrawRows(true)
            fragment.updateButtonState()
        }
    }

    override fun buildRows(): JsonArray {
        // The layout JSON entry under the payload key is turned into an array by
        // JsonUtils.asArray.
        val rows = MfLobbyService.getInstance()
            .getLayoutJson()[getLobbyKey()]
        return JsonUtils.asArray(rows)
    }

    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation {
        return if (DisplayUtils.isLandscape) FragmentDelegate.ScreenOrientation.PORTRAIT
        else FragmentDelegate.ScreenOrientation.LANDSCAPE
    }

    override fun isDrawerEnabled(drawer: FragmentDelegate.DrawerType): Boolean {
        return false
    }

    override fun showLeftBackButton(): Boolean {
        return true
    }
}
