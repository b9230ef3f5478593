/*
 * Holds one lobby category's state. loadCategory stores the id, live flag, filters and tile
 * design, finds the category label in the lobby "rows" array, picks a tile style and then builds
 * the lobby listener. That listener fills resultsLiveData, posting recomputed games on refresh and
 * an empty list when the lobby or its games change. getSearchResults chooses between all section
 * games and only those tagged with a filter. onCleared releases both listeners.
 */
package com.elmedor.casinog.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.models.CasinoSearchResult
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.EventListener
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.MfLogger
import com.elmedor.auth.StyleManager2
import com.elmedor.mf.utils.CounterAnimator
import java.util.LinkedList

class CategoryGamesViewModel : ViewModel() {
    private var categoryId: String? = null
    private var categoryName: String? = null
    private var liveCasino = false
    private var filters: List<String?>? = null

    private var disposable: EventListener? = null
    private var categoryJob: LobbyListener? = null

    /**
     * Starts as null until the listener's first refresh posts a list, so observers must accept a
     * null value.
     */
    private val resultsState: MutableLiveData<List<CasinoSearchResult?>> = MutableLiveData(null)
    val resultsLiveData: LiveData<List<CasinoSearchResult?>> = resultsState

    private val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = loadingState

    private var tileDesign = CasinoGameTileDesign.DEFAULT
    private var tileStyle: JsonObject = JsonObject()

    fun loadCategory(
        id: String?,
        live: Boolean,
        filter: List<String?>?,
        name: String?,
        design: CasinoGameTileDesign
    ) {
        categoryId = id
        liveCasino = live
        filters = filter
        tileDesign = design

        // Only the first row whose "catId" string equals id is used; when no row matches,
        // categoryName keeps its earlier value and the name argument is ignored.
        var category: JsonElement? = null
        for (item in MfLobbyService.getInstance().getArray("rows")) {
            if (JsonUtils.asString(JsonUtils.asObject(item)["catId"]) == id) {
                category = item
                break
            }
        }
        category?.let { item ->
            val catName = StringUtils.nullToEmpty(JsonUtils.getString(item, "lbl"))
            // An empty or missing "lbl" falls back to the caller's name, e.g. lbl "" with name
            // "Slots" gives "Slots".
            categoryName = if (catName.length > 0) catName else name
        }

        // Only LIVE_CASINO gets the live-casino style key; every other design shares the plain
        // vertical-category style.
        tileStyle = when (design) {
            CasinoGameTileDesign.LIVE_CASINO -> JsonUtils.asObject(
                StyleManager2.getInstance().getStyle("lobby-vertical-category-style-live-casino")
            )

            else -> JsonUtils.asObject(StyleManager2.getInstance().getStyle("lobby-vertical-category-style"))
        }

        // The timed listener's callback posts loading true; its handle is kept so onCleared can
        // unregister it.
        disposable = CounterAnimator.createTimedListener {
            loadingState.postValue(true)
        }
        createListener()
    }

    fun getCategoryId(): String? = categoryId

    fun getCategoryName(): String? = categoryName

    fun getTileDesign(): CasinoGameTileDesign = tileDesign

    fun getTileStyle(): JsonObject = tileStyle

    override fun onCleared() {
        disposable?.unregisterAsync()
        categoryJob?.unregister()

        disposable = null
        categoryJob = null

        super.onCleared()
    }

    private fun createListener() {
        categoryJob = object : LobbyListener() {
            override fun onRefresh() {
                super.onRefresh()
                // postValue, unlike setValue, may be called from any thread, so listener callbacks
                // can update observers whatever thread they arrive on.
                resultsState.postValue(getSearchResults())
            }

            override fun onLobbyChanged(ggLabel: String) {
                super.onLobbyChanged(ggLabel)
                // Lobby and game changes clear the list rather than recomputing it; new results
                // arrive on the next refresh.
                resultsState.postValue(arrayListOf())
            }

            override fun onGamesChanged() {
                super.onGamesChanged()
                resultsState.postValue(arrayListOf())
            }
        }
    }

    private fun searchGames(): List<CasinoSearchResult?> {
        return GameTypeRegistry
            .getSectionGames(categoryId)
            .map { CasinoSearchResult(it, categoryId ?: return@map null, categoryName) }
    }

    private fun searchFilteredGames(): List<CasinoSearchResult?> {
        // Filters are lowercased and nulls dropped, e.g. ["Slots", null] becomes {"slots"}.
        val filterSet = filters?.mapNotNull { it?.lowercase() }?.toSet() ?: setOf("")

        val games = GameTypeRegistry.getSectionGames(categoryId)
        val resultGames = LinkedList<CasinoSearchResult?>()

        for (game in games) {
            if (game.session.hasAnyTag(filterSet)) {
                resultGames.add(categoryId?.let { CasinoSearchResult(game, it, categoryName) })
            }
        }

        MfLogger.logInfo(
            this@CategoryGamesViewModel,
            ModuleTag.LOBBIES
        ) { "categoryId=" + getCategoryId() + " filterSet=" + filterSet + " games=" + resultGames.size }
        return resultGames
    }

    fun getHorizontalGap(): Int {
        val gaps = getGaps()
        // Sums the first and third values parsed from the collection gap; a style without a gap
        // parses "0".
        return gaps[0] + gaps[2]
    }

    fun getGaps(): IntArray {
        return StyleBinder.parseSpacing(
            JsonUtils.asStringOr(
                JsonUtils.asObject(JsonUtils.getElement(tileStyle, "collection"))["gap"],
                "0"
            )
        )
    }

    fun getSearchResults(): List<CasinoSearchResult?> {
        // The filtered path runs for any non-empty filter list, including one holding only nulls,
        // which leaves searchFilteredGames with an empty tag set.
        val filterSet = filters?.toSet() ?: emptySet()
        if (filterSet.isNotEmpty()) {
            return searchFilteredGames().toList()
        }
        return searchGames().toList()
    }

    fun isLiveCasino(): Boolean = liveCasino
}
