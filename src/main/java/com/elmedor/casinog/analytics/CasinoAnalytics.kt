package com.elmedor.casinog.analytics

import com.elmedor.casinog.App
import com.elmedor.casinog.models.SPCasinoObject
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.UuidUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.core.poker.GameLabels
import com.elmedor.mppoker.GameItem
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.util.Locale

object CasinoAnalytics {

    /**
     * Entries are keyed by request id and are added only while tracking is enabled. An entry stays
     * until removePendingEvent runs, either directly or from the delayed cleanup that
     * takePendingEvent posts on first retrieval.
     */
    private val pendingEvents = HashMap<Long, TimedEvent>()

    private const val KEY_TOURNAMENT_ID = "tournamentId"
    private const val KEY_BUY_IN = "buyIn"
    private const val KEY_GAME_ID = "gameId"
    private const val KEY_GAME_NAME = "gameName"
    private const val KEY_VARIANT_ID = "variantId"
    private const val KEY_TYPE_ID = "typeId"
    private const val KEY_JACKPOT_VALUE = "jackpotValue"
    private const val KEY_JACKPOT_CURRENCY = "jackpotCurrency"
    private const val KEY_GAME_TAGS = "gameTags"
    private const val KEY_GAME_TYPE = "gameType"
    private const val KEY_ZONE_NAME = "zoneName"
    private const val KEY_PACKAGE_ID = "packageId"
    private const val KEY_PACKAGE_NAME = "packageName"
    private const val KEY_CURRENCY = "currency"
    private const val KEY_PRIZE_POOL = "prizePool"
    private const val KEY_IS_PLAY_MONEY = "isPlayMoney"

    private const val VALUE_PLAY = "PLAY"
    private const val KEY_JACKPOT = "jackpot"

    /** Tracks the given id with an optional context, skipping a repeat of the last one */
    @JvmStatic
    @JvmOverloads
    fun setUserContext(id: String, context: SelfDescribingJson? = null) {
        // The sentinel id is dropped even when tracking is on. A repeat of the last sent id is
        // skipped, and lastUserId changes only when an event is actually sent.
        if (id == "sn.gai.dontsend") return
        if (id.isNotEmpty() && isTrackingEnabled() && id != lastUserId) {
            lastUserId = id
            App.getApp().trackScreenEvent(lastUserId, context)
        }
    }

    /** Tracks a language change, in lower case. */
    @JvmStatic
    fun setLanguage(lang: String) {
        if (lang.isNotEmpty() && isTrackingEnabled()) {
            App.getApp().trackTabClick(lang.lowercase(Locale.ROOT))
        }
    }

    /**
     * Stores a pending event under an id, with a category and action
     *
     * @param id A key to associate with this event
     * @param category The category to use when logging the analytics for this event
     */
    @JvmStatic
    @JvmOverloads
    fun addPendingEvent(id: Long, category: String, action: String, isError: Boolean = false) {
        if (isTrackingEnabled()) {
            // Adding an id that is already pending replaces the old event and resets its count to
            // 0.
            pendingEvents[id] = TimedEvent(category, action, isError = isError)
        }
    }

    /**
     * Context generator for casino games
     *
     * @param casinoObj The game object with the required data
     */
    @JvmStatic
    fun buildCasinoGameContext(casinoObj: SPCasinoObject): SelfDescribingJson {
        val payloadJson = HashMap<String, Any>()
        payloadJson[KEY_GAME_ID] = casinoObj.gameId
        payloadJson[KEY_VARIANT_ID] = casinoObj.variantId
        payloadJson[KEY_GAME_NAME] = casinoObj.gameName
        // A zero or negative jackpot value leaves the key out.
        if (casinoObj.jackpotValue > 0) {
            payloadJson[KEY_JACKPOT_VALUE] = casinoObj.jackpotValue
        }

        // A blank jackpotCurrency leaves the key out, and any non-PLAY value is sent unchanged.
        if (!casinoObj.jackpotCurrency.isNullOrBlank()) {
            if (casinoObj.jackpotCurrency.equals(VALUE_PLAY, true)) {
                // Take the currency from the jackpot in the payload, unless it is also play money
                val payload = casinoObj.payload
                // With no payload, no jackpot element, or a blank or PLAY currency inside it, no
                // jackpot currency is sent.
                if (payload != null){
                    val jackpotElement = JsonUtils.getElement(payload, KEY_JACKPOT);
                    if (jackpotElement != null){
                        val currency = JsonUtils.getStringAt(JsonUtils.getElement(jackpotElement, KEY_CURRENCY))
                        if (!currency.isNullOrBlank() && !currency.equals(VALUE_PLAY, true)){
                            payloadJson[KEY_JACKPOT_CURRENCY] = currency
                        }
                    }
                }
            }else{
                payloadJson[KEY_JACKPOT_CURRENCY] = casinoObj.jackpotCurrency
            }
        }

        payloadJson[KEY_IS_PLAY_MONEY] = casinoObj.pff
        if (!casinoObj.gametags.isNullOrEmpty()) {
            val tags = mutableListOf<String>()
            // Indices 0 through 20 are kept, so at most 21 tags are sent, e.g. 30 tags give 21.
            casinoObj.gametags?.forEachIndexed { index, tag ->
                if (index <= 20) {
                    tags.add(tag)
                }
            }

            payloadJson[KEY_GAME_TAGS] = tags
        }

        return SelfDescribingJson("iglu:com.starsgroup/casino_game/jsonschema/2-0-1", payloadJson)
    }

    /**
     * Context generator for poker cash games
     *
     * @param typeId The game type identification
     */
    @JvmStatic
    fun buildPokerCashGameContext(typeId: Int): SelfDescribingJson {
        val payloadJson = HashMap<String, Any>()
        payloadJson[KEY_TYPE_ID] = typeId

        return SelfDescribingJson("iglu:com.starsgroup/poker_cash_game/jsonschema/1-0-0", payloadJson)
    }

    /**
     * Context generator for poker tournaments
     *
     * @param tournament The tournament data to report
     */
    @JvmStatic
    fun buildTournamentContext(tournament: GameItem): SelfDescribingJson {
        val payloadJson = HashMap<String, Any>()
        payloadJson[KEY_TOURNAMENT_ID] = tournament.tournamentId
        payloadJson[KEY_BUY_IN] = tournament.minBuyIn
        payloadJson[KEY_CURRENCY] = tournament.currency
        payloadJson[KEY_GAME_TYPE] = GameLabels.gameTypeName(tournament.gameType)

        return SelfDescribingJson("iglu:com.starsgroup/poker_tournament/jsonschema/1-0-0", payloadJson)
    }

    /**
     * Context generator for widgets
     *
     * @param context The widget context
     * @param location The widget location identifier
     */
    @JvmStatic
    fun buildWidgetContext(context: String?, location: String): SelfDescribingJson? {
        // A null context yields no widget context, and toContextList drops such nulls.
        if (context == null) return null
        val payloadJson = HashMap<String, Any>()
        // Every "sn." is removed, not just a leading one, so "sn.lobby.sn.top" gives "lobby.top".
        // The id below is derived from the full location, so it stays the same for the same
        // location.
        payloadJson["widgetName"] = location.replace("sn.", "")
        payloadJson["widgetId"] = UuidUtils.nameUuid(location)
        payloadJson["widgetContext"] = context

        return SelfDescribingJson("iglu:com.starsgroup/widget/jsonschema/1-0-2", payloadJson)
    }


    /**
     * Remove a pending event, this function is called internally when an events details are
     * fetched, no need to call this unless the details call is bypassed.
     *
     * @param id Request ID, to associate all request events together
     */
    @JvmStatic
    fun removePendingEvent(id: Long) {
        if (pendingEvents.containsKey(id)) {
            pendingEvents.remove(id)
        }
    }

    /**
     * Retrieve pending event data, and increment its count.
     * On the first retrieval a timer starts with the delay from the lobby service, at the end of
     * this time the pending event will be removed.
     *
     * @param id Request ID, to associate all request events together
     */
    @JvmStatic
    fun takePendingEvent(id: Long): TimedEvent? {
        // The event is returned even with tracking off. In that case its count is not incremented
        // and no cleanup is scheduled.
        val event = pendingEvents[id]
        if (isTrackingEnabled()) {
            event?.run {
                this.count++
                if (this.count == 1) {
                    val delay = (1000 * MfLobbyService.getInstance().detailsCleanupDelay).toLong()
                    App.mainHandler.postDelayed({removePendingEventDelayed(id)}, delay)
                }
            }
        }
        return event
    }

    /**
     * Currently does nothing.
     *
     * @param games An array of games
     */
    @JvmStatic
    fun ignoreGameItems(games: List<GameItem>) {
    }

    @JvmStatic
    fun flushEvents() {
        if (isTrackingEnabled()) App.getApp().trackAppInstall()
    }

    @JvmStatic
    fun clearEvents() {
        if (isTrackingEnabled()) App.getApp().trackAppOpen()
    }

    /**
     * Sends the screen path as an event without contexts
     *
     * @param screenPath The screen path for the event
     */
    @JvmStatic
    fun sendScreenContexts(screenPath: String?) {
        if (!screenPath.isNullOrEmpty() && isTrackingEnabled()) {
            sendContexts(screenPath)
        }
    }

    /**
     * Send context list for general purpose (widgets, multivalued contextual events, etc.)
     *
     * @param action the type of tracked event
     * @param contextList The list of contexts to report with the event
     */
    @JvmStatic
    @JvmOverloads
    fun sendContexts(action: String, contextList: List<SelfDescribingJson>? = null) {
        if (action.isNotEmpty() && isTrackingEnabled()) {
            App.getApp().trackButtonClick(action, contextList)
        }
    }

    /**
     * Send context for casino games when an action has been performed
     *
     * @param action The type of action being performed
     * @param casinoObjects the  list used to extract the context of the event
     * @param numResults The number of results showed
     */
    @JvmStatic
    fun sendCasinoGameEvents(action: String, casinoObjects: List<SPCasinoObject>, numResults: Int) {
        if (casinoObjects.isNotEmpty() && isTrackingEnabled()) {
            val contextList = mutableListOf<SelfDescribingJson>()
            casinoObjects.forEach {
                contextList.add(buildCasinoGameContext(it))
            }

            // The category is empty, and value carries numResults rather than the size of
            // casinoObjects.
            val casinoEvent = AnalyticsEvent("", action, payloads = contextList, value = numResults)
            App.getApp().trackResultsView(casinoEvent)
        }
    }

    /**
     * Send a simple event with an action and optionally a value
     *
     * @param action The action to log
     * @param value The value to report
     */
    @JvmStatic
    @JvmOverloads
    fun sendSimpleEvent(action: String, value: String? = null, data1: String? = null, data2: String? = null) {
        // The literal string "null" is rejected as well as the empty string. Emails are redacted
        // from action and value only, while data1 and data2 are passed unchanged.
        if (action.isNotEmpty() && action != "null" && isTrackingEnabled()) {
            App.getApp().trackErrorView(StringUtils.redactEmails(action), StringUtils.redactEmails(value), data1, data2)
        }
    }

    /**
     * Send a simple event with an action
     *
     * @param action The action to log
     */
    @JvmStatic
    fun sendGameAction(action: String) {
        if (action.isNotEmpty() && isTrackingEnabled()) App.getApp().trackLinkClick(action)
    }

    /**
     * Send an event with an action and a single context
     *
     * @param action The action to log
     */
    @JvmStatic
    fun sendSingleContext(action: String, context: SelfDescribingJson) {
        sendContexts(action, listOf(context))
    }

    /**
     * Send a typed event
     *
     * @param id the type of typed event
     * @param fieldType The type of field for the event
     */
    @JvmStatic
    fun sendTypedEvent(id: String, fieldType: AnalyticsEvent.InputType) {
        if (id.isNotEmpty() && isTrackingEnabled()) App.getApp().trackInputFocus(id, fieldType)
    }

    /**
     * Send another typed event
     *
     * @param id the identifier of field of the event
     * @param action The action of the event
     * @param labels Optional labels for the field
     * @param values Optional values for the field
     */
    @JvmStatic
    @JvmOverloads
    fun sendTimedEvent(id: String, fieldType: AnalyticsEvent.InputType, action: String, labels : List<String>? = null, values : List<String>? = null) {
        if (id.isNotEmpty() && isTrackingEnabled()) {
            // A blank action becomes an empty label, e.g. "   " gives "".
            val label = action.orEmpty().ifBlank { "" }
            App.getApp().trackInputFilled(id, fieldType, AnalyticsEvent(id, label, labels?.toTypedArray(), values = values?.toTypedArray()))
        }
    }

    /** Delayed removal of pending event **/
    @JvmStatic
    private fun removePendingEventDelayed(id: Long) {
        removePendingEvent(id)
    }

    /**
     * Utility method to check whether tracking is active before triggering actions
     *
     * @return True if tracking is active, False otherwise
     */
    @JvmStatic
    fun isTrackingEnabled(): Boolean {
        // Every send method in this object returns without tracking when this is false.
        return MfRAMService.getInstance().isQ2Active
    }

    /**
     * Generator for contexts from an list of contexts as arguments
     *
     * @param contexts The argument list of contexts
     */
    @JvmStatic
    fun toContextList(vararg contexts: SelfDescribingJson?): List<SelfDescribingJson> {
        // Null entries are dropped and order is kept, so (a, null, b) gives [a, b].
        val contextList = mutableListOf<SelfDescribingJson>()
        contexts.forEach {
            it?.let { context ->
                contextList.add(context)
            }
        }

        return contextList
    }

    private var lastUserId = ""

    /**
     * Nested class that holds the category and action of the timed event
     */
    class TimedEvent(val category: String, val action: String, var count: Int = 0, val isError: Boolean = false)
}
