/*
 * Shows a tournament's in-play screen: a tab pager whose pages depend on lobby-service flags, a
 * register button whose label and action follow the tournament model's state, and a maintenance
 * overlay. The arguments set by newInstance decide whether the button and overlay are used and
 * which tournament id the listeners watch. onViewCreated inflates and binds the views first, then
 * setupCallbacks creates the listeners that refresh the button, drive the buy-in prompts and
 * toggle the overlay. onDestroyView releases those listeners and clears the binding, so any later
 * button refresh finds no binding and does nothing.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elmedor.casinog.databinding.PokerTournamentInplayBinding
import com.elmedor.casinog.fragments.lobby.TournamentDetailsFragment2
import com.elmedor.casinog.utils.BuyinDialogHelper
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.MessageBoxHelper
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.PokerEventListener
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.poker.SeatButtonState
import com.elmedor.core.poker.TournamentDisplayModel
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mppoker.Error
import com.elmedor.mppoker.PKRBuyInRegErrorCode

class InPlayTournamentFragment : BaseNavigationFragment() {
    private var pokerDelegate: MfPokerDelegate? = null
    private var lobbyListener: LobbyListener2? = null
    private var registerCallback: PokerEventListener? = null
    private var binding: PokerTournamentInplayBinding? = null

    /**
     * Page count and contents are read from MfLobbyService on every call. With both the prizes and
     * leaderboard flags on there are 3 pages (in play, players, prizes). With only prizes on there
     * are 2 (in play, prizes), and with neither there is just the in-play page.
     */
    private class TournamentPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            // Always one page for in-play, plus one per enabled flag.
            var count = 1
            if (MfLobbyService.getInstance().isTourneyPrizes) {
                count++
            }
            if (MfLobbyService.getInstance().isTourneyLeaderboard) {
                count++
            }
            return count
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> PokerTournamentInplayFragment.newInstance()
                // Position 1 is the players page when the leaderboard flag is on. Otherwise the
                // count can only reach 2 through the prizes flag, so this slot shows prizes.
                1 -> if (MfLobbyService.getInstance().isTourneyLeaderboard) {
                    PlayersScreenFragment.newInstance()
                } else {
                    TournamentDetailsFragment2.create(
                        if (!DisplayUtils.isLandscape) "pkr-tournament-prizes-land" else "pkr-tournament-prizes",
                        "sn.tournament.prizes",
                        false
                    )
                }
                else -> TournamentDetailsFragment2.create(
                    if (DisplayUtils.isLandscape) "pkr-tournament-prizes" else "pkr-tournament-prizes-land",
                    "sn.tournament.prizes",
                    false
                )
            }
        }
    }

    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        val style = StyleManager2.getInstance().getStyle("poker-tournament-inplay-root-style")
        StyleBinder.styleView(view, JsonUtils.asObject(style))
    }

    /**
     * Must run after the binding is set, because updateRegisterButton reads it. The registration
     * listener is created only when the button is shown and a tournament id was passed. The other
     * two listeners are always created.
     */
    private fun setupCallbacks() {
        if (shouldShowRegisterButton()) {
            // Set initial state
            updateRegisterButton()
            val desc = getTournamentId()
            if (desc != null) {
                // Add event listener to catch registration results
                registerCallback = object : PokerEventListener(desc) {
                    override fun onBalanceChanged(balDesc: Long) {
                        updateRegisterButton()
                    }

                    override fun onPotUpdated(potDesc: Long) {
                        updateRegisterButton()
                    }

                    // While another fragment is current, errors only refresh the button, so no
                    // dialog opens over that fragment.
                    override fun onRequestError(error: Error) {
                        // If a prompt or other fragment is active, only refresh the button
                        if (NavigatorFacade.getCurrentFragment() !is InPlayTournamentFragment) {
                            updateRegisterButton()
                            return
                        }
                        // A multi-entry-flight error asks for confirmation. Confirming requests
                        // buy-in info in multi-entry mode, and cancelling refreshes the button.
                        if (error.code
                            == PKRBuyInRegErrorCode.PKRBIREC_MultiEntryFlight.swigValue().toShort()
                        ) {
                            BuyinDialogHelper.showConfirmDialog(
                                error.message,
                                this@InPlayTournamentFragment,
                                { TournamentDisplayModel.requestBuyInInfoMultiEntry() },
                                { updateRegisterButton() }
                            )
                        } else {
                            MessageBoxHelper.showErrorDialog(error)
                            updateRegisterButton()
                        }
                    }

                    // A blank or null pre-registration message is treated as no message, so the
                    // buy-in screen opens directly. Otherwise the message is shown first, and the
                    // buy-in screen opens only on confirm.
                    override fun onTimeout(timeoutDesc: Long) {
                        val prompt = TournamentDisplayModel.preRegMessage()
                        if (prompt == null || prompt.isBlank()) {
                            updateRegisterButton()
                            triggerBuyIn()
                        } else {
                            BuyinDialogHelper.showConfirmDialog(
                                prompt,
                                this@InPlayTournamentFragment,
                                {
                                    triggerBuyIn()
                                    updateRegisterButton()
                                },
                                { updateRegisterButton() }
                            )
                        }
                    }
                }
            }
        }
        // Renaming the table brings this fragment to the top level with the default animation.
        pokerDelegate = object : MfPokerDelegate() {
            override fun onTableNameChanged(desc: Long, name: String) {
                NavigatorFacade.presentTopLevel(this@InPlayTournamentFragment, false, Navigator.AnimationType.DEFAULT, null)
            }
        }
        lobbyListener = object : LobbyListener2() {
            // Reads auxState each time the lobby opens. Values other than 3 and 1 leave the
            // overlay unchanged.
            override fun onOpen() {
                val aux = MfLobbyService.getInstance().auxState
                // State 3 shows the maintenance overlay, state 1 hides it again
                when (aux) {
                    3 -> {
                        if (shouldShowMaintenance()) {
                            binding?.fragmentMaintenance?.let {
                                it.rootContainer.visibility = View.VISIBLE
                                it.rootContainer.bringToFront()
                            }
                        }
                    }
                    1 -> {
                        if (shouldShowMaintenance()) {
                            binding?.fragmentMaintenance?.let {
                                // Hidden again once the lobby reports state 1.
                                it.rootContainer.visibility = View.GONE
                                it.rootContainer.bringToFront()
                            }
                        }
                    }
                    else -> return
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept until onDestroyView, and the listeners and button updates reach the
        // views through it.
        return PokerTournamentInplayBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { bind ->
            bind.fragmentMaintenance.maintenanceMsg.text =
                StringUtils.nullToEmpty(TextResources.translate("TXTMOB_Our_Servers_are_currently_unde_ELL"))
            // The overlay starts hidden, and only the lobby listener shows it.
            bind.fragmentMaintenance.rootContainer.visibility = View.GONE
            bind.btnRegister.visibility =
                if (shouldShowRegisterButton()) View.VISIBLE else View.GONE
            bind.btnRegister.setOnClickListener { onRegisterClick(it) }
            // The adapter is given this fragment, so its pages are child fragments tied to this
            // fragment's lifecycle. The tab titles use the same position mapping as
            // createFragment.
            bind.viewPager.adapter = TournamentPagerAdapter(this)
            TabLayoutMediator(bind.tabLayout, bind.viewPager) { tab, position ->
                setTabTitle(tab, position)
            }.attach()
        }
        setupCallbacks()
        binding?.let { applyWindowStyleToView(it.root) }
    }

    private fun shouldShowRegisterButton(): Boolean {
        // Defaults to true when the key is missing, but to false when there is no arguments
        // bundle. newInstance always sets the key.
        return arguments?.getBoolean("showRegisterButton", true) ?: false
    }

    private fun getTournamentId(): String? {
        return arguments?.getString("ARG_TOURNAMENT_DESC")
    }

    private fun shouldShowMaintenance(): Boolean {
        // Defaults to true whether the key or the whole bundle is missing.
        return arguments?.getBoolean("ARG_SHOW_MAINTENANCE", true) ?: true
    }

    /**
     * Checks run in priority order: take the seat, then unregister, then request buy-in info. The
     * button is disabled while the request is pending, and updateRegisterButton re-enables it when
     * the listener reports back.
     */
    private fun onRegisterClick(view: View) {
        if (TournamentDisplayModel.userCanSitAtTable()) {
            TournamentDisplayModel.takeSeat()
        } else if (TournamentDisplayModel.canUnregister()) {
            TournamentDisplayModel.unregister()
        } else {
            view.isEnabled = false
            TournamentDisplayModel.requestBuyInInfo()

            // No active tournament: restore the button and open the buy-in action instead
            if (TournamentDisplayModel.getCurrentTournamentId() == null) {
                view.isEnabled = true
                BuyinDialogHelper.launchBuyinAction(this)
            }
        }
    }

    private fun triggerBuyIn() {
        // Opens the tournament buy-in screen as a dialog
        val buyinScreen = ScreenActionHandler.createActionWithParams(
            "sn.buyin-tourn",
            null,
            ScreenRegistry.PresentationMode.DIALOG
        )
        ActionHandler.getInstance().executeAction(this, buyinScreen)
    }

    /**
     * Does nothing once the binding is cleared. The button is enabled for every state except
     * DISABLED. In that state the label still reflects whether the user is registered: it reads
     * Unregister if registered and Register now if not.
     */
    private fun updateRegisterButton() {
        binding?.let { b ->
            val registerAction = TournamentDisplayModel.registrationAction()
            b.btnRegister.isEnabled = registerAction != SeatButtonState.DISABLED
            b.btnRegister.text = when (registerAction) {
                SeatButtonState.TAKE_YOUR_SEAT -> TextResources.translate("TXTCLI_Take_Your_Seat")
                SeatButtonState.UNREGISTER -> TextResources.translate("TXTCLI_Unregister")
                SeatButtonState.DISABLED -> // set to unreg if already registered, else register now
                    if (TournamentDisplayModel.isRegistered()) {
                        TextResources.translate("TXTCLI_Unregister")
                    } else {
                        TextResources.translate("TXTCLI_Register_now")
                    }
                else -> TextResources.translate("TXTCLI_Register_now")
            }
        }
    }

    override fun getStyleName(): String? {
        // Tablets use the big dialog style unless the game root fragment is in focus
        if (DisplayUtils.isTablet()) {
            if (NavigatorFacade.getFragmentInFocus() !is GameRootFragment) {
                return "@platform-screen-big-dialog"
            }
        }
        return super.getStyleName()
    }

    override fun onDestroyView() {
        // All three listeners are unregistered and dropped before the binding is cleared. The
        // registration listener may be null if it was never created.
        registerCallback?.unregister()
        registerCallback = null
        pokerDelegate?.unregister()
        pokerDelegate = null
        lobbyListener?.unregister()
        lobbyListener = null
        binding = null
        super.onDestroyView()
    }

    override fun onLogout() {
        // Logging out dismisses this screen with the symmetric animation.
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
    }

    override fun showLeftBackButton(): Boolean {
        return true
    }

    override fun getTrackingName(): String {
        // The same name is the key for the screen title in getTitleText.
        return if (DisplayUtils.isLandscape)
            "sn.tournament.inplayvertical"
        else
            "sn.tournament.inplayhorizontal"
    }

    override fun getTitleText(): String {
        return ScreenRegistry.getTitle(getTrackingName())
    }

    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation {
        return if (DisplayUtils.isLandscape) FragmentDelegate.ScreenOrientation.PORTRAIT
        else FragmentDelegate.ScreenOrientation.LANDSCAPE
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Mirrors createFragment: position 1 reads Players or Prizes depending on the leaderboard
        // flag, position 2 is always Prizes, and any other position gets an empty title.
        tab.text = when (position) {
            0 -> TextResources.translate("TXTCLI_In_Play")
            1 -> TextResources.translate(
                if (MfLobbyService.getInstance().isTourneyLeaderboard) "TXTCLI_Players" else "TXTCLI_Prizes"
            )
            2 -> TextResources.translate("TXTCLI_Prizes")
            else -> ""
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(mode: Boolean): InPlayTournamentFragment {
            val fragment = InPlayTournamentFragment()
            val args = Bundle()
            args.putBoolean("secondary", true)
            args.putString(
                "ARG_TOURNAMENT_DESC",
                TournamentDisplayModel.getCurrentTournamentId()
            )
            args.putBoolean("showRegisterButton", mode)
            args.putBoolean("ARG_SHOW_MAINTENANCE", mode)
            fragment.arguments = args
            return fragment
        }
    }
}
