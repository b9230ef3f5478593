/*
 * Shows a filter screen for one poker lobby category, whose id arrives in the fragment arguments.
 * onCreate marks that category active in PokerLobbyManager and copies its filter's
 * negateTournVariantTypes. The rows come from the layout JSON under this screen's lobby key. A
 * style-defined reset button and the player-update callback send filter changes back to
 * PokerLobbyManager, which is also notified on resume. The show-games button and the games-changed
 * listener both return to the top-level screen.
 */
package com.elmedor.casinog.fragments.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonArray
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.PokerGameKey
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.PokerFilterBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mppoker.NGTournVariantTypes

class BrandedFilterFragment : LobbyFragment() {
    private var categoryId: String? = null
    private var binding: PokerFilterBinding? = null
    private var tournVariantTypes: ArrayList<NGTournVariantTypes> = ArrayList()
    /**
     * Navigates back to the top level when the games change, unless the lobby service reports
     * isResetOnLogout.
     */
    private var lobbyCallback: LobbyListener? = object : LobbyListener() {
        override fun onGamesChanged() {
            if (!MfLobbyService.getInstance().isResetOnLogout) {
                NavigatorFacade.presentTopLevel(this@BrandedFilterFragment, false, Navigator.AnimationType.DEFAULT, null)
            }
        }
    }
    private var pokerDelegate: MfPokerDelegate? = null

    override fun getTitleText(): String = ScreenRegistry.getTitle(trackingName)

    override fun getTrackingName() = "sn.branded.filter"

    override fun getLobbyKey() = "pkr-branded-lobby-filter"


    override fun getStyleId() = "pkr-branded-filter-style"

    override fun showLeftBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the argument, categoryId stays null and the reset click, player updates and ante
        // updates do nothing for a category.
        arguments?.getString(ARG_CATEGORY_ID)?.let {
            categoryId = it
            PokerLobbyManager.setActiveItemList(it)
            // Only a filter stored under this category id adds variant types, and a null negate
            // list adds none.
            PokerLobbyManager.getFiltersByKey()[it]?.let {
                it.negateTournVariantTypes?.forEach {
                    tournVariantTypes.add(it)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PokerFilterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Active ranges are cleared only after the base class has finished destroying the fragment.
     */
    override fun onDestroy() {
        lobbyCallback?.unregister()
        lobbyCallback = null
        super.onDestroy()
        PokerLobbyManager.clearActiveRanges()
    }

    /**
     * The delegate and binding belong to the view, so they are released with it, and later
     * callbacks reach binding only through safe calls.
     */
    override fun onDestroyView() {
        pokerDelegate?.unregister()
        pokerDelegate = null
        binding = null
        super.onDestroyView()
    }

    override fun getRightButtons(): List<View> {
        val res = ArrayList<View>()

        // The reset button exists only when the style JSON has a btnReset entry; otherwise no
        // right buttons are returned.
        styleJson["btnReset"]?.let {
            val newTextView = TextView(context)
            StyleBinder.applyStyle(newTextView, it)
            // A reset resets the buy-in range, redraws every row and then notifies the filter
            // callbacks, in that order; the analytics event is sent even when no category is set.
            newTextView.setOnClickListener { v ->
                categoryId?.let { category ->
                    PokerLobbyManager.resetBuyInRange(category)
                    redrawRows(true)
                    PokerLobbyManager.notifyFilterCallbacks(category)
                }
                CasinoAnalytics.sendGameAction("reset")
            }
            res.add(newTextView)
        }
        return res
    }

    override fun onResume() {
        super.onResume()
        // Filter callbacks run again on each resume, with a null id if no category was given.
        PokerLobbyManager.notifyFilterCallbacks(categoryId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.showGamesButton?.setOnClickListener { v ->
            CasinoAnalytics.sendGameAction("showGames")
            NavigatorFacade.presentTopLevel(this, false, Navigator.AnimationType.DEFAULT, null)
        }
        pokerDelegate = object : MfPokerDelegate() {
            override fun onPlayersUpdate(playerCount: Int, recentPlayers: List<String>, imageIds: List<String>?, isOpenTable: Boolean) {
                categoryId?.let {
                    PokerLobbyManager.applyFilterChange(it, playerCount, recentPlayers, imageIds, isOpenTable)
                }
            }

            override fun onAnteUpdate(anteLevel: PokerGameKey, numGames: Long) {
                // Ante updates for other categories are ignored; only a key whose fullKey equals
                // categoryId sets the games count.
                if (anteLevel.fullKey == categoryId) {
                    binding?.gamesCountText?.text = numGames.toString()
                }
            }
        }
        applyWindowStyleToView(view)
    }

    /**
     * Rows are read from layoutJson under "pkr-branded-lobby-filter".
     */
    override fun buildRows(): JsonArray = JsonUtils.asArray(MfLobbyService.getInstance().layoutJson[lobbyKey])

    override fun isDrawerEnabled(type: FragmentDelegate.DrawerType): Boolean = false

    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleId)))
        activity?.let{
            DisplayUtils.updateStatusBar(it, view)
        }
    }

    /**
     * True when the id contains either substring, for example "poker-sng-turbo"; a null id gives
     * false.
     */
    val isSngFilter get() = (categoryId?.contains("poker-sng") == true || categoryId?.contains("poker-pff-sng") == true)

    companion object {
        private const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"

        @JvmStatic
        fun newInstance(categoryId: String?): BrandedFilterFragment {
            return BrandedFilterFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CATEGORY_ID, categoryId)
                    // The secondary flag is always set to true alongside the category id.
                    putBoolean("secondary", true)
                }
            }
        }
    }
}
