/*
 * Shows the games of one race in a styled grid and orders them off the main thread before handing
 * them to the list adapter. onCreateView builds the grid, adapter and loading overlay, then starts
 * sortRacesGames with the race id from the arguments; the races delegate reruns that sort whenever
 * races are reset. Each sort runs on Dispatchers.Default and switches to Dispatchers.Main to hide
 * the overlay and push the list. onDestroyView unregisters the delegate and cancels the running
 * sort.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elmedor.casinog.adapters.CasinoGameListAdapter
import com.elmedor.casinog.adapters.itemdecorations.SpacingItemDecoration
import com.elmedor.casinog.providers.GamesContract
import com.elmedor.casinog.utils.CursorUtils
import com.elmedor.casinog.views.MfGridLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.GameTile
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LoadingOverlay
import com.elmedor.auth.MfCasinoRacesServiceDelegate
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider
import com.elmedor.mpbba.api.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uspa.elmedor.casino.R

class GameSelectFragment : BaseNavigationFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; its onRacesReset shows the overlay again
     * and sorts again.
     */
    private var racesServiceDelegate: MfCasinoRacesServiceDelegate? = null
    private var adapter: CasinoGameListAdapter? = null
    /**
     * Holds the latest sort coroutine so that onDestroyView can cancel it.
     */
    private var sortJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_category_casino, container, false)
        val itemColumns = resources.getInteger(R.integer.category_columns)
        val headerColumnsSpan = resources.getInteger(R.integer.category_header_columns_span)
        val recyclerView: RecyclerView? = view.findViewById(R.id.list)
        val gridLayoutManager = MfGridLayoutManager(activity, itemColumns)
        // With 4 columns and a header span of 2, positions 0 and 1 take two columns each and every
        // later tile takes one.
        gridLayoutManager.setSpanSizeLookup(CategorySpanSizeLookup(itemColumns, headerColumnsSpan))
        recyclerView?.layoutManager = gridLayoutManager
        (recyclerView?.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        val collectionStyleRoot = JsonUtils.asObject(StyleManager2.getInstance().getStyle("lobby-vertical-category-style"))
        val collectionStyle = JsonUtils.getObject(collectionStyleRoot, "collection");
        // A missing "gap" falls back to "0"; the parsed array's entries at index 0 and 2 are
        // summed below.
        val itemSpacing = StyleBinder.parseSpacing(JsonUtils.asStringOr(JsonUtils.asObject(collectionStyle).get("gap"),"0"))
        // If parseSpacing yields 8 at index 0 and 8 at index 2, itemWidth is 16.
        val itemWidth = itemSpacing[0] + itemSpacing[2]
        val raceId = arguments?.getString(ARG_RACE_ID);
        // The adapter starts empty and is filled only when sortRacesGames finishes.
        val gameListAdapter = CasinoGameListAdapter(emptyList(), itemColumns, headerColumnsSpan, itemWidth, collectionStyleRoot, raceId)
        adapter = gameListAdapter
        recyclerView?.adapter = gameListAdapter
        // The overlay is shown at once and stays visible until a sort reaches the main thread or
        // the fragment pauses.
        webController = LoadingOverlay(getTrackingName()).apply {
            setLoadingVisible(true)
            onCreateView(view,inflater,savedInstanceState)
        }
        // The sort runs asynchronously, so the view is returned while the list is still empty.
        sortRacesGames(raceId)
        racesServiceDelegate = object : MfCasinoRacesServiceDelegate() {
            override fun onRacesReset() {
                webController?.setLoadingVisible(true);
                sortRacesGames(raceId)
            }
        }
        if (recyclerView != null) {
            recyclerView.addItemDecoration(SpacingItemDecoration(*itemSpacing))
            StyleBinder.styleView(recyclerView, collectionStyleRoot)
        }
        return view;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        racesServiceDelegate?.unregister()
        racesServiceDelegate = null
        sortJob?.cancel()
        sortJob = null
    }

    override fun onLogout() {
        super.onLogout()
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
    }

    override fun onPause() {
        super.onPause()
        webController?.setLoadingVisible(false)
    }

    /**
     * The race's first game stays first, then the games named in "my_games" in cursor order, then
     * the rest by player count, highest first. Races with two or fewer games keep their own order;
     * a null or unknown race id yields an empty list.
     */
    private fun sortRacesGames(raceId: String?) {
        sortJob = CoroutineScope(Dispatchers.Default).launch {
            var gameList: MutableList<GameTile> = mutableListOf()
            val race = raceId?.let { id ->
                MfCasinoRacesProvider.races.find { it.raceId == id }
            }
            if (race != null) {
                // Copies the list so that removeAt below leaves race.gameList untouched.
                val raceGames = race.gameList.toMutableList()
                if (raceGames.size > 2) {
                    val favoritedGame = raceGames[0]
                    gameList.add(favoritedGame)
                    raceGames.removeAt(0)
                    val orderedTtts = mutableListOf<String>()
                    val favoritedGameList: MutableMap<String, GameTile> = mutableMapOf()
                    val descNumberPlayerList: MutableList<GameTile> = mutableListOf()
                    val uri = GamesContract.GameColumns.casinoUri.buildUpon().appendPath("my_games").build()
                    // Row order from the provider sets the favorite order; a null activity or
                    // cursor leaves orderedTtts empty, so every game falls into the player-count
                    // group.
                    activity?.contentResolver?.query(uri, null, null, null, null)?.let { cursor ->
                        while (cursor.moveToNext()) {
                            orderedTtts.add(cursor.getString(CursorUtils.getColumnIndex(cursor, "default_uuid")))
                        }
                        cursor.close()
                    }
                    // A game's key is the ttName of its first table whose isPff is false; games
                    // with no such table get a null key and are left out of the list.
                    val favoritedTt = favoritedGame.tables.firstOrNull { !it.isPff }?.ttName
                    orderedTtts.remove(favoritedTt)//remove favorite game from list because it´s the first tile
                    for (i in raceGames) {
                        val ttt = i.tables.firstOrNull { !it.isPff }?.ttName
                        if (ttt != null) {
                            if (orderedTtts.contains(ttt)) {
                                // If two games share a key, the later one replaces the earlier.
                                favoritedGameList[ttt] = i
                            } else {
                                val game = GameTypeRegistry.getPlayableGame(ttt)
                                // Games with no playable entry in GameTypeRegistry count as zero players
                                // and sort last.
                                i.count = game?.numOf ?: 0
                                descNumberPlayerList.add(i)
                            }
                        }
                    }
                    // Walking orderedTtts instead of the map keeps the provider order; names with
                    // no matching race game are skipped.
                    for (ttt in orderedTtts) {
                        val item = favoritedGameList[ttt]
                        if (item != null) {
                            gameList.add(item)
                        }
                    }
                    if (descNumberPlayerList.size > 1 && descNumberPlayerList.size > 1) {
                        // Counts 3, 10 and 0 become 10, 3, 0; the sort is stable, so equal counts
                        // keep their race order.
                        descNumberPlayerList.sortWith(GamesPriorityComparator())
                    }
                    gameList.addAll(descNumberPlayerList)
                } else {
                    // raceGames is the copy, shown in the race's own order.
                    gameList = raceGames
                }
                withContext(Dispatchers.Main) {
                    webController?.setLoadingVisible(false)
                    adapter?.updateItems(gameList)
                }
            } else {
                // With no matching race the overlay is still hidden and an empty list is pushed.
                withContext(Dispatchers.Main) {
                    webController?.setLoadingVisible(false)
                    adapter?.updateItems(gameList)
                }
            }
        }
    }

    override fun getLeftButtons(): List<View>? {
        return null;
    }

    override fun getRightButtons(): List<View>? {
        return null;
    }

    override fun getTitleText(): String {
        // The title is looked up by the tracking name, which also names the loading overlay.
        return ScreenRegistry.getTitle(getTrackingName())
    }

    override fun isTabBarVisible(): Boolean {
        return false
    }

    override fun getTrackingName(): String {
        return "sn.races-select-game"
    }

    companion object {
        private const val ARG_RACE_ID = "ARG_RACE_ID"

        /**
         * onCreateView reads raceId back from these arguments under ARG_RACE_ID; fragment
         * arguments are kept when the system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(raceId: String): GameSelectFragment {
            val jumpEnabledFragment = GameSelectFragment()
            val arguments = Bundle()
            arguments.putString(ARG_RACE_ID, raceId)
            jumpEnabledFragment.arguments = arguments
            return jumpEnabledFragment
        }
    }

    // The first columns / headerSpan positions span headerSpan columns, every later item takes one column
    class CategorySpanSizeLookup(private val columns: Int, private val headerSpan: Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Integer division sets the header count: with 3 columns and a header span of 2, 3 / 2
            // = 1, so only position 0 spans two columns; headerSpan must not be zero.
            return if (position > (columns / headerSpan) - 1) {
                1
            } else {
                headerSpan
            }
        }
    }

    class GamesPriorityComparator : Comparator<GameTile> {
        /**
         * Passing b before a puts higher counts first; equal counts compare as 0.
         */
        override fun compare(a: GameTile, b: GameTile): Int = compareValues(b.count, a.count)
    }
}
