/*
 * Hosts the poker tournament detail view as a child fragment inside a collapsing-toolbar screen
 * and adds one action button. The button registers, unregisters or takes a seat, and its label and
 * enabled state follow TournamentDisplayModel. onCreateView binds the layout, and onViewCreated
 * adds the child and wires the button. createLobbyListener and releaseLobbyListener pair a
 * TournamentCallback with an MfPokerDelegate, and their events call updateActionButton. The
 * tournament description lives in the arguments under ARG_TOURNAMENT_DESC; a table-left event can
 * fill it in later. The screen dismisses itself on logout at resume, when the games list changes
 * outside a logout reset, and when the table is renamed.
 */
package com.elmedor.casinog.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.RegisterTabsBinding
import com.elmedor.casinog.fragments.lobby.TournamentDetailsFragment as PokerTournamentDetailsFragment
import com.elmedor.casinog.utils.BuyinDialogHelper
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.MessageBoxHelper
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.PokerEventListener
import com.elmedor.auth.ScreenRegistry.PresentationMode
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.core.poker.SeatButtonState
import com.elmedor.core.poker.TournamentDisplayModel
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mppoker.PKRBuyInRegErrorCode
import com.elmedor.mppoker.PKRGameItemType
import uspa.elmedor.casino.R

class TournamentDetailsFragment : AbstractCollapsingToolbarFragment(), ContainerFragment {

    /**
     * Only one is kept: createLobbyListener unregisters the previous one before replacing it, and
     * only when a description exists.
     */
    private var updateCallback: PokerEventListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView; updateActionButton returns early while
     * it is null, so late events do nothing.
     */
    private var binding: RegisterTabsBinding? = null
    private var pokerDelegate: MfPokerDelegate? = null
    /**
     * Makes setupMenu run once per created view, on the first onConnected; onViewCreated resets
     * it.
     */
    private var dataLoaded = false
    private var closeIcon: Drawable? = null

    /**
     * Tablets use the big-dialog style; other devices keep the inherited style.
     */
    override fun getStyleName() =
        if (DisplayUtils.isTablet()) "@platform-screen-big-dialog" else super.getStyleName()

    /**
     * Holds the fragment strongly and routes poker events back to it, mostly by refreshing the
     * action button.
     */
    class TournamentCallback(
        tableId: String,
        private val fragment: TournamentDetailsFragment
    ) : PokerEventListener(tableId) {

        override fun onTimeout(requestId: Long) {
            // The check is by type, so it passes whenever any TournamentDetailsFragment is
            // current, not necessarily this instance.
            if (NavigatorFacade.getCurrentFragment() !is TournamentDetailsFragment) {
                return
            }
            // On a request timeout the user is asked to confirm the buy-in, and the button is
            // refreshed once the dialog finishes.
            BuyinDialogHelper.confirmBuyin(fragment) { fragment.updateActionButton() }
        }

        override fun onRequestError(error: com.elmedor.mppoker.Error) {
            if (NavigatorFacade.getCurrentFragment() !is TournamentDetailsFragment) {
                return
            }
            // The short error code is compared with the SWIG enum value converted to Short. A
            // multi-entry flight error shows the server message; confirming re-requests buy-in
            // info for multi-entry, and the other choice refreshes the button.
            if (error.code == PKRBuyInRegErrorCode.PKRBIREC_MultiEntryFlight.swigValue().toShort()) {
                val message = error.message
                BuyinDialogHelper.showConfirmDialog(message, fragment,
                    { TournamentDisplayModel.requestBuyInInfoMultiEntry() },
                    { fragment.updateActionButton() })
            } else {
                // The button is refreshed before the error dialog, so it no longer shows the
                // disabled state set while waiting.
                fragment.updateActionButton()
                MessageBoxHelper.showErrorDialog(error)
            }
        }

        override fun onConnected() {
            fragment.updateActionButton()
            // Only the first connection after onViewCreated builds the menu; reconnects only
            // refresh the button.
            if (!fragment.dataLoaded) {
                fragment.dataLoaded = true
                fragment.setupMenu()
            }
        }

        override fun onDisconnected() {
            fragment.updateActionButton()
        }

        // Finish, disconnect, balance and pot events all just re-derive the button from the model.
        override fun onFinished() {
            fragment.updateActionButton()
        }

        override fun onBalanceChanged(balance: Long) {
            fragment.updateActionButton()
        }

        override fun onPotUpdated(pot: Long) {
            fragment.updateActionButton()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the next onConnected rebuild the menu for this new view.
        dataLoaded = false

        // The same flag goes to the child fragment and decides whether the register container is
        // shown.
        val isPhonePortrait = DisplayUtils.isPhone() && !DisplayUtils.isLandscape
        val detailsFragment = PokerTournamentDetailsFragment.create(
            "pkr-tournament-detail",
            "sn.tournament.detail",
            isPhonePortrait,
            false
        )
        // Committed synchronously so the child exists at once and onFragmentFocusChanged can find
        // it by tag; allowing state loss avoids a crash if state was already saved.
        childFragmentManager
            .beginTransaction()
            .add(
                R.id.detailsContainerFrameLayout,
                detailsFragment,
                "PokerTournamentDetailsFragment"
            )
            .commitNowAllowingStateLoss()

        // the register container is hidden on phones in portrait
        binding?.registerContainer?.isVisible = !isPhonePortrait
        // Sets the initial label and enabled state before any poker event arrives.
        updateActionButton()

        binding?.registerDetailsButton?.setOnClickListener { view ->
            onActionClick(view)
        }
    }

    /**
     * Checks in priority order: take a seat, then unregister, then buy in. The analytics label is
     * computed from the model state before the action changes it.
     */
    private fun onActionClick(view: View) {
        CasinoAnalytics.sendGameAction(getActionLabel())
        if (TournamentDisplayModel.userCanSitAtTable()) {
            TournamentDisplayModel.takeSeat()
        } else if (TournamentDisplayModel.canUnregister()) {
            TournamentDisplayModel.unregister()
        } else {
            // Disabling blocks repeated taps while buy-in info is requested; updateActionButton
            // re-enables the button on a later event.
            view.isEnabled = false
            TournamentDisplayModel.requestBuyInInfo()
            // With no current tournament id, the button is re-enabled straight away and the
            // generic buy-in flow is launched instead.
            if (TournamentDisplayModel.getCurrentTournamentId() == null) {
                view.isEnabled = true
                BuyinDialogHelper.launchBuyinAction(this)
            }
        }
    }

    /**
     * English labels for analytics that mirror the translated button texts. For example, DISABLED
     * while registered gives "Unregister".
     */
    private fun getActionLabel() = when (TournamentDisplayModel.registrationAction()) {
        SeatButtonState.TAKE_YOUR_SEAT -> "Take your seat"
        SeatButtonState.UNREGISTER -> "Unregister"
        SeatButtonState.DISABLED -> if (TournamentDisplayModel.isRegistered()) "Unregister" else "Register now"
        else -> "Register now"
    }

    private fun updateActionButton() {
        // nothing to update once the view is destroyed
        if (binding == null)
            return
        // The logo reloads on every refresh, but only in landscape or on tablets; in phone
        // portrait the image is removed from layout.
        if (DisplayUtils.isLandscape || DisplayUtils.isTablet()) {
            loadImage(TournamentDisplayModel.logoUrl())
            binding?.image?.visibility = View.VISIBLE
        } else {
            binding?.image?.visibility = View.GONE
        }

        binding?.registerDetailsButton?.apply {
            val action = TournamentDisplayModel.registrationAction()
            // For example, with DISABLED while registered, the button reads "Unregister" but
            // cannot be pressed.
            isEnabled = action != SeatButtonState.DISABLED
            when (action) {
                SeatButtonState.DISABLED -> if (TournamentDisplayModel.isRegistered())
                    text = TextResources.translate("TXTCLI_Unregister")
                else
                    text = TextResources.translate("TXTCLI_Register_now")
                SeatButtonState.TAKE_YOUR_SEAT -> text = TextResources.translate("TXTCLI_Take_Your_Seat")
                SeatButtonState.UNREGISTER -> text = TextResources.translate("TXTCLI_Unregister")
                else -> text = TextResources.translate("TXTCLI_Register_now")
            }
        }
    }

    override fun onFragmentFocusChanged(hasFocus: Boolean) {
        super.onFragmentFocusChanged(hasFocus)
        if (hasFocus) {
            // Selects this tournament in the shared model before the child is told it has focus,
            // so the child reads the right tournament.
            TournamentDisplayModel.selectTournament(getTournamentDesc())
            val frag =
                childFragmentManager.findFragmentByTag("PokerTournamentDetailsFragment")
                    as? PokerTournamentDetailsFragment
            frag?.onFragmentFocusChanged(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // A logged-out user gets no details screen; it closes as soon as it resumes.
        if (!MfRAMService.getInstance().isLoggedIn) {
            NavigatorFacade.dismissWithAnimation(this, Navigator.AnimationType.SYMMETRIC)
        }
    }

    override fun onDestroy() {
        // Buy-in state is cleared only for sit-and-go tables, before the base teardown runs.
        val tableModel = PokerLobbyManager.getOrCreateDefaultTable()
        if (tableModel?.itemType == PKRGameItemType.PKRIT_SitAndGo) {
            PokerLobbyManager.clearBuyInState()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cleared before the base teardown so callbacks during or after it find no binding.
        binding = null
        super.onDestroyView()
    }

    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        // The wrapper style is applied and the navigation bar is tinted to the tab background for
        // the current dark-mode setting.
        StyleBinder.styleView(view, StyleManager2.getStyleJson("pkr-tournament-details-wrapper-style"))
        activity?.let { activity ->
            DisplayUtils.tintNavigationBar(
                activity,
                view,
                R.color.lobby_tab_background,
                DisplayUtils.isDarkMode
            )
        }
    }

    /**
     * A change to the games list closes the screen, except while the lobby is resetting on logout.
     */
    override fun createSessionListener() = object : LobbyListener() {
        override fun onGamesChanged() {
            if (!MfLobbyService.getInstance().isResetOnLogout) {
                NavigatorFacade.dismissWithAnimation(this@TournamentDetailsFragment, Navigator.AnimationType.SYMMETRIC)
            }
        }
    }

    override fun createLobbyListener() {
        super.createLobbyListener()
        val desc = getTournamentDesc()
        if (desc != null) {
            updateCallback?.unregister()
            updateCallback = TournamentCallback(desc, this)
        }
        pokerDelegate?.unregister()
        // Replaces any previous delegate, unregistering it first.
        pokerDelegate = object : MfPokerDelegate() {
            override fun onTableLeft(tableId: Long, gameId: String) {
                // take the description from the event when none was passed in
                if (getTournamentDesc() == null) {
                    setTournamentDesc(gameId)
                    createLobbyListener()
                    updateActionButton()
                }
            }

            override fun onTableNameChanged(tableId: Long, name: String) {
                // Any table rename closes this screen.
                NavigatorFacade.dismiss(this@TournamentDetailsFragment)
            }
        }
    }

    /**
     * Undoes createLobbyListener so neither callback keeps calling into this fragment.
     */
    override fun releaseLobbyListener() {
        super.releaseLobbyListener()
        updateCallback?.unregister()
        updateCallback = null
        pokerDelegate?.unregister()
        pokerDelegate = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built once per fragment instance and tinted with the top-bar default colour.
        if (closeIcon == null) {
            closeIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_close_dark_ripple, null)
            closeIcon?.setTint(UiHelper.getColorCompat(resources, R.color.lobby_topbar_default))
        }
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binds the view the base class inflated from getLayoutResId.
        binding = RegisterTabsBinding.bind(view)
        return view
    }

    /**
     * May be null when newInstance found no current tournament; onTableLeft can fill it in later.
     */
    private fun getTournamentDesc() = arguments?.getString("ARG_TOURNAMENT_DESC")

    private fun setTournamentDesc(value: String?) {
        arguments?.putString("ARG_TOURNAMENT_DESC", value)
    }

    override fun getTrackingName() = "sn.tournament.detail"

    override fun getTitleText() = TextResources.translate("TXTCLI_Tournament")

    override fun shouldShowInfoMenu(): Boolean {
        return MfLobbyService.getInstance().hasPokerGameInfo(TournamentDisplayModel.groupName())
    }

    override fun onInfoClicked() {
        ActionHandler.getInstance().executeAction(
            this,
            ScreenActionHandler.createActionWithParams(
                "sn.poker-game-info",
                TournamentDisplayModel.groupName(),
                PresentationMode.MODAL
            )
        )
    }

    companion object {

        @JvmStatic
        fun newInstance(): TournamentDetailsFragment {
            return TournamentDetailsFragment().apply {
                val args = Bundle()
                args.putString(
                    "ARG_CATEGORY_ID",
                    TournamentDisplayModel.tournamentId().toString()
                )
                args.putString(
                    "ARG_TOURNAMENT_DESC",
                    TournamentDisplayModel.getCurrentTournamentId()
                )
                args.putString("ARG_TITLE", TextResources.translate("TXTCLI_Tournament"))
                args.putBoolean("ARG_SHOW_IMAGE", true)

                arguments = args
            }
        }
    }

    override fun shouldClose() = true

    override fun getLayoutResId() = R.layout.fragment_tournament_details_wrapper
    /**
     * Orientation is taken from the device's current landscape state each time it is asked.
     */
    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation =
        if (DisplayUtils.isLandscape) FragmentDelegate.ScreenOrientation.LANDSCAPE else FragmentDelegate.ScreenOrientation.PORTRAIT
}
