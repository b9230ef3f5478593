/*
 * Shows a tournament's live player list in a RecyclerView, plus a sticky row for the current
 * player that appears at the top or bottom when that player's row is scrolled out of view. A
 * RefreshTask listener, keyed by the tournament id stored in the arguments, triggers
 * refreshPlayers. While the list is scrolling, the refresh is deferred through needsRefresh and
 * runs once scrolling stops. The recycler is built lazily on the first refresh where the model
 * reports its list ready; later refreshes only push players to the adapter. The model subscription
 * follows onResume/onPause, and the listener lives from onViewCreated until onDestroyView.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elmedor.casinog.adapters.TournamentLeaderboardAdapter
import com.elmedor.casinog.databinding.StickyListBinding
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.MfLinearLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.core.poker.TournamentDisplayModel
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.PokerEventListener
import com.elmedor.auth.StyleManager2
import uspa.elmedor.casino.R

open class PlayersScreenFragment : Fragment() {

    private var binding: StickyListBinding? = null
    private var adapter: TournamentLeaderboardAdapter? = null
    private var recyclerReady = false
    private var isScrolling = false
    private var needsRefresh = false
    /**
     * Read once at construction, so later changes to bounty() do not affect the label or the
     * bounty text.
     */
    private val hasPlayers = TournamentDisplayModel.bounty() > 0

    /**
     * Fixed at construction from the lobby service and passed to every subscribePlayerList call.
     */
    private val sessionId: Long
    private var refreshTask: PokerEventListener? = null

    /**
     * Starts ON_SCREEN and changes only through onScrolled or updateScreenPosition.
     */
    private var screenPosition = ScreenPosition.ON_SCREEN
    /**
     * Both stay 0 until the first onScrolled with a valid current player, and updateScreenPosition
     * reads whatever they last held.
     */
    private var firstVisiblePos = 0
    private var lastVisiblePos = 0

    init {
        sessionId = MfLobbyService.getInstance().getPlayersListDelay()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_players_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = StickyListBinding.bind(view)
        //Header
        binding?.bountyLabel?.visibility = if (hasPlayers) View.VISIBLE else View.INVISIBLE
        // Paired with the unregister in onDestroyView, so each view has at most one listener.
        createRefreshTask()

        // Style
        val styleObject = JsonUtils.asObject(
            StyleManager2.getInstance().getStyle("poker-tournament-inplay-players-style")
        )
        StyleBinder.styleView(view, styleObject)
    }

    override fun onResume() {
        super.onResume()
        // The subscription is active only while the fragment is resumed.
        TournamentDisplayModel.subscribePlayerList(sessionId)
    }

    override fun onPause() {
        TournamentDisplayModel.unsubscribePlayerList()
        super.onPause()
    }

    override fun onDestroyView() {
        // Resetting recyclerReady makes the next view build a fresh recycler against the new
        // binding instead of updating an adapter tied to the old one.
        refreshTask?.unregister()
        refreshTask = null
        recyclerReady = false
        binding = null
        super.onDestroyView()
    }

    private fun setupRecycler() {
        binding?.apply {
            val rv = rvRecyclerView
            // Seeded with the current players, so the first refresh needs no separate update.
            adapter = TournamentLeaderboardAdapter().apply {
                updatePlayers(TournamentDisplayModel.getPlayers())
            }
            rv.adapter = adapter

            val layoutManager = MfLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            rv.layoutManager = layoutManager
            recyclerReady = true

            // With no item animator, player updates appear without item animations.
            rv.itemAnimator = null

            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Dragging and settling both count as scrolling, so a deferred refresh runs
                    // only once the list is fully idle.
                    isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                    if (!isScrolling && needsRefresh) {
                        refreshPlayers()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // For current index 12, visible rows 0..9 give BOTTOM_SCREEN, 15..24 give
                    // TOP_SCREEN and 5..20 give ON_SCREEN. The header and sticky row are redrawn
                    // only when this result changes.
                    if (TournamentDisplayModel.currentPlayerIndex() >= 0) {
                        val currPlayerPos = TournamentDisplayModel.currentPlayerIndex()
                        firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
                        lastVisiblePos = layoutManager.findLastVisibleItemPosition()
                        val newPos = if (firstVisiblePos > currPlayerPos) ScreenPosition.TOP_SCREEN
                        else if (lastVisiblePos < currPlayerPos) ScreenPosition.BOTTOM_SCREEN
                        else ScreenPosition.ON_SCREEN
                        if (screenPosition != newPos) {
                            screenPosition = newPos
                            updateHeader()
                            updateLayoutParams()
                        }
                    }
                }
            })
        }
    }

    private fun refreshPlayers() {
        with(TournamentDisplayModel) {
            // When the list is not ready, nothing runs and needsRefresh keeps its value.
            if (isPlayerListReady) {
                if (!recyclerReady) {
                    setupRecycler()
                } else {
                    if (binding?.rvRecyclerView != null) {
                        adapter?.updatePlayers(TournamentDisplayModel.getPlayers())
                    }
                }
                updateHeader()
                updateScreenPosition()
                needsRefresh = false
            }
        }
    }

    private fun updateHeader() {
        binding?.let { it ->
            val index = TournamentDisplayModel.currentPlayerIndex()
            if (index >= 0) {
                TournamentDisplayModel.getPlayer(index)?.let { player ->
                    val countyFlag = StringUtils.countryCodeToFlagEmoji(player.countryCode)
                    with(it) {
                        rankText.text = player.rank
                        bountyText.text =
                            if (hasPlayers) if (player.bounty.isBlank()) "---" else player.bounty
                            else ""
                        chipsText.text = player.chipsOrPrize
                        playerText.text = "${countyFlag} ${player.name}"
                    }
                }
            }
            with(it) {
                rankText.invalidate()
                bountyText.invalidate()
                chipsText.invalidate()
                playerText.invalidate()
            }
        }
    }

    private fun updateLayoutParams() {
        val lParams = FrameLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // ON_SCREEN also gets BOTTOM gravity, but the sticky row is then hidden.
        lParams.gravity =
            if (screenPosition == ScreenPosition.TOP_SCREEN) Gravity.TOP else Gravity.BOTTOM
        binding?.apply {
            llStickyItem.layoutParams = lParams
            llStickyItem.visibility = if (screenPosition == ScreenPosition.ON_SCREEN) View.INVISIBLE
            else View.VISIBLE
        }
    }

    private fun updateScreenPosition() {
        val index = TournamentDisplayModel.currentPlayerIndex()
        if (index >= 0) {
            // An index equal to either edge matches no branch and keeps the old position. For rows
            // 3..10 visible, indexes 4..9 give ON_SCREEN, while 3 and 10 leave it unchanged.
            if (index < lastVisiblePos && firstVisiblePos + 1 <= index) {
                screenPosition = ScreenPosition.ON_SCREEN
            } else if (firstVisiblePos > index) {
                screenPosition = ScreenPosition.TOP_SCREEN
            } else if (lastVisiblePos < index) {
                screenPosition = ScreenPosition.BOTTOM_SCREEN
            }
            // Reapplied even when the position did not change.
            updateLayoutParams()
        }
    }

    private fun createRefreshTask() {
        // Without a tournament id argument, no listener is created and event-driven refreshes
        // never run.
        getTournamentDesc()?.let {tournamentDesc -> refreshTask = RefreshTask(tournamentDesc, this) }
    }

    /**
     * On each start event it either refreshes now or, if the list is scrolling, marks the fragment
     * for refresh when scrolling ends.
     */
    private class RefreshTask(tournamanetDesc: String, private val fragment: PlayersScreenFragment) : PokerEventListener(tournamanetDesc) {
        override fun onStarted() {
            if (fragment.isScrolling) {
                fragment.needsRefresh = true
            } else {
                fragment.refreshPlayers()
            }
        }
    }

    private fun getTournamentDesc() = arguments?.getString(ARG_TOURNAMENT_DESC)

    companion object {

        fun newInstance(): PlayersScreenFragment {
            val fragment = PlayersScreenFragment()
            val bundle = Bundle().apply {
                // Captures the model's current tournament id when the fragment is created, not
                // when it is shown.
                putString(ARG_TOURNAMENT_DESC, TournamentDisplayModel.getCurrentTournamentId())
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Where the current player's row lies relative to the visible rows: above them, below them or
     * among them.
     */
    enum class ScreenPosition {
        TOP_SCREEN,
        BOTTOM_SCREEN,
        ON_SCREEN;
    }

}

/**
 * Shared by newInstance, which writes the tournament id, and getTournamentDesc, which reads it
 * back.
 */
private const val ARG_TOURNAMENT_DESC = "ARG_TOURNAMENT_DESC"
