/*
 * Runs casino game searches on a background dispatcher and publishes them through searchResults.
 * searchCasinoGames throttles calls, decodes the query and hands it to search. search either
 * parses a code_variant pair into one game or looks up game codes grouped by page key, and the
 * matching builder turns either outcome into CasinoSearchResult entries. After posting, up to 20
 * results become analytics objects and are sent. A timed listener created in init posts loading
 * true and is unregistered in onCleared.
 */
package com.elmedor.casinog.viewmodels

import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.models.CasinoSearchResult
import com.elmedor.casinog.models.SPCasinoObject
import com.elmedor.auth.Currency
import com.elmedor.auth.EventListener
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.GameType
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.MfLogger
import com.elmedor.auth.PageKey
import com.elmedor.auth.GameTile
import com.elmedor.mf.utils.CounterAnimator
import java.util.LinkedList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchCasinoGamesViewModel : ViewModel() {
    /**
     * Dispatchers.Default runs the registry lookups off the main thread, so results reach LiveData
     * through postValue.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
    private var searchJob: Job? = null

    /**
     * elapsedRealtime of the last launched search; starting at 0 lets the first call through.
     */
    private var lastSearchTime: Long = 0

    private val searchResults: MutableLiveData<LinkedList<CasinoSearchResult?>> = MutableLiveData()
    fun getSearchResults(): LiveData<LinkedList<CasinoSearchResult?>> {
        return searchResults
    }

    private val loading = MutableLiveData(false)
    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    private var searchHandle: EventListener? = null
    override fun onCleared() {
        searchHandle?.unregisterAsync()
        searchHandle = null
        super.onCleared()
    }

    init {
        searchHandle = CounterAnimator.createTimedListener {
            loading.postValue(true)
        }
    }

    /**
     * Attempts to parse the gameUid into two numbers, receiving a GameType or null in return.
     * Example: 6056_58704-> GameCode:6056 VarInfo:58704
     *
     * @param gameUid the gameUid in question
     * @return [GameType] for our GameCatalog or null
     */
    private fun parseGame(gameUid: String): GameType? {
        val splitString = "_"
        // A limit of 0 means no limit and trailing empties stay. For example, "6056_" gives
        // ["6056", ""], and the empty variant makes toLong throw, so the result is null. Parts
        // past the second are ignored.
        val strings: List<String> = Regex(splitString).split(gameUid, 0)
        var codeString = strings[0]
        var varInfoString = ""
        if (strings.size > 1) {
            varInfoString = strings[1]
        }

        return try {
            GameTypeRegistry.findGame(codeString.toLong(), varInfoString.toLong())

        } catch (e: NumberFormatException) {
            MfLogger.logInfo(this, ModuleTag.LOBBIES) { "Not a valid gType or vType" }
            null
        }
    }

    /**
     * Sends up to [numberToSend] CasinoGames via CasinoAnalytics Util
     * @see CasinoAnalytics
     * @param query The query sent in by the user
     * @param games The games found for the query
     * @param numberToSend Max number of games to send
     */
    private fun logResults(query: String?, games: LinkedList<CasinoSearchResult?>, numberToSend: Int) {
        val casinoObjectList: MutableList<SPCasinoObject> = mutableListOf()
        // Only the first numberToSend results are inspected, e.g. 35 results with a limit of 20
        // inspect indexes 0 to 19. Null entries and games that yield no casino object are skipped,
        // while the full result count still goes to analytics.
        for (item in 0 until games.size.coerceAtMost(numberToSend)) {
            val res: GameType = games[item]?.variant ?: continue
            val gameCode: Long? = res.gType
            val productId: String? = res.session.getProductId()
            val spCasinoObject: SPCasinoObject? = createCasinoObject(gameCode, productId, res)
            if (spCasinoObject != null) {
                casinoObjectList.add(spCasinoObject)
            }
        }
        // Nothing is sent for a null or empty query, even though the objects were already built.
        if (!query.isNullOrEmpty()) CasinoAnalytics.sendCasinoGameEvents(query, casinoObjectList, games.size)
    }

    /**
     * Builds search results from games grouped by product ID
     * @param games Games that have been matched along with their product IDs
     * @return LinkedList<CasinoSearchResult> - the grouped results
     */
    private fun groupedResults(games: Map<PageKey, Set<GameType>>?): LinkedList<CasinoSearchResult?> {
        val resultGames = LinkedList<CasinoSearchResult?>()
        games?.let {
            for (item in it) {
                val productId = item.key.key
                val matchedGames: Set<GameType> = item.value
                if (matchedGames.isNotEmpty()) {
                    // The group name is looked up once per non-empty group and shared by all its
                    // games, whose product id is the page key's key.
                    val gameGroupName = MfLobbyService.getInstance().getGroupName(productId)
                    matchedGames.map { matchedGame: GameType ->
                        resultGames.add(
                            CasinoSearchResult(matchedGame, productId, gameGroupName)
                        )
                    }
                }
            }
        }
        return resultGames
    }

    /**
     * Extracts the relevant information from a found GameType for a single game lookup
     * @param game The matched game, or null
     * @return LinkedList<CasinoSearchResult>, group result
     */
    private fun singleGameResults(game: GameType?): LinkedList<CasinoSearchResult?> {
        val resultGames = LinkedList<CasinoSearchResult?>()
        game?.let { matchedGame ->
            resultGames.add(
                CasinoSearchResult(matchedGame, matchedGame.lobbyKey, matchedGame.lobbyName)
            )
        }
        return resultGames
    }

    private fun search(query: String?, gameString: String?): LinkedList<CasinoSearchResult?> {
        val start = System.currentTimeMillis()
        var resultGames: LinkedList<CasinoSearchResult?>
        var gameGroups: Map<PageKey, Set<GameType>>? = null
        var game: GameType? = null

        // An underscore marks a code_variant pair, and anything else is treated as a code search;
        // a null string leaves both outcomes null.
        gameString?.let { gameStr ->
            if (gameStr.contains("_")) {
                game = parseGame(gameStr)
            } else {
                gameGroups = GameTypeRegistry.findGameCodes(gameStr)
            }
        }
        // When findGameCodes returned null or no pair matched, singleGameResults(null) yields an
        // empty list.
        resultGames = if (gameGroups != null) groupedResults(gameGroups) else singleGameResults(game)

        val end = System.currentTimeMillis()
        MfLogger.logInfo(
            this@SearchCasinoGamesViewModel,
            ModuleTag.LOBBIES
        ) { "Search Casino Games for query=" + query + " Time= " + (end - start) + "milliseconds  games=" + resultGames.size }

        return resultGames
    }

    private fun createCasinoObject(gameCode: Long?, productId: String?, game: GameType?): SPCasinoObject? {
        var casinoObject: SPCasinoObject? = null
        if (game != null) {
            val session: GameTile = game.session
            val tags: MutableList<String?> = ArrayList(session.tagNames)
            val currency: Currency? = game.currency
            // A missing currency gives an empty code rather than null.
            val currencyCode: String? = if (currency != null) currency.getCode() else ""

            // Without a game code or product id no object is built, and logResults drops that
            // game.
            if (gameCode != null && productId != null) {
                casinoObject = SPCasinoObject(
                    gameCode.toInt(),
                    game.vId.toInt(),
                    productId,
                    game.lastAmount,
                    currencyCode,
                    tags,
                    game.isPff,
                    game.gameData
                )
            }
        }
        return casinoObject
    }

    fun searchCasinoGames(query: String) {
        searchJob?.cancel()
        val currentTime: Long = SystemClock.elapsedRealtime()
        val duration = 325
        // A call launches only if more than 325 ms have passed since the last launched search,
        // e.g. with a launch at 1000 ms, a call at 1300 ms launches nothing and one at 1326 ms
        // runs.
        if (currentTime - lastSearchTime > duration) {
            lastSearchTime = currentTime
            searchJob = viewModelScope.launch(dispatcher) {
                // Uri.decode turns percent escapes back into characters, e.g. "6056%5F58704"
                // becomes "6056_58704", so an encoded pair still reaches parseGame.
                val gameString = Uri.decode(query)
                val games = search(query, gameString)

                searchResults.postValue(games)
                // Analytics receive the decoded string as the query and run after posting, so
                // observers get results before the analytics work starts.
                logResults(gameString, games, 20)
            }
        }
    }
}
