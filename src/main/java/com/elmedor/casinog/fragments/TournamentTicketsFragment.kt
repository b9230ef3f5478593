/*
 * Lists the active tournament tickets and opens a detail screen for a chosen ticket. The adapter
 * is filled from PokerLobbyManager's active tickets when the view is created. It is refilled
 * whenever the session listener hears that tickets changed, and onResume requests tournament
 * tickets from the lobby on each return. The adapter reports a subscribed flag through
 * onTicketsUpdated; on pause, a set flag posts an ACMS refresh and is then cleared. A logout or
 * games-change event dismisses the screen unless the lobby resets on logout.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.casinog.adapters.TicketAdapter
import com.elmedor.casinog.databinding.TournamentTicketsBinding
import com.elmedor.casinog.models.TournamentTicket
import com.elmedor.casinog.views.MfLinearLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mppoker.Lobby

class TournamentTicketsFragment : BaseNavigationFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): TournamentTicketsFragment {
            return TournamentTicketsFragment()
        }
    }

    private var isSubscribed = false

    private var binding: TournamentTicketsBinding? = null

    override fun getTrackingName(): String {
            return "sn.tournament.tickets"
        }

    override fun getTitleText(): String {
        return ScreenRegistry.getTitle(trackingName)
    }

    override fun getLeftButtons(): MutableList<View?>? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TournamentTicketsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a games change this listener delegates to onLogout, and onDestroyView unregisters it
        // and drops it.
        loginListener = object : LobbyListener() {
            override fun onGamesChanged() {
                this@TournamentTicketsFragment.onLogout()
            }
        }
        // Without a binding there is no list to populate.
        if (binding == null || binding!!.ticketList == null) {
            return
        }
        binding!!.ticketList.setLayoutManager(
            MfLinearLayoutManager(
                view.context,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        // toMutableList gives the adapter its own copy of the active tickets, separate from the
        // manager's collection.
        binding!!.ticketList.setAdapter(
            TicketAdapter(
                PokerLobbyManager.getActiveTickets().toMutableList(),
                this::onViewTournamentsButtonClicked,
                this::onTicketsUpdated
            ))
    }

    override fun createSessionListener(): LobbyListener {
        return object : LobbyListener() {
            override fun onTicketsChanged() {
                // Acts only when the list holds a TicketAdapter, which also skips the update once
                // onDestroyView has cleared the binding.
                val adapter = binding?.ticketList?.adapter
                if (adapter is TicketAdapter) {
                    adapter.replaceTickets(PokerLobbyManager.getActiveTickets().toList())
                }
            }
        }
    }

    private fun onViewTournamentsButtonClicked(ticket: TournamentTicket) {
        // Pushes the ticket detail screen with the ticket name as the action parameter.
        val action = ScreenActionHandler.createActionWithParams("sn.tournament.ticket.detail", ticket.ticketName, ScreenRegistry.PresentationMode.PUSHED)
        ActionHandler.getInstance().executeAction(this, action)
    }

    private fun onTicketsUpdated(subscribed: Boolean) {
        isSubscribed = subscribed
    }

    override fun onPause() {
        super.onPause()
        // The refresh is posted once per set flag. The flag then resets, so a later pause without
        // a new subscription does nothing.
        if (isSubscribed) {
            MfLobbyService.getInstance().postAcmsRefresh(false)
            isSubscribed = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for tickets on every resume, not only on the first display.
        Lobby.requestTournamentTickets()
    }

    /**
     * Handle logout.
     */
    override fun onLogout() {
        // When the lobby resets on logout, this screen is not dismissed here.
        if (!MfLobbyService.getInstance().getResetOnLogout()) {
            NavigatorFacade.dismissWithAnimation(this, Navigator.AnimationType.SYMMETRIC)
        }
    }

    private var loginListener: LobbyListener? = null
    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        // The style looked up by the fixed tickets id is applied on top of the base window style.
        val window = JsonUtils.asObject(StyleManager2.getInstance().getStyle("pkr-tournament-tickets-style"))
        StyleBinder.styleView(view, window)
    }

    override fun onDestroyView() {
        // The listener is unregistered before the binding is dropped, so a late games-change event
        // no longer reaches this screen.
        if (loginListener != null) {
            loginListener!!.unregister()
            loginListener = null
        }
        binding = null
        super.onDestroyView()
    }
}
