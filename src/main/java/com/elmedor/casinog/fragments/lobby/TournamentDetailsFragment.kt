/*
 * Shows tournament details as a list of lobby-layout rows plus one action button (register,
 * unregister or take seat), all driven by TournamentDisplayModel. onCreateView inflates the
 * binding. onViewCreated styles it, wires the button and registers the listeners, and
 * onDestroyView unregisters them. Listener events lead to redrawRows and updateActionButton, so
 * the rows and button follow the model. When no tournament description was passed, a poker
 * delegate handles updates until one arrives, then the tournament callback is registered; a lobby
 * listener shows or hides a maintenance panel.
 */
package com.elmedor.casinog.fragments.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.elmedor.casinog.adapters.CasinoWidgetAdapter
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.TournamentDetailsBinding
import com.elmedor.casinog.fragments.BaseNavigationFragment
import com.elmedor.casinog.fragments.ContainerFragment
import com.elmedor.casinog.utils.BuyinDialogHelper
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.MessageBoxHelper
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.MfLinearLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LoadingOverlay
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.PokerEventListener
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.poker.SeatButtonState
import com.elmedor.core.poker.TournamentDisplayModel
import com.elmedor.mf.utils.parseBoolean
import com.elmedor.mppoker.Error
import com.elmedor.mppoker.PKRBuyInRegErrorCode
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.Navigator

open class TournamentDetailsFragment : BaseNavigationFragment() {
    private var binding: TournamentDetailsBinding? = null
    /**
     * Created once per fragment instance and kept across view recreation; only the RecyclerView is
     * rebound to it in onViewCreated.
     */
    private val adapter: CasinoWidgetAdapter

    private var showRegisterButton = false
    private var pokerListener: PokerEventListener? = null
    private var pokerDelegate: MfPokerDelegate? = null
    private var lobbyListener: LobbyListener2? = null
    /**
     * Reset in onViewCreated and set by the first onConnected, so only the first connection after
     * each view creation forces a full notify.
     */
    private var dataLoaded = false
    /**
     * Lets a caller ask for a full notify on the next redrawRows even when that call is not
     * forced; redrawRows clears it once used.
     */
    var refreshPending = false
    /**
     * Holds the id returned by requestBuyInInfo, not a tournament id; onTimeout compares against
     * it, and -1 means no request sent yet.
     */
    private var tournamentId: Long = -1
    /**
     * Falls back to "sn.gai.dontsend" when arguments or the key are missing; the same name keys
     * the title lookup and the loading overlay.
     */
    override fun getTrackingName(): String = arguments?.getString("screen_name", "sn.gai.dontsend") ?: "sn.gai.dontsend"
    private val tournamentDesc: String?
        get() = arguments?.getString("ARG_TOURNAMENT_DESC")

    /**
     * Key of this screen's entry in the lobby layout JSON; empty when no arguments were given.
     */
    val payloadKey: String get() = arguments?.getString("payload_key", "") ?: ""

    private val styleId: String get() = "pkr-tournament-details-style"

    /**
     * Same state-to-text mapping as updateActionButton but untranslated, so analytics gets a fixed
     * English label whatever the user's language; a DISABLED button reports "Unregister" only if
     * the user is already registered.
     */
    private val actionLabel: String
        get() {
            return when (TournamentDisplayModel.registrationAction()) {
                SeatButtonState.TAKE_YOUR_SEAT -> "Take your seat"
                SeatButtonState.UNREGISTER -> "Unregister"
                SeatButtonState.DISABLED ->
                    if (TournamentDisplayModel.isRegistered())
                        "Unregister"
                    else
                        "Register now"
                else ->
                    "Register now"
            }
        }

    /**
     * Whether the fragment should show a loading overlay; defaults to `true`.
     */
    private val shouldShowOverlay: Boolean get() = arguments?.getBoolean("ARG_SHOW_OVERLAY", true) ?: true

    /**
     * create() stores showRegisterButton here, so screens without the button also skip the
     * maintenance panel.
     */
    private val shouldShowMaintenance: Boolean get() = arguments?.getBoolean("ARG_SHOW_MAINTENANCE", true) ?: true

    init {
        adapter = CasinoWidgetAdapter(getHostFragment())
        adapter.setHasStableIds(false)
    }

    override fun getStyleName(): String? {
        // Large screens use the dialog style; other screens keep the inherited style.
        return if (DisplayUtils.isLargeScreen) "@platform-screen-big-dialog" else super.getStyleName()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment; updateActionButton hides the button when this is false.
        showRegisterButton = arguments?.getBoolean("showRegisterButton", true) ?: true
    }

    /**
     * All three listeners are unregistered and cleared before the binding is dropped, so no event
     * reaches a destroyed view and the next onViewCreated registers fresh ones.
     */
    override fun onDestroyView() {
        pokerListener?.unregister()
        pokerListener = null
        pokerDelegate?.unregister()
        pokerDelegate = null
        lobbyListener?.unregister()
        lobbyListener = null
        binding = null
        super.onDestroyView()

    }

    protected override fun onLogout() {
        super.onLogout()
        // Leaving on logout uses a fade animation.
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.FADE_IN_OUT, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared for each new view so the next onConnected forces a full notify.
        dataLoaded = false
        binding?.let {
            val style = JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleId))
            StyleBinder.styleView(it.frameContainer, JsonUtils.asObject(style))
            if (showRegisterButton) {
                it.registerButton.setOnClickListener { onActionClick(it) }
            }
            // Sets the button state before the listeners exist, so it is correct even if no event
            // arrives.
            updateActionButton()
            setupCallbacks()
            val rl = it.recyclerView
            rl.adapter = adapter
            rl.itemAnimator = null // no item animation when rows are updated
            val layoutManager = MfLinearLayoutManager(rl.context, LinearLayoutManager.VERTICAL, false)
            rl.layoutManager = layoutManager
            // Forced so the first fill triggers notifyDataSetChanged whatever refreshPending
            // holds.
            redrawRows(true)
            // Starts the panel hidden; only the lobby listener's onOpen makes it visible.
            showMaintenanceMessage()
        }
        if (shouldShowOverlay) {
            webController = LoadingOverlay(trackingName).also {
                it.onCreateView(view, layoutInflater, savedInstanceState)
            }
            // The overlay is attached to the view but starts hidden.
            webController?.setLoadingVisible(false)
        }
    }

    private fun showMaintenanceMessage() {
        binding?.maintenanceInclude?.let {
            it.maintenanceMsg.text = StringUtils.nullToEmpty(TextResources.translate("TXTMOB_Our_Servers_are_currently_unde_ELL"))
            it.rootContainer.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TournamentDetailsBinding.inflate(inflater, parent, false)
        return binding?.root
    }

    /**
     * Reads the layout entry under payloadKey and keeps only items whose "visibility" field parses
     * as true; with three items marked true, false, true the result holds the first and third.
     */
    private fun buildVisibleItems(): JsonArray {
        val items = MfLobbyService.getInstance().getLayoutJson().get(payloadKey)
        val array = JsonArray()
        for (item in JsonUtils.asArray(items)) {
            val visible = JsonUtils.getElement(item, "visibility").parseBoolean()
            if (visible) {
                array.add(item)
            }
        }
        return array
    }

    /**
     * Checks in a fixed priority: take a seat, then unregister, and only otherwise start the
     * buy-in request.
     */
    private fun onActionClick(view: View) {
        CasinoAnalytics.sendContexts(actionLabel)
        val tdm = TournamentDisplayModel
        when {
            tdm.userCanSitAtTable() -> tdm.takeSeat()
            tdm.canUnregister() -> tdm.unregister()
            else -> {
                // Stays disabled until updateActionButton runs from a callback such as onTimeout
                // or onRequestError, which blocks repeated requests.
                view.isEnabled = false
                // The returned request id is matched in onTimeout (buy-in info ready), so replies to other
                // requests are ignored.
                tournamentId = tdm.requestBuyInInfo()
                // without a current tournament, re-enable the button and open the buy-in flow here.
                if (TournamentDisplayModel.getCurrentTournamentId() == null) {
                    view.isEnabled = true
                    BuyinDialogHelper.launchBuyinAction(this)
                }
            }
        }
    }

    /**
     * The button is enabled for every state except DISABLED; the text follows the same mapping as
     * actionLabel, translated.
     */
    private fun updateActionButton() {
        binding?.let {
            if (!showRegisterButton) {
                it.registerButton.visibility = View.GONE
                return
            }
            val tdm = TournamentDisplayModel
            val button = tdm.registrationAction()
            val clickable = button != SeatButtonState.DISABLED
            it.registerButton.isEnabled = clickable
            it.registerButton.text = when (button) {
                SeatButtonState.TAKE_YOUR_SEAT -> TextResources.translate("TXTCLI_Take_Your_Seat")
                SeatButtonState.UNREGISTER -> TextResources.translate("TXTCLI_Unregister")
                SeatButtonState.DISABLED ->
                    if (tdm.isRegistered())
                        TextResources.translate("TXTCLI_Unregister")
                    else
                        TextResources.translate("TXTCLI_Register_now")
                else ->
                    TextResources.translate("TXTCLI_Register_now")
            }
        }
    }

    /**
     * Each listener is unregistered before it is replaced, so calling this again, as onTableLeft
     * does, never leaves two live listeners. The tournament callback is created only once a
     * description exists.
     */
    private fun setupCallbacks() {
        tournamentDesc?.let {
            pokerListener?.unregister()
            pokerListener = TournamentCallback(it, this)
        }
        pokerDelegate?.unregister()
        // Apart from onTableNameChanged, each handler acts only while no tournament description is
        // set; once the tournament callback takes over, they do nothing.
        pokerDelegate = object : MfPokerDelegate() {
            /**
             * Closes this screen.
             */
            override fun onTableNameChanged(pokerId: Long, name: String) {
                // close the parent fragment if there is one, otherwise this one.
                parentFragment?.let {
                    NavigatorFacade.dismissFragment(it, Navigator.AnimationType.SYMMETRIC, null)
                } ?: NavigatorFacade.dismissFragment(this@TournamentDetailsFragment, Navigator.AnimationType.SYMMETRIC, null)
            }

            /**
             * Stores the new tournament description and re-registers the callbacks.
             */
            override fun onTableLeft(pokerId: Long, name: String) {
                // Runs only the first time: the name becomes the description, so setupCallbacks
                // now registers a TournamentCallback, and later delegate events fall through the
                // null checks.
                if (tournamentDesc == null) {
                    setTournamentDesc(name)
                    setupCallbacks()
                    updateActionButton()
                }
            }

            override fun onLobbyNameChanged(pokerId: Long, newName: String) {
                if (tournamentDesc == null) {
                    redrawRows()
                    updateActionButton()
                }
            }

            override fun onTurnStarted(pokerId: Long) {
                if (tournamentDesc == null) {
                    redrawRows()
                    updateActionButton()
                }
            }

            override fun onGameError(error: Error?) {
                if (tournamentDesc == null) {
                    redrawRows()
                    updateActionButton()
                }
            }
        }
        lobbyListener?.unregister()
        // onOpen only reacts to aux states 3 and 1; any other state leaves the panel as it is, and
        // with the maintenance flag off nothing happens, including no redraw.
        lobbyListener = object : LobbyListener2() {
            override fun onOpen() {
                when (MfLobbyService.getInstance().auxState) {
                    // maintenance
                    3 -> {
                        if (shouldShowMaintenance) {
                            binding?.maintenanceInclude?.rootContainer?.let {
                                it.visibility = View.VISIBLE
                                it.bringToFront()
                            }
                        }
                    }
                    // Leaving maintenance hides the panel and pushes fresh rows without forcing a
                    // notify.
                    1 -> {
                        if (shouldShowMaintenance) {
                            binding?.maintenanceInclude?.rootContainer?.let {
                                it.visibility = View.GONE
                                it.bringToFront()
                            }
                            redrawRows(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always hands the adapter a freshly filtered list; notifyDataSetChanged fires only when
     * forced or pending. For example, with refreshPending true and force false it notifies once
     * and clears the flag, so the next plain call does not notify.
     */
    open fun redrawRows(force: Boolean = false) {
        adapter.updateItems(buildVisibleItems())
        if (refreshPending || force) {
            refreshPending = false
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Writes into the arguments bundle that the tournamentDesc getter reads; does nothing if there
     * are no arguments.
     */
    private fun setTournamentDesc(name: String) {
        arguments?.let {
            it.putString("ARG_TOURNAMENT_DESC", name)
        }
    }

    private fun getHostFragment(): Fragment {
        // Uses the parent only when it is a ContainerFragment; otherwise this fragment is the
        // host.
        return parentFragment?.takeIf { it is ContainerFragment } ?: this
    }

    protected override fun isDrawerEnabled(type: FragmentDelegate.DrawerType): Boolean {
        return false
    }

    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation {
        // Follows whichever orientation the display reports when asked.
        return if (DisplayUtils.isPortrait) FragmentDelegate.ScreenOrientation.PORTRAIT
        else FragmentDelegate.ScreenOrientation.LANDSCAPE
    }

    override fun getTitleText(): String? {
        // Looks the title up by the same tracking name used for analytics.
        return ScreenRegistry.getTitle(trackingName)
    }

    override fun isTabBarVisible(): Boolean {
        return false
    }

    override fun showLeftBackButton(): Boolean {
        return true
    }

    /**
     * Nested class holding the fragment, so it can read and write its private dataLoaded and
     * tournamentId.
     */
    class TournamentCallback(
        tournamentDesc: String,
        private val fragment: TournamentDetailsFragment
    ) : PokerEventListener(tournamentDesc) {

        override fun onRequestError(error: Error) {
            // Acts only while this fragment is resumed and the current fragment is any
            // TournamentDetailsFragment.
            if (fragment.isResumed && NavigatorFacade.getCurrentFragment() is TournamentDetailsFragment) {
                // The multi-entry flight code is compared as a short. Accepting calls
                // acceptMultiEntry, while declining refreshes the rows and button.
                if (error.code == PKRBuyInRegErrorCode.PKRBIREC_MultiEntryFlight.swigValue().toShort()) {
                    BuyinDialogHelper.showConfirmDialog(
                        error.message,
                        fragment,
                        { TournamentDisplayModel.acceptMultiEntry() },
                        {
                            fragment.redrawRows()
                            fragment.updateActionButton()
                        }
                    )
                } else {
                    // Runs before the error dialog, so the button disabled in onActionClick gets
                    // its state back from the model.
                    fragment.updateActionButton()
                    MessageBoxHelper.showErrorDialog(error)
                }
            }
        }

        override fun onTimeout(requestId: Long) {
            // A timeout for any other request id is ignored; a matching one opens the buy-in
            // confirmation and refreshes the rows and button when it completes.
            if (fragment.isResumed && NavigatorFacade.getCurrentFragment() is TournamentDetailsFragment && fragment.tournamentId == requestId) {
                BuyinDialogHelper.confirmBuyin(fragment) {
                    fragment.redrawRows()
                    fragment.updateActionButton()
                }
            }
        }

        override fun onConnected() {
            // With dataLoaded false the call becomes redrawRows(true); the flag is then set, so
            // later connects redraw without forcing.
            fragment.redrawRows(!fragment.dataLoaded)
            fragment.updateActionButton()
            fragment.dataLoaded = true
        }

        /**
         * This and the following events refresh rows and button without forcing a notify.
         */
        override fun onDisconnected() {
            fragment.redrawRows()
            fragment.updateActionButton()
        }

        override fun onBalanceChanged(id: Long) {
            fragment.redrawRows()
            fragment.updateActionButton()
        }

        override fun onStarted() {
            fragment.redrawRows()
            fragment.updateActionButton()
        }

        override fun onPotUpdated(id: Long) {
            fragment.redrawRows()
            fragment.updateActionButton()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(payloadKey: String, screenName: String): TournamentDetailsFragment =
            create(payloadKey, screenName)

        /**
         * The maintenance flag is tied to showRegisterButton, and the tournament description is
         * the current tournament id at creation time, which may be null.
         */
        fun create(payloadKey: String,
                   screenName: String,
                   showRegisterButton: Boolean = true,
                   showOverlay: Boolean = true): TournamentDetailsFragment {
            return TournamentDetailsFragment().also {
                it.arguments = Bundle().apply {
                    putString("payload_key", payloadKey)
                    putString("screen_name", screenName)
                    putString("ARG_TOURNAMENT_DESC", TournamentDisplayModel.getCurrentTournamentId())
                    putBoolean("showRegisterButton", showRegisterButton)
                    putBoolean("ARG_SHOW_OVERLAY", showOverlay)
                    putBoolean("ARG_SHOW_MAINTENANCE", showRegisterButton)
                    putBoolean("secondary", true)
                }
            }
        }
    }
}
