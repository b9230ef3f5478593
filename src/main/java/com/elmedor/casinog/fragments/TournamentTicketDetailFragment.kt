/*
 * Shows a poker category list limited to one ticket name, passed in the arguments. newInstance
 * fixes the category to tickets and records whether the screen is a dialog. The ticket name
 * becomes both the title and the adapter's tickets filter. The loading overlay is shown once the
 * view exists and is hidden when the adapter reports that its list is ready.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.elmedor.auth.LoadingOverlay
import com.elmedor.auth.PokerGameKey
import com.elmedor.casinog.adapters.PokerGameCategoryAdapter
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.ListProvider
import com.elmedor.mppoker.VectorString
import uspa.elmedor.casino.R

class TournamentTicketDetailFragment : BaseCategoryFragment() {

    companion object {
        @JvmStatic
        fun newInstance(args: String, dialog: Boolean): TournamentTicketDetailFragment {
            val fragment = TournamentTicketDetailFragment()
            val data = Bundle()
            data.putBoolean("secondary", true)
            data.putBoolean("ARG_IS_DIALOG", dialog)
            data.putString("ARG_CATEGORY_ID", "tickets")
            data.putString("ARG_TICKET_NAME", args)
            fragment.setArguments(data)
            return fragment
        }
    }

    private val isDialog: Boolean
        get() = arguments?.getBoolean("ARG_IS_DIALOG") ?: false

    override fun getTrackingName(): String {
            return "sn.tournament.ticket.detail"
        }

    override fun getTitleText(): String? {
        return arguments?.getString("ARG_TICKET_NAME")
    }

    /**
     * Example: in a dialog a span count of 3 becomes 2, while 1 stays 1, so the grid never drops
     * to zero columns.
     */
    override fun getSpanCount(): Int {
        var spanCount = super.getSpanCount()
        if (spanCount > 1 && isDialog) {
            spanCount--
        }
        return spanCount
    }

    override fun createAdapter(args: String): PokerGameCategoryAdapter {
        val listener: PokerGameCategoryAdapter.ItemsListener = object : PokerGameCategoryAdapter.ItemsListener {
            override fun onListReady(name: String?, key: PokerGameKey, info: ListProvider.ItemListInfo, selectedItem: String) {
                webController?.setLoadingVisible(false)
            }

            override fun onItemsChanged(gameItems: List<GameItem>) { }
        }
        // If the ticket name is absent, the vector stays empty.
        val ticket = VectorString()
        arguments?.let {
            val ticketName = it.getString("ARG_TICKET_NAME")
            if (ticketName != null) {
                ticket.add(ticketName)
            }
        }
        val adapter = PokerGameCategoryAdapter(args, 30, getItemJson(), null,
            lifecycle.currentState == Lifecycle.State.RESUMED,
            listener,
            tickets = ticket)
        return adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces the category id with the detail style id after the base onCreate has run.
        categoryId = "pkr-tournament-ticket-detail-style"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_tournament_ticket_detail, container, false)
        this.webController = LoadingOverlay(trackingName)
        webController!!.onCreateView(root, inflater, savedInstanceState)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading stays visible until the adapter's onListReady hides it.
        webController?.setLoadingVisible(true)
    }
}
